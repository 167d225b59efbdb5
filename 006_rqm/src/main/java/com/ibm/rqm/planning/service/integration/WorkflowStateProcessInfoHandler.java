/*
 * Publishes workflow states as RDF resources under the process resource, making one pass per
 * WorkflowType constant. For each type, the workflow service lists the project's states. Each
 * state gets a child resource keyed by workflow id and state id, carrying identifier, title,
 * category, artifact type, label and an optional comment. It also gets a link to its state group
 * resource and, when a target can be derived, an owl:sameAs link.
 */
package com.ibm.rqm.planning.service.integration;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.integration.handler.AbstractProcessInfoHandler;
import com.ibm.rqm.planning.common.service.IWorkflowService;
import com.ibm.rqm.planning.common.web.workflow.dto.StateInfo;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.List;

/**
 * Processes the states for workflows.
 */
public class WorkflowStateProcessInfoHandler extends AbstractProcessInfoHandler {

	/**
	 * These four state ids receive a default sameAs target when no external value is set.
	 */
	public static final String OOTB_STATE_NEW_ID = "com.ibm.rqm.planning.common.new";
	public static final String OOTB_STATE_UNDERREVIEW_ID = "com.ibm.rqm.planning.common.underreview";
	public static final String OOTB_STATE_APPROVED_ID = "com.ibm.rqm.planning.common.approved";
	public static final String OOTB_STATE_RETIRED_ID = "com.ibm.rqm.planning.common.retired";

	@Override
	protected void addRDFContent(IProjectAreaHandle projectAreaHandle, Resource process)
			throws TeamRepositoryException {
		IWorkflowService.WorkflowType[] types = IWorkflowService.WorkflowType.values();

		for (IWorkflowService.WorkflowType workflowType: types) {
			addContentForType(projectAreaHandle, process, workflowType);
		}
	}

	private void addContentForType(IProjectAreaHandle projectAreaHandle, Resource process, IWorkflowService.WorkflowType workflowType)
			throws TeamRepositoryException {
		IWorkflowService workflowService = getService(IWorkflowService.class);
		// The type's enum name is used both to look up states and as the artifact type literal
		// below.
		List<StateInfo> states = workflowService.getStateInfos(projectAreaHandle, workflowType.name());

		for (StateInfo stateInfo: states) {
			Resource stateResource = addProjectItemResource(process, projectAreaHandle, WORKFLOW_STATE_RESOURCE,
					new String[] { stateInfo.getWorkflowId(), stateInfo.getId() });
			String id = stateInfo.getId();

			stateResource.addLiteral(DC_IDENTIFIER, id);
			stateResource.addLiteral(DC_TITLE, stateInfo.getName());
			stateResource.addLiteral(WORKFLOW_GROUP_CATEGORY, stateInfo.getGroupInfo().getCategory());
			stateResource.addLiteral(WORKFLOW_STATE_ARTIFACT_TYPE, workflowType.name());

			stateResource.addLiteral(RDFS_LABEL, stateInfo.getName());
			if (stateInfo.getDescription() != null && !stateInfo.getDescription().isEmpty()) {
				stateResource.addLiteral(RDFS_COMMENT, stateInfo.getDescription());
			}


			// Points the state at the WORKFLOW_GROUP_RESOURCE for its group id, which is the same
			// resource type and key that the group handler uses.
			addProcessItemResource(stateResource, projectAreaHandle, true, WORKFLOW_GROUP_RESOURCE,
					new String[] { stateInfo.getGroupInfo().getId() });

			String sameAsValue = null;
			String externalValue = stateInfo.getExternalValue();
			if (externalValue != null && !externalValue.isEmpty()) {
				try {
					// Encoding runs before the absolute check, but an absolute external value is
					// used unencoded. Only a relative value is appended, percent-encoded, to the
					// fixed state namespace; for example, "In Review" becomes "In+Review".
					String encodedExValue = URLEncoder.encode(externalValue, "UTF-8");
					if (isAbsoluteUri(externalValue)) {
						sameAsValue = externalValue;
					} else {
						sameAsValue = new StringBuilder("http://galbenia.net/xmlns/prod/jazz/rqm/process/1.0/WorkflowState/")
								.append(encodedExValue).toString();
					}
				} catch (UnsupportedEncodingException e) {
					// Java guarantees UTF-8 support, so this wrapping branch should not run in
					// practice.
					throw new TeamRepositoryException(e);
				}
			} else if (id.equals(OOTB_STATE_NEW_ID) || id.equals(OOTB_STATE_UNDERREVIEW_ID) || id.equals(OOTB_STATE_APPROVED_ID) || id.equals(OOTB_STATE_RETIRED_ID)) {
				// Set owl:sameAs for out of the box workflows if the external value is not set
				sameAsValue = new StringBuilder("http://galbenia.net/xmlns/prod/jazz/rqm/process/1.0/WorkflowState/").append(id).toString();
			}

			// The value stays null for a custom state with no external value, so no sameAs triple
			// is added.
			if (sameAsValue != null && !sameAsValue.isEmpty()) {
				final Model model = stateResource.getModel();
				stateResource
						.addProperty(model.createProperty("http://www.w3.org/2002/07/owl#", "sameAs"), model.createResource(sameAsValue));
			}
		}
	}

	/**
	 * A value is absolute when it has a scheme, so "urn:x" is absolute and "approved" is not.
	 * Strings that fail to parse count as relative.
	 */
	private static boolean isAbsoluteUri(String value) {
		try {
			return new URI(value).isAbsolute();
		} catch (URISyntaxException e) {
			return false;
		}
	}
}
