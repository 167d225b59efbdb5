/*
 * Root container of the report tree, named "Cognos Reports" and typed "content".
 */
package com.ibm.rqm.reports.cognos.model;

public class ReportContent extends ReportContainer {

	public ReportContent() {
		setName("Cognos Reports");
	}
	
	@Override
	public String getType() {
		return "content";
	}
}
