package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProViewHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Req Pro View Handle</b></em>'.
 */
public class ReqProViewHandleImpl extends SimpleItemHandleImpl implements ReqProViewHandle {
    
	/**
	 * The flags.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default constructor.
	 */
	protected ReqProViewHandleImpl() {
		// Protected constructor, so instances are created by code in this package or in
		// subclasses.
		super();
	}

	/**
	 * Returns the EClass of this object.
	 */
	@Override
	protected EClass eStaticClass() {
		// This is the only override; the view handle has no features of its own beyond those of
		// SimpleItemHandleImpl.
		return RequirementPackage.Literals.REQ_PRO_VIEW_HANDLE;
	}

	
}
