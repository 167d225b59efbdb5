package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Service to support use of OSLC-RM V2.
 *
 */
public interface IRmIntegrationRestService extends ITeamModelledRestService {
	
	/**
	 * True when OSLC-RM V2 is in use.
	 */
	public boolean getIsRMV2();	

}
