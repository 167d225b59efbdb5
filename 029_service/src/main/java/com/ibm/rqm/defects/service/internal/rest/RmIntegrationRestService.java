/*
 * Reports V2 unless the system property com.ibm.rqm.use.oslc-rm1 equals true. Boolean.getBoolean
 * reads that property again on each call.
 */
package com.ibm.rqm.defects.service.internal.rest;

import com.ibm.team.repository.service.AbstractService;

/**
 * Service to support use of OSLC-RM V2.
 *
 */
public class RmIntegrationRestService extends AbstractService implements
		IRmIntegrationRestService {
	
	private static final String OSLC_RM_V1_SWITCH_PROPERTY = "com.ibm.rqm.use.oslc-rm1";
	
	@Override
	public boolean getIsRMV2() {
		boolean isRmV1Override = Boolean.getBoolean(OSLC_RM_V1_SWITCH_PROPERTY);
		return !isRmV1Override;
	}
	
}
