/*
 * Report tree container whose only own behaviour is the type string "folder".
 */
package com.ibm.rqm.reports.cognos.model;

public class ReportFolder extends ReportContainer {

	@Override
	public String getType() {
		return "folder";
	}
}
