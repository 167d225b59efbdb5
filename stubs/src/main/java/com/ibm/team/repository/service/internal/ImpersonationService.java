// Stand-in for the team-server platform's impersonation service: runs work in the context of another contributor.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;

import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * Runs the work as the contributor, with an empty set and the current locales, wrapping any
 * failure in ExecutionException.
 */
public class ImpersonationService extends AbstractService implements IImpersonationService {

    public void runAs(IContributorHandle contributor, final ImpersonationRunnable runnable) throws ExecutionException {
        TeamServiceContext context = new TeamServiceContext(contributor, Collections.<String>emptySet(),
                TeamServiceContext.getCurrent().getLocales());
        try {
            TeamServiceContext.runIn(context, new Callable<Object>() {
                public Object call() throws Exception {
                    runnable.run();
                    return null;
                }
            });
        } catch (Exception e) {
            throw new ExecutionException(e);
        }
    }
}
