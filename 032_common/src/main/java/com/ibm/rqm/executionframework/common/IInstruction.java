package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * This interface represents a key/value pair for any number of instructions. This might include
 * registering webhooks for result updates.
 * 
 */
public interface IInstruction extends IHelper {
    /**
     * {@link IHelperType} instance representing {@link IInstruction}. The item's type id is the
     * same as the EClass. name
     */
    public static final IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
            ExecutionframeworkPackage.eINSTANCE.getInstruction().getName(), "com.ibm.rqm.executionframework"); //$NON-NLS-1$

	/**
	 * This is the type of instruction to be performed
	 */
	InstructionType getInstructionType();

	/**
	 * Sets the type of instruction this is
	 */
	void setInstructionType(InstructionType instructionType);

	/**
	 * If an item has been created for this reqeust, put it's id here. E.g. an execution result will
	 * be created for a script execution
	 */
	String getRequestId();

	/**
	 * If an item has been created for this reqeust, put it's id here. E.g. an execution result will
	 * be created for a script execution
	 */
	void setRequestId(String requestId);

	/**
	 * Id for ewi, script, other item to be executed
	 */
	String getItemId();

	/**
	 * Id for ewi, script, other item to be executed
	 */
	void setItemId(String itemId);
}
