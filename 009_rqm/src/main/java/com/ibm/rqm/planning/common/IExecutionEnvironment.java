/*
 * Declares the persisted execution environment: an auditable item, referred to through its handle
 * type, whose content is a map from string keys to string values.
 */
package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IItemType;

import java.util.Map;

/**
 * Persistent aspect interface for ExecutionEnvironment.
 *
 */
public interface IExecutionEnvironment extends IExecutionEnvironmentHandle, IAuditable {

    /**
     * Looked up from the model's execution-environment class name within the planning namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(
            PlanningPackage.eINSTANCE.getExecutionEnvironment().getName(),
            "com.ibm.rqm.planning");
    
	public Map<String, String> getExecutionEnvironmentEntries();
    
}
