/*
 * Declares the service that creates project areas, either from a given URI and name or as the
 * default area, along with fixed constants for that default area and a list of web app ids marked
 * for removal.
 */
package com.ibm.rqm.process.deployment;

import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IQMRepoInitializerService
{

	public static final String DEFAULT_PROJECT_AREA_NAME = "Quality Manager";
	
	/**
	 * Same name as DEFAULT_PROJECT_AREA_NAME, with the space percent-encoded as %20 so it can sit
	 * inside a URI.
	 */
	public static final String DEFAULT_PROJECT_AREA_NAME_URI = "Quality%20Manager";
	
	public static final String DEFAULT_PROJECT_AREA_SUMMARY = "Quality Manager";

	/**
	 * Fixed UUID of the default project area.
	 */
	public static final UUID DEFAULT_PROJECT_AREA_UUID = UUID.valueOf("_stJVgGfqEd24KMoDcFLfcQ");
	
	public static final String[] JAZZ_APPS_FOR_REMOVAL = {"com.ibm.team.process.web.projectAreaList" ,
		"com.ibm.team.process.web.projectArea"};
	
	IProjectArea createProjectArea(String uri, String name) throws TeamRepositoryException;
	
	IProjectArea createDefaultProjectArea() throws TeamRepositoryException;
}
