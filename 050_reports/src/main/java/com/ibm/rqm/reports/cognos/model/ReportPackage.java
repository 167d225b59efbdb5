/*
 * Report tree container whose only own behaviour is the type string "package".
 */
package com.ibm.rqm.reports.cognos.model;

public class ReportPackage extends ReportContainer {

	@Override
	public String getType() {
		return "package";
	}
}
