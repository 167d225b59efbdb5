package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.common.IStringSearchTermAttribute;
import com.ibm.rqm.common.IStringSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.StrTermAttribute;
import com.ibm.rqm.deployment.model.StrTermAttributeHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class StrTermAttributeImpl extends SearchTermAttributeImpl<IPersistableString> implements StrTermAttribute {
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getValues()
     * @generated
     * @ordered
     */
    protected EList<IPersistableString> values;

    /**
     * Constructor, use factory method instead.
     * 
     * @generated
     */
    protected StrTermAttributeImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.STR_TERM_ATTRIBUTE;
    }

    private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.STR_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.STR_TERM_ATTRIBUTE__VALUES)
        - DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES;

    public List<IPersistableString> getValues() {
        if (values == null) {
            values = new EObjectContainmentEList.Unsettable<IPersistableString>(IPersistableString.class,
                this, DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION);
        }
        return values;
    }

    /**
     * This unsets the '{@link com.ibm.rqm.deployment.model.StrTermAttribute#getValues <em>Values</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSetValues()
     * @see #getValues()
     * @generated
     */
    public void unsetValues() {
        if (values != null)
            ((InternalEList.Unsettable<?>) values).unset();
    }

    /**
     * This returns whether the '{@link com.ibm.rqm.deployment.model.StrTermAttribute#getValues <em>Values</em>}' containment reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetValues()
     * @see #getValues()
     * @return whether the value of the '<em>Values</em>' containment reference list is set.
     * @generated
     */
    public boolean isSetValues() {
        if (values != null) {
            return ((InternalEList.Unsettable<?>) values).isSet();
        }
        return false;
    }

    /**
     * @override
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int _featureID, NotificationChain _msgs) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
            return ((InternalEList<?>) getValues()).basicRemove(otherEnd, _msgs);
        default:
            return super.eInverseRemove(otherEnd, _featureID, _msgs);
        }
    }

    /**
     * @override
     * @generated
     */
    @Override
    public Object eGet(int _featureID, boolean _resolve, boolean _coreType) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
            return getValues();
        default:
            return super.eGet(_featureID, _resolve, _coreType);
        }
    }

    /**
     * @override
     * @generated
     */
    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int _featureID, Object newValue) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
            getValues().clear();
            getValues().addAll((Collection<? extends IPersistableString>) newValue);
            return;
        default:
            super.eSet(_featureID, newValue);
        }
    }

    /**
     * @override
     * @generated
     */
    @Override
    public void eUnset(int _featureID) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
            unsetValues();
            return;
        default:
            super.eUnset(_featureID);
        }
    }

    /**
     * @override
     * @generated
     */
    @Override
    public boolean eIsSet(int _featureID) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
            return isSetValues();
        default:
            return super.eIsSet(_featureID);
        }
    }

    /**
     * @override
     * @generated
     */
    @Override
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
        if (baseClass == IStringSearchTermAttributeHandle.class) {
            return -1;
        }
        if (baseClass == StrTermAttributeHandle.class) {
            return -1;
        }
        if (baseClass == IStringSearchTermAttribute.class) {
            return -1;
        }
        if (baseClass == StrTermAttribute.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES:
                return DeploymentPackage.STR_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // StrTermAttributeImpl
