// Stand-in for the test-lab sequencer's IExecutionSequenceResultHandle: handle of the result of one run of an execution sequence.
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.repository.common.IAuditableHandle;

public interface IExecutionSequenceResultHandle extends IAuditableHandle {
}
