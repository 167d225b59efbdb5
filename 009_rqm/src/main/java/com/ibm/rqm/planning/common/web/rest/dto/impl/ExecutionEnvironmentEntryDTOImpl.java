/*
 * Represents one key/value string pair of the execution-environment map as both an EMF object and
 * a BasicEMap.Entry, which lets an EcoreEMap hold it directly. Key and value each have a flag bit
 * in ALL_FLAGS, typed set and unset methods that notify listeners, and reflective eGet, eSet,
 * eUnset and eIsSet that map corrected feature ID 1 to the key and 2 to the value. The Entry
 * methods at the end wrap the typed accessors, cast Object arguments to String, and cache the
 * key's hash for the map.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ExecutionEnvironmentEntryDTOImpl extends HelperImpl implements ExecutionEnvironmentEntryDTO, BasicEMap.Entry {
	protected static final String KEY_EDEFAULT = null;
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * Bit 2 marks an explicit key set and bit 4 an explicit value set; a key or value set to null
	 * still counts as set.
	 */
	protected int ALL_FLAGS = 0;
	protected String key = KEY_EDEFAULT;
	protected String value = VALUE_EDEFAULT;

	protected static final int KEY_ESETFLAG = 1 << 1;
	protected static final int VALUE_ESETFLAG = 1 << 2;

	/**
	 * With the key at feature ID k, the correction is k - 1, so the key maps to 1 and the value,
	 * addressed as 2 + correction, to 2.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY_DTO
			.getFeatureID(RestPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY_DTO__KEY) - 1;

	protected ExecutionEnvironmentEntryDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.EXECUTION_ENVIRONMENT_ENTRY_DTO;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getKey_2();
		case 2:
			return getValue_2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			setKey((String) newValue);
			return;
		case 2:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			unsetKey();
			return;
		case 2:
			unsetValue();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return isSetKey();
		case 2:
			return isSetValue();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Translates an ID relative to the ExecutionEnvironmentEntryDTO interface; an unknown ID
		// there gives -1, and other base classes go to the superclass.
		if (baseClass == ExecutionEnvironmentEntryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		// Unset features print as "<unset>": with key "os" set and value untouched, the suffix is
		// " (key: os, value: <unset>)".
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
			result.append(key);
		else
			result.append("<unset>");
		result.append(", value: ");
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
			result.append(value);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	public String getKey_2() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// Read before the flag is raised, so the notification can say whether the key went from
		// unset to set.
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
	}

	public void unsetKey() {
		String oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
	}

	public boolean isSetKey() {
		return (ALL_FLAGS & KEY_ESETFLAG) != 0;
	}

	public String getValue_2() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		String oldValue = value;
		// Read before clearing, so the UNSET notice reports a set-state change only if the value
		// had been set.
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
	}


	/* The entry of the DTO's environment map: key and value as the map sees them. */

	protected int hash = -1;

	/**
	 * -1 marks "not yet computed": the first call stores the key's hashCode, or 0 for a null key,
	 * and later calls return the stored number until setHash replaces it.
	 */
	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public Object getKey() {
		return getKey_2();
	}

	/**
	 * The cast throws ClassCastException for a non-String key; null passes through and still marks
	 * the key as set.
	 */
	public void setKey(Object key) {
		setKey((String) key);
	}

	public Object getValue() {
		return getValue_2();
	}

	/**
	 * Follows the Map.Entry contract by returning the previous value, read before the typed setter
	 * overwrites it.
	 */
	public Object setValue(Object value) {
		Object oldValue = getValue();
		setValue((String) value);
		return oldValue;
	}

	/**
	 * Finds the map that holds this entry by reading the container's containment feature; EMF's
	 * one-argument eGet asks for the core type, so the container returns its EMap, and an entry
	 * with no container gives null.
	 */
	public EMap getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap) container.eGet(eContainmentFeature());
	}
}
