/*
 * Builds the full-text artifact for an execution result group. The constructor loads the group's
 * full state and fills the artifact's id, name, content, meta and context. A repository or I/O
 * failure is logged rather than thrown, so the artifact is returned only partly filled.
 */
package com.ibm.rqm.execution.service.internal.query;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.planning.service.internal.query.IndexHelper;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

public class ExecutionResultGroupArtifact extends AbstractInformationArtifact {

    /**
     * Errors are swallowed after logging, so callers still get an artifact object back on failure.
     */
    public ExecutionResultGroupArtifact(IRepositoryItemService rSvc, IContentService contentSvc, IExecutionResultGroupHandle ergH) {
        super(rSvc);

        try {
            IExecutionResultGroup erg = (IExecutionResultGroup)ensureFullState(ergH);
            loadFields(rSvc, contentSvc, erg);
        }
        catch (TeamRepositoryException e) {
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_SUITERESULT_ARTIFACT_CONSTRUCTOR_ERROR", new Object[] { e.getMessage() });
        }
        catch (IOException e) {
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_SUITERESULT_ARTIFACT_CONSTRUCTOR_ERROR", new Object[] { e.getMessage() });
        }
    }

    private void loadFields(IRepositoryItemService rSvc, IContentService contentSvc, IExecutionResultGroup erg) throws IOException, TeamRepositoryException {
        int id = erg.getId();
        String name = createURIName(erg.getId(), erg.getName());
        String details = name;
        // An empty string stands in for a null URI name, so the details passed to setId are never
        // null.
        if (details == null) {
            details = "";
        }

        setId(name, details, erg);
        StringBuilder nameBuffer = new StringBuilder();
        // The name starts with the bare id so that a search for that id ranks the group first. For
        // id 7 named "Run", this gives 7, then the URI name, then the details.
        nameBuffer.append(id).append(" ").append(name).append(" ").append(details);
        setName(nameBuffer.toString());

        StringBuilder buffer = new StringBuilder();
        IndexHelper.indexCustomAttributes(erg, buffer, rSvc);
        // Content is set only when the custom attributes produced text; otherwise no content is
        // set.
        if (buffer.length() > 0) {
            setContent(new StringReader(buffer.toString()));
        }

        buffer = new StringBuilder();
        // Meta holds the creator and owner, each followed by a space.
        buffer.append(erg.getCreator()).append(" ");
        buffer.append(erg.getOwner()).append(" ");

        setMeta(buffer.toString());
        setContext(erg.getProjectArea().getItemId());
    }

    /**
     * Always returns null.
     */
    public UUID getOwner() {
        return null;
    }

}
