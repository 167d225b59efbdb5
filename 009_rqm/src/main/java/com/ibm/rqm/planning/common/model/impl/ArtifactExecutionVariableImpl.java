package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.common.IExecutionVariableHandle;
import com.ibm.rqm.common.IExecutionVariableValueHandle;
import com.ibm.rqm.planning.common.model.ArtifactExecutionVariable;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>ArtifactExecutionVariable</b></em>'.
 * @generated
 */
public class ArtifactExecutionVariableImpl extends HelperImpl implements ArtifactExecutionVariable {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getArtifactExecutionVariable().getFeatureID(
            PlanningPackage.eINSTANCE.getArtifactExecutionVariable_ExecutionVariable()) - 1;

    /**
     * @generated
     */
    protected ArtifactExecutionVariableImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getArtifactExecutionVariable();
    }

    /**
     * The cached value of the '{@link #getExecutionVariable() <em>ExecutionVariable</em>}' reference.
     * @generated
     */
    protected IExecutionVariableHandle executionVariable;

    /**
     * The flag representing whether the ExecutionVariable reference has been set.
     * @generated
     */
    protected static final int EXECUTION_VARIABLE_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IExecutionVariableHandle getExecutionVariable() {
        if (executionVariable != null && ((EObject) executionVariable).eIsProxy()) {
            InternalEObject oldExecutionVariable = (InternalEObject) executionVariable;
            executionVariable = (IExecutionVariableHandle) eResolveProxy(oldExecutionVariable);
            if (executionVariable != oldExecutionVariable && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1 + EOFFSET_CORRECTION, oldExecutionVariable, executionVariable));
        }
        return executionVariable;
    }

    /**
     * @generated
     */
    public void setExecutionVariable(IExecutionVariableHandle newExecutionVariable) {
        IExecutionVariableHandle oldExecutionVariable = executionVariable;
        executionVariable = newExecutionVariable;
        boolean oldExecutionVariableESet = (ALL_FLAGS & EXECUTION_VARIABLE_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_VARIABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldExecutionVariable, executionVariable, !oldExecutionVariableESet));
    }

    /**
     * @generated
     */
    public void unsetExecutionVariable() {
        IExecutionVariableHandle oldExecutionVariable = executionVariable;
        boolean oldExecutionVariableESet = (ALL_FLAGS & EXECUTION_VARIABLE_ESETFLAG) != 0;
        executionVariable = null;
        ALL_FLAGS &= ~EXECUTION_VARIABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldExecutionVariable, null, oldExecutionVariableESet));
    }

    /**
     * @generated
     */
    public boolean isSetExecutionVariable() {
        return (ALL_FLAGS & EXECUTION_VARIABLE_ESETFLAG) != 0;
    }

    /**
     * The cached value of the '{@link #getExecutionVariableValue() <em>ExecutionVariableValue</em>}' reference.
     * @generated
     */
    protected IExecutionVariableValueHandle executionVariableValue;

    /**
     * The flag representing whether the ExecutionVariableValue reference has been set.
     * @generated
     */
    protected static final int EXECUTION_VARIABLE_VALUE_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public IExecutionVariableValueHandle getExecutionVariableValue() {
        if (executionVariableValue != null && ((EObject) executionVariableValue).eIsProxy()) {
            InternalEObject oldExecutionVariableValue = (InternalEObject) executionVariableValue;
            executionVariableValue = (IExecutionVariableValueHandle) eResolveProxy(oldExecutionVariableValue);
            if (executionVariableValue != oldExecutionVariableValue && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2 + EOFFSET_CORRECTION, oldExecutionVariableValue, executionVariableValue));
        }
        return executionVariableValue;
    }

    /**
     * @generated
     */
    public void setExecutionVariableValue(IExecutionVariableValueHandle newExecutionVariableValue) {
        IExecutionVariableValueHandle oldExecutionVariableValue = executionVariableValue;
        executionVariableValue = newExecutionVariableValue;
        boolean oldExecutionVariableValueESet = (ALL_FLAGS & EXECUTION_VARIABLE_VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= EXECUTION_VARIABLE_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldExecutionVariableValue, executionVariableValue, !oldExecutionVariableValueESet));
    }

    /**
     * @generated
     */
    public void unsetExecutionVariableValue() {
        IExecutionVariableValueHandle oldExecutionVariableValue = executionVariableValue;
        boolean oldExecutionVariableValueESet = (ALL_FLAGS & EXECUTION_VARIABLE_VALUE_ESETFLAG) != 0;
        executionVariableValue = null;
        ALL_FLAGS &= ~EXECUTION_VARIABLE_VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldExecutionVariableValue, null, oldExecutionVariableValueESet));
    }

    /**
     * @generated
     */
    public boolean isSetExecutionVariableValue() {
        return (ALL_FLAGS & EXECUTION_VARIABLE_VALUE_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getExecutionVariable();
            case 2:
                return getExecutionVariableValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setExecutionVariable((IExecutionVariableHandle) newValue);
                return;
            case 2:
                setExecutionVariableValue((IExecutionVariableValueHandle) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * @generated
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                unsetExecutionVariable();
                return;
            case 2:
                unsetExecutionVariableValue();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * @generated
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return isSetExecutionVariable();
            case 2:
                return isSetExecutionVariableValue();
        }
        return super.eIsSet(featureID);
    }
} //ArtifactExecutionVariableImpl
