package com.ibm.rqm.risk.common.service;

import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.IRiskTypeHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * <p>
 * A Risk Type is a module within the RQM Risk umbrella used to support one primary scenario:<br>
 * 1) provide a mechanism by which contributions into types of Risks can be measured, aggregated into calculated Risk scores or the likes<br>
 * </p>
 * <br>
 *
 */
public interface IRiskTypeService {

	/**
	 * Creates a new Risk Type entity using the parameters provided.
	 * 
	 * @param name Name of the specific Risk Type you are creating
	 * @param projectArea Specifies the context area (Project Context) in which the Risk Type is accessible.
	 *
	 * @return The newly created Risk Type entity.
	 */
	public IRiskType createRiskType(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException;

	/**
	 * Updates and persists the parameterized Risk Type.
	 * @param factor A fully loaded Risk Type
	 * @return The newly updated Risk Type loaded with the latest data from the server
	 */
	public IRiskType save(IRiskType factor) throws TeamRepositoryException ;

	/**
	 * Deletes the parameterized Risk Type entity.
	 * 
	 * @param factor An instance of a Risk Type
	 */
	public void deleteRiskType(IRiskTypeHandle factor) throws TeamRepositoryException ;
	
	/**
	 * Returns all known Risk Types defined within a Project Area irrespective of their Archived/Not Archived status
	 * 
	 * @return An array of risk types or null
	 * @throws TeamRepositoryException - thrown if any problems are encountered
	 */
	public IRiskType[] findAllRiskTypes(IProjectAreaHandle projectArea) throws TeamRepositoryException;
}
