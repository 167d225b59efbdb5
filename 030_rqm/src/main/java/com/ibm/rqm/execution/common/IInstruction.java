package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

/**
 * Helper class which represents an instruction which can be used to instruct an
 * adapter to do something.
 */
public interface IInstruction
	extends IHelper {

	/**
	 * Helper type resolved once from the model's Instruction class name. Instructions are helpers
	 * carried inside other items, not standalone items.
	 */
	IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE
			.getHelperType(ExecutionPackage.eINSTANCE.getInstruction()
					.getName(), "com.ibm.rqm.execution");
	
    // -- Attributes ---
    /**
     * Returns a string instruction type
     * 
     * @return A string instruction type
     * 
     */
    public String getInstructionType();
    
    /**
     * Sets a string instruction type
     * 
     * @param instructionType A string instruction type
     * 
     */
    public void setInstructionType(String instructionType);
    
	/**
	 * Returns a string request identifier
	 * 
	 * @return A string request identifier
	 * 
	 */
	public String getRequestId();

	/**
	 * Sets a string request identifier
	 * 
	 * @param requestId A string request identifier
	 * 
	 */
	public void setRequestId(String requestId); 	
	
	/**
	 * Returns a string item identifier
	 * 
	 * @return A string item identifier
	 * 
	 */
	public String getItemId();

	/**
	 * Sets a string item identifier
	 * 
	 * @param itemId A string item identifier
	 * 
	 */
	public void setItemId(String itemId);
	
}
