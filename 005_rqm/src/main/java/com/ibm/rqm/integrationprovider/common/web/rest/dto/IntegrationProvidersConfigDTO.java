/*
 * Holds the current provider id and a list of provider descriptions; the list has no setter, so
 * this interface changes it only through the returned List or unset.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

import java.util.List;

public interface IntegrationProvidersConfigDTO {

	String getCurrentIntegrationProviderId();

	void setCurrentIntegrationProviderId(String value);

	void unsetCurrentIntegrationProviderId();

	boolean isSetCurrentIntegrationProviderId();

	List<IntegrationProviderInfoDTO> getIntegrationProviders();

	void unsetIntegrationProviders();

	boolean isSetIntegrationProviders();

}
