package com.ibm.rqm.execution.common.links;

import java.util.Arrays;
import java.util.List;

/**
 * Ids of the link types contributed by execution.
 */
public class LinkTypes {
	
	public static final String RELATED_SUITE = "com.ibm.rqm.execution.linktype.relatedsuite"; //$NON-NLS-1$
	public static final String RESULT_RELATEDTO_DEFECT = "com.ibm.rqm.execution.linktype.eresultrelatedtodefect"; //$NON-NLS-1$
	public static final String TER_BLOCKING_DEFECT = "com.ibm.rqm.execution.linktype.ewiblockingdefect"; //$NON-NLS-1$
	/**
	 * Differs from the others by using the ".common." prefix instead of ".linktype."; the id must
	 * match its registration exactly.
	 */
	public static final String ER_ATTACHMENT = "com.ibm.rqm.execution.common.resultattachment"; //$NON-NLS-1$
	public static final String ER_MACHINE = "com.ibm.rqm.execution.linktype.resultmachine"; //$NON-NLS-1$
	public static final String ET_ETRESULTS = "com.ibm.rqm.execution.linktype.executiontaskresults"; //$NON-NLS-1$
	public static final String ET_ETCURRENTRESULT = "com.ibm.rqm.execution.linktype.executiontaskcurrentresult"; //$NON-NLS-1$
	public static final String ER_FOR_BUILD = "com.ibm.rqm.execution.linktype.executionresultforbuild"; //$NON-NLS-1$;
	public static final String LATEST_BUILD_FOR_TER = "com.ibm.rqm.execution.linktype.latestbuildforter"; //$NON-NLS-1$;
	
	/** An execution work item (older record model) to its test configuration, and to its current adapter request. */
	public static final String EWI_CONFIGURATION = "com.ibm.rqm.execution.linktype.ewiconfiguration"; //$NON-NLS-1$
	public static final String EWI_CURRENTREQUEST = "com.ibm.rqm.execution.linktype.ewicurrentrequest"; //$NON-NLS-1$

	// Work item link type to a related test case
	public static final String RELATED_CASE = "com.ibm.team.workitem.linktype.qm.relatedTestCase"; //$NON-NLS-1$;

	/**
	 * Leaves out RELATED_CASE, which is a work item link type rather than an execution one.
	 */
	public static List<String> getAllTypes() {
		return Arrays.asList(
				RESULT_RELATEDTO_DEFECT,
				ER_ATTACHMENT,
				RELATED_SUITE,
				TER_BLOCKING_DEFECT,
				ER_MACHINE,
				ET_ETRESULTS,
				ET_ETCURRENTRESULT,
				ER_FOR_BUILD,
				LATEST_BUILD_FOR_TER);
	}
}
