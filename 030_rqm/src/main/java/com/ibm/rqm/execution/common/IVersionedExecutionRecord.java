/*
 * Declares a versioned item that points back, through a handle, to the execution record it
 * versions.
 */
package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.repository.common.IItemType;

/**
 * A versioned representation of {@link IExecutionRecord}.
 * 
 */
public interface IVersionedExecutionRecord extends IVersionedExecutionRecordHandle, IVersionableItem {
    
    /**
     * Item type looked up by the model class name of VersionedExecutionRecord.
     */
    IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType( ExecutionPackage.eINSTANCE.getVersionedExecutionRecord().getName(), "com.ibm.rqm.execution");
    /* Model Attributes */

    public static final String EXECUTION_RECORD_PROPERTY = ExecutionPackage.eINSTANCE.getVersionedExecutionRecord_ExecutionRecord().getName();
    
    /**
     * Returns a handle only, not the full record.
     */
    public IExecutionRecordHandle getExecutionRecord();
    
    public void setExecutionRecord(IExecutionRecordHandle execHandle);

}
