/*
 * Holds a head value and a snapshot value of one type, both publicly mutable.
 */
package com.ibm.rqm.planning.service.operations;

public class SnapshotOpParam<T> {

    public T head;
    public T snapshot;

    public SnapshotOpParam (T aHead, T aSnapshot)
    {
        this.head = aHead;
        this.snapshot = aSnapshot;
    }
}
