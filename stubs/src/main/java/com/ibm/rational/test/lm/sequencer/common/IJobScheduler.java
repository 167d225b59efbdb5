// Stand-in for the test-lab sequencer's IJobScheduler: the schedule item that starts a job (an execution sequence) at its next time. Compile-only.
package com.ibm.rational.test.lm.sequencer.common;

import com.ibm.team.repository.common.IAuditable;

import java.util.Date;

public interface IJobScheduler extends IAuditable {
    void setNextScheduledTime(Date time);
}
