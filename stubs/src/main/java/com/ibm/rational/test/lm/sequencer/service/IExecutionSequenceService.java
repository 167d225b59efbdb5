// Stand-in for the test-lab sequencer's IExecutionSequenceService: the execution sequences and their results. Compile-only: not registered here.
package com.ibm.rational.test.lm.sequencer.service;

import com.ibm.rational.test.lm.sequencer.common.IExecutionSequenceResult;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IExecutionSequenceService {
    IExecutionSequenceResult[] getAllExecutionSequenceResultsForSequence(IProjectAreaHandle projectArea, boolean includeArchived, int sequenceId,
            boolean complete) throws TeamRepositoryException;

    void deleteItem(IItemHandle item) throws TeamRepositoryException;
}
