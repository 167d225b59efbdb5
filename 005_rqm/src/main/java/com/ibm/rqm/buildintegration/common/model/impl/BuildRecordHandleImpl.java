/*
 * Handle type for a build record: it extends the auditable handle base and only reports the
 * build-record-handle metaclass taken from the package literals.
 */
package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.model.BuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class BuildRecordHandleImpl extends AuditableHandleImpl
		implements BuildRecordHandle {
	protected int ALL_FLAGS = 0;

	protected BuildRecordHandleImpl() {
		super();
	}

	@Override
    protected EClass eStaticClass() {
		// The factory's classifier switch matches on this metaclass's ID.
		return BuildintegrationPackage.Literals.BUILD_RECORD_HANDLE;
	}

} //BuildRecordHandleImpl
