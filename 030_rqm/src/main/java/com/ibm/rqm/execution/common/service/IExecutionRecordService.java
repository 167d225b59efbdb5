package com.ibm.rqm.execution.common.service;

import com.ibm.rqm.execution.common.IExecutionRecord;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Service for execution records: archive, unarchive and save each return the resulting record.
 */
public interface IExecutionRecordService extends ITestArtifactCommon {
	
	IExecutionRecord archive(final IExecutionRecord executionRecord) throws TeamRepositoryException;
	
	IExecutionRecord unarchive(final IExecutionRecord executionRecord) throws TeamRepositoryException;

	IExecutionRecord save(final IExecutionRecord executionRecord) throws TeamRepositoryException;

	/**
	 * Saves a versioned record of the older record model (execution work items, test execution suites): the
	 * record it holds first, when that is a working copy, then the versioned record.
	 */
	com.ibm.rqm.execution.common.IVersionedExecutionRecord save(final com.ibm.rqm.execution.common.IVersionedExecutionRecord versionedRecord)
			throws TeamRepositoryException;

	/** Archives a versioned record (older record model) with the record it holds. */
	com.ibm.rqm.execution.common.IVersionedExecutionRecord archive(final com.ibm.rqm.execution.common.IVersionedExecutionRecord versionedRecord)
			throws TeamRepositoryException;

	/** Restores an archived versioned record (older record model) with the record it holds. */
	com.ibm.rqm.execution.common.IVersionedExecutionRecord unarchive(final com.ibm.rqm.execution.common.IVersionedExecutionRecord versionedRecord)
			throws TeamRepositoryException;
}
