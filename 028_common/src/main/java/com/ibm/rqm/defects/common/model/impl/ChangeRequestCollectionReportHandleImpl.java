package com.ibm.rqm.defects.common.model.impl;

import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ModelPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class ChangeRequestCollectionReportHandleImpl extends SimpleItemHandleImpl implements ChangeRequestCollectionReportHandle {

	/**
	 * The flags representing all Boolean attributes.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Constructs a new Handle object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected ChangeRequestCollectionReportHandleImpl() {
		super();
	}

	/**
	 * Returns the meta object for this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 */
	protected EClass eStaticClass() {
		return ModelPackage.Literals.CHANGE_REQUEST_COLLECTION_REPORT_HANDLE;
	}

} //ChangeRequestCollectionReportHandleImpl
