/*
 * Holds an integration provider for REST transfer: provider id, provider type id, provider name
 * and provider type name, all strings, each with get, set, unset and isSet.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto;

public interface IntegrationProviderDTO {
	String getProviderId();

	void setProviderId(String value);

	void unsetProviderId();

	boolean isSetProviderId();

	String getProviderTypeId();

	void setProviderTypeId(String value);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();

	String getProviderName();

	void setProviderName(String value);

	void unsetProviderName();

	boolean isSetProviderName();

	String getProviderTypename();

	void setProviderTypename(String value);

	void unsetProviderTypename();

	boolean isSetProviderTypename();

} // IntegrationProviderDTO
