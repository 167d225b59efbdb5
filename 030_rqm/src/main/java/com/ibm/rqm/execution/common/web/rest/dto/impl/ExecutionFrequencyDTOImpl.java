/*
 * Holds one execution frequency entry as an EMF object with four features: an int value and three
 * strings, name, literal and itemid. Every feature follows one pattern: a field with a default, a
 * bit in ALL_FLAGS recording whether it was set explicitly, a setter and unsetter that update both
 * and notify listeners when required, and an isSet query. The reflective eGet, eSet, eUnset and
 * eIsSet methods turn an absolute feature id into a relative one with EOFFSET_CORRECTION and
 * dispatch on the RestPackage constants, handing unknown ids to HelperImpl. toString prints each
 * feature or <unset>.
 */
package com.ibm.rqm.execution.common.web.rest.dto.impl;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionFrequencyDTO;
import com.ibm.rqm.execution.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionFrequencyDTOImpl extends HelperImpl implements ExecutionFrequencyDTO {

    /**
     * Set-state bits: 2 value, 4 name, 8 literal, 16 itemid. Keeping them in one int lets isSet
     * tell a field explicitly set to its default, such as 0 or null, from one never set.
     */
    protected int ALL_FLAGS = 0;

    protected static final int VALUE_EDEFAULT = 0;

    protected int value = VALUE_EDEFAULT;

    protected static final int VALUE_ESETFLAG = 2;

    protected static final String NAME_EDEFAULT = null;

    protected String name = NAME_EDEFAULT;

    protected static final int NAME_ESETFLAG = 4;

    protected static final String LITERAL_EDEFAULT = null;

    protected String literal = LITERAL_EDEFAULT;

    protected static final int LITERAL_ESETFLAG = 8;

    protected static final String ITEMID_EDEFAULT = null;

    protected String itemid = ITEMID_EDEFAULT;

    protected static final int ITEMID_ESETFLAG = 16;

    protected ExecutionFrequencyDTOImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RestPackage.Literals.EXECUTION_FREQUENCY_DTO;
    }

    public int getValue() {
        return value;
    }

    /**
     * oldValueESet is read before the bit is turned on, so the notification reports a set-state
     * change only on the first set after creation or after an unset.
     */
    public void setValue(int newValue) {
        int oldValue = value;
        value = newValue;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        ALL_FLAGS |= VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_FREQUENCY_DTO__VALUE + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));

    }

    public void unsetValue() {
        int oldValue = value;
        boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
        // After unsetting, getValue returns 0, the same as after setValue(0); only isSetValue
        // tells them apart.
        value = VALUE_EDEFAULT;
        ALL_FLAGS &= ~VALUE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_FREQUENCY_DTO__VALUE + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
    }

    public boolean isSetValue() {
        return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
    }

    public String getName() {
        return name;
    }

    /**
     * A null name is accepted and still turns on NAME_ESETFLAG, so isSetName is true and toString
     * prints null instead of <unset>.
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_FREQUENCY_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_FREQUENCY_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    public boolean isSetName() {
        return (ALL_FLAGS & NAME_ESETFLAG) != 0;
    }

    public String getLiteral() {
        return literal;
    }

    public void setLiteral(String newLiteral) {
        String oldLiteral = literal;
        literal = newLiteral;
        boolean oldLiteralESet = (ALL_FLAGS & LITERAL_ESETFLAG) != 0;
        ALL_FLAGS |= LITERAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL + EOFFSET_CORRECTION, oldLiteral, literal, !oldLiteralESet));
    }

    /**
     * Returns literal to null and clears its bit; the UNSET notification carries the old value and
     * reports a set-state change only if the feature had been set.
     */
    public void unsetLiteral() {
        String oldLiteral = literal;
        boolean oldLiteralESet = (ALL_FLAGS & LITERAL_ESETFLAG) != 0;
        literal = LITERAL_EDEFAULT;
        ALL_FLAGS &= ~LITERAL_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL + EOFFSET_CORRECTION, oldLiteral, LITERAL_EDEFAULT, oldLiteralESet));
    }

    public boolean isSetLiteral() {
        return (ALL_FLAGS & LITERAL_ESETFLAG) != 0;
    }

    public String getItemid() {
        return itemid;
    }

    /**
     * Same pattern as setName with bit 16; no check skips the notification when the new itemid
     * equals the old one.
     */
    public void setItemid(String newItemid) {
        String oldItemid = itemid;
        itemid = newItemid;
        boolean oldItemidESet = (ALL_FLAGS & ITEMID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEMID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID + EOFFSET_CORRECTION, oldItemid, itemid, !oldItemidESet));
    }

    public void unsetItemid() {
        String oldItemid = itemid;
        boolean oldItemidESet = (ALL_FLAGS & ITEMID_ESETFLAG) != 0;
        itemid = ITEMID_EDEFAULT;
        ALL_FLAGS &= ~ITEMID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID + EOFFSET_CORRECTION, oldItemid, ITEMID_EDEFAULT, oldItemidESet));
    }

    public boolean isSetItemid() {
        return (ALL_FLAGS & ITEMID_ESETFLAG) != 0;
    }

    // Feature ids are relative: 1 = value, 2 = name, 3 = literal, 4 = itemid
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Case labels are RestPackage constants, so they must be compile-time constants, and the
        // correction maps an absolute id onto them. For example, if the constant for value is 1
        // and the EClass places value at id 3, the correction is 2 and eGet(3) returns the boxed
        // value.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_FREQUENCY_DTO__VALUE:
                return new Integer(getValue());
            case RestPackage.EXECUTION_FREQUENCY_DTO__NAME:
                return getName();
            case RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL:
                return getLiteral();
            case RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID:
                return getItemid();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_FREQUENCY_DTO__VALUE:
                // The value feature expects an Integer; null or another type throws
                // NullPointerException or ClassCastException, while the string features accept
                // null.
                setValue(((Integer) newValue).intValue());
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__NAME:
                setName((String) newValue);
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL:
                setLiteral((String) newValue);
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID:
                setItemid((String) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        // Each case resets one feature to its default and clears its bit; ids outside these four
        // go to HelperImpl.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_FREQUENCY_DTO__VALUE:
                unsetValue();
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__NAME:
                unsetName();
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL:
                unsetLiteral();
                return;
            case RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID:
                unsetItemid();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        // Reports the flag bit, not whether the field differs from its default, so a value set to
        // 0 still counts as set.
        switch (featureID - EOFFSET_CORRECTION) {
            case RestPackage.EXECUTION_FREQUENCY_DTO__VALUE:
                return isSetValue();
            case RestPackage.EXECUTION_FREQUENCY_DTO__NAME:
                return isSetName();
            case RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL:
                return isSetLiteral();
            case RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID:
                return isSetItemid();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == ExecutionFrequencyDTO.class) {
            // Within the ExecutionFrequencyDTO interface each id maps to itself after correction;
            // an id of that interface not listed here returns -1 without reaching the superclass.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case RestPackage.EXECUTION_FREQUENCY_DTO__VALUE:
                    return RestPackage.EXECUTION_FREQUENCY_DTO__VALUE + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_FREQUENCY_DTO__NAME:
                    return RestPackage.EXECUTION_FREQUENCY_DTO__NAME + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL:
                    return RestPackage.EXECUTION_FREQUENCY_DTO__LITERAL + EOFFSET_CORRECTION;
                case RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID:
                    return RestPackage.EXECUTION_FREQUENCY_DTO__ITEMID + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // For a proxy only the superclass text is returned and no feature is listed.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        // Features are printed in id order; with value set to 3 and name set to Daily while
        // literal and itemid are unset, the text ends (value: 3, name: Daily, literal: <unset>,
        // itemid: <unset>).
        result.append(" (value: ");
        if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
            result.append(value);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", literal: ");
        if ((ALL_FLAGS & LITERAL_ESETFLAG) != 0)
            result.append(literal);
        else
            result.append("<unset>");
        result.append(", itemid: ");
        if ((ALL_FLAGS & ITEMID_ESETFLAG) != 0)
            result.append(itemid);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * Difference between the id the EClass reports for value and the RestPackage constant for it;
     * adding it turns a constant into an absolute id and subtracting it does the reverse, computed
     * once when the class is initialized.
     */
    private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_FREQUENCY_DTO.getFeatureID(RestPackage.Literals.EXECUTION_FREQUENCY_DTO__VALUE) - RestPackage.EXECUTION_FREQUENCY_DTO__VALUE;
} //ExecutionFrequencyDTOImpl
