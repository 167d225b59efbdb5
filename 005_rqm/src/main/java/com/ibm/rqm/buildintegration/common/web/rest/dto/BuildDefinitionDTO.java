/*
 * Holds a build definition for REST transfer: name, item id, numeric id, external id, description,
 * state, state id, modified value, provider type id and a list of build records; each scalar
 * property has get, set, unset and isSet.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto;

import java.util.List;

public interface BuildDefinitionDTO {
	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getItemId();

	void setItemId(String value);

	void unsetItemId();

	boolean isSetItemId();

	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getExternalId();

	void setExternalId(String value);

	void unsetExternalId();

	boolean isSetExternalId();

	String getDescription();

	void setDescription(String value);

	void unsetDescription();

	boolean isSetDescription();

	/**
	 * The state appears twice, as a BuildRecordStatesDTO object and as the separate stateId string
	 * below.
	 */
	BuildRecordStatesDTO getState();

	void setState(BuildRecordStatesDTO value);

	void unsetState();

	boolean isSetState();

	/**
	 * Build records have no setter; only get, unset and isSet are declared.
	 */
	List getBuildRecords();

	void unsetBuildRecords();

	boolean isSetBuildRecords();

	String getStateId();

	void setStateId(String value);

	void unsetStateId();

	boolean isSetStateId();

	String getModified();

	void setModified(String value);

	void unsetModified();

	boolean isSetModified();

	String getProviderTypeId();

	void setProviderTypeId(String value);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();

} // BuildDefinitionDTO
