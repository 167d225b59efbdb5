package com.ibm.rqm.deployment.model;

import com.ibm.rqm.common.ISnapshotMapHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Snapshot Map Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @see com.ibm.rqm.deployment.model.DeploymentPackage#getSnapshotMapHandle()
 * @generated
 */
public interface SnapshotMapHandle extends SimpleItemHandle, ISnapshotMapHandle {
} // SnapshotMapHandle
