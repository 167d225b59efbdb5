package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ExternalRequirementHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->An implementation of the model object '<em><b>External Requirement Handle</b></em>'.<!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class ExternalRequirementHandleImpl extends AbstractRequirementHandleImpl implements ExternalRequirementHandle {
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ExternalRequirementHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
protected EClass eStaticClass() {
		return RequirementPackage.Literals.EXTERNAL_REQUIREMENT_HANDLE;
	}

} //ExternalRequirementHandleImpl
