/*
 * Builds a search-index artifact for a test suite execution record, or for an older execution
 * suite item, by loading the item's full state and copying a few of its values into the inherited
 * artifact fields. Each constructor resolves the item, then sets id, name, meta text, a content
 * reader and the project-area context in that order. Each one catches every exception and only
 * logs it, so a failure part-way leaves the fields set before the failure and nothing is thrown to
 * the caller. The owner is put into the meta text, and getOwner reports null.
 */
package com.ibm.rqm.execution.service.internal.query;

import com.ibm.rqm.common.service.util.LogUtils;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecord;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.process.deployment.AbstractInformationArtifact;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;

public class TestExecutionSuiteArtifact extends AbstractInformationArtifact {

    public TestExecutionSuiteArtifact(ITestSuiteExecutionRecordHandle handle, IRepositoryItemService repoService, IContentService contentService) {
        super(repoService);
        
        try {
            // The handle is turned into the full record through the superclass before any
            // attribute is read. The cast assumes the resolved item really is a suite execution
            // record.
            ITestSuiteExecutionRecord suite = (ITestSuiteExecutionRecord)ensureFullState(handle);
            loadFields(suite, contentService);
        } catch (Exception e) {
            // Any failure here, including one from loadFields, is logged under one message key
            // with the exception text and then swallowed, so construction always completes.
            LogUtils.error("com.ibm.rqm.execution.service", e,  "EXEC_SUITE_ARTIFACT_CONSTRUCTOR_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }

    private void loadFields(ITestSuiteExecutionRecord testSuite, IContentService service) throws IOException, TeamRepositoryException {
        
        // The same id and name also build the display name below, so the URI name and the name
        // text describe the same record.
        String name = createURIName(testSuite.getId(), testSuite.getName());
         
        setId(name, "", testSuite); //$NON-NLS-1$
        
        StringBuilder buffer = new StringBuilder();
        
        // The name text is "<id> <name>" plus two trailing spaces, one from this name append and
        // one from the next append: id 12 and name "Smoke" give "12 Smoke  ". The older-model
        // constructor builds the same string.
        buffer.append(testSuite.getId()).append(" "); //$NON-NLS-1$
        buffer.append(testSuite.getName()).append(" "); //$NON-NLS-1$
        
        buffer.append(" "); //$NON-NLS-1$
        setName(buffer.toString());

        // A fresh builder keeps the id and name out of the meta and content text.
        buffer = new StringBuilder();
        
        // Originator (i.e Test Engineer)
        buffer.append(testSuite.getOriginator()).append(" "); //$NON-NLS-1$

        // Owner
        buffer.append(testSuite.getOwner()).append(" "); //$NON-NLS-1$
        
        // Meta and content get the same text: the string form of the originator and the owner,
        // each followed by a space.
        setMeta(buffer.toString());
        setContent(new StringReader(buffer.toString()));

        // Setting ProjectArea as the Context
        setContext(testSuite.getProjectArea().getItemId());
        
    }

    /**
     * Always null, whatever the suite's owner is; the owner only shows up in the meta and content
     * text set above.
     */
    @Override
    public UUID getOwner() {
        return null;
    }
       

    /** Search-index artifact for a test execution suite of the older record model, with the same fields. */
    public TestExecutionSuiteArtifact(com.ibm.rqm.execution.common.ITestExecutionSuite suite, IRepositoryItemService repoService, IContentService contentService) {
        super(repoService);
        try {
            // Same steps as the handle-based constructor and loadFields, written inline for the
            // older suite type.
            com.ibm.rqm.execution.common.ITestExecutionSuite testSuite = (com.ibm.rqm.execution.common.ITestExecutionSuite) ensureFullState(suite);
            setId(createURIName(testSuite.getId(), testSuite.getName()), "", testSuite); //$NON-NLS-1$
            // Ends in two spaces, giving the same name format as loadFields.
            setName(testSuite.getId() + " " + testSuite.getName() + "  "); //$NON-NLS-1$ //$NON-NLS-2$
            String people = testSuite.getOriginator() + " " + testSuite.getOwner() + " "; //$NON-NLS-1$ //$NON-NLS-2$
            setMeta(people);
            setContent(new StringReader(people));
            setContext(testSuite.getProjectArea().getItemId());
        } catch (Exception e) {
            LogUtils.error("com.ibm.rqm.execution.service", e,  "EXEC_SUITE_ARTIFACT_CONSTRUCTOR_ERROR", new Object[]{e.getMessage()}); //$NON-NLS-1$ //$NON-NLS-2$
        }
    }
}
