package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IInstruction;
import com.ibm.team.repository.common.model.Helper;

/**
 * Instruction Data
 * 
 * @api
 * 
 * @model extends="com.ibm.team.repository.common.model.Helper"
 * @extends com.ibm.rqm.execution.common.IInstruction
 *          annotation="dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId = 'IDCCD556:DE1'"
 * 
 */
public interface Instruction extends Helper, IInstruction {

	/**
	 * Request Id: Id to uniquely identify the calling operation. The operation can locate the
	 * return data by this id. This field is also useful in distributed agents. It can return the
	 * requestId to caller so that caller can new know which previous request the data returned is
	 * for.
	 */
	String getRequestId();

	/**
	 * The request id lets a caller match returned data to the call that asked for it, so each
	 * outstanding instruction needs a distinct id.
	 */
	void setRequestId(String newRequestId);

	void unsetRequestId();

	boolean isSetRequestId();

	/**
	 * Instruction type: String instruction operation or name. Value can be one of
	 * IInstruction.GET_MESSAGES, IInstruction.ADD_MESSAGES, etc.
	 */
	String getInstructionType();

	/**
	 * The type is a free string. The IInstruction constants are the documented values, but the
	 * signature does not restrict the setter to them.
	 */
	void setInstructionType(String type);

	void unsetInstructionType();

	boolean isSetInstructionType();

	/**
	 * optional item id- if instruction is for a particular item
	 */
	String getItemId();

	/**
	 * The item id is optional; isSetItemId tells whether the instruction names a particular item.
	 */
	void setItemId(String newItemId);

	void unsetItemId();

	boolean isSetItemId();
}
