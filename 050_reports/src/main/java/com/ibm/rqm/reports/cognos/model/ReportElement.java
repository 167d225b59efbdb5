/*
 * Gives each report element a sequential id from one counter shared by all instances, starting at
 * 0.
 */
package com.ibm.rqm.reports.cognos.model;

public abstract class ReportElement {
	
	private static int nextID = 0;	
	private int id;
	
	public ReportElement() {
		this.id = nextID++;
	}
	
	public int getID() {
		return id;
	}

}
