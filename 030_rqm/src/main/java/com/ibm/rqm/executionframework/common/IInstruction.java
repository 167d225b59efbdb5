/*
 * Declares an instruction helper holding a type, a request id and an item id, each with a getter
 * and setter.
 */
package com.ibm.rqm.executionframework.common;

import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IHelperType;

public interface IInstruction extends IHelper {
	/**
	 * Resolved once, from the execution model's instruction class name in the execution namespace.
	 */
	IHelperType HELPER_TYPE = IHelperType.IRegistry.INSTANCE.getHelperType(
		com.ibm.rqm.execution.common.model.ExecutionPackage.eINSTANCE.getInstruction().getName(),
		"com.ibm.rqm.execution");

	InstructionType getInstructionType();
	
	void setInstructionType(InstructionType instructionType);
	
	String getRequestId();
	
	void setRequestId(String requestId);
	
	String getItemId();
	
	void setItemId(String itemId); 
}
