// Stand-in for the team-server platform's IInListValueSource: a one-pass source of the values of a large _in list.
package com.ibm.team.repository.common.query.ast;

import com.ibm.team.repository.common.TeamRepositoryException;

public interface IInListValueSource<T> {
    boolean hasNext() throws TeamRepositoryException;

    T next() throws TeamRepositoryException;
}
