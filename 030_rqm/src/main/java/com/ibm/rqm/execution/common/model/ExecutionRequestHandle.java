package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionRequestHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/*
 * Execution Request
 * @api
 * @model handleOnly="true"
 *		extends="com.ibm.rqm.execution.common.IExecutionRequestHandle"
 * 	 	annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:7B1'"
 *		annotation = "DatabaseAnnotation tableName='ExReq'"
 */
public interface ExecutionRequestHandle extends SimpleItemHandle,
		IExecutionRequestHandle {
}
