/*
 * EMF model object for a Req Pro Type handle; it holds only an unused-so-far flag word and
 * identifies itself through its static EClass.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProTypeHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class ReqProTypeHandleImpl extends SimpleItemHandleImpl implements
		ReqProTypeHandle {

	/**
	 * The flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default constructor.
	 */
	protected ReqProTypeHandleImpl() {
		super();
	}

	/**
	 * Returns the EClass of this object.
	 */
	protected EClass eStaticClass() {
		// Reflective feature lookups use the EClass returned here, so this must stay the handle
		// class.
		return RequirementPackage.Literals.REQ_PRO_TYPE_HANDLE;
	}

}
