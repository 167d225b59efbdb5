package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;

/* *
 * Resource: Execution Result Group
 * 
 * @model handleOnly="true"
 *        annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:FC'"
 *        annotation = "DatabaseAnnotation tableName='ExRes'"
 *        extends="com.ibm.rqm.execution.common.model.ExecutionTaskResultHandle"
 *        extends="com.ibm.rqm.execution.common.IExecutionResultGroupHandle"
 */
public interface ExecutionResultGroupHandle extends ExecutionTaskResultHandle,
        IExecutionResultGroupHandle {

}
