package com.ibm.rqm.integration.handler;

import com.hp.hpl.jena.rdf.model.Property;
import com.hp.hpl.jena.rdf.model.Resource;
import com.hp.hpl.jena.rdf.model.ResourceFactory;
import com.hp.hpl.jena.vocabulary.DCTerms;
import com.hp.hpl.jena.vocabulary.RDF;
import com.hp.hpl.jena.vocabulary.RDFS;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationFrameworkConstants.ProcessResourceType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

/**
 * Base of a service describing part of a project area's process (its workflow states, their
 * groups, ...) in RDF: each described item becomes a resource with its own URI (see
 * {@link IIntegrationService#createProcessResourceURI}), linked from the project's process
 * resource by a property named after the item's type.
 */
public abstract class AbstractProcessInfoHandler extends AbstractService {

	/** Namespace of the process vocabulary. */
	public static final String PROCESS_NAMESPACE = "http://galbenia.net/xmlns/prod/jazz/rqm/process/1.0/"; //$NON-NLS-1$

	protected static final Property DC_IDENTIFIER = DCTerms.identifier;

	protected static final Property DC_TITLE = DCTerms.title;

	protected static final Property RDFS_LABEL = RDFS.label;

	protected static final Property RDFS_COMMENT = RDFS.comment;

	/** The category (e.g. open, closed) of a workflow state group. */
	protected static final Property WORKFLOW_GROUP_CATEGORY = ResourceFactory.createProperty(PROCESS_NAMESPACE, "stateGroupCategory"); //$NON-NLS-1$

	/** The artifact type whose workflow a state belongs to. */
	protected static final Property WORKFLOW_STATE_ARTIFACT_TYPE = ResourceFactory.createProperty(PROCESS_NAMESPACE, "artifactType"); //$NON-NLS-1$

	protected static final ProcessResourceType WORKFLOW_STATE_RESOURCE = ProcessResourceType.workflowState;

	protected static final ProcessResourceType WORKFLOW_GROUP_RESOURCE = ProcessResourceType.workflowStateGroup;

	/** Adds the handler's part of the project area's process to the process resource. */
	protected abstract void addRDFContent(IProjectAreaHandle projectAreaHandle, Resource process) throws TeamRepositoryException;

	/** Adds a described process item of the project area to the process resource and answers it. */
	protected Resource addProjectItemResource(Resource process, IProjectAreaHandle projectAreaHandle, ProcessResourceType type, String[] ids)
			throws TeamRepositoryException {
		// Passes reference as false, so the item is also given its rdf:type here.
		return addProcessItemResource(process, projectAreaHandle, false, type, ids);
	}

	/**
	 * Links the subject to a process item of the project area by the property named after the
	 * item's type, and answers the item's resource.
	 * @param reference whether the item is only referred to (it is described elsewhere); else it
	 *            is also typed here
	 */
	protected Resource addProcessItemResource(Resource subject, IProjectAreaHandle projectAreaHandle, boolean reference, ProcessResourceType type,
			String[] ids) throws TeamRepositoryException {
		// The same project, type and ids give the same URI. createResource then names the same
		// node, and repeated calls add to one resource instead of duplicating it.
		String uri = getService(IIntegrationService.class).createProcessResourceURI(projectAreaHandle, type, ids);
		Resource item = subject.getModel().createResource(uri);
		if (!reference) {
			// The class resource is the namespace followed by the class name; a class name
			// "StateGroup" gives ".../process/1.0/StateGroup".
			item.addProperty(RDF.type, subject.getModel().createResource(PROCESS_NAMESPACE + type.getClassName()));
		}
		String typeName = type.getClassName();
		// The linking property is the class name with its first letter lowered, so "StateGroup"
		// becomes "stateGroup". An empty class name makes charAt(0) throw.
		subject.addProperty(subject.getModel().createProperty(PROCESS_NAMESPACE,
				Character.toLowerCase(typeName.charAt(0)) + typeName.substring(1)), item);
		return item;
	}
}
