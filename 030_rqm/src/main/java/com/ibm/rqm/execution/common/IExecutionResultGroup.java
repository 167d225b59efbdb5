package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IExtensibleItem;
import com.ibm.team.repository.common.IItemType;

import java.util.List;

/**
 * Result groups represent the contents of a set of test executions, tracking
 * the suite elements and their execution state.
 * 
 */
public interface IExecutionResultGroup 
	extends IExecutionResultGroupHandle, IExecutionTaskResult, IExtensibleItem,
			ICloneableExecutionItem
{

	/**
	 * Item type found by the model class name when the interface loads.
	 */
	public static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(ExecutionPackage.eINSTANCE.
			getExecutionResultGroup().getName(), "com.ibm.rqm.execution");

	/**
	 * Profile that loads the suite elements together with the halt on failure flag, since deciding
	 * which later elements become blocked needs both.
	 */
	public static final String[] ELEMENT_PROFILE = {
			ExecutionPackage.eINSTANCE.getExecutionResultGroup_Elements().getName(),
			ExecutionPackage.eINSTANCE.getExecutionResultGroup_HaltOnFailure().getName()
	};
	
	/**
	 * Model feature name of the group's state, which is kept as a plain string rather than a state
	 * handle.
	 */
	public static final String STATE_PROPERTY = ExecutionPackage.eINSTANCE.getExecutionResultGroup_State().getName();
	
	/**
	 * One-property profile, for reading the state without loading elements.
	 */
	public static final String[] STATE_PROFILE = { STATE_PROPERTY };

    // -- State --
    /**
     * Returns the state of the result group
     * 
     * @return The state of the result group
     */
    public String getState();
    
    /**
     * Sets the state of the result group
     * 
     * @param state The state of the result group
     */
    public void setState(String state);
    
    // -- Associations --
	/**
	 * Returns the associated elements for this container
	 * 
	 * @return The associated elements for this container
	 */
	public List<ITestExecutionSuiteElement> getElements();

    
    /**
     * Returns the creator of the result group
     * 
     * @return The creator of the result group
     */
    public IContributorHandle getCreator();

    
    /**
     * Sets the creator of the result group
     * 
     * @param creator The creator of the result group
     */
    public void setCreator(IContributorHandle creator);

    // -- Attributes --
    /**
     * Returns whether the elements are executed sequentially
     * 
     * @return Whether the elements are executed sequentially
     */
    public boolean isSequentialExecution();
    
    /**
     * Sets whether the elements are executed sequentially
     * 
     * @param sequentialExecution Whether the elements are executed sequentially
     */
    public void setSequentialExecution(boolean sequentialExecution);

    /**
     * Returns a flag indicating whether variables are passed between the
     * child elements
     * 
     * @return A flag indicating whether variables are passed between the
     * child elements
     */
    public boolean isPassVariables();
    
    /**
     * Sets a flag indicating whether variables are passed between the
     * child elements
     * 
     * @param passVariables A flag indicating whether variables are passed between the
     * child elements
     */
    public void setPassVariables(boolean passVariables);

    /**
     * Returns whether, if one of the element produces a failing result in the suite, the results 
     * of the elements in the suite placed after the failed element are all set to be blocked
     * 
     * @return Whether the suite halts on failure
     */
    public boolean isHaltOnFailure();
    
    /**
     * Sets whether, if one of the element produces a failing result in the suite, the results 
     * of the elements in the suite placed after the failed element are all set to be blocked
     * 
     * @param haltOnFailure Whether the suite halts on failure
     */
    public void setHaltOnFailure(boolean haltOnFailure);
    
}
