/*
 * Marker type for print utilities. It carries a shared ISO-8859-1 encoding name, section keys, and
 * the class names of the process and planning utilities.
 */
package com.ibm.rqm.xslfo.service;

public interface IFOPUtility {
	
	public static final String ENCODING = "ISO-8859-1";
	
	public static final String APPROVAL_COMMENTS    = "APPROVAL_COMMENTS";
	public static final String TEST_SCHEDULES       = "TEST_SCHEDULES";
	public static final String OBJECTIVES= "OBJECTIVES";
	
	public static final String PROCESS_UTILITY = "com.ibm.rqm.xslfo.service.ProcessFOPUtility";
	
	public static final String PLANNING_UTILITY = "com.ibm.rqm.xslfo.service.PlanningFOPUtility";

}
