package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

/**
 * <p>
 * A Risk Factor is a module within the RQM Risk umbrella used to support two primary scenarios:<br>
 * 1) provide a mechanism by which contributions into specific types of Risks can be measured, aggregated into calculated Risk scores or the likes<br>
 * 2) provide a way of allowing users to abstract their contribution of risk level away from having to understand how this level may be calculated<br>
 * <br>
 * Developer Guidelines
 * <br>
 * Risk Factors are to be closely coupled with a Risk Type. A Risk Type is also closely coupled with an Artifact Type. You make contributions to a Risk for a specific Artifact. <br>
 * Therefore, you are making a contribution to a specific Artifact Type's Risk Type as each Risk Type can have a relationship with many different Risk Factors. It is important to keep<br>
 * this distinction in mind as it will affect how contributions can be made and persisted in the system.<br>
 * <br>
 * This service should be the only way by which you manipulate Risk Factors.<br>
 * <br>
 * You have the following operations available:
 * <li>createRiskFactor - creates a new Risk Factor that is returned to you ready for persistence</li>
 * <li>save - Invoke this method when you need update a Risk Factor that has already been persisted</li>
 * <li>findAllRiskFactors - Returns all known Risk Factors defined within a Project Area irrespective of their Archived/Not Archived status</li>
 * <li>findRiskFactorById - returns the Risk Factor entity that has the specified ID number</li>
 * <li>findRiskFactor - returns the Risk Factor entity that has the specified Item ID</li>
 * <li>deleteRiskFactor - removes a specific Risk Factor from persistence using a Risk Factor or its handle</li>
 * </p>
 * <br>
 *
 */
public interface IRiskFactorService {

	/**
	 * Creates a new Risk Factor entity using the parameters provided.
	 * @param name Name of the specific Risk Factor you are creating
	 * @param riskType The name of the Risk Type that you are defining associated with 
	 * @param description Textual Description of the Risk Factor you are creating
	 * @param defaultImportance The default importance of the Risk Factor
	 * @param projectArea Specifies the context area (Project Context) in which the Risk Factor is accessible.
	 *
	 * @return The newly created Risk Factor entity.
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskFactor createRiskFactor(String name, String riskType, String description, String defaultImportance, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * Updates and persists the parameterized Risk Factor entity.
	 * @param factor A fully loaded Risk Factor
	 * @return The newly updated Risk Factor entity loaded with the latest data from the server
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskFactor save(IRiskFactor factor) throws TeamRepositoryException;

	/**
	 * Deletes the parameterized Risk Factor entity.
	 * @param factor An instance of a Risk Factor
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public void deleteRiskFactor(IRiskFactorHandle factor) throws TeamRepositoryException;
	
	/**
	 * Returns all known Risk Factors defined within a Project Area irrespective of their Archived/Not Archived status
	 *
	 * @param projectArea Specifies the context area (Project Context) in which the Risk Factor is accessible.
	 * @return An array of risk factors or null
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskFactor[] findAllRiskFactors(IProjectAreaHandle projectArea) throws TeamRepositoryException;
	
	/**
	 * Returns the Risk Factor that has the specified ID number.
	 * @param identifier The ID number that represents the Risk Factor you are retrieving
	 * @return null If no such Risk Factor entity exists and/or if you do not have permissions to access same
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskFactor findRiskFactorById(int identifier) throws TeamRepositoryException;
	
	/**
	 * Returns the Risk Factor that has the specified Item ID.
	 * @param itemId The Risk Factor Item ID you are retrieving
	 * @return null If no such UUID exists and/or if you do not have permissions to access same
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskFactor findRiskFactor(UUID itemId) throws TeamRepositoryException;
	
}
