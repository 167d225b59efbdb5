package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedTestCaseGroupHandle;

/**
 * A representation of the model handle object '<em><b>Versioned Test Case Group Handle</b></em>'. <!--
 * begin-user-doc --> <!-- end-user-doc -->
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getVersionedTestCaseGroupHandle()
 * @model extendedMetaData="name='VersionedTestCaseGroupHandle'"
 * @generated
 */
public interface VersionedTestCaseGroupHandle extends VersionableItemHandle, IVersionedTestCaseGroupHandle {
} // VersionedTestCaseGroupHandle
