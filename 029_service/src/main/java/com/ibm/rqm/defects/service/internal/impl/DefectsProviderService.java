/*
 * Returns fixed provider ids from constants rather than reading any configuration, so every call
 * gives the same value. The REST service reads these ids to mark which listed provider is current.
 */
package com.ibm.rqm.defects.service.internal.impl;

import com.ibm.rqm.defects.service.IDefectsProviderService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

public class DefectsProviderService extends AbstractService implements IDefectsProviderService {

	public final static String DEFAULT_DEFECT_PROVIDER = "com.ibm.rqm.adapter.rtc.web.TeamConcertDefectsProvider"; //$NON-NLS-1$

	public final static String DEFAULT_REQUIREMENTS_PROVIDER = "com.ibm.rqm.adapter.rtc.web.TeamConcertRequirementsProvider"; //$NON-NLS-1$

	/**
	 * Nothing here throws; the checked exception is declared only because the interface requires
	 * it.
	 */
	@Override
	public String getCurrentDefectsProviderId() throws TeamRepositoryException {
		return DEFAULT_DEFECT_PROVIDER;
	}

	@Override
	public String getCurrentRequirementsProviderId() throws TeamRepositoryException {
		return DEFAULT_REQUIREMENTS_PROVIDER;
	}
}
