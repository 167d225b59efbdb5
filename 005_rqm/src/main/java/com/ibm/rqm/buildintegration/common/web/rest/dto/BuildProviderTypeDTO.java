/*
 * Holds a build provider type for REST transfer: an id, a name and two lists.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto;

import java.util.List;

public interface BuildProviderTypeDTO {
	String getProviderTypeId();

	void setProviderTypeId(String value);

	void unsetProviderTypeId();

	boolean isSetProviderTypeId();

	/**
	 * Both lists, states and statuses, lack a setter.
	 */
	List getBuildRecordStates();

	void unsetBuildRecordStates();

	boolean isSetBuildRecordStates();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	List getBuildRecordStatuses();

	void unsetBuildRecordStatuses();

	boolean isSetBuildRecordStatuses();

} // BuildProviderTypeDTO
