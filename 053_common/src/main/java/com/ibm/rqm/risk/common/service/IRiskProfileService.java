package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.IRiskProfile;
import com.ibm.rqm.risk.common.IRiskProfileHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * <p>
 * A Risk Profile is a collection of a Risk Types. It is associated with a Test Artifact Type. Only one Risk Profile can be the default
 * for a specific Artifact Type. Risk Profiles are also called Risk Models or a Risk Calculator by System Stakeholders.<br>
 * <br>
 * Developer Guidelines<br>
 * <br>
 * This is the only way by which you can manipulate a Risk Profile<br>
 * <br>
 * The following methods are exposed:<br>
 * <li>save - Invoke this method when you need update a Risk Profile Calculator that has already been persisted</li>
 * <li>findRiskProfileById - returns the Risk Profile Calculator entity that has the specified Identifier</li>
 * <li>findDefaultRiskProfileByArtifact - The primary way by which Risk Models can be retrieved. This method will return, from persistence, the Risk Profile that is considered the default Risk Profile 
 * for a specified Artifact Type. There may be many Risk Profiles for an Artifact Type, however, only one can be considered to be the default.</li>
 * <li>findRiskProfilesByArtifactType - The secondary primary way by which Risk Profiles can be retrieved. This method will return, from persistence, the Risk Profiles that are defined for the parameter Artifact Type.</li>
 * <li>createRiskProfile - creates a new Risk Profile.</li>
 * <li>findAllRiskProfiles - This will return ALL Risk Profiles, in persistence, irrespective of their "Archived" state. </li>
 * </p>
 * <br>
 *
 */
public interface IRiskProfileService {


	/**
	 * Creates a new Risk Profile entity using the parameters provided.
	 * 
	 * @param name Name of the specific Risk Profile that you want to create.
	 * @param projectArea Specifies the context area (Project Context) in which the Risk Profile is accessible.
	 *
	 * @return The newly created Risk Profile entity.
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskProfile createRiskProfile(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException;
	
	/**
	 * Updates and persists the parameterized Risk Profile entity.
	 * @param profile A new Profile to store in persistence
	 * @return The newly created Risk Profile entity with all related Risk Type objects as well
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskProfile save(IRiskProfile profile) throws TeamRepositoryException;
	
	
	/**
	 * Deletes the parameterized Risk Profile entity.
	 * 
	 * @param profile An instance of a Risk Profile entity
	 */
	public void deleteRiskProfile(IRiskProfileHandle profile) throws TeamRepositoryException;
	
	
	/**
	 * Returns all Risk Profiles for persistence irrespective of their "Archived" state
	 *
	 * @return An array of risk profiles or null
	 */
	public IRiskProfile[] findAllRiskProfiles(IProjectAreaHandle projectArea) throws TeamRepositoryException;
	
	
	/**
	 * Retrieves a specific Risk Profile from persistence using a identifier numeric number
	 * 
	 * @param identifier The specified numeric ID of the Risk Profile that you are trying to retrieve
	 * 
	 * @return null If no such Risk Profile entity exists and/or if you do not have permissions to access same
	 *
	 */
	public IRiskProfile findRiskProfileById(int identifier) throws TeamRepositoryException;
	
	
	/**
	 * Retrieves the default Risk Profile that can be assigned to the parameterized Artifact Type
	 * 
	 * @param artifactType The artifact type identifier name for which the default profile is retrieved
	 * 
	 * @return null If no such Risk Profile exists and/or if you do not have permissions to access same
	 *
	 */
	public IRiskProfile findDefaultRiskProfileByArtifact(String artifactType,  IProjectAreaHandle projectArea) throws TeamRepositoryException;
	
	
	/** 
	 * Retrieves the persistent Risk Profiles that are defined for a parameterized Artifact Type. 
	 * 
	 * @param artifactType Identifier for the Artifact type for which you are seeking Risk Profiles
	 * @return An array of Risk Profiles or null
	 *
	 */
	public IRiskProfile[] findRiskProfilesByArtifactType(String artifactType, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * Retrieves all Risk Profiles in persistence that target a specified Artifact Type
	 *
	 * @param artifactType The litteral string representation of the Artifact Type for which 
	 * 		  at least Risk Profile as been defined
	 * @param profileName The Profile Name that has been previously defined
	 *        against the Artifact Type
	 *        
	 * @return An array of Risk Profiles or null if none associated
	 */
	public IRiskProfile[] findRiskProfilesByArtifactTypeAndName(String artifactType, 
																String profileName)  throws TeamRepositoryException;

	/** 
	 * Returns a Boolean based on the search for a specified Risk Type by its Item Id
	 * 
	 * @param riskTypeId The Item Id of the Risk Type
	 *
	 */
	public boolean isRiskTypeInAnyRiskProfile(UUID riskTypeId) throws TeamRepositoryException;


	/**
	 * Retrieves a Risk Profile via a set of parameters that represent a single combination. These constraints
	 * should result in a single match on in persistence
	 *
	 * @param artifactType The litteral string name of the Artifact Type for which the desired Risk Profile
	 * 		  targets
	 *
	 * @param profileName The Profile Name that has been previously defined 
	 *        against the Artifact Type
	 *
	 * @param pa The project area of the Risk Profile
	 *        
	 * @return A Single Risk Profile that represents the above constraints or null if no such Risk Profile exists
	 */
	public IRiskProfile findRiskProfileByArtifactTypeAndNameAndProject(
			String artifactType, String profileName, IProjectAreaHandle pa) throws TeamRepositoryException;

}
