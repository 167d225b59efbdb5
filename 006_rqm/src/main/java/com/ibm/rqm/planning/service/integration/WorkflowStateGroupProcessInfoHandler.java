/*
 * Publishes each workflow state group of a project area as an RDF resource under the process
 * resource. Group infos come from IWorkflowService for that project area. For each one,
 * addProjectItemResource creates a child resource keyed by the group id, which then receives
 * identifier, title, category and label literals.
 */
package com.ibm.rqm.planning.service.integration;

import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.integration.handler.AbstractProcessInfoHandler;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.GroupInfo;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

/**
 * Processes the state groups for workflows.
 */
public class WorkflowStateGroupProcessInfoHandler extends AbstractProcessInfoHandler {

	@Override
	protected void addRDFContent(IProjectAreaHandle projectAreaHandle, Resource process)
			throws TeamRepositoryException {
		IWorkflowService workflowService = getService(IWorkflowService.class);
		List<GroupInfo> groups = workflowService.getGroupInfos(projectAreaHandle);

		for (GroupInfo group: groups) {
			Resource groupResource = addProjectItemResource(process, projectAreaHandle, WORKFLOW_GROUP_RESOURCE,
					new String[] { group.getId() });

			groupResource.addLiteral(DC_IDENTIFIER, group.getId());
			groupResource.addLiteral(DC_TITLE, group.getName());
			groupResource.addLiteral(WORKFLOW_GROUP_CATEGORY, group.getCategory());
			// The group name serves as both the DC title and the RDFS label.
			groupResource.addLiteral(RDFS_LABEL, group.getName());
		}
	}
}
