package com.ibm.rqm.buildintegration.common.service;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.internal.registry.BuildStateDefinition;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Date;

/**
 * Service interface to manage {@link IBuildRecord} objects.
 * 
 */
public interface IBuildRecordService  extends ITestArtifactCommon {
    
	/**
	 * Find Build Record by Id
	 * 
	 * @param id
	 * @return build record info
	 * @throws TeamRepositoryException
	 */
	public IBuildRecord findBuildRecordById(int id)
			throws TeamRepositoryException;

	/**
     * Save a build record to the repository.
     * 
     * @param buildRecord -
     *            {@link IBuildRecord} record to be saved in the repository.
     * 
     * @return the record that was saved in the repository
     * 
     * @throws TeamRepositoryException
     *             thrown when an error occurs while saving build record to the repository
     */
    public IBuildRecord saveBuildRecord(IBuildRecord buildRecord) throws TeamRepositoryException;

    
    /**
     * returns all build records stored in the system.
     * 
     * @param includeArchived
	 *            whether to include archived project areas
	 * @param projectArea
	 *            Project Area to qualify the search.
	 * @return a list of all build records in the system
	 * @throws TeamRepositoryException
	 *             thrown when an error occurs while accessing the repository to
	 *             query for build record
	 */
    public IBuildRecord[] findAllBuildRecords(boolean includeArchived, IProjectAreaHandle projectArea)
        throws TeamRepositoryException;

    
    /**
     * Retrieve information of a build record with the specified external ID provided by the TMS
     * 
     * @param externalID build record's external ID 
     * @param includeArchived
	 *            whether to include archived project areas
	 * @param projectArea
	 *            Project Area to qualify the search.
	 * @return information of the build record with the specified external ID and in the specified project area
     *            
     * @throws TeamRepositoryException
     *             thrown when an error occurs while accessing the repository
     */
    public IBuildRecord findBuildRecordWithExternalId(String externalID, boolean includeArchived,IProjectAreaHandle projectArea )
        throws TeamRepositoryException;
    

    /**
     * Retrieve information for a specified build record with the specified internal ID  
     * 
     * @param internalID
     *            ID for which information is needed
     * @param includeArchived
	 *            whether to include archived project areas
	 * @param projectArea
	 *            Project Area to qualify the search.
     * @return information for the build record(look up is using the internal id stored with the build record)
     * 
     * @throws TeamRepositoryException
     *             thrown when an error occurs while accessing the repository
     */
    public IBuildRecord findBuildRecordWithId(int internalID, boolean includeArchived, IProjectAreaHandle projectArea)
        throws TeamRepositoryException;


    /**
     * Retrieve information for the build records with the specified name
     * 
     * @param name
     *            name of the build record
     * @param includeArchived
	 *            whether to include archived project areas
	 * @param projectArea
	 *            Project Area to qualify the search.
     * @return information of the build records with the specified name and in the specified project area
     * 
     * @throws TeamRepositoryException
     *             thrown when an error occurs while accessing the repository
     */
    public IBuildRecord[] findAllBuildRecordByName(String name, boolean includeArchived, IProjectAreaHandle projectArea)
        throws TeamRepositoryException;
    
    
    /**
     * Retrieve all build records modified since the specified date
     * 
     * @param date
     *            date from which information is needed
     * @param includeArchived
	 *            whether to include archived project areas
	 * @param projectArea
	 *            Project Area to qualify the search.
     * @return build records 
     *            
     * @throws TeamRepositoryException
     *             thrown when an error occurs while accessing the repository
     */
    public IBuildRecord[] findAllBuildRecordsByModifiedSince(Date date, boolean includeArchived, IProjectAreaHandle projectArea)
            throws TeamRepositoryException;
    
    
	/**
	 * <p>
	 * To create a link between a build record and a external proxy
	 * </p>
	 * 
	 * @param buildRecord
	 *            build record to which the link will be added.
	 * @param proxy
	 *            external proxy to be added to the link.
	 */
    public void createLinkToWIProxy(IBuildRecord buildRecord, IExternalProxy proxy) throws TeamRepositoryException;
    
    /**
     * Returns the {@link BuildStateDefinition} that contains the state information for this TMS.
     * 
     * @param buildDefinition the {@link IBuildDefinition} to be used as context.
     * 
     * @return the state definition for this TMS.
     * @throws TeamRepositoryException
     */
    public BuildStateDefinition getStateInformation(IBuildDefinition buildDefinition) throws TeamRepositoryException;
}
