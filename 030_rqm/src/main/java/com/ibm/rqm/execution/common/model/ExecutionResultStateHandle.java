package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/*
 * Axis: Test Execution
 * @model handleOnly="true"
 *		extends="com.ibm.rqm.execution.common.IExecutionResultStateHandle"
 * 	 	annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:152'"
 * 	 	annotation = "DatabaseAnnotation tableName='ExResState'"
 */
public interface ExecutionResultStateHandle extends SimpleItemHandle,
		IExecutionResultStateHandle {

}
