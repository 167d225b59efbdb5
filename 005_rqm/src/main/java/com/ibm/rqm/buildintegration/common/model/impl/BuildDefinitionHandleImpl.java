/*
 * Handle type for a build definition: it adds nothing to the auditable handle base except
 * reporting the build-definition-handle metaclass from the package literals.
 */
package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.model.BuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class BuildDefinitionHandleImpl extends AuditableHandleImpl implements BuildDefinitionHandle {
	protected int ALL_FLAGS = 0;

	protected BuildDefinitionHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF reflection uses this metaclass to decide which features the handle has.
		return BuildintegrationPackage.Literals.BUILD_DEFINITION_HANDLE;
	}
} //BuildDefinitionHandleImpl
