// Stand-in for the test-lab sequencer's IStepExecution: the execution of one sequence step, and its result values.
package com.ibm.rational.test.lm.sequencer.extend;

public interface IStepExecution {
    enum StepResultEnum {
        UNKNOWN, PASS, FAIL, BLOCKED, ERROR, INCONCLUSIVE, PAUSED, IN_PROGRESS, COMPLETE, CANCELLED
    }
}
