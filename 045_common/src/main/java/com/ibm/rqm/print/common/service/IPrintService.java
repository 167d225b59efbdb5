/*
 * Defines the print component's REST service type and shared string keys: print configuration
 * property names, and the administer-print-jobs operation with its view, cancel and delete action
 * ids.
 */
package com.ibm.rqm.print.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

public interface IPrintService extends ITeamRestService {
	public static final String PRINT_COMPONENT_ID = "com.ibm.rqm.print"; //$NON-NLS-1$
	/**
	 * All paper settings share the PrintConfig.paper prefix.
	 */
	public static final String PRINT_CONFIG_LANDSCAPE = "PrintConfig.paper.landscapeMode"; //$NON-NLS-1$
	public static final String PRINT_CONFIG_HEADER = "PrintConfig.paper.header"; //$NON-NLS-1$
	public static final String PRINT_CONFIG_FOOTER = "PrintConfig.paper.footer"; //$NON-NLS-1$
	public static final String PRINT_CONFIG_EMPTY_SECTIONS = "PrintConfig.paper.emptySections"; //$NON-NLS-1$ 
	public static final String PRINT_CONFIG_EMPTY_TABLE_HEADERS = "PrintConfig.paper.emptyTableHeaders"; //$NON-NLS-1$
	
	public static final String OPERATION_ADMINISTER_PRINT_JOBS = "com.ibm.rqm.print.administerPrintJobsOperation"; //$NON-NLS-1$
		public static final String ACTION_ADMINISTER_PRINT_JOBS_VIEW = "view"; //$NON-NLS-1$
		public static final String ACTION_ADMINISTER_PRINT_JOBS_CANCEL = "cancel"; //$NON-NLS-1$
		public static final String ACTION_ADMINISTER_PRINT_JOBS_DELETE = "delete"; //$NON-NLS-1$
}
