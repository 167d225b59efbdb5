package com.ibm.rqm.integration.service.fop;

/**
 * This interface is a Marker interface to indicate that classes implementing this type are 
 * meant to provide some facility for FOP to get additional document fragments such as images, approvalComments,
 * test schedules, etc.
 *
 */
public interface IFOPUtility {

	/** Ecoding used for reading the stream */
	public static final String ENCODING = "ISO-8859-1";
	
	/**
	 * The key for approval comments in the print request arguments
	 */
	public static final String APPROVAL_COMMENTS = "APPROVAL_COMMENTS";
	
	/**
	 * The key for test schedules in the print request arguments
	 */
	public static final String TEST_SCHEDULES = "TEST_SCHEDULES";
    
    /**
     * The key for objectives in the print request arguments
     */
    public static final String OBJECTIVES   = "OBJECTIVES";
    
    /*
     * Qualified path of the process fragmenting service locator class
     */
    public static final String PROCESS_UTILITY = "com.ibm.rqm.process.service.fop.ProcessFOPUtility";
    
    /*
     * Qualified path of the planning fragmenting service locator class
     */
    public static final String PLANNING_UTILITY = "com.ibm.rqm.planning.service.fop.PlanningFOPUtility";
}
