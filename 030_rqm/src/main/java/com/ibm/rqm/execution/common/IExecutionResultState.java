package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * Locally defined states for execution results.
 * 
 */
public interface IExecutionResultState
	extends IExecutionResultStateHandle, ISimpleItem {
    
	/**
	 * Item type found by the model class name when the interface loads.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
			getExecutionResultState().getName(), "com.ibm.rqm.execution");

	/**
	 * Profile that loads only the state identifier, for matching a state handle to its id without
	 * the label, severity or visibility.
	 */
	public static final String[] RESULT_STATE_ID_PROFILE = { ExecutionPackage.eINSTANCE
			.getExecutionResultState_Id().getName() };

	/* Attributes */
    /**
     * Returns the state identifier
     * 
     * @return The state identifier
     * 
     */
    public String getId();

    /**
     * Returns the short textual label for the state
     * 
     * @return The short textual label for the state
     * 
     */
    public String getName();

    /**
     * Returns a number indicating the severity of the state
     * 
     * @return A number indicating the severity of the state
     * 
     */
    public int getSeverity();

    /**
     * Returns the project area of the state
     * 
     * @return The project area of the state
     * 
     */
    public IProjectAreaHandle getProjectArea();

    /**
     * Returns a flag indicating whether the state is visible
     * 
     * @return A flag indicating whether the state is visible
     * 
     */
    public boolean isVisible();

    /**
     * Sets the state identifier
     * 
     * @param id The state identifier
     * 
     */
    public void setId(String id);

   /**
    * Sets the short textual label for the state
    * 
    * @param name The short textual label for the state
    * 
    */
    public void setName(String name);

    /**
     * Sets a number indicating the severity of the state
     * 
     * @param severity A number indicating the severity of the state
     * 
     */
    public void setSeverity(int severity);

    /**
     * Sets the project area of the state
     * 
     * @param projectArea The project area of the state
     * 
     */
    public void setProjectArea(IProjectAreaHandle projectArea);

    /**
     * Sets a flag indicating whether the state is visible
     * 
     * @param visible A flag indicating whether the state is visible
     * 
     */
    public void setVisible(boolean visible);
    
}
