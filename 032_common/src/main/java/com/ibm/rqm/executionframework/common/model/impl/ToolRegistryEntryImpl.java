/*
 * An EMF map entry that pairs an Integer key with an IToolAdapterHandle value, so that a
 * containing EMap can hold these entries. The typed accessors record in ALL_FLAGS whether each
 * feature has been set explicitly, and they send SET, UNSET or RESOLVE notifications when
 * listeners need them. The reflective eGet, eSet, eUnset and eIsSet methods take runtime feature
 * ids, shift them by EOFFSET_CORRECTION, and pass them to those typed methods. The Map.Entry-style
 * getKey, setKey, getValue and setValue wrap the typed methods, and getHash computes the key's
 * hash once and caches it.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ToolRegistryEntryImpl extends HelperImpl implements BasicEMap.Entry {
	/**
	 * Bit set of "explicitly set" markers: bit 1 for the key and bit 2 for the value. It lets a
	 * key that was set to null differ from one never set; for example, after setTypedKey(null),
	 * ALL_FLAGS is 2 and isSetTypedKey returns true.
	 */
	protected int ALL_FLAGS = 0;

	protected static final Integer KEY_EDEFAULT = null;

	protected Integer key = KEY_EDEFAULT;

	protected static final int KEY_ESETFLAG = 1 << 1;

	protected IToolAdapterHandle value;

	protected static final int VALUE_ESETFLAG = 1 << 2;

	/**
	 * Difference between the key's feature id as the runtime EClass reports it and the package
	 * constant. Adding it turns constants into runtime ids, and the switches subtract it to turn
	 * them back; for example, a reported 5 against a constant 3 gives 2.
	 */
	private static final int EOFFSET_CORRECTION = ExecutionframeworkPackage.Literals.TOOL_REGISTRY_ENTRY
			.getFeatureID(ExecutionframeworkPackage.Literals.TOOL_REGISTRY_ENTRY__KEY)
			- ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY;

	protected ToolRegistryEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExecutionframeworkPackage.Literals.TOOL_REGISTRY_ENTRY;
	}

	public Integer getTypedKey() {
		return key;
	}

	/**
	 * The notification's last argument is true only when the key was not flagged before, so
	 * listeners can tell a first set from a replacement.
	 */
	public void setTypedKey(Integer newKey) {
		Integer oldKey = key;
		key = newKey;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		ALL_FLAGS |= KEY_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
		}
	}

	/**
	 * Restores KEY_EDEFAULT (null) and clears the bit; the notification reports whether there was
	 * a set value to remove.
	 */
	public void unsetTypedKey() {
		Integer oldKey = key;
		boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
		key = KEY_EDEFAULT;
		ALL_FLAGS &= ~KEY_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY + EOFFSET_CORRECTION, oldKey, KEY_EDEFAULT, oldKeyESet));
		}
	}

	public boolean isSetTypedKey() {
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * Resolves a proxy value lazily, stores the resolved object in the field, and notifies RESOLVE
	 * only when resolution returned a different object.
	 */
	public IToolAdapterHandle getTypedValue() {
		if (value != null && ((EObject) value).eIsProxy()) {
			InternalEObject oldValue = (InternalEObject) value;
			value = (IToolAdapterHandle) eResolveProxy(oldValue);
			if (value != oldValue) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, value));
				}
			}
		}
		return value;
	}

	/**
	 * Returns the raw field, which may still be an unresolved proxy.
	 */
	public IToolAdapterHandle basicGetTypedValue() {
		return value;
	}

	public void setTypedValue(IToolAdapterHandle newValue) {
		IToolAdapterHandle oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
		}
	}

	/**
	 * Unlike the key, the value has no default constant; unsetting always stores null.
	 */
	public void unsetTypedValue() {
		IToolAdapterHandle oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = null;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE + EOFFSET_CORRECTION, oldValue, null, oldValueESet));
		}
	}

	public boolean isSetTypedValue() {
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}

	/**
	 * The resolve flag chooses between resolving the proxy value and returning it raw; ids other
	 * than key and value go to HelperImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY:
			return getTypedKey();
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE:
			if (resolve) {
				return getTypedValue();
			}
			return basicGetTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY:
			setTypedKey((Integer) newValue);
			return;
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE:
			setTypedValue((IToolAdapterHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY:
			unsetTypedKey();
			return;
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE:
			unsetTypedValue();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY:
			return isSetTypedKey();
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE:
			return isSetTypedValue();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For Map.Entry, corrected key and value ids map to themselves and any other id gives -1;
	 * other base classes defer to the superclass.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == Map.Entry.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY:
				return ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__KEY + EOFFSET_CORRECTION;
			case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE:
				return ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY__VALUE + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the base string; otherwise the key is appended, or "<unset>" when its
	 * flag is clear, as in " (key: 7)". The value is never printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
			result.append(key);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * -1 means not yet computed; setHash can overwrite it directly.
	 */
	protected int hash = -1;

	/**
	 * Computes the hash on first call from getKey, with a null key giving 0 and key 7 giving 7. A
	 * real hash of -1 is recomputed on every call.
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
		return getTypedKey();
	}

	public void setKey(Object key) {
		setTypedKey((Integer) key);
	}

	public Object getValue() {
		return getTypedValue();
	}

	/**
	 * Reads the previous value through getValue, which may resolve a proxy before it is replaced
	 * and returned.
	 */
	public Object setValue(Object value) {
		Object oldValue = getValue();
		setTypedValue((IToolAdapterHandle) value);
		return oldValue;
	}

	/**
	 * Returns the map that holds this entry by reading the containment feature from the container,
	 * or null when the entry is not contained.
	 */
	public EMap getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap) container
				.eGet(eContainmentFeature());
	}

}
