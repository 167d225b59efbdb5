/*
 * Adds to the process resource one WORKFLOW_GROUP_CATEGORY literal for every StateGroupCategory
 * constant, in enum declaration order. The project area handle is never read, so every project
 * gets the same literals.
 */
package com.ibm.rqm.planning.service.integration;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.integration.handler.AbstractProcessInfoHandler;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Processes the state group categories for workflows.
 */
public class WorkflowStateGroupCategoryProcessInfoHandler extends AbstractProcessInfoHandler {

	@Override
	protected void addRDFContent(IProjectAreaHandle projectAreaHandle, Resource process)
			throws TeamRepositoryException {

		// Adding a constant to this enum automatically adds one more literal here.
		IWorkflowService.StateGroupCategory[] categories = IWorkflowService.StateGroupCategory.values();

		for (IWorkflowService.StateGroupCategory stateGroupCategory: categories) {
			process.addLiteral(WORKFLOW_GROUP_CATEGORY, stateGroupCategory);
		}
	}
}
