// Stand-in for the team-server platform's IDataQueryResult: the rows of a server-side data query, read one by one.
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataRow;

public interface IDataQueryResult {

    boolean hasNext() throws TeamRepositoryException;

    IDataRow nextDataRow() throws TeamRepositoryException;

    /** Frees the result; always called by the reader. */
    void close();
}
