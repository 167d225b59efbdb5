package com.ibm.rqm.execution.common;

/**
 * Handle for IVersionedExecutionRecord
 *
 */
public interface IVersionedExecutionRecordHandle extends IVersionableItemHandle {

}
