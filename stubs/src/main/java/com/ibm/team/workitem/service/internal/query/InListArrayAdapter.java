// Stand-in for the team-server platform's InListArrayAdapter: hands an array of values to a large in-list predicate.
package com.ibm.team.workitem.service.internal.query;

import com.ibm.team.repository.common.query.ast.IInListValueSource;

public class InListArrayAdapter<T> implements IInListValueSource<T> {
    private final T[] values;

    private int next;

    public InListArrayAdapter(T[] values) {
        this.values = values;
    }

    public boolean hasNext() {
        return this.next < this.values.length;
    }

    public T next() {
        return this.values[this.next++];
    }
}
