// Stand-in for the team-server platform's IImpersonationService: runs work as another contributor.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IContributorHandle;

import java.util.concurrent.ExecutionException;

public interface IImpersonationService {

    interface ImpersonationRunnable {
        void run() throws Exception;
    }

    /** Runs the work as the contributor; what it throws comes back wrapped. */
    void runAs(IContributorHandle contributor, ImpersonationRunnable runnable) throws ExecutionException;
}
