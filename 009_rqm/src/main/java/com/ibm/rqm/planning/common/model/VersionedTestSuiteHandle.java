package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedTestSuiteHandle;

/**
 * A representation of the model object '<em><b>Versioned Test Suite Handle</b></em>'.
 */
public interface VersionedTestSuiteHandle extends VersionableItemHandle, IVersionedTestSuiteHandle {
} // VersionedTestSuiteHandle
