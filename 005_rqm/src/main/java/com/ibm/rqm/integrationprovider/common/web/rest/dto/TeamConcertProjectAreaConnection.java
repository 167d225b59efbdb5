/*
 * Holds eight string attributes describing a project area connection: connection id, name,
 * description, repository URL, project area name and item id, a second project area item id and a
 * provider type id. Each has get, set, unset and isSet, so a caller can tell an attribute never
 * supplied apart from one that was set, in the style of EMF unsettable attributes.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

public interface TeamConcertProjectAreaConnection {

	String getConnectionId();

	void setConnectionId(String value);

	void unsetConnectionId();

	boolean isSetConnectionId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getDescription();

	void setDescription(String value);

	void unsetDescription();

	boolean isSetDescription();

	String getRepositoryUrl();

	void setRepositoryUrl(String value);

	void unsetRepositoryUrl();

	boolean isSetRepositoryUrl();

	String getProjectAreaName();

	void setProjectAreaName(String value);

	void unsetProjectAreaName();

	boolean isSetProjectAreaName();

	String getProjectAreaItemId();

	void setProjectAreaItemId(String value);

	void unsetProjectAreaItemId();

	boolean isSetProjectAreaItemId();

	String getRqmProjectAreaItemId();

	void setRqmProjectAreaItemId(String value);

	void unsetRqmProjectAreaItemId();

	boolean isSetRqmProjectAreaItemId();

	String getProviderTypeId();

	void setProviderTypeId(String value);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();

}
