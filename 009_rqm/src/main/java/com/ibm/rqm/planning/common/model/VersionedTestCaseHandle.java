package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;

/**
 * A representation of the model object '<em><b>Versioned Test Case Handle</b></em>'.
 */
public interface VersionedTestCaseHandle extends VersionableItemHandle, IVersionedTestCaseHandle {
} // VersionedTestCaseHandle
