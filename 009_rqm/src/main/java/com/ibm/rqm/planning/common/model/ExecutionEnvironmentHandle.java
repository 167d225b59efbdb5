package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * A representation of the model handle object '<em><b>Execution Environment Handle</b></em>'. <!--
 * end-user-doc -->
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getExecutionEnvironmentHandle()
 * @model extendedMetaData="name='ExecutionEnvironmentHandle'"
 * @generated
 */
public interface ExecutionEnvironmentHandle extends AuditableHandle, IExecutionEnvironmentHandle {
} // ExecutionEnvironmentHandle
