// Stand-in for the test-lab sequencer's IExecutionSequenceResult: the result of one run of an execution sequence. Compile-only (ITEM_TYPE is not registered: null).
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

public interface IExecutionSequenceResult extends IAuditable, IExecutionSequenceResultHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ExecutionSequenceResult", "com.ibm.rational.test.lm.sequencer"); //$NON-NLS-1$ //$NON-NLS-2$

    /** The run's result, a name of IStepExecution.StepResultEnum. */
    String getResult();

    IExecutionSequenceHandle getExecutionSequence();

    int getId();

    String getExternalId();

    IProjectAreaHandle getProjectArea();
}
