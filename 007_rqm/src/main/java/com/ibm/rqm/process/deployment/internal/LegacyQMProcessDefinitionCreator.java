/*
 * Builds a process definition by overriding the hooks of AbstractProcessDefinitionCreator. Name
 * and summary return fixed keys. The specification and state come from XML files in the PLUGIN_ID
 * bundle, tied to the given processDefinitionId. Both createAdditions and update add every
 * attachment found under data/nls to itemsToSave, so an update only adds those localization files
 * again. It does not rebuild the specification or the state.
 */
package com.ibm.rqm.process.deployment.internal;

import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.process.service.AbstractProcessDefinitionCreator;
import com.ibm.team.process.service.IProcessDefinitionCreator;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.util.ArrayList;

public class LegacyQMProcessDefinitionCreator extends AbstractProcessDefinitionCreator {

	static final String ID = "rqm.process.ibm.com"; //$NON-NLS-1$

	/**
	 * The legacy settings file becomes the process specification, and STATE below becomes the
	 * process state.
	 */
	private static final String SPECIFICATION = "data/rqm_process_settings-legacy.xml"; //$NON-NLS-1$

	private static final String STATE = "data/rqm_process_state.xml"; //$NON-NLS-1$

	/**
	 * getName and getSummary return these as is; the values begin with % and nothing in this class
	 * resolves them.
	 */
	protected static final String NAME = "%com.ibm.rqm.process.default.process.template.name"; //$NON-NLS-1$
	protected static final String SUMMARY = "%com.ibm.rqm.process.default.process.template.summary"; //$NON-NLS-1$

	@Override
	protected String getName() {
		return NAME;
	}

	@Override
	protected String getSummary() {
		return SUMMARY;
	}

	@Override
	protected IContent getProcessSpecification(UUID processDefinitionId, IProcessDefinitionCreator.ICreationContext context)
	        throws TeamRepositoryException {
		// Loads the file from the PLUGIN_ID bundle and passes the context's content service along
		// with the definition id.
		return createXMLContentFromFile(SPECIFICATION, Constants.PLUGIN_ID, processDefinitionId,
		        context.getContentService());
	}

	@Override
	protected IContent getProcessState(UUID processDefinitionId, IProcessDefinitionCreator.ICreationContext context)
	        throws TeamRepositoryException {
		return createXMLContentFromFile(STATE, Constants.PLUGIN_ID, processDefinitionId,
		        context.getContentService());
	}

	@Override
	protected void createAdditions(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave,
	        IProcessDefinitionCreator.ICreationContext context) throws TeamRepositoryException {
		// Create the localization files
		findAndCreateAllAttachments(processDefinition, itemsToSave, Constants.PLUGIN_ID, "data/nls", context); //$NON-NLS-1$

	}

	@Override
	public void update(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, IProcessDefinitionCreator.ICreationContext context)
	        throws TeamRepositoryException {
		// Runs the same attachment search as createAdditions, so calling update on an existing
		// definition collects the data/nls files again.
		findAndCreateAllAttachments(processDefinition, itemsToSave, Constants.PLUGIN_ID, "data/nls", context); //$NON-NLS-1$
	}

}
