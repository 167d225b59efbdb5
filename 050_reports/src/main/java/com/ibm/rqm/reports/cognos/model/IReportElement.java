/*
 * Common contract for report tree nodes: a numeric id, an editable name and a type string.
 */
package com.ibm.rqm.reports.cognos.model;

public interface IReportElement {

	public int getID();
	
	public String getName();
	
	public void setName(String name);
	
	public String getType();
}
