package com.ibm.rqm.planning.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;

/**
 * Told when test cases are archived or restored, so that what hangs off them (such as execution
 * records) can follow.
 */
public interface ITestCaseArchivedEventHandler {

    /** The test cases just archived and their project area. */
    public static final class ParamsTestCasesArchived {
        public IProjectAreaHandle projectAreaH;
        public IVersionedTestCaseHandle[] vArchivedTestcaseHandles;
    }

    /** A test case just restored, its project area and the time it was last modified before. */
    public static final class ParamsTestCaseRestored {
        public IProjectAreaHandle projectAreaHandle;
        public IVersionedTestCaseHandle versionedTestCaseHandle;
        public Timestamp lastModified;
    }

    /**
     * Called once after a batch of test cases is archived, with all of their handles in one array.
     */
    public void onTestCasesArchived(ParamsTestCasesArchived params) throws TeamRepositoryException;

    /**
     * Called once for each restored test case, unlike archiving, which passes a whole batch.
     */
    public void onTestCaseRestored(ParamsTestCaseRestored params) throws TeamRepositoryException;
}
