/*
 * Holds a helper object with three string features (key, value and property type), tracks for each
 * whether it has been explicitly set, and notifies listeners of every change. Typed setters and
 * unsetters update a bit in ALL_FLAGS along with the field. The reflective EMF methods shift
 * incoming feature IDs by EOFFSET_CORRECTION before dispatching to them, and any ID not owned here
 * goes to HelperImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.PropertyEntry;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PropertyEntryImpl extends HelperImpl implements PropertyEntry {
	/**
	 * Bits 1, 2 and 3 record whether key, value and property type are set; the field values alone
	 * cannot tell an explicit empty string from the default.
	 */
	protected int ALL_FLAGS = 0;
	protected static final String KEY_EDEFAULT = ""; //$NON-NLS-1$
	protected String key = KEY_EDEFAULT;
	protected static final int KEY_ESETFLAG = 1 << 1;
	protected static final String VALUE_EDEFAULT = ""; //$NON-NLS-1$
	protected String value = VALUE_EDEFAULT;
	protected static final int VALUE_ESETFLAG = 1 << 2;
	protected static final String PROPERTY_TYPE_EDEFAULT = ""; //$NON-NLS-1$
	protected String propertyType = PROPERTY_TYPE_EDEFAULT;
	protected static final int PROPERTY_TYPE_ESETFLAG = 1 << 3;
	// Shift between the generated feature IDs and the IDs of the runtime EClass
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getPropertyEntry()
			.getFeatureID(PlanningPackage.eINSTANCE.getPropertyEntry_Key()) - PlanningPackage.PROPERTY_ENTRY__KEY;

	protected PropertyEntryImpl() {
		super();
	}

	/**
	 * The EClass returned here is also the one EOFFSET_CORRECTION is computed against.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getPropertyEntry();
	}

	public String getKey() {
		return key;
	}

	/**
	 * Stores the key even when null and marks it set. The notification's last argument is true
	 * only when the key was previously unset.
	 */
	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// Must run before the flag is ORed in, or the first-set case would never be reported.
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PROPERTY_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
	}

	/**
	 * Resets to the empty default and clears the bit. It reports a set-state change only when the
	 * key had been set, so a second unset sends false.
	 */
	public void unsetKey() {
		String oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PROPERTY_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
	}

	public boolean isSetKey() {
		return (((ALL_FLAGS & KEY_ESETFLAG) != 0));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PROPERTY_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PROPERTY_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return (((ALL_FLAGS & VALUE_ESETFLAG) != 0));
	}

	public String getPropertyType() {
		return propertyType;
	}

	/**
	 * Same pattern as setKey, using bit 3. The notification carries the corrected runtime feature
	 * ID, not the raw generated constant.
	 */
	public void setPropertyType(String newPropertyType) {
		String oldPropertyType = propertyType;
		propertyType = newPropertyType;
		boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= PROPERTY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE + EOFFSET_CORRECTION, oldPropertyType, propertyType, !oldPropertyTypeESet));
	}

	/**
	 * Clearing bit 3 makes isSetPropertyType false and toString print <unset> even though the
	 * field is an empty string.
	 */
	public void unsetPropertyType() {
		String oldPropertyType = propertyType;
		boolean oldPropertyTypeESet = (ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0;
		propertyType = PROPERTY_TYPE_EDEFAULT;
		ALL_FLAGS &= ~PROPERTY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE + EOFFSET_CORRECTION, oldPropertyType, PROPERTY_TYPE_EDEFAULT, oldPropertyTypeESet));
	}

	public boolean isSetPropertyType() {
		return (((ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0));
	}

	/**
	 * The incoming runtime ID minus EOFFSET_CORRECTION selects the case. All three features are
	 * plain strings, so the resolve and coreType flags only matter for inherited features passed
	 * to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PROPERTY_ENTRY__KEY:
			return getKey();
		case PlanningPackage.PROPERTY_ENTRY__VALUE:
			return getValue();
		case PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE:
			return getPropertyType();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The casts assume a String or null; any other object type throws ClassCastException here.
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PROPERTY_ENTRY__KEY:
			setKey((String)newValue);
			return;
		case PlanningPackage.PROPERTY_ENTRY__VALUE:
			setValue((String)newValue);
			return;
		case PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE:
			setPropertyType((String)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
			return;
		}
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PROPERTY_ENTRY__KEY:
			unsetKey();
			return;
		case PlanningPackage.PROPERTY_ENTRY__VALUE:
			unsetValue();
			return;
		case PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE:
			unsetPropertyType();
			return;
		default:
			super.eUnset(featureID);
			return;
		}
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case PlanningPackage.PROPERTY_ENTRY__KEY:
			return isSetKey();
		case PlanningPackage.PROPERTY_ENTRY__VALUE:
			return isSetValue();
		case PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE:
			return isSetPropertyType();
		default:
			return super.eIsSet(featureID);
		}
	}

	/**
	 * IPropertyEntry yields -1, meaning no matching feature. For PropertyEntry, the three known
	 * IDs come back unchanged after the correction is removed and re-added, and other IDs give -1.
	 * Any other class is handed to HelperImpl.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IPropertyEntry.class) {
			return -1;
		}
		if (baseClass == PropertyEntry.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case PlanningPackage.PROPERTY_ENTRY__KEY:
				return PlanningPackage.PROPERTY_ENTRY__KEY + EOFFSET_CORRECTION;
			case PlanningPackage.PROPERTY_ENTRY__VALUE:
				return PlanningPackage.PROPERTY_ENTRY__VALUE + EOFFSET_CORRECTION;
			case PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE:
				return PlanningPackage.PROPERTY_ENTRY__PROPERTY_TYPE + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Lists all three features and prints <unset> for any whose bit is off. For a proxy only the
	 * superclass text is returned.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: "); //$NON-NLS-1$
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0) result.append(key);
		else result.append("<unset>"); //$NON-NLS-1$
		result.append(", value: "); //$NON-NLS-1$
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0) result.append(value);
		else result.append("<unset>"); //$NON-NLS-1$
		result.append(", propertyType: "); //$NON-NLS-1$
		if ((ALL_FLAGS & PROPERTY_TYPE_ESETFLAG) != 0) result.append(propertyType);
		else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //PropertyEntryImpl
