/*
 * An EMF model object that holds five optional string attributes (name, description, project item
 * id, key, item id), each paired with its own "set" bit in ALL_FLAGS. The typed setters store the
 * value, raise the bit and send a change notification when listeners need one; the unset methods
 * restore the null default and clear the bit. The reflective eGet, eSet, eUnset and eIsSet methods
 * subtract EOFFSET_CORRECTION from the incoming feature ID, dispatch to the typed accessors and
 * hand unknown IDs to HelperImpl. Because of the bits, an attribute explicitly set to null reads
 * as set, while one never set reads as unset.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ReqProPackageDTOImpl extends HelperImpl implements ReqProPackageDTO {
	/**
	 * Per-instance bit set with one bit per attribute at shifts 1 through 5; it starts at 0, so
	 * every attribute begins unset, and with all five set it holds 2+4+8+16+32 = 62.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Protected, so instances come from a subclass or from code in this package; every attribute
	 * starts null with its bit clear.
	 */
	protected ReqProPackageDTOImpl() {
		super();
	}

	/**
	 * EMF uses this EClass for reflective metadata, and EOFFSET_CORRECTION is computed against the
	 * same EClass, so the two must name the same class.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQ_PRO_PACKAGE_DTO;
	}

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
	 * Flag bit that is set if the Name attribute has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Flag bit that is set if the Description attribute has been set.
	 */
	protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}' attribute.
	 * @see #getReqProProjectItemId()
	 */
	protected static final String REQ_PRO_PROJECT_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}' attribute.
	 * @see #getReqProProjectItemId()
	 */
	protected String reqProProjectItemId = REQ_PRO_PROJECT_ITEM_ID_EDEFAULT;

	/**
	 * Flag bit that is set if the Req Pro Project Item Id attribute has been set.
	 */
	protected static final int REQ_PRO_PROJECT_ITEM_ID_ESETFLAG = 1 << 3;

	/**
	 * The default value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
	 * @see #getReqProKey()
	 */
	protected static final String REQ_PRO_KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute.
	 * @see #getReqProKey()
	 */
	protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

	/**
	 * Flag bit that is set if the Req Pro Key attribute has been set.
	 */
	protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 4;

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
	 * Flag bit that is set if the Item Id attribute has been set.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	// Shift between the local feature numbers and the feature IDs of the EClass
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_PACKAGE_DTO.getFeatureID(RestPackage.Literals.REQ_PRO_PACKAGE_DTO__NAME) - RestPackage.REQ_PRO_PACKAGE_DTO__NAME;

	public String getName()
	{
		return name;
	}

	/**
	 * Sets the value and marks it set even when newName is null. On a fresh object, setName("A")
	 * turns ALL_FLAGS from 0 into 2 and notifies with isSetChange true; a second setName("B")
	 * keeps ALL_FLAGS at 2 and notifies with isSetChange false.
	 */
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		// The old bit must be read before the OR on the next line, or every notification would
		// report that the attribute was already set.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		// Skipping the notification when no adapter listens avoids allocating an ENotificationImpl
		// on every write.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PACKAGE_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * The old value and old bit are captured before both are reset, so the UNSET notification
	 * carries the previous value and reports a set-state change only if the attribute was actually
	 * set; a second unset reports no change.
	 */
	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PACKAGE_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * Distinguishes an explicit null from a never-set attribute: after setName(null), getName
	 * returns null but this returns true.
	 */
	public boolean isSetName()
	{
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getDescription()
	{
		return description;
	}

	/**
	 * Same pattern as setName, using bit 2.
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	/**
	 * Mirrors unsetName on bit 2: description goes back to null and bit 2 is cleared.
	 */
	public void unsetDescription()
	{
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription()
	{
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	public String getReqProProjectItemId()
	{
		return reqProProjectItemId;
	}

	/**
	 * Same pattern as setName, using bit 3.
	 */
	public void setReqProProjectItemId(String newReqProProjectItemId)
	{
		String oldReqProProjectItemId = reqProProjectItemId;
		reqProProjectItemId = newReqProProjectItemId;
		boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
		// Bit 3 has value 8, so after setName and this setter ALL_FLAGS is 2|8 = 10.
		ALL_FLAGS |= REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, reqProProjectItemId, !oldReqProProjectItemIdESet));
	}

	/**
	 * Clears only bit 3; the other attributes keep their values and bits.
	 */
	public void unsetReqProProjectItemId()
	{
		String oldReqProProjectItemId = reqProProjectItemId;
		boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
		reqProProjectItemId = REQ_PRO_PROJECT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, REQ_PRO_PROJECT_ITEM_ID_EDEFAULT, oldReqProProjectItemIdESet));
	}

	public boolean isSetReqProProjectItemId()
	{
		return (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
	}

	public String getReqProKey()
	{
		return reqProKey;
	}

	/**
	 * Same pattern as setName, using bit 4.
	 */
	public void setReqProKey(String newReqProKey)
	{
		String oldReqProKey = reqProKey;
		reqProKey = newReqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		// Bit 4 has value 16.
		ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, reqProKey, !oldReqProKeyESet));
	}

	/**
	 * Mirrors unsetName on bit 4.
	 */
	public void unsetReqProKey()
	{
		String oldReqProKey = reqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		reqProKey = REQ_PRO_KEY_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
	}

	public boolean isSetReqProKey()
	{
		return (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
	}

	public String getItemId()
	{
		return itemId;
	}

	/**
	 * Same pattern as setName, using bit 5.
	 */
	public void setItemId(String newItemId)
	{
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		// Bit 5 has value 32, the highest bit this class uses.
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * Mirrors unsetName on bit 5.
	 */
	public void unsetItemId()
	{
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId()
	{
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	/**
	 * Feature IDs arriving here are numbered in the EClass, so subtracting EOFFSET_CORRECTION maps
	 * them onto the local RestPackage constants. Any other ID, such as an inherited feature, falls
	 * through to super. The resolve and coreType flags do not affect these plain string
	 * attributes.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.REQ_PRO_PACKAGE_DTO__NAME:
				return getName();
			case RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION:
				return getDescription();
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID:
				return getReqProProjectItemId();
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY:
				return getReqProKey();
			case RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID:
				return getItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The cast runs before the setter, so a non-String value throws ClassCastException and leaves
	 * the object unchanged; a null value is stored and marks the attribute set.
	 */
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.REQ_PRO_PACKAGE_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID:
				setReqProProjectItemId((String)newValue);
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY:
				setReqProKey((String)newValue);
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID:
				setItemId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Routes through the typed unset methods, so the reflective path clears the same bits and
	 * sends the same notifications.
	 */
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.REQ_PRO_PACKAGE_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION:
				unsetDescription();
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID:
				unsetReqProProjectItemId();
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY:
				unsetReqProKey();
				return;
			case RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID:
				unsetItemId();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the flag bits rather than from null checks, matching the isSet methods.
	 */
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
			case RestPackage.REQ_PRO_PACKAGE_DTO__NAME:
				return isSetName();
			case RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION:
				return isSetDescription();
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID:
				return isSetReqProProjectItemId();
			case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY:
				return isSetReqProKey();
			case RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID:
				return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only IDs asked on behalf of the ReqProPackageDTO interface are translated here: the offset
	 * is subtracted to match a local constant and then added back, so a recognized ID comes back
	 * unchanged, and an unrecognized one gives -1. Other base classes are delegated to super.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == ReqProPackageDTO.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
				case RestPackage.REQ_PRO_PACKAGE_DTO__NAME: return RestPackage.REQ_PRO_PACKAGE_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION: return RestPackage.REQ_PRO_PACKAGE_DTO__DESCRIPTION + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID: return RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY: return RestPackage.REQ_PRO_PACKAGE_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID: return RestPackage.REQ_PRO_PACKAGE_DTO__ITEM_ID + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
	{
		// A proxy gets only the inherited text, with no attribute listing.
		if (eIsProxy()) return super.toString();

		// For example, after only setName("A") the suffix reads " (name: A, description: <unset>,
		// reqProProjectItemId: <unset>, reqProKey: <unset>, itemId: <unset>)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// The flag bit, not the value, picks the text: an attribute explicitly set to null prints
		// "null", while one never set prints "<unset>".
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", reqProProjectItemId: ");
		if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
			result.append(reqProProjectItemId);
		else
			result.append("<unset>");
		result.append(", reqProKey: ");
		if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0)
			result.append(reqProKey);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
} //ReqProPackageDTOImpl
