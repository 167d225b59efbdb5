// Stand-in for the test-lab sequencer's IStep: one step of an execution sequence (e.g. a TEST step naming an execution task by its external id).
package com.ibm.rational.test.lm.sequencer.common;

public interface IStep {
    String getStepType();

    String getExternalStepId();
}
