package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;

/**
 * A representation of the model object '<em><b>Versioned Test Plan Handle</b></em>'.
 */
public interface VersionedTestPlanHandle extends VersionableItemHandle, IVersionedTestPlanHandle {
} // VersionedTestPlanHandle
