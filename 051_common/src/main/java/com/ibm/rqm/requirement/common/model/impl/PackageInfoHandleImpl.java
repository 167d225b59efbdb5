package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.PackageInfoHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>Package Info Handle</b></em>'.<!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class PackageInfoHandleImpl extends SimpleItemHandleImpl implements PackageInfoHandle {
	/**
	 * Bit field holding the flags of this object.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected PackageInfoHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
protected EClass eStaticClass() {
		return RequirementPackage.Literals.PACKAGE_INFO_HANDLE;
	}

} //PackageInfoHandleImpl
