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

}
