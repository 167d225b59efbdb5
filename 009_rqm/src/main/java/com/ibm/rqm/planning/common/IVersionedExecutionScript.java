package com.ibm.rqm.planning.common;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemType;

/**
 * 
 * Interface to access Versioned Execution Script artifacts. 
 *
 */
public interface IVersionedExecutionScript extends IVersionedExecutionScriptHandle, IVersionableItem {
	
    /**
     * Registered under the VersionedExecutionScript model name in the "com.ibm.rqm.planning"
     * namespace.
     */
    public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(PlanningPackage.eINSTANCE.getVersionedExecutionScript().getName(),
            "com.ibm.rqm.planning");
    
    /**
     * Names the feature that holds the link to the execution script.
     */
    public static final String EXECUTION_SCRIPT_PROPERTY = PlanningPackage.eINSTANCE.getVersionedExecutionScript_ExecutionScript().getName();

    
    /**
	 * Returns the handle of the Script linked to Versioned Execution Script
	 * @return IExecutionScriptHandle Handle of the execution Script
	 */
	public IExecutionScriptHandle getExecutionScript();

    /**
	 * Sets the handle of the Script.
	 * 
	 * @param script Handle of the execution Script
	 */
	public void setExecutionScript(IExecutionScriptHandle script);
}
