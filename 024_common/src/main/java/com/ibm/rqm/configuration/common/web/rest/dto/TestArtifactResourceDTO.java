package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * A resource type key with the values registered for it.
 */
public interface TestArtifactResourceDTO extends Helper {
	String getKey();

	void setKey(String value);

	void unsetKey();

	boolean isSetKey();

	/**
	 * Raw live list without a setter. Values are changed by editing the returned list.
	 */
	List getValue();

	void unsetValue();

	boolean isSetValue();
}
