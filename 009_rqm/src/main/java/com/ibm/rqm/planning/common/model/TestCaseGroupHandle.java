package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.ITestCaseGroupHandle;
import com.ibm.team.repository.common.model.AuditableHandle;

/**
 * A representation of the model handle object '<em><b>Test Case Group Handle</b></em>'. <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getTestCaseGroupHandle()
 * @model extendedMetaData="name='TestCaseGroupHandle'"
 * @generated
 */
public interface TestCaseGroupHandle extends AuditableHandle, ITestCaseGroupHandle {
} // TestCaseGroupHandle
