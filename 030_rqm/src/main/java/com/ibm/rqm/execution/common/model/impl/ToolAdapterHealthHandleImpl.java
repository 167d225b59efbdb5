package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ToolAdapterHealthHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tool Adapter Health Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 * @generated
 */
public class ToolAdapterHealthHandleImpl extends SimpleItemHandleImpl implements ToolAdapterHealthHandle {
	/**
	 * The flags representing which features have been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eIsSet(int)
	 * @see #eSet(int, Object)
	 * @see #eUnset(int)
	 * @generated
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * <!-- begin-user-doc -->
	 * Creates an instance.
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ToolAdapterHealthHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TOOL_ADAPTER_HEALTH_HANDLE;
	}

} //ToolAdapterHealthHandle
