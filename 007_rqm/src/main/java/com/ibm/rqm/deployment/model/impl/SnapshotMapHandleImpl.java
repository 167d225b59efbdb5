/*
 * Concrete EMF handle for snapshot maps; it declares no state of its own and only reports the
 * deployment package's snapshot map handle class, inheriting everything else from
 * SimpleItemHandleImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.SnapshotMapHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class SnapshotMapHandleImpl
	extends SimpleItemHandleImpl
	implements SnapshotMapHandle
{
	protected int ALL_FLAGS = 0;

	protected SnapshotMapHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.SNAPSHOT_MAP_HANDLE;
	}

} // SnapshotMapHandleImpl
