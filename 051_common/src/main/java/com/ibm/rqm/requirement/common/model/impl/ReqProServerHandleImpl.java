package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProServerHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Req Pro Server Handle</b></em>'. <!-- end-user-doc -->
 * 
 * @generated
 */
public class ReqProServerHandleImpl extends SimpleItemHandleImpl implements
		ReqProServerHandle
{
	/**
	 * Defines Bitwise flags.
	 * 
	 * @generated NOT
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ReqProServerHandleImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass()
	{
		return RequirementPackage.Literals.REQ_PRO_SERVER_HANDLE;
	}

} // ReqProServerHandleImpl
