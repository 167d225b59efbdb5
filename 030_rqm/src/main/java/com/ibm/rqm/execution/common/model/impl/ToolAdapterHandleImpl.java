package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.ToolAdapterHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Tool Adapter Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * </p>
 *
 */
public class ToolAdapterHandleImpl extends SimpleItemHandleImpl implements ToolAdapterHandle {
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
	protected ToolAdapterHandleImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected EClass eStaticClass() {
		return ExecutionPackage.Literals.TOOL_ADAPTER_HANDLE;
	}

} //ToolAdapterHandle
