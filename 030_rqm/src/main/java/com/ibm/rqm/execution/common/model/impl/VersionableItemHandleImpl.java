package com.ibm.rqm.execution.common.model.impl;

import com.ibm.rqm.execution.common.model.ExecutionPackage;
import com.ibm.rqm.execution.common.model.VersionableItemHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Versionable Item Handle</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * </ul>
 *
 * @generated
 */
public abstract class VersionableItemHandleImpl extends AuditableHandleImpl implements VersionableItemHandle {
    /**
     * Bit flags holding the boolean and "is set" state of this object's features.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    protected VersionableItemHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return ExecutionPackage.Literals.VERSIONABLE_ITEM_HANDLE;
    }

} //VersionableItemHandleImpl
