/*
 * Supplies the platform's process definition creator with the quality-management template: a fixed
 * id, name and summary keys, a specification and a state read as XML from files in the
 * com.ibm.rqm.process.deployment bundle, and attachments gathered from its data/nls folder.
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

public class QMProcessDefinitionCreator extends AbstractProcessDefinitionCreator {
	
	/**
	 * Package-visible so the initializer service can find or deploy this definition by the same
	 * id.
	 */
	static final String ID = "rqm.process.ibm.com.v3";
	
	private static final String SPECIFICATION = "data/rqm_process_settings.xml";
	private static final String STATE = "data/rqm_process_state.xml";
	private static final String NAME = "%com.ibm.rqm.process.v3.process.template.name";
	private static final String SUMMARY = "%com.ibm.rqm.process.v3.process.template.summary";


	@Override
	protected String getName() {
		// The name and summary are returned as the % keys they are, not resolved here.
		return NAME;
	}

	@Override
	protected String getSummary() {
		return SUMMARY;
	}

	@Override
	protected IContent getProcessSpecification(UUID predecessorUuid, IProcessDefinitionCreator.ICreationContext context)
			throws TeamRepositoryException {
		// Both XML contents carry the predecessor UUID through and are stored with the context's
		// content service.
		return createXMLContentFromFile(SPECIFICATION, "com.ibm.rqm.process.deployment", predecessorUuid, context.getContentService());
	}

	@Override
	protected IContent getProcessState(UUID predecessorUuid, IProcessDefinitionCreator.ICreationContext context) throws TeamRepositoryException {
		return createXMLContentFromFile(STATE, "com.ibm.rqm.process.deployment", predecessorUuid, context.getContentService());
	}

	@Override
	protected void createAdditions(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, IProcessDefinitionCreator.ICreationContext context)
			throws TeamRepositoryException {
		findAndCreateAllAttachments(processDefinition, itemsToSave, "com.ibm.rqm.process.deployment", "data/nls", context);
	}
}
