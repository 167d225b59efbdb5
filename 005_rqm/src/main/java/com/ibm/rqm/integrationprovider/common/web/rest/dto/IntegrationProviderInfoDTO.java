/*
 * Describes one integration provider by id, display name and provider type id; each string can be
 * set, unset and checked for whether it was set.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

public interface IntegrationProviderInfoDTO {

	String getId();

	void setId(String value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getProviderTypeId();

	void setProviderTypeId(String value);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();

}
