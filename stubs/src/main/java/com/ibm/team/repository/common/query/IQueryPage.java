// Stand-in for the team-server platform's IQueryPage: one page of a query's results, with the token to fetch the next.
package com.ibm.team.repository.common.query;

import com.ibm.team.repository.common.UUID;

public interface IQueryPage {
    UUID getToken();

    boolean hasNext();

    int getStartPosition();

    int getNextStartPosition();

    /** Number of results on this page. */
    int getSize();

    /** Number of results of the whole query. */
    int getResultSize();
}
