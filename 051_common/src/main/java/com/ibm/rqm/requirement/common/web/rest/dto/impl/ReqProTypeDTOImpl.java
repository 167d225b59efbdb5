/*
 * Holds four attributes describing a type: name, prefix, item id and a requirement number. Each
 * keeps a value plus a bit in ALL_FLAGS that records whether it was explicitly set. The typed set
 * and unset methods update both together and notify listeners when required, and isSet reads only
 * the bit. The reflective eGet, eSet, eUnset and eIsSet methods shift an incoming feature ID by
 * EOFFSET_CORRECTION to find the attribute. They then call the typed methods, and any unmatched ID
 * is passed on to the superclass.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Set state lives in bits 2, 4, 8 and 16 of ALL_FLAGS, for name, prefix, item id and requirement
 * number in that order.
 */
public class ReqProTypeDTOImpl extends HelperImpl implements ReqProTypeDTO {
	/**
	 * Bits recording which attributes have been explicitly set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Offset between the class's feature IDs and the local numbers used in the switches.
	 * @see #eDerivedStructuralFeatureID(int, Class)
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_TYPE_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_TYPE_DTO__NAME) - RestPackage.REQ_PRO_TYPE_DTO__NAME;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected static final String PREFIX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPrefix() <em>Prefix</em>}' attribute.
	 * @see #getPrefix()
	 */
	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}' attribute.
	 * @see #getItemId()
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getRequirementNum() <em>Requirement Num</em>}' attribute.
	 * @see #getRequirementNum()
	 */
	protected static final int REQUIREMENT_NUM_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRequirementNum() <em>Requirement Num</em>}' attribute.
	 * @see #getRequirementNum()
	 */
	protected int requirementNum = REQUIREMENT_NUM_EDEFAULT;

	protected ReqProTypeDTOImpl() {
		super();
	}

	/**
	 * Fixes the class against which EOFFSET_CORRECTION and the feature IDs in the notifications
	 * are interpreted.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQ_PRO_TYPE_DTO;
	}

	public String getName() {
		return name;
	}

	/**
	 * Records the old value and old set bit before changing anything, so the notification carries
	 * both. The final notification argument is true only when this call turns the bit on.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_TYPE_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * A flag representing whether the '{@link #getName() <em>Name</em>}' attribute has been set.
	 * @see #getName()
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * Restores the null default and clears bit 2. A listener sees the final argument true only if
	 * name had been set before this call.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_TYPE_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * Depends only on bit 2: after setName(null) this returns true although the value equals the
	 * default.
	 */
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) == 0) return false;
		return true;
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= PREFIX_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_TYPE_DTO__PREFIX + EOFFSET_CORRECTION, oldPrefix, prefix, !oldPrefixESet));
	}

	/**
	 * A flag representing whether the '{@link #getPrefix() <em>Prefix</em>}' attribute has been set.
	 * @see #getPrefix()
	 */
	protected static final int PREFIX_ESETFLAG = 1 << 2;

	public void unsetPrefix() {
		String oldPrefix = prefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		prefix = PREFIX_EDEFAULT;
		ALL_FLAGS &= ~PREFIX_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_TYPE_DTO__PREFIX + EOFFSET_CORRECTION, oldPrefix, PREFIX_EDEFAULT, oldPrefixESet));
	}

	public boolean isSetPrefix() {
		if ((ALL_FLAGS & PREFIX_ESETFLAG) == 0) return false;
		return true;
	}

	public String getItemId() {
		return itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * A flag representing whether the '{@link #getItemId() <em>Item Id</em>}' attribute has been set.
	 * @see #getItemId()
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 3;

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) == 0) return false;
		return true;
	}

	public int getRequirementNum() {
		return requirementNum;
	}

	/**
	 * The int has no null form, so setRequirementNum(0) is told apart from the default 0 only
	 * through bit 16.
	 */
	public void setRequirementNum(int newRequirementNum) {
		int oldRequirementNum = requirementNum;
		requirementNum = newRequirementNum;
		boolean oldRequirementNumESet = (ALL_FLAGS & REQUIREMENT_NUM_ESETFLAG) != 0;
		ALL_FLAGS |= REQUIREMENT_NUM_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM + EOFFSET_CORRECTION, oldRequirementNum, requirementNum, !oldRequirementNumESet));
	}

	/**
	 * A flag representing whether the '{@link #getRequirementNum() <em>Requirement Num</em>}' attribute has been set.
	 * @see #getRequirementNum()
	 */
	protected static final int REQUIREMENT_NUM_ESETFLAG = 1 << 4;

	/**
	 * Resets to 0 and clears bit 16; toString then shows "<unset>" rather than 0.
	 */
	public void unsetRequirementNum() {
		int oldRequirementNum = requirementNum;
		boolean oldRequirementNumESet = (ALL_FLAGS & REQUIREMENT_NUM_ESETFLAG) != 0;
		requirementNum = REQUIREMENT_NUM_EDEFAULT;
		ALL_FLAGS &= ~REQUIREMENT_NUM_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM + EOFFSET_CORRECTION, oldRequirementNum, REQUIREMENT_NUM_EDEFAULT, oldRequirementNumESet));
	}

	public boolean isSetRequirementNum() {
		if ((ALL_FLAGS & REQUIREMENT_NUM_ESETFLAG) == 0) return false;
		return true;
	}

	/**
	 * Subtracts the offset and matches the result against the package constants; the int attribute
	 * is returned boxed.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_TYPE_DTO__NAME:
				return getName();
			case RestPackage.REQ_PRO_TYPE_DTO__PREFIX:
				return getPrefix();
			case RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID:
				return getItemId();
			case RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM:
				return new Integer(getRequirementNum());
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_TYPE_DTO__NAME:
				setName((String) newValue);
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__PREFIX:
				setPrefix((String) newValue);
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID:
				setItemId((String) newValue);
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM:
				// Throws NullPointerException on a null value and ClassCastException on a
				// non-Integer, in both cases before the setter changes any state.
				setRequirementNum(((Integer) newValue).intValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes through the typed unset methods so the flag bits and notifications are the same as
	 * for direct calls.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_TYPE_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__PREFIX:
				unsetPrefix();
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID:
				unsetItemId();
				return;
			case RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM:
				unsetRequirementNum();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Returns the explicit-set state recorded in ALL_FLAGS, not a comparison with the defaults.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQ_PRO_TYPE_DTO__NAME:
				return isSetName();
			case RestPackage.REQ_PRO_TYPE_DTO__PREFIX:
				return isSetPrefix();
			case RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID:
				return isSetItemId();
			case RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM:
				return isSetRequirementNum();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * When asked about the ReqProTypeDTO interface, the four IDs map to themselves (minus then
	 * plus the offset) and anything else gives -1. Other classes are left to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == ReqProTypeDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQ_PRO_TYPE_DTO__NAME:
					return RestPackage.REQ_PRO_TYPE_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_DTO__PREFIX:
					return RestPackage.REQ_PRO_TYPE_DTO__PREFIX + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID:
					return RestPackage.REQ_PRO_TYPE_DTO__ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM:
					return RestPackage.REQ_PRO_TYPE_DTO__REQUIREMENT_NUM + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy returns only the superclass text. Otherwise the four attributes are appended in
	 * declaration order, for example " (name: X, prefix: <unset>, itemId: <unset>, requirementNum:
	 * 3)". A set null prints as "null".
	 */
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", prefix: ");
		if ((ALL_FLAGS & PREFIX_ESETFLAG) != 0) result.append(prefix); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", requirementNum: ");
		if ((ALL_FLAGS & REQUIREMENT_NUM_ESETFLAG) != 0) result.append(requirementNum); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ReqProTypeDTOImpl
