package com.ibm.rqm.planning.common.service;

import com.ibm.rqm.planning.common.IObjective;
import com.ibm.rqm.planning.common.IObjectiveStatus;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

import org.eclipse.core.runtime.IStatus;

/**
 * ObjectiveService
 *
 */public interface IObjectiveService {

	/**
	 * Saves the given Objective object
	 * @param objective
	 * @return IObjective
	 */
	public IObjective save(IObjective objective) throws TeamRepositoryException;

	/**
	 * Finds an {@link IObjective} by the ID.
	 * @param projectArea
	 * @param id
	 * @return the IObjective requested or <b>null</b>
	 */
	public IObjective findObjectiveById(IProjectAreaHandle projectArea,
			String id) throws TeamRepositoryException;

	/**
	 * Finds an {@link IObjective} by the external ID.
	 * @param projectArea
	 * @param externalId
	 * @return the IObjective requested or <b>null</b>
	 */
	public IObjective findObjectiveByExternalId(IProjectAreaHandle projectArea,
			String externalId) throws TeamRepositoryException;

	/**
	 * Finds all objectives under the given project area.
	 * @param projectArea
	 * @param includeArchived - set to <b>true</b> to include archived items in the list.
	 * @return IObjective[] - a list of objectives.
	 */
	public IObjective[] findObjectives(IProjectAreaHandle projectArea, boolean includeArchived) throws TeamRepositoryException;

	/****
	 * Computes the status of the Objectives under this project area
	 * @param projectArea 
	 * @return the status of the evaluation
	 */
	public IStatus evaluateObjectives(IProjectAreaHandle projectArea)
			throws TeamRepositoryException;

	/**
	 * 
	 * @param handle
	 * @param changes
	 * @param preserveLinks
	 * @return
	 */
	public IObjectiveStatus[] evaluateTestPlanObjectives(
	        IVersionedTestPlanHandle handle,
	        List<IObjectiveStatus> changes,
	        boolean preserveLinks)
			throws TeamRepositoryException;

	/**
	 * Archives the objective. Whether findObjectives returns it afterwards depends on
	 * includeArchived.
	 */
	public void archive(IObjective objective) throws TeamRepositoryException;

}
