package com.ibm.rqm.executionframework.common.service;

/**
 * This object stores the number of enqueued write requests for a given adapter.
 * <p>
 * It is used to synchronize concurrent update of requests by adapters.
 * </p> 
 */
public class WriteSynchronizationObject {

    /**
     * The GUID of the adapter.
     */
    public String itemId;

    /**
     * The number of requests enqueued for writes.
     */
    public int count = 0;

    /**
     * The write counter starts at zero; callers increment and decrement count around each enqueued
     * write for this adapter.
     */
    public WriteSynchronizationObject(String itemId) {
        this.itemId = itemId;
    }
}
