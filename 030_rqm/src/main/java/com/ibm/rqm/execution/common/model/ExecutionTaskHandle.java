package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/* *
 * Resource: Execution Task handle
 * 
 * @model annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:DF'"
 *        annotation = "DatabaseAnnotation tableName='ExTask'"
 *        handleOnly="true"
 *        extends="com.ibm.rqm.execution.common.IExecutionTaskHandle"
 */
public interface ExecutionTaskHandle extends SimpleItemHandle,
        IExecutionTaskHandle {

}
