package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IVersionedExecutionRecord;

/**
 * Model side of IVersionedExecutionRecord, adding unset and is-set for the link to the execution
 * record.
 */
public interface VersionedExecutionRecord extends VersionableItem, VersionedExecutionRecordHandle, IVersionedExecutionRecord {
    /**
     * Returns the value of the '<em><b>Execution Record</b></em>' reference. 
     */
    IExecutionRecordHandle getExecutionRecord();

    /**
     * Sets the new value of the '{@link IVersionedExecutionRecord#getExecutionRecord <em>Execution Record</em>}' reference.
     * 
     */
    void setExecutionRecord(IExecutionRecordHandle value);
	
    /**
     * Unsets the value of the '{@link IVersionedExecutionRecord#getExecutionRecord <em>Execution Record</em>}' reference.
     * 
     */
    void unsetExecutionRecord();

    /**
     * Returns whether the value of the '{@link IVersionedExecutionRecord#getExecutionRecord <em>Execution Record</em>}' reference is set.
     * 
     * @return whether the value of the '<em>Execution Record</em>' reference is set
     */
    boolean isSetExecutionRecord();
}
