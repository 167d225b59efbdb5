// Stand-in for the team-server platform's IQueryResult: the result of a work item query, read one by one.
package com.ibm.team.workitem.common.query;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IQueryResult<T> {
    boolean hasNext(IProgressMonitor monitor);

    T next(IProgressMonitor monitor);

    ResultSize getResultSize(IProgressMonitor monitor);

    /** How many results there are. */
    class ResultSize {
        private final int total;

        private final int totalAvailable;

        public ResultSize(int total, int totalAvailable) {
            this.total = total;
            this.totalAvailable = totalAvailable;
        }

        public int getTotal() {
            return this.total;
        }

        public int getTotalAvailable() {
            return this.totalAvailable;
        }
    }
}
