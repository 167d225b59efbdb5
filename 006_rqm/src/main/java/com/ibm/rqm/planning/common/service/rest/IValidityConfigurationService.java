package com.ibm.rqm.planning.common.service.rest;

/**
 * Whether requirement link validity is shown, from the server's configuration.
 */
public interface IValidityConfigurationService {

	/**
	 * Takes no arguments, so the answer is server-wide and the same for every project area.
	 */
	public boolean getIsValidityEnabled();
}
