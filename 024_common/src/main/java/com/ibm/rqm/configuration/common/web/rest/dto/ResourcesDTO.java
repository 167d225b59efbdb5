package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * The test artifact resources offered for configurations, one entry per resource type.
 */
public interface ResourcesDTO extends Helper {
	/**
	 * Raw list, live and without a setter. isSetResources tells a list never set from one set and
	 * then emptied.
	 */
	List getResources();

	void unsetResources();

	boolean isSetResources();
}
