package com.ibm.rqm.buildintegration.common.service;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.ast.IPredicate;

import java.util.Date;

/**
 * Provides services that manage {@link IBuildDefinition} objects.
 * 
 */
public interface IBuildDefinitionService  extends ITestArtifactCommon {

	/** Prefix for all preference keys used by the Build Definition services */
	String PREFERENCES_PREFIX = "com.ibm.rqm.artifact.preferences.BuildDefinition."; //$NON-NLS-1$
	/** Preference key to store the search result limit preference */
	String PREF_SEARCH_RESULT_LIMIT_KEY = PREFERENCES_PREFIX + "searchResultLimit"; //$NON-NLS-1$
	/** Default value of the search result limit preference */
	int PREF_SEARCH_RESULT_LIMIT_DEFAULT = 1000;
	
	/**
	 * Saves the build definition provided in the repository.
	 * 
	 * @param buildDefinition the build definition to be saved.
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while saving build definition to the repository
	 */
	public IBuildDefinition saveBuildDefinition(IBuildDefinition buildDefinition)
		throws TeamRepositoryException;


	/**
	 * Retrieve all build definitions for specified project.
	 * 
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Array of build definitions stored in the system.
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for build definitions
	 */
	public IBuildDefinition[] findAllBuildDefinition(boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;

	/**
	 * Retrieve the information of a build definition with the specified TMS specific build definition ID.
	 * 
	 * @param externalBuildDefinitionId
	 *            The TMS specific build definition ID of the requested information
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for build definition
	 */
	public IBuildDefinition findBuildDefinitionWithExternalId(String externalBuildDefinitionId, boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;


	/**
	 * Retrieve the information of a build definition with the specified provider type ID
	 * 
	 * @param providerTypeBuildDefinitionId
	 *            The provider type build definition ID of the requested information
	 * @param includeArchived
	 *            indicate whether include the build definitions from archived project areas 
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for build definition
	 */
	public IBuildDefinition findBuildDefinitionWithProviderTypeId(String providerTypeBuildDefinitionId, boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;	

	/**
	 * Retrieve the information of a build definition with the specified internal ID
	 * 
	 * @param buildDefinitionId
	 *            the internal ID of the requested information
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for build definitions
	 */
	public IBuildDefinition findBuildDefinitionWithId(int buildDefinitionId, boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;

	/**
	 * Retrieve the build definitions with the specified name
	 * 
	 * @param buildDefinitionName
	 *            the name of the requested build definitions
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for build definitions
	 */
	public IBuildDefinition[] findAllBuildDefinitionByName(String buildDefinitionName, boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;
	
	/**
	 * Retrieve the information of a build definition with the specified internal ID of a build record
	 * 
	 * @param buildRecordId
	 *            the internal ID of the build record
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 * 
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository for the build definitions
	 */
	public IBuildDefinition findBuildDefinitionWithBuildRecordId(int buildRecordId, boolean includeArchived, IProjectAreaHandle projectArea)
		throws TeamRepositoryException;	
	
	/**
	 * Retrieve all build definitions modified since the specified date
	 * 
	 * @param date
	 *            only build definitions modified since this date are returned
	 * @param includeArchived
	 *            indicate whether including the build definitions in the archived project areas
	 * @param projectArea
	 *            project area for which you want build definitions
	 * @return Build definition information
	 *            
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository
	 */
	public IBuildDefinition[] findAllBuildDefinitionsByModifiedSince(Date date, boolean includeArchived, IProjectAreaHandle projectArea)
			throws TeamRepositoryException;
	
	/**
	 * Returns a predicate that could be used to filter build definitions by name and build engine name.
	 * 
	 * @param projectArea project area for which you want build definitions
	 * @param includeArchived indicate whether including the build definitions in the archived project areas
	 * @param keyword A string that should match the name or Build Engine on the build definition
	 * @param sortKey The property by which the results should be sorted
	 * @param filters Strings of the form &lt;filter column&gt;[ASC|DESC] to apply to the query
	 * @return A predicate that may be used to filter/sort the results
	 * 
	 * @throws TeamRepositoryException If there's a problem generating the predicate
	 */
	public IPredicate getBuildDefinitionFilterPredicate(IProjectAreaHandle projectArea, boolean includeArchived, 
			String keyword, String sortKey, String[] filters)
		throws TeamRepositoryException;
	
	
}
