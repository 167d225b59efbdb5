package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IUuidFilterValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.UuidFilterValue;
import com.ibm.team.repository.common.UUID;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Uuid Filter Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.UuidFilterValueImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 */
public class UuidFilterValueImpl extends FilterValueImpl<UUID> implements
                UuidFilterValue {
    /**
     * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
     * @see #getValues()
     */
    protected EList values;

    // Shifts the local feature number (3) to the feature ID the package actually assigns
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getUuidFilterValue()
            .getFeatureID(PlanningPackage.eINSTANCE.getUuidFilterValue_Values()) - PlanningPackage.UUID_FILTER_VALUE__VALUES;

    protected UuidFilterValueImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getUuidFilterValue();
    }

    /**
     * Returns the value of the '<em><b>Values</b></em>' attribute list.
     * The list contents are of type {@link com.ibm.team.repository.common.UUID}.
     * @return the value of the '<em>Values</em>' attribute list.
     * @see #isSetValues()
     * @see #unsetValues()
     * @see com.ibm.rqm.planning.common.model.PlanningPackage#getUuidFilterValue_Values()
     */
    public List getValues() {
        // The list is created lazily, so an unread, never-set feature has no list and counts as
        // unset.
        if (values == null) {
            // An unsettable list remembers being set even when it is empty, which is different
            // from never having been set.
            values = new EDataTypeEList.Unsettable(UUID.class, this,
                            PlanningPackage.UUID_FILTER_VALUE__VALUES + EOFFSET_CORRECTION);
        }
        return values;
    }

    public void unsetValues() {
        // With no list yet there is nothing to unset, so the call does nothing.
        if (values != null)
            ((InternalEList.Unsettable) values).unset();
    }

    /**
     * @return whether the value of the '<em>Values</em>' attribute list is set.
     * @see #unsetValues()
     * @see #getValues()
     */
    public boolean isSetValues() {
        // A null list means never set; otherwise the list's own set state decides.
        if (values != null && ((InternalEList.Unsettable) values).isSet())
            return true;
        return false;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.UUID_FILTER_VALUE__VALUES:
                return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.UUID_FILTER_VALUE__VALUES:
                // Clear then addAll replaces the contents while keeping the list instance, and
                // leaves it marked set even if newValue is empty. A null newValue throws after the
                // clear.
                getValues().clear();
                getValues().addAll((Collection) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.UUID_FILTER_VALUE__VALUES:
                unsetValues();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case PlanningPackage.UUID_FILTER_VALUE__VALUES:
                return isSetValues();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // IUuidFilterValue contributes no features here, so every ID from it maps to -1.
        if (baseClass == IUuidFilterValue.class) {
            return -1;
        }
        if (baseClass == UuidFilterValue.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case PlanningPackage.UUID_FILTER_VALUE__VALUES:
                    return PlanningPackage.UUID_FILTER_VALUE__VALUES + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // A proxy shows only the inherited form, without its values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (values: ");
        // Appends "null" when the list has never been created.
        result.append(values);
        result.append(')');
        return result.toString();
    }

} //UuidFilterValueImpl
