package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementInfoHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle implementation for requirement info items.
 */
public class RequirementInfoHandleImpl extends SimpleItemHandleImpl
		implements RequirementInfoHandle {
	/** Bit set for boolean attribute values and their set-state flags. */
	protected int ALL_FLAGS = 0;
	
	/**
	 * The handle starts with ALL_FLAGS at 0, so every boolean value and set-state bit in it begins
	 * cleared.
	 */
	protected RequirementInfoHandleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This identifies the handle by the REQUIREMENT_INFO_HANDLE class of the registered
		// package, not the full info class.
		return RequirementPackage.Literals.REQUIREMENT_INFO_HANDLE;
	}


} //RequirementInfoHandleImpl
