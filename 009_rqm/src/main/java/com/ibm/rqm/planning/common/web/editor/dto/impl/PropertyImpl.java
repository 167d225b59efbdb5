/*
 * Stores a Property's id and value strings, sends EMF change notifications on each set or unset,
 * and routes the reflective eGet, eSet, eUnset and eIsSet calls to the typed accessors by feature
 * ID. One int of bit flags, shared by both features, records which of them has been set.
 */
package com.ibm.rqm.planning.common.web.editor.dto.impl;

import com.ibm.rqm.planning.common.web.editor.dto.EditorPackage;
import com.ibm.rqm.planning.common.web.editor.dto.Property;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Data object with two optional string features, id and value. Each one
 * tracks whether it has been set, separately from its value.
 */
public class PropertyImpl extends EObjectImpl implements Property {
	/**
	 * Bit 0 (ID_ESETFLAG) marks id as set and bit 1 (VALUE_ESETFLAG) marks value; for example,
	 * after setValue alone the flags are 2, and after both sets they are 3.
	 */
	protected int ALL_FLAGS = 0;

	protected PropertyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EditorPackage.Literals.PROPERTY;
	}

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1 << 0;

	public String getId() {
		return id;
	}

	/**
	 * Setting null still counts as set, because the flag is raised whatever the new value. The
	 * notification's last argument is true only when this call turns the flag on, such as the
	 * first setId on a fresh object.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.PROPERTY__ID, oldId, id,
					!oldIdESet));
	}

	/**
	 * Restores the null default and clears the flag; the notification reports an is-set change
	 * only if the flag was on before this call.
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.PROPERTY__ID, oldId,
					ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected static final int VALUE_ESETFLAG = 1 << 1;

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, EditorPackage.PROPERTY__VALUE, oldValue,
					value, !oldValueESet));
	}

	public void unsetValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, EditorPackage.PROPERTY__VALUE,
					oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
			return true;
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case EditorPackage.PROPERTY__ID:
			return getId();
		case EditorPackage.PROPERTY__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The cast throws ClassCastException if a non-String value is passed for either feature.
		switch (featureID) {
		case EditorPackage.PROPERTY__ID:
			setId((String) newValue);
			return;
		case EditorPackage.PROPERTY__VALUE:
			setValue((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case EditorPackage.PROPERTY__ID:
			unsetId();
			return;
		case EditorPackage.PROPERTY__VALUE:
			unsetValue();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case EditorPackage.PROPERTY__ID:
			return isSetId();
		case EditorPackage.PROPERTY__VALUE:
			return isSetValue();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without feature values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// The flag, not the value, decides here: a feature set to null prints as null, while one
		// never set, or unset, prints <unset>.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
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
}
