package com.ibm.rqm.planning.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;

/**
 * Told when test suites are archived or restored, so that what hangs off them (such as execution
 * records) can follow.
 */
public interface ITestSuiteArchivedEventHandler {

    /** The test suites just archived and their project area. */
    public static final class ParamsTestSuitesArchived {
        public IProjectAreaHandle projectAreaH;
        public IVersionedTestSuiteHandle[] vArchivedSuiteHandles;
    }

    /** A test suite just restored, its project area and the time it was last modified before. */
    public static final class ParamsTestSuitesRestored {
        public IProjectAreaHandle projectAreaHandle;
        public IVersionedTestSuiteHandle versionedTestSuiteHandle;
        public Timestamp lastModified;
    }

    /**
     * Called once after a batch of suites is archived; a repository failure is reported by
     * throwing.
     */
    public void onTestSuitesArchived(ParamsTestSuitesArchived params) throws TeamRepositoryException;

    /**
     * Each call carries a single restored suite, while archiving passes all of its suites in one
     * array.
     */
    public void onTestSuitesRestored(ParamsTestSuitesRestored params) throws TeamRepositoryException;
}
