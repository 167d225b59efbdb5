package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IUserSearchTermAttribute;
import com.ibm.rqm.common.IUserSearchTermAttributeHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.UserTermAttribute;
import com.ibm.rqm.deployment.model.UserTermAttributeHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class UserTermAttributeImpl extends SearchTermAttributeImpl<IContributorHandle> implements UserTermAttribute {
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getValues()
     * @generated
     * @ordered
     */
    protected EList<IContributorHandle> values;

    /**
     * Constructor, use factory method instead.
     * 
     * @generated
     */
    protected UserTermAttributeImpl() {
        super();
    }

    /**
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return DeploymentPackage.Literals.USER_TERM_ATTRIBUTE;
    }

    private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.USER_TERM_ATTRIBUTE.getFeatureID(DeploymentPackage.Literals.USER_TERM_ATTRIBUTE__VALUES)
        - DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES;

    public List<IContributorHandle> getValues() {
        if (values == null) {
            values = new EObjectResolvingEList.Unsettable<IContributorHandle>(IContributorHandle.class,
                this, DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION);
        }
        return values;
    }

    /**
     * This unsets the '{@link com.ibm.rqm.deployment.model.UserTermAttribute#getValues <em>Values</em>}' reference list.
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
     * This returns whether the '{@link com.ibm.rqm.deployment.model.UserTermAttribute#getValues <em>Values</em>}' reference list is set.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #unsetValues()
     * @see #getValues()
     * @return whether the value of the '<em>Values</em>' reference list is set.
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
    public Object eGet(int _featureID, boolean _resolve, boolean _coreType) {
        switch (_featureID - EOFFSET_CORRECTION) {
        case DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES:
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
        case DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES:
            getValues().clear();
            getValues().addAll((Collection<? extends IContributorHandle>) newValue);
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
        case DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES:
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
        case DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES:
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
        if (baseClass == IUserSearchTermAttributeHandle.class) {
            return -1;
        }
        if (baseClass == UserTermAttributeHandle.class) {
            return -1;
        }
        if (baseClass == IUserSearchTermAttribute.class) {
            return -1;
        }
        if (baseClass == UserTermAttribute.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES:
                return DeploymentPackage.USER_TERM_ATTRIBUTE__VALUES + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

} // UserTermAttributeImpl
