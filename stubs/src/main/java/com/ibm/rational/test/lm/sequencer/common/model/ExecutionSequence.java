// Stand-in for the test-lab sequencer's ExecutionSequence: the model interface of execution sequence items.
package com.ibm.rational.test.lm.sequencer.common.model;

import com.ibm.rational.test.lm.sequencer.common.IExecutionSequence;

public interface ExecutionSequence extends IExecutionSequence {
}
