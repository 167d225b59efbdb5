package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionTaskResultHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/*
 * Resource: Execution Task Result (handle)
 * 
 * @model annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:183'"
 *        annotation = "DatabaseAnnotation"
 *        extends="com.ibm.rqm.execution.common.IExecutionTaskResultHandle"
 */
public interface ExecutionTaskResultHandle extends AuditableHandle,
        IExecutionTaskResultHandle {

}
