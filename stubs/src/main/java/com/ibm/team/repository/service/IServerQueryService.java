// Stand-in for the team-server platform's IServerQueryService: server-side data queries answered as a cursor.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;

public interface IServerQueryService {

    /** Runs the data query with the parameters; the caller closes the result. */
    IDataQueryResult queryData(IDataQuery query, Object[] parameters) throws TeamRepositoryException;
}
