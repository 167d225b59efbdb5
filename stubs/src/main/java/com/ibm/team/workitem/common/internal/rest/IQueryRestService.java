// Stand-in for the team-server platform's work item IQueryRestService: the parameters of running a work item query.
package com.ibm.team.workitem.common.internal.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;

public interface IQueryRestService {
    /** Parameters of running a query given as JSON in a project area. */
    class ParmsPostExecute implements IParameterWrapper {
        public String projectAreaItemId;

        public String jsonQuery;

        public int maxResults;
    }

    /** Runs the JSON query in the project area: the summaries of the work items found. */
    IWorkItemSummaryPage postExecute(ParmsPostExecute params) throws TeamRepositoryException;
}
