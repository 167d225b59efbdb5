package com.ibm.rqm.execution.service.internal.query;

import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.planning.service.internal.query.IndexHelper;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

/**
 * Full-text artifact for an execution result, built from its name, custom attributes and content.
 */
public class ExecutionResultArtifact extends AbstractInformationArtifact<IExecutionResultHandle> {

    public ExecutionResultArtifact(IExecutionResultHandle executionResultHandle, IRepositoryItemService itemService, IContentService contentService, boolean init) {
        super(executionResultHandle, itemService, contentService);
        // The boolean is handed to init(boolean) unchanged; the reindexer always passes true.
        init(init);
    }

    public void init() throws Exception {
        // The handle is resolved to the full item before any of its fields are read.
        IExecutionResult executionResult = (IExecutionResult)ensureFullState((IItemHandle)getItem());
        loadFields(executionResult);
    }

    private void loadFields(IExecutionResult executionResult) throws IOException, TeamRepositoryException {
        int id = executionResult.getId();
        String name = createURIName(executionResult.getId(), executionResult.getName());
        // Details is just the URI name, so the name text holds that name twice.
        String details = name;
        String contents = toIndexableString(getContentService(), executionResult.getContent());

        setId(name, details, executionResult);
        StringBuilder nameBuffer = new StringBuilder();

        // Use id as name. But also, use the id string as a part of the name
        // so that on searching 1, we will get the items with id 1 at the top
        // instead of 11 or 111 or 1111 or any other string that has 1 as
        // substring.
        nameBuffer.append(id).append(" ").append(name).append(" ").append(details);
        setName(nameBuffer.toString());

        StringBuilder buffer = new StringBuilder();
        IndexHelper.indexCustomAttributes(executionResult, buffer, getRepositoryItemService());
        // Content text is indexed only when present, after the custom attributes.
        if (null != contents) {
            buffer.append(" ");
            buffer.append(contents);
        }
        // Content is left unset when both custom attributes and content are empty.
        if (buffer.length() > 0) {
            setContent(new StringReader(buffer.toString()));
        }

        setMeta(executionResult.getOwner() + " ");
        setContext(executionResult.getProjectArea().getItemId());
    }

    public UUID getOwner() {
        // Always null; owner goes into meta text instead.
        return null;
    }

    /** The older form: the artifact of a result, loaded at once. */
    public ExecutionResultArtifact(IExecutionResultHandle executionResultHandle, IRepositoryItemService itemService, IContentService contentService) {
        this(executionResultHandle, itemService, contentService, true);
    }
}
