/*
 * Builds the full-text artifact for a test case execution record, and through a second constructor
 * for a work item of the older execution model. Both load the item's full state and index the same
 * fields: the URI name and summary for id and name, the notes followed by the legacy data as
 * content, the owner as meta, and the project area as context. Load failures are logged and not
 * thrown.
 */
package com.ibm.rqm.execution.service.internal.query;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

public class ExecutionWorkItemArtifact extends AbstractInformationArtifact {

    /**
     * Repository and I/O errors are only logged, so a failed load leaves a partly filled artifact.
     */
    public ExecutionWorkItemArtifact(ITestcaseExecutionRecord executionWorkItem, IRepositoryItemService service, IContentService contentService) {

        super(service);
        try {
            ITestcaseExecutionRecord ewi = (ITestcaseExecutionRecord)ensureFullState(executionWorkItem);
            loadFields(ewi, contentService);
        }
        catch (TeamRepositoryException e) {
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_WORKITEM_ARTIFACT_CONSTRUCTOR_ERROR", new Object[] { e.getMessage() });
        }
        catch (IOException e) {
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_WORKITEM_ARTIFACT_CONSTRUCTOR_ERROR", new Object[] { e.getMessage() });
        }
    }

    private void loadFields(ITestcaseExecutionRecord ewi, IContentService contentService) throws IOException, TeamRepositoryException {
        String name = createURIName(ewi.getId(), ewi.getName());
        // Details are the record's summary, not a copy of the name as in the group artifact.
        String details = ewi.getSummary();
        setId(name, details, ewi);

        // Use ID and URI as name. But also, use the id string as a part of the
        // name so that on searching 1, we will get the items with id 1 at the top
        // instead of 11 or 111 or 1111, or other string that has 1 as
        // substring.
        //   name = id + name + details
        StringBuilder buffer = new StringBuilder();
        buffer.append(ewi.getId()).append(" ").append(name).append(" ").append(details);
        setName(buffer.toString());

        // String.valueOf lets a null notes result reach the builder without failing. A newline
        // separates the notes from the legacy data.
        String contents = new StringBuilder(String.valueOf(toIndexableString(contentService, ewi.getNotes(), false, true))).append("\n").append(
                toIndexableString(contentService, ewi.getLegacyData())).toString();
        setContent(new StringReader(contents));

        buffer = new StringBuilder();
        // Meta is the owner followed by a space.
        buffer.append(ewi.getOwner()).append(" ");
        setMeta(buffer.toString());
        setContext(ewi.getProjectArea().getItemId());
    }

    /**
     * Always returns null.
     */
    public UUID getOwner() {
        return null;
    }

    /** Full-text artifact for an execution work item of the older record model, with the same fields. */
    public ExecutionWorkItemArtifact(com.ibm.rqm.execution.common.IExecutionWorkItem executionWorkItem, IRepositoryItemService service, IContentService contentService) {
        // Catches only TeamRepositoryException, and fills the same fields inline in the same order
        // as loadFields.
        super(service);
        try {
            com.ibm.rqm.execution.common.IExecutionWorkItem ewi = (com.ibm.rqm.execution.common.IExecutionWorkItem) ensureFullState(executionWorkItem);
            String name = createURIName(ewi.getId(), ewi.getName());
            setId(name, ewi.getSummary(), ewi);
            setName(ewi.getId() + " " + name + " " + ewi.getSummary());
            // Content is the notes, then a newline, then the legacy data, matching the newer
            // record's layout.
            setContent(new StringReader(toIndexableString(contentService, ewi.getNotes(), false, true) + "\n" + toIndexableString(contentService, ewi.getLegacyData())));
            setMeta(ewi.getOwner() + " ");
            setContext(ewi.getProjectArea().getItemId());
        } catch (TeamRepositoryException e) {
            LogUtils.error("com.ibm.rqm.execution.service", e, "EXEC_WORKITEM_ARTIFACT_CONSTRUCTOR_ERROR", new Object[] { e.getMessage() });
        }
    }
}
