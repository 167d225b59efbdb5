package com.ibm.rqm.xslfo.common;

import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * The service to retrieve configuration properties .
 */
public interface IPrintConfigurationService extends ITeamModelledRestService {
	/** Names for service configuration properties */
	public static final String DISABLE_RECURSION = "print.disableRecursion";

	/**
	 * Retrieves whether recursion is disabled.
	 *
	 * @return - whether the DISABLE_RECURSION property is set
	 */
	public boolean getRecursionDisabled();

}
