// Stand-in for the test-lab sequencer's IExecutionSequence: an execution sequence, its steps and project area. Compile-only: no sequence items are made here (the item type
// is not registered, so ITEM_TYPE is null).
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

public interface IExecutionSequence extends IAuditable, IExecutionSequenceHandle {
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType("ExecutionSequence", "com.ibm.rational.test.lm.sequencer"); //$NON-NLS-1$ //$NON-NLS-2$

    int getId();

    String getInternalId();

    String getExternalId();

    String getName();

    boolean isArchived();

    IProjectAreaHandle getProjectArea();

    List<IStep> getSteps();
}
