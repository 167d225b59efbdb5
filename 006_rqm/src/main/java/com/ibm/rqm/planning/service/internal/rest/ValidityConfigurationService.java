/*
 * Reads two server configuration properties: whether validity is enabled, and the maximum number
 * of test cases supported in a validity view.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.rqm.planning.common.service.rest.IValidityConfigurationService;
import com.ibm.team.repository.service.AbstractService;

public class ValidityConfigurationService extends AbstractService implements IValidityConfigurationService
{

	@Override
	public boolean getIsValidityEnabled() {
		return super.getBooleanConfigProperty("com.ibm.team.web.validity.enabled");
	}

	public int getMaximumSupportedTestCasesInValidityView() {
		return super.getIntegerConfigProperty("com.ibm.team.web.testpla.validityview.maxtestcases");
	}
}
