package com.ibm.rqm.reports.common.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * Rest service for operations related to Report content
 */
public interface IReportContentService extends ITeamRestService {

	/**
	 * The URI token for the report header
	 */
	public static final String HEADER_URI_TOKEN = "header";
	
    /**
     * Preference key used to store the header image UUID. 
     */	
	public static final String HEADER_PREFERENCE_KEY = "REPORT_HEADER_PIC_UUID";
	
	/**
	 * The URI token for the report footer
	 */
	public static final String FOOTER_URI_TOKEN = "footer";
	
    /**
     * Preference key used to store the footer image UUID. 
     */		
	public static final String FOOTER_PREFERENCE_KEY = "REPORT_FOOTER_PIC_UUID";

	/**
	 * Request parameter name carrying the project area.
	 */
	public static final String PARAM_PROJECT_AREA =	"projectArea";
}
