package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IExecutionElement2Handle;
import com.ibm.rqm.planning.common.model.ExecutionElement2Helper;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * The implementation of the model object '<em><b>ExecutionElement2Helper</b></em>'.
 * @generated
 */
public class ExecutionElement2HelperImpl extends HelperImpl implements ExecutionElement2Helper {
    /**
     * Bits of the set state (and of the boolean values) of the features of this class.
     * @generated
     */
    protected int ALL_FLAGS = 0;

    /**
     * The difference between the runtime feature ids of this class and the static ids below.
     * @generated
     */
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getExecutionElement2Helper().getFeatureID(
            PlanningPackage.eINSTANCE.getExecutionElement2Helper_Element2()) - 1;

    /**
     * @generated
     */
    protected ExecutionElement2HelperImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getExecutionElement2Helper();
    }

    /**
     * The cached value of the '{@link #getElement2() <em>Element2</em>}' reference.
     * @generated
     */
    protected IExecutionElement2Handle element2;

    /**
     * The flag representing whether the Element2 reference has been set.
     * @generated
     */
    protected static final int ELEMENT2_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public IExecutionElement2Handle getElement2() {
        if (element2 != null && ((EObject) element2).eIsProxy()) {
            InternalEObject oldElement2 = (InternalEObject) element2;
            element2 = (IExecutionElement2Handle) eResolveProxy(oldElement2);
            if (element2 != oldElement2 && eNotificationRequired())
                eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1 + EOFFSET_CORRECTION, oldElement2, element2));
        }
        return element2;
    }

    /**
     * @generated
     */
    public void setElement2(IExecutionElement2Handle newElement2) {
        IExecutionElement2Handle oldElement2 = element2;
        element2 = newElement2;
        boolean oldElement2ESet = (ALL_FLAGS & ELEMENT2_ESETFLAG) != 0;
        ALL_FLAGS |= ELEMENT2_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldElement2, element2, !oldElement2ESet));
    }

    /**
     * @generated
     */
    public void unsetElement2() {
        IExecutionElement2Handle oldElement2 = element2;
        boolean oldElement2ESet = (ALL_FLAGS & ELEMENT2_ESETFLAG) != 0;
        element2 = null;
        ALL_FLAGS &= ~ELEMENT2_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldElement2, null, oldElement2ESet));
    }

    /**
     * @generated
     */
    public boolean isSetElement2() {
        return (ALL_FLAGS & ELEMENT2_ESETFLAG) != 0;
    }

    /**
     * The default value of the '{@link #getElement2StateIdentifier() <em>Element2StateIdentifier</em>}' attribute.
     * @generated
     */
    protected static final UUID ELEMENT2_STATE_IDENTIFIER_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getElement2StateIdentifier() <em>Element2StateIdentifier</em>}' attribute.
     * @generated
     */
    protected UUID element2StateIdentifier = ELEMENT2_STATE_IDENTIFIER_EDEFAULT;

    /**
     * The flag representing whether the Element2StateIdentifier attribute has been set.
     * @generated
     */
    protected static final int ELEMENT2_STATE_IDENTIFIER_ESETFLAG = 1 << 1;

    /**
     * @generated
     */
    public UUID getElement2StateIdentifier() {
        return element2StateIdentifier;
    }

    /**
     * @generated
     */
    public void setElement2StateIdentifier(UUID newElement2StateIdentifier) {
        UUID oldElement2StateIdentifier = element2StateIdentifier;
        element2StateIdentifier = newElement2StateIdentifier;
        boolean oldElement2StateIdentifierESet = (ALL_FLAGS & ELEMENT2_STATE_IDENTIFIER_ESETFLAG) != 0;
        ALL_FLAGS |= ELEMENT2_STATE_IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldElement2StateIdentifier, element2StateIdentifier, !oldElement2StateIdentifierESet));
    }

    /**
     * @generated
     */
    public void unsetElement2StateIdentifier() {
        UUID oldElement2StateIdentifier = element2StateIdentifier;
        boolean oldElement2StateIdentifierESet = (ALL_FLAGS & ELEMENT2_STATE_IDENTIFIER_ESETFLAG) != 0;
        element2StateIdentifier = ELEMENT2_STATE_IDENTIFIER_EDEFAULT;
        ALL_FLAGS &= ~ELEMENT2_STATE_IDENTIFIER_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldElement2StateIdentifier, ELEMENT2_STATE_IDENTIFIER_EDEFAULT, oldElement2StateIdentifierESet));
    }

    /**
     * @generated
     */
    public boolean isSetElement2StateIdentifier() {
        return (ALL_FLAGS & ELEMENT2_STATE_IDENTIFIER_ESETFLAG) != 0;
    }

    /**
     * @generated
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                return getElement2();
            case 2:
                return getElement2StateIdentifier();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * @generated
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case 1:
                setElement2((IExecutionElement2Handle) newValue);
                return;
            case 2:
                setElement2StateIdentifier((UUID) newValue);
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
                unsetElement2();
                return;
            case 2:
                unsetElement2StateIdentifier();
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
                return isSetElement2();
            case 2:
                return isSetElement2StateIdentifier();
        }
        return super.eIsSet(featureID);
    }
} //ExecutionElement2HelperImpl
