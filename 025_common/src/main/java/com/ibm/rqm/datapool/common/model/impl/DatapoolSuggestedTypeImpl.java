/*
 * Holds the two optional values of a suggested-type helper object, an int and a string, and
 * reports every change to EMF listeners. Each attribute has a value field plus a bit in ALL_FLAGS
 * that records whether it has been set. Because of that bit, an explicit set to the default still
 * differs from never having been set. The typed set, unset and isSet methods do the work. The
 * reflective eGet, eSet, eUnset and eIsSet route feature IDs to them after removing
 * EOFFSET_CORRECTION, and pass any other ID to HelperImpl.
 */
package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolSuggestedType;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DatapoolSuggestedTypeImpl extends HelperImpl
        implements DatapoolSuggestedType {

	/**
	 * Per-instance bit set of "has been set" flags. This class uses only bit 1 (value 2) and bit 2
	 * (value 4).
	 */
	protected int ALL_FLAGS = 0;
    /**
     * The default value of the '{@link #getSuggestedType() <em>Suggested Type</em>}' attribute.
     * @see #getSuggestedType()
     */
	protected static final int SUGGESTED_TYPE_EDEFAULT = 0;

	/**
     * The cached value of the '{@link #getSuggestedType() <em>Suggested Type</em>}' attribute.
     * @see #getSuggestedType()
     */
    protected int suggestedType = SUGGESTED_TYPE_EDEFAULT;

    /**
     * The flag representing whether the Suggested Type attribute has been set.
     */
    protected static final int SUGGESTED_TYPE_ESETFLAG = 1 << 1;

    /**
     * The default value of the '{@link #getSuggestedClassName() <em>Suggested Class Name</em>}' attribute.
     * @see #getSuggestedClassName()
     */
    protected static final String SUGGESTED_CLASS_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSuggestedClassName() <em>Suggested Class Name</em>}' attribute.
     * @see #getSuggestedClassName()
     */
    protected String suggestedClassName = SUGGESTED_CLASS_NAME_EDEFAULT;

    /**
     * The flag representing whether the Suggested Class Name attribute has been set.
     */
    protected static final int SUGGESTED_CLASS_NAME_ESETFLAG = 1 << 2;

    /**
     * The offset between the feature ID the EClass assigns to suggestedType (counting inherited
     * features) and the package constant. If, for example, the class reported 5 and the constant
     * were 0, the offset would be 5, and eGet(6, ...) would map to constant 1, suggestedClassName.
     */
    private static final int EOFFSET_CORRECTION = DatapoolPackage.Literals.DATAPOOL_SUGGESTED_TYPE
            .getFeatureID(DatapoolPackage.Literals.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE) - DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE;

    protected DatapoolSuggestedTypeImpl() {
        super();
    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
     */
	protected EClass eStaticClass() {
		return DatapoolPackage.Literals.DATAPOOL_SUGGESTED_TYPE;
	}
	
    public int getSuggestedType() {
        return suggestedType;
    }

    /**
     * The notification's last argument is true only when this call moves the attribute from unset
     * to set. For example, a first set(3) reports old 0, new 3 and true; a second set(3) still
     * notifies, with false.
     */
    public void setSuggestedType(int newSuggestedType) {
        int oldSuggestedType = suggestedType;
        suggestedType = newSuggestedType;
        // The old flag is read before the bit is set on the next line. Reading it afterward would
        // always give true, and the unset-to-set change would never be reported.
        boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= SUGGESTED_TYPE_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE,
                    oldSuggestedType,
                    suggestedType,
                    !oldSuggestedTypeESet));
        }
    }

    /**
     * Restores the default 0 and clears the flag. The notification marks a set-state change only
     * if the attribute had been set before.
     */
    public void unsetSuggestedType() {
        int oldSuggestedType = suggestedType;
        boolean oldSuggestedTypeESet = (ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0;
        suggestedType = SUGGESTED_TYPE_EDEFAULT;
        ALL_FLAGS &= (~SUGGESTED_TYPE_ESETFLAG);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE,
                    oldSuggestedType,
                    SUGGESTED_TYPE_EDEFAULT,
                    oldSuggestedTypeESet));
        }
    }

    /**
     * Depends only on the flag, not the value, so after setSuggestedType(0) this returns true even
     * though the value equals the default.
     */
    public boolean isSetSuggestedType() {
        if ((ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0) return true;
        return false;
    }

    public String getSuggestedClassName() {
        return suggestedClassName;
    }

    /**
     * Null is accepted and still counts as set, so isSetSuggestedClassName is true after
     * setSuggestedClassName(null).
     */
    public void setSuggestedClassName(String newSuggestedClassName) {
        String oldSuggestedClassName = suggestedClassName;
        suggestedClassName = newSuggestedClassName;
        boolean oldSuggestedClassNameESet = (ALL_FLAGS & SUGGESTED_CLASS_NAME_ESETFLAG) != 0;
        ALL_FLAGS |= SUGGESTED_CLASS_NAME_ESETFLAG;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                    Notification.SET,
                    EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME,
                    oldSuggestedClassName,
                    suggestedClassName,
                    !oldSuggestedClassNameESet));
        }
    }

    /**
     * Resets the string to the default null and clears its flag; the notification follows the same
     * rule as unsetSuggestedType.
     */
    public void unsetSuggestedClassName() {
        String oldSuggestedClassName = suggestedClassName;
        boolean oldSuggestedClassNameESet = (ALL_FLAGS & SUGGESTED_CLASS_NAME_ESETFLAG) != 0;
        suggestedClassName = SUGGESTED_CLASS_NAME_EDEFAULT;
        ALL_FLAGS &= (~SUGGESTED_CLASS_NAME_ESETFLAG);
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this,
                    Notification.UNSET,
                    EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME,
                    oldSuggestedClassName,
                    SUGGESTED_CLASS_NAME_EDEFAULT,
                    oldSuggestedClassNameESet));
        }
    }

    public boolean isSetSuggestedClassName() {
        if ((ALL_FLAGS & SUGGESTED_CLASS_NAME_ESETFLAG) != 0) return true;
        return false;
    }

    /**
     * The subtraction turns the runtime feature ID back into a package constant. The int is boxed,
     * and resolve and coreType do not affect these two features.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE:
                return new Integer(getSuggestedType());
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME:
                return getSuggestedClassName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE:
                // The value must be an Integer: a null value throws NullPointerException, and any
                // other type throws ClassCastException.
                setSuggestedType(((Integer)newValue).intValue());
                return;
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME:
                setSuggestedClassName((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE:
                unsetSuggestedType();
                return;
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME:
                unsetSuggestedClassName();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE:
                return isSetSuggestedType();
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME:
                return isSetSuggestedClassName();
        }
        return super.eIsSet(featureID);
    }

    /* (non-Javadoc)
     * @see org.eclipse.emf.ecore.impl.EObjectImpl#eDerivedStructuralFeatureID(int, java.lang.Class)
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == IDatapoolSuggestedType.class) {
            switch (baseFeatureID) {
                default: return -1;
            }
        }
        if (baseClass == DatapoolSuggestedType.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
                case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE: return EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_TYPE;
                case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME: return EOFFSET_CORRECTION + DatapoolPackage.DATAPOOL_SUGGESTED_TYPE__SUGGESTED_CLASS_NAME;
                default: return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    public String toString() {
        // Proxies print only the superclass text, because their attribute values are not loaded.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (suggestedType: ");
        // Unset attributes print as <unset> rather than their default. For example, type set to 3
        // with no class name gives "(suggestedType: 3, suggestedClassName: <unset>)".
        if ((ALL_FLAGS & SUGGESTED_TYPE_ESETFLAG) != 0) result.append(suggestedType); else result.append("<unset>");
        result.append(", suggestedClassName: ");
        if ((ALL_FLAGS & SUGGESTED_CLASS_NAME_ESETFLAG) != 0) result.append(suggestedClassName); else result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
