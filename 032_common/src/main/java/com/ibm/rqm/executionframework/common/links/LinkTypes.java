package com.ibm.rqm.executionframework.common.links;

import java.util.Arrays;
import java.util.List;

/**
 * Defines the types available for RQM links
 */
public class LinkTypes {

	/**
	 * These ids are the keys the registry uses in LinkEndpoints, so a change here must match the
	 * registered link type of the same id.
	 */
	public static final String RELATEDTO_MACHINE = "com.ibm.rqm.executionframework.linktype.relatedmachine";
	// execution work item
	public static final String TASK_EWI = "com.ibm.rqm.executionframework.linktype.taskewi";
	public static final String TASK_SCRIPT = "com.ibm.rqm.executionframework.linktype.taskscript";
	public static final String TASK_RESULT = "com.ibm.rqm.executionframework.linktype.taskresult";
	public static final String TASK_RESULTGROUP = "com.ibm.rqm.executionframework.linktype.taskresultgroup";
	public static final String TASK_SUITE = "com.ibm.rqm.executionframework.linktype.tasksuite";
	public static final String TASK_EXECUTIONTASK = "com.ibm.rqm.executionframework.linktype.taskexecutiontask";

  /**
   * Get a list of all available link types
   * @return a list of all available link types
   */
  public static List<String> getAllTypes() {
    // The order matches LinkEndpoints.getAllEndpoints; a new type belongs in both lists at the
    // same position. The list has a fixed size.
    return Arrays.asList(
        new String[]{
        RELATEDTO_MACHINE,
        TASK_EWI,
        TASK_SCRIPT, 
        TASK_RESULT,
        TASK_RESULTGROUP,
        TASK_SUITE,
        TASK_EXECUTIONTASK
        });
  }	

}
