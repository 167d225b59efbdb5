package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProAssemblyHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>Req Pro Assembly
 * Handle</b></em>'.<!-- end-user-doc -->
 * 
 * 
 * @generated
 */
public class ReqProAssemblyHandleImpl extends SimpleItemHandleImpl implements
		ReqProAssemblyHandle {

	/**
	 * Bit field holding the flags of this object.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ReqProAssemblyHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQ_PRO_ASSEMBLY_HANDLE;
	}

} // ReqProAssemblyHandleImpl
