/*
 * A group carries a UUID, a name and its configurations, each of them unsettable.
 */
package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * A named group of generated test configurations.
 */
public interface TestConfigurationGroupDTO extends Helper {
	UUID getGroupId();

	void setGroupId(UUID value);

	void unsetGroupId();

	boolean isSetGroupId();

	String getGroupName();

	void setGroupName(String value);

	void unsetGroupName();

	boolean isSetGroupName();

	/**
	 * There is no setter: callers change the configurations by editing the returned raw list.
	 */
	List getConfigurations();

	void unsetConfigurations();

	boolean isSetConfigurations();
}
