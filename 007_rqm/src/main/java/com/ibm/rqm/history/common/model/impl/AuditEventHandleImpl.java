package com.ibm.rqm.history.common.model.impl;

import com.ibm.rqm.history.common.model.AuditEventHandle;
import com.ibm.rqm.history.common.model.HistoryPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Audit Event Handle</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class AuditEventHandleImpl extends SimpleItemHandleImpl implements AuditEventHandle {
	/**
	 * Bitmap containing attribute state information.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * Initializes an instance of this class.
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected AuditEventHandleImpl() {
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
		return HistoryPackage.Literals.AUDIT_EVENT_HANDLE;
	}

} //AuditEventHandleImpl
