// Stand-in for the team-server platform's IQueryService: runs item and data queries and hands out their pages.
package com.ibm.team.repository.common.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQueryPage;

public interface IQueryService {
    Object[] EMPTY_PARAMETERS = new Object[0];

    /** Runs the query with the parameter values in the order its args were made; answers the first page. */
    IItemQueryPage queryItems(IItemQuery query, Object[] parameters, int pageSize) throws TeamRepositoryException;

    IDataQueryPage queryData(IDataQuery query, Object[] parameters, int pageSize) throws TeamRepositoryException;

    /** The page of an earlier result from the given position (QueryExpiredException when the token is unknown). */
    <T extends IQueryPage> T fetchPage(UUID token, int startPosition, int pageSize) throws TeamRepositoryException;

    /** Queries the items of the contexts (here: of every context the caller may read). */
    IItemQueryPage queryItemsInContext(IItemQuery query, Object[] parameters, int pageSize, UUID[] contextIds) throws TeamRepositoryException;
}
