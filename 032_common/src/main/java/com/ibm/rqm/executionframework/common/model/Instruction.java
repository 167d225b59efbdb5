/*
 * Declares an instruction's three attributes: request id, instruction type and item id. Each has
 * an unset and isSet pair, so callers can tell a stored value from one never set.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.team.repository.common.model.Helper;

public interface Instruction extends Helper, IInstruction {
	String getRequestId();

	void setRequestId(String value);

	void unsetRequestId();

	boolean isSetRequestId();

	InstructionType getInstructionType();

	void setInstructionType(InstructionType value);

	void unsetInstructionType();

	boolean isSetInstructionType();

	String getItemId();

	void setItemId(String value);

	void unsetItemId();

	boolean isSetItemId();
}
