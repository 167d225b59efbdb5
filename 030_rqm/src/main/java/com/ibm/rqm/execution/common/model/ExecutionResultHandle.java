package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultHandle;

/*
 * Axis: Script Result
 * @model handleOnly="true"
 *		extends="com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle"
 *		extends="com.ibm.rqm.execution.common.IExecutionResultHandle"
 * 	 	annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:154'"
 *      annotation = "DatabaseAnnotation tableName='TerRes'"
 */
public interface ExecutionResultHandle extends ExecutionTaskResultHandle,
		IExecutionResultHandle {
}
