/*
 * Holds two string features, an item id and a value, as an EMF model object that remembers whether
 * each one was set, separately from its content. Typed setters and unsetters change the field,
 * flip a bit in ALL_FLAGS and, when listeners need it, send a SET or UNSET notification. The
 * reflective eGet, eSet, eUnset and eIsSet methods route EMF's numeric feature IDs to those typed
 * methods after shifting them by EOFFSET_CORRECTION, so their switches see 1 for itemId and 2 for
 * value.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CustomAttributeValueDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class CustomAttributeValueDTOImpl extends HelperImpl implements CustomAttributeValueDTO {
	protected static final String ITEM_ID_EDEFAULT = null;
	protected static final String VALUE_EDEFAULT = null;

	/**
	 * Bits 2 (ITEM_ID_ESETFLAG) and 4 (VALUE_ESETFLAG) record an explicit set, so setting null
	 * still counts as set; only the unset methods clear a bit.
	 */
	protected int ALL_FLAGS = 0;
	protected String itemId = ITEM_ID_EDEFAULT;
	protected String value = VALUE_EDEFAULT;

	protected static final int ITEM_ID_ESETFLAG = 1 << 1;
	protected static final int VALUE_ESETFLAG = 1 << 2;

	/**
	 * Subtracting one from itemId's feature ID makes itemId land on 1: if itemId has ID 5, the
	 * correction is 4, and value is addressed as 2 + 4 = 6.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.CUSTOM_ATTRIBUTE_VALUE_DTO
			.getFeatureID(RestPackage.Literals.CUSTOM_ATTRIBUTE_VALUE_DTO__ITEM_ID) - 1;

	protected CustomAttributeValueDTOImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RestPackage.Literals.CUSTOM_ATTRIBUTE_VALUE_DTO;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		// The old set-state is read before the flag is raised, so the notification can say whether
		// this call moved itemId from unset to set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		// Read before the bit is cleared, so the UNSET notice reports a change of set-state only
		// if itemId had been set.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2
					+ EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
	}

	public void unsetValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2
					+ EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		return (ALL_FLAGS & VALUE_ESETFLAG) != 0;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Corrected IDs other than 1 and 2 belong to inherited features and fall through to the
		// superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			return getItemId();
		case 2:
			return getValue_2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 1:
			setItemId((String) newValue);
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
			unsetItemId();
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
			return isSetItemId();
		case 2:
			return isSetValue();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Translates an ID given relative to the CustomAttributeValueDTO interface into this
		// class's ID; an unknown ID from that interface gives -1, and other base classes go to the
		// superclass.
		if (baseClass == CustomAttributeValueDTO.class) {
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
		result.append(" (itemId: ");
		// An unset feature prints as "<unset>" while one set to null prints "null"; with itemId
		// set to "A" and value untouched, the suffix is " (itemId: A, value: <unset>)".
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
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

} // CustomAttributeValueDTOImpl
