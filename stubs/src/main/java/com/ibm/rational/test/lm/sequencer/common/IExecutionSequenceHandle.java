// Stand-in for the test-lab sequencer's IExecutionSequenceHandle: handle of an execution sequence (an ordered set of test steps run as one job).
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExecutionSequenceHandle extends IAuditableHandle {
}
