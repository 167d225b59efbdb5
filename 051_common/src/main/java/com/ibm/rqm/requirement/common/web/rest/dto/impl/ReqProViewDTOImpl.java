package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '
 * <em><b>Req Pro View DTO</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link ReqProViewDTOImpl#getName <em>Name</em>}</li>
 * <li>{@link ReqProViewDTOImpl#getDescription <em>Description</em>}</li>
 * <li>{@link ReqProViewDTOImpl#getReqProProjectItemId <em>Req Pro Project Item
 * Id</em>}</li>
 * <li>{@link ReqProViewDTOImpl#getReqProKey <em>Req Pro Key</em>}</li>
 * <li>{@link ReqProViewDTOImpl#getItemId <em>Item Id</em>}</li>
 * </ul>
 */
public class ReqProViewDTOImpl extends HelperImpl implements ReqProViewDTO
{
 
	/**
	 * Bit flags recording which attributes have been set.
	 */
	protected int ALL_FLAGS = 0;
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
	 * The flag representing whether the '{@link #getName() <em>Name</em>}' attribute has been set.
	 * @see #isSetName()
	 * @see #getName()
	 * @see #setName(String)
	 * @see #unsetName()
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
	 * The flag representing whether the '{@link #getDescription() <em>Description</em>}' attribute has been
	 * set.
	 * @see #isSetDescription()
	 * @see #getDescription()
	 * @see #setDescription(String)
	 * @see #unsetDescription()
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
	 * The flag representing whether the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}'
	 * attribute has been set.
	 * @see #isSetReqProProjectItemId()
	 * @see #getReqProProjectItemId()
	 * @see #setReqProProjectItemId(String)
	 * @see #unsetReqProProjectItemId()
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
	 * The flag representing whether the '{@link #getReqProKey() <em>Req Pro Key</em>}' attribute has been set.
	 * @see #isSetReqProKey()
	 * @see #getReqProKey()
	 * @see #setReqProKey(String)
	 * @see #unsetReqProKey()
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
	 * The flag representing whether the '{@link #getItemId() <em>Item Id</em>}' attribute has been set.
	 * @see #isSetItemId()
	 * @see #getItemId()
	 * @see #setItemId(String)
	 * @see #unsetItemId()
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * Feature IDs are counted from 1 relative to this class's first feature, Name, so the offset
	 * is the package's ID for Name minus one. If Name is 3, the offset is 2, and case 5, Item Id,
	 * is ID 7. The switches and notifications all depend on this value.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_VIEW_DTO
			.getFeatureID(RestPackage.Literals.REQ_PRO_VIEW_DTO__NAME) - RestPackage.REQ_PRO_VIEW_DTO__NAME;

    protected ReqProViewDTOImpl()
    {
		super();
	}

    protected EClass eStaticClass()
    {
		return RestPackage.Literals.REQ_PRO_VIEW_DTO;
	}

    public String getName()
    {
		return name;
	}

    public void setName(String newName)
    {
		String oldName = name;
		name = newName;
		// The set flag is read before it is raised. That way the notification can report whether
		// this call first moved the feature from unset to set. Setting null still counts as set.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_VIEW_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

    public void unsetName()
    {
		String oldName = name;
		// The old value and the old set state are both captured before clearing, because the unset
		// notification reports both of them.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		// A listener gets the default, null, as the new value, and gets the earlier set state as
		// the flag.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_VIEW_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

    public boolean isSetName()
    {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    public String getDescription()
    {
		return description;
	}

    public void setDescription(String newDescription)
    {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

    public void unsetDescription()
    {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT
					, oldDescriptionESet));
	}

    public boolean isSetDescription()
    {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    public String getReqProProjectItemId()
    {
		return reqProProjectItemId;
	}

    public void setReqProProjectItemId(String newReqProProjectItemId)
    {
		String oldReqProProjectItemId = reqProProjectItemId;
		reqProProjectItemId = newReqProProjectItemId;
		boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, reqProProjectItemId
					, !oldReqProProjectItemIdESet));
	}

    public void unsetReqProProjectItemId()
    {
		String oldReqProProjectItemId = reqProProjectItemId;
		boolean oldReqProProjectItemIdESet = (ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0;
		reqProProjectItemId = REQ_PRO_PROJECT_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_PROJECT_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId
					, REQ_PRO_PROJECT_ITEM_ID_EDEFAULT, oldReqProProjectItemIdESet));
	}

    public boolean isSetReqProProjectItemId()
    {
		if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    public String getReqProKey()
    {
		return reqProKey;
	}

    public void setReqProKey(String newReqProKey)
    {
		String oldReqProKey = reqProKey;
		reqProKey = newReqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, reqProKey, !oldReqProKeyESet));
	}

    public void unsetReqProKey()
    {
		String oldReqProKey = reqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		reqProKey = REQ_PRO_KEY_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, REQ_PRO_KEY_EDEFAULT
					, oldReqProKeyESet));
	}

    public boolean isSetReqProKey()
    {
		if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

    public String getItemId()
    {
		return itemId;
	}

    public void setItemId(String newItemId)
    {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

    public void unsetItemId()
    {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT
					, oldItemIdESet));
	}

    public boolean isSetItemId()
    {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
		// Subtracting the offset turns package feature IDs into cases 1 to 5. Any other ID goes to
		// the superclass, which handles its inherited features.
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_VIEW_DTO__NAME :
				return getName();
			case RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION :
				return getDescription();
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID :
				return getReqProProjectItemId();
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY :
				return getReqProKey();
			case RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID :
				return getItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each case casts to String. A value of another type throws ClassCastException before any
	 * state changes.
	 */
	public void eSet(int featureID, Object newValue)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_VIEW_DTO__NAME :
				setName((String) newValue);
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION :
				setDescription((String) newValue);
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID :
				setReqProProjectItemId((String) newValue);
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY :
				setReqProKey((String) newValue);
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID :
				setItemId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting goes to each feature's own unset method, so listeners get UNSET notifications and
	 * not SET notifications.
	 */
	public void eUnset(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_VIEW_DTO__NAME :
				unsetName();
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION :
				unsetDescription();
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID :
				unsetReqProProjectItemId();
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY :
				unsetReqProKey();
				return;
			case RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID :
				unsetItemId();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * This reports the explicit set flag and not whether the value differs from its default. A
	 * feature set to null still counts as set.
	 */
	public boolean eIsSet(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_VIEW_DTO__NAME :
				return isSetName();
			case RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION :
				return isSetDescription();
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID :
				return isSetReqProProjectItemId();
			case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY :
				return isSetReqProKey();
			case RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID :
				return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	@SuppressWarnings("rawtypes")
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
		if (baseClass == ReqProViewDTO.class)
        {
			// Interface IDs and class IDs share the same offset, so each one maps to itself. IDs
			// outside 1 to 5 give -1.
			switch (baseFeatureID - EOFFSET_CORRECTION)
            {
				case RestPackage.REQ_PRO_VIEW_DTO__NAME :
					return RestPackage.REQ_PRO_VIEW_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION :
					return RestPackage.REQ_PRO_VIEW_DTO__DESCRIPTION + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID :
					return RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY :
					return RestPackage.REQ_PRO_VIEW_DTO__REQ_PRO_KEY + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID :
					return RestPackage.REQ_PRO_VIEW_DTO__ITEM_ID + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString()
    {
		// A proxy shows only the superclass text, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// Each attribute is printed only when its set flag is on, so "<unset>" can be told apart
		// from a value that was set to null, which prints as "null".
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

} //ReqProViewDTOImpl
