/*
 * Leaf entry in the report tree for one report, holding its name, search path and report id, typed
 * "report", with the numeric id supplied by ReportElement.
 */
package com.ibm.rqm.reports.cognos.model;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class Report extends ReportElement implements IReportElement {

	private String name;
	
	private String searchPath;
	
	private String reportId;
	
	
	public String getName() {
		return this.name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getReportId() {
		return this.reportId;
	}
	
	public void setReportId(String id) {
		this.reportId = id;
	}
	
	@Override
	public String getType() {
		return "report";
	}

	public String getSearchPath() {
		return this.searchPath;
	}
	
	public void setSearchPath(String path) {
		this.searchPath = path;
	}
	
	/**
	 * Builds a single-quoted object literal. In the name, backslashes are escaped before quotes so
	 * the added escapes are not doubled: a'b\c becomes a\'b\\c. The search path is URL-encoded as
	 * UTF-8, and a null name or report id prints as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("{id:'");
		sb.append(getID());
		sb.append("',name:'");
		sb.append(getName() == null ? null : getName().replace("\\", "\\\\").replace("'", "\\'"));
		sb.append("',type:'");
		sb.append(getType());
		sb.append("',path:'");
		try {
			sb.append(URLEncoder.encode(getSearchPath(), "UTF-8"));
		} catch(UnsupportedEncodingException uee) {
			// ignore
		}
		sb.append("',reportId:'");
		sb.append(getReportId());
		sb.append("'}");
		return sb.toString();
	}
}
