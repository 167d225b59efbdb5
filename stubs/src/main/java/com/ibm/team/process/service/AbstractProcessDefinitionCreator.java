// Stand-in for the team-server platform's AbstractProcessDefinitionCreator: base of creators of predefined process definitions (name, summary, specification, state).
package com.ibm.team.process.service;

import com.ibm.team.process.internal.common.impl.ProcessDefinitionImpl;
import java.util.Map;

import com.ibm.team.process.common.IProcessDefinition;
import com.ibm.team.process.common.IProcessItem;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public abstract class AbstractProcessDefinitionCreator implements IProcessDefinitionCreator {

    protected abstract String getName();

    protected abstract String getSummary();

    protected abstract IContent getProcessSpecification(UUID predecessorContentId, ICreationContext context) throws TeamRepositoryException;

    protected abstract IContent getProcessState(UUID predecessorContentId, ICreationContext context) throws TeamRepositoryException;

    protected abstract void createAdditions(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, ICreationContext context)
            throws TeamRepositoryException;

    public void update(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, ICreationContext context) throws TeamRepositoryException {
        createAdditions(processDefinition, itemsToSave, context);
    }

    /** Stores the XML file of the plug-in (found on the class path) as content. */
    protected IContent createXMLContentFromFile(String path, String pluginId, UUID predecessorContentId, IContentService contentService)
            throws TeamRepositoryException {
        InputStream in = getClass().getClassLoader().getResourceAsStream(path);
        if (in == null) {
            throw new TeamRepositoryException("No file " + path + " in " + pluginId); //$NON-NLS-1$ //$NON-NLS-2$
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) != -1;) {
                bytes.write(chunk, 0, n);
            }
            in.close();
            return contentService.storeText("text/xml", new String(bytes.toByteArray(), StandardCharsets.UTF_8), predecessorContentId); //$NON-NLS-1$
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** Process definition attachments (translations) are not kept by this host: none is added. */
    protected void findAndCreateAllAttachments(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, String pluginId,
            String folder, ICreationContext context) throws TeamRepositoryException {
    }

    /** Fills a new definition: its name, summary, specification and state (its process data), then the creator's additions. */
    public void create(IProcessDefinition processDefinition, ArrayList<IProcessItem> itemsToSave, ICreationContext context) throws TeamRepositoryException {
        processDefinition.setName(getName());
        processDefinition.getDescription().setSummary(getSummary());
        Map<String, IContent> data = ((ProcessDefinitionImpl) processDefinition).getProcessData();
        data.put(ProcessDefinitionImpl.SPECIFICATION, getProcessSpecification(null, context));
        data.put(ProcessDefinitionImpl.STATE, getProcessState(null, context));
        createAdditions(processDefinition, itemsToSave, context);
    }
}
