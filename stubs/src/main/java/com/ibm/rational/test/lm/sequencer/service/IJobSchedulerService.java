// Stand-in for the test-lab sequencer's IJobSchedulerService: the schedules that start jobs (execution sequences). Compile-only: not registered here.
package com.ibm.rational.test.lm.sequencer.service;

import com.ibm.rational.test.lm.sequencer.common.IJobScheduler;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

public interface IJobSchedulerService {
    /** The scheduler of the job of the given item id, or null. */
    IJobScheduler findJobSchedulerByJob(IProjectAreaHandle projectArea, boolean includeArchived, UUID jobItemId) throws TeamRepositoryException;

    IJobScheduler save(IJobScheduler scheduler) throws TeamRepositoryException;
}
