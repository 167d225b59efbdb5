/*
 * A concrete handle for versioned execution scripts that inherits everything from
 * VersionableItemHandleImpl and only reports its own EClass to reflective EMF calls.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VersionedExecutionScriptHandle;

import org.eclipse.emf.ecore.EClass;

public class VersionedExecutionScriptHandleImpl extends VersionableItemHandleImpl implements
		VersionedExecutionScriptHandle {

	protected VersionedExecutionScriptHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getVersionedExecutionScriptHandle();
	}

}
