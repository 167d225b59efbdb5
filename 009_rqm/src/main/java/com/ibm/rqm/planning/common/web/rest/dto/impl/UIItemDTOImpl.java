/*
 * Holds eleven optional properties of a UI item as an EMF model object. Each property is stored as
 * a value plus a bit in ALL_FLAGS, so an explicitly stored default can be told apart from a
 * property that was never set. The typed setters, unsetters and isSet checks update the value and
 * the bit together. When listeners are attached, they also send an EMF SET or UNSET notification
 * whose feature ID is the property's local index plus EOFFSET_CORRECTION. The reflective eGet,
 * eSet, eUnset and eIsSet subtract that same offset and dispatch to the typed methods, passing any
 * other ID to HelperImpl, while toString reads the same bits to print each value or <unset>.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Ten properties are strings and size is a long. The switch cases assume that the UI_ITEM_DTO
 * metadata lists label first and the other ten features right after it in this same order, because
 * every ID is derived from label's ID.
 */
public class UIItemDTOImpl extends HelperImpl implements UIItemDTO
{
	
	
	/**
	 * A per-instance bit set of which properties are set: bit n belongs to the property with local
	 * index n (1 for label through 11 for customField), and bit 0 is not used. It starts at 0, so
	 * a new object reports every property as unset.
	 */
	protected int ALL_FLAGS = 0;

	
	/**
	 * Every string property defaults to null and its unset method restores that default, so the
	 * value alone cannot tell unset from set-to-null; that is why each property also has a flag.
	 */
	protected static final String LABEL_EDEFAULT = null;

	
	protected String label = LABEL_EDEFAULT;

	
	/**
	 * The shift equals the feature's local index, the same number used in its notifications and
	 * switch cases; when adding a property, keep the shift, the notification index and the case
	 * label matched.
	 */
	protected static final int LABEL_ESETFLAG = 1 << 1;

	
	protected static final String ICON_URL_EDEFAULT = null;

	
	protected String iconUrl = ICON_URL_EDEFAULT;

	
	protected static final int ICON_URL_ESETFLAG = 1 << 2;

	
	protected static final String ID_EDEFAULT = null;

	
	protected String id = ID_EDEFAULT;

	
	protected static final int ID_ESETFLAG = 1 << 3;

	
	protected static final String ITEM_TYPE_EDEFAULT = null;

	
	protected String itemType = ITEM_TYPE_EDEFAULT;

	
	protected static final int ITEM_TYPE_ESETFLAG = 1 << 4;

	
	protected static final String IS_NULL_VALUE_EDEFAULT = null;

	
	protected String isNullValue = IS_NULL_VALUE_EDEFAULT;

	
	protected static final int IS_NULL_VALUE_ESETFLAG = 1 << 5;

	
	protected static final String ARGUMENTS_EDEFAULT = null;

	
	protected String arguments = ARGUMENTS_EDEFAULT;

	
	protected static final int ARGUMENTS_ESETFLAG = 1 << 6;

	
	protected static final String NAME_EDEFAULT = null;

	
	protected String name = NAME_EDEFAULT;

	
	protected static final int NAME_ESETFLAG = 1 << 7;

	
	protected static final String DESCRIPTION_EDEFAULT = null;

	
	protected String description = DESCRIPTION_EDEFAULT;

	
	protected static final int DESCRIPTION_ESETFLAG = 1 << 8;

	
	/**
	 * Unsetting size restores 0L, so getSize returns 0 both for an unset size and after
	 * setSize(0); only isSetSize tells these apart.
	 */
	protected static final long SIZE_EDEFAULT = 0L;

	
	protected long size = SIZE_EDEFAULT;

	
	protected static final int SIZE_ESETFLAG = 1 << 9;

	
	protected static final String ITEM_ID_EDEFAULT = null;

	
	protected String itemId = ITEM_ID_EDEFAULT;

	
	protected static final int ITEM_ID_ESETFLAG = 1 << 10;

	
	protected static final String CUSTOM_FIELD_EDEFAULT = null;

	
	protected String customField = CUSTOM_FIELD_EDEFAULT;

	
	protected static final int CUSTOM_FIELD_ESETFLAG = 1 << 11;


	
	/**
	 * Being protected, it can only be called by subclasses or same-package code; all properties
	 * start unset because ALL_FLAGS is 0.
	 */
	protected UIItemDTOImpl()
	{
	super();
	}


	
	/**
	 * Ties this object to the UI_ITEM_DTO metadata, which EMF's reflective machinery uses to
	 * resolve this class's features.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return RestPackage.Literals.UI_ITEM_DTO;
	}


	
	public String getLabel()
	{
		return label;
	}


	
	/**
	 * Saves the old value and the old set bit before changing either, since the notification needs
	 * both; reading the bit after the OR would always see it set. The last ENotificationImpl
	 * argument is true only when this call moves label from unset to set: a first setLabel("a")
	 * passes true, a later setLabel("b") passes false.
	 */
	public void setLabel(String newLabel)
	{
		String oldLabel = label;
		label = newLabel;
		boolean oldLabelESet = (ALL_FLAGS & LABEL_ESETFLAG) != 0;
		ALL_FLAGS |= LABEL_ESETFLAG;
		// The notification object is built only when eNotificationRequired reports that someone is
		// listening, so setters on an unobserved object do no extra work.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldLabel, label, !oldLabelESet));
	}


	
	/**
	 * Resets label to null and clears its bit. The UNSET notification carries the old value and
	 * reports a state change only if label had been set, so a second unsetLabel in a row passes
	 * false.
	 */
	public void unsetLabel()
	{
		String oldLabel = label;
		boolean oldLabelESet = (ALL_FLAGS & LABEL_ESETFLAG) != 0;
		label = LABEL_EDEFAULT;
		ALL_FLAGS &= ~LABEL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldLabel, LABEL_EDEFAULT, oldLabelESet));
	}


	
	/**
	 * Reads only the bit, not the value, so after setLabel(null) this returns true even though
	 * getLabel returns null.
	 */
	public boolean isSetLabel()
	{

		if ((ALL_FLAGS & LABEL_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getIconUrl()
	{
		return iconUrl;
	}


	
	/**
	 * Follows the same steps as setLabel, using local index 2 and bit 1 << 2.
	 */
	public void setIconUrl(String newIconUrl)
	{
		String oldIconUrl = iconUrl;
		iconUrl = newIconUrl;
		boolean oldIconUrlESet = (ALL_FLAGS & ICON_URL_ESETFLAG) != 0;
		ALL_FLAGS |= ICON_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldIconUrl, iconUrl, !oldIconUrlESet));
	}


	
	public void unsetIconUrl()
	{
		String oldIconUrl = iconUrl;
		boolean oldIconUrlESet = (ALL_FLAGS & ICON_URL_ESETFLAG) != 0;
		iconUrl = ICON_URL_EDEFAULT;
		ALL_FLAGS &= ~ICON_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldIconUrl, ICON_URL_EDEFAULT, oldIconUrlESet));
	}


	
	public boolean isSetIconUrl()
	{

		if ((ALL_FLAGS & ICON_URL_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getId()
	{
		return id;
	}


	
	/**
	 * Uses local index 3; the ID passed to eNotify is the same one eGet and eSet accept for id, so
	 * listeners can match it against the metadata.
	 */
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}


	
	public void unsetId()
	{
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}


	
	public boolean isSetId()
	{

		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getItemType()
	{
		return itemType;
	}


	
	/**
	 * Uses local index 4 and bit 1 << 4; a null argument still marks itemType as set.
	 */
	public void setItemType(String newItemType)
	{
		String oldItemType = itemType;
		itemType = newItemType;
		boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldItemType, itemType, !oldItemTypeESet));
	}


	
	public void unsetItemType()
	{
		String oldItemType = itemType;
		boolean oldItemTypeESet = (ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0;
		itemType = ITEM_TYPE_EDEFAULT;
		ALL_FLAGS &= ~ITEM_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldItemType, ITEM_TYPE_EDEFAULT, oldItemTypeESet));
	}


	
	public boolean isSetItemType()
	{

		if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getIsNullValue()
	{
		return isNullValue;
	}


	
	/**
	 * Stores the string exactly as given; nothing here parses or checks its contents.
	 */
	public void setIsNullValue(String newIsNullValue)
	{
		String oldIsNullValue = isNullValue;
		isNullValue = newIsNullValue;
		boolean oldIsNullValueESet = (ALL_FLAGS & IS_NULL_VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= IS_NULL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5 + EOFFSET_CORRECTION, oldIsNullValue, isNullValue, !oldIsNullValueESet));
	}


	
	public void unsetIsNullValue()
	{
		String oldIsNullValue = isNullValue;
		boolean oldIsNullValueESet = (ALL_FLAGS & IS_NULL_VALUE_ESETFLAG) != 0;
		isNullValue = IS_NULL_VALUE_EDEFAULT;
		ALL_FLAGS &= ~IS_NULL_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5 + EOFFSET_CORRECTION, oldIsNullValue, IS_NULL_VALUE_EDEFAULT, oldIsNullValueESet));
	}


	
	public boolean isSetIsNullValue()
	{

		if ((ALL_FLAGS & IS_NULL_VALUE_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getArguments()
	{
		return arguments;
	}


	
	/**
	 * Uses local index 6; like every setter, it notifies even when the new value equals the old
	 * one.
	 */
	public void setArguments(String newArguments)
	{
		String oldArguments = arguments;
		arguments = newArguments;
		boolean oldArgumentsESet = (ALL_FLAGS & ARGUMENTS_ESETFLAG) != 0;
		ALL_FLAGS |= ARGUMENTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldArguments, arguments, !oldArgumentsESet));
	}


	
	public void unsetArguments()
	{
		String oldArguments = arguments;
		boolean oldArgumentsESet = (ALL_FLAGS & ARGUMENTS_ESETFLAG) != 0;
		arguments = ARGUMENTS_EDEFAULT;
		ALL_FLAGS &= ~ARGUMENTS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldArguments, ARGUMENTS_EDEFAULT, oldArgumentsESet));
	}


	
	public boolean isSetArguments()
	{

		if ((ALL_FLAGS & ARGUMENTS_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getName()
	{
		return name;
	}


	
	public void setName(String newName)
	{
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}


	
	public void unsetName()
	{
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}


	
	public boolean isSetName()
	{

		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getDescription()
	{
		return description;
	}


	
	/**
	 * Uses local index 8 and bit 1 << 8.
	 */
	public void setDescription(String newDescription)
	{
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}


	
	public void unsetDescription()
	{
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}


	
	public boolean isSetDescription()
	{

		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public long getSize()
	{
		return size;
	}


	
	/**
	 * The old and new sizes are passed to ENotificationImpl as primitive longs, not boxed, unlike
	 * the string setters which pass objects.
	 */
	public void setSize(long newSize)
	{
		long oldSize = size;
		size = newSize;
		boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
		ALL_FLAGS |= SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldSize, size, !oldSizeESet));
	}


	
	/**
	 * Restores 0L, so a following getSize returns 0 while isSetSize returns false.
	 */
	public void unsetSize()
	{
		long oldSize = size;
		boolean oldSizeESet = (ALL_FLAGS & SIZE_ESETFLAG) != 0;
		size = SIZE_EDEFAULT;
		ALL_FLAGS &= ~SIZE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldSize, SIZE_EDEFAULT, oldSizeESet));
	}


	
	public boolean isSetSize()
	{

		if ((ALL_FLAGS & SIZE_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getItemId()
	{
		return itemId;
	}


	
	/**
	 * Uses local index 10 and bit 1 << 10.
	 */
	public void setItemId(String newItemId)
	{
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}


	
	public void unsetItemId()
	{
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}


	
	public boolean isSetItemId()
	{

		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	public String getCustomField()
	{
		return customField;
	}


	
	/**
	 * Uses the highest local index, 11, and bit 1 << 11; a new property would take index 12 and
	 * shift 12.
	 */
	public void setCustomField(String newCustomField)
	{
		String oldCustomField = customField;
		customField = newCustomField;
		boolean oldCustomFieldESet = (ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0;
		ALL_FLAGS |= CUSTOM_FIELD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldCustomField, customField, !oldCustomFieldESet));
	}


	
	public void unsetCustomField()
	{
		String oldCustomField = customField;
		boolean oldCustomFieldESet = (ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0;
		customField = CUSTOM_FIELD_EDEFAULT;
		ALL_FLAGS &= ~CUSTOM_FIELD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldCustomField, CUSTOM_FIELD_EDEFAULT, oldCustomFieldESet));
	}


	
	public boolean isSetCustomField()
	{

		if ((ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0)
		{
			return true;
			
		}
		return false;
			
	}


	
	// Shift so that the label feature maps to local index 1
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.UI_ITEM_DTO.getFeatureID(RestPackage.Literals.UI_ITEM_DTO__LABEL) - 1;


	
	/**
	 * Subtracts EOFFSET_CORRECTION to turn a class-wide feature ID into a local index from 1 to
	 * 11. For example, if label's ID were 5, the correction would be 4, and ID 7 would give local
	 * index 3, which returns getId. IDs outside that range go to HelperImpl, and the resolve and
	 * coreType flags are not used for these features.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case 1:
			return getLabel();
		case 2:
			return getIconUrl();
		case 3:
			return getId();
		case 4:
			return getItemType();
		case 5:
			return getIsNullValue();
		case 6:
			return getArguments();
		case 7:
			return getName();
		case 8:
			return getDescription();
		case 9:
			// Boxes the primitive size, since eGet must return an Object.
			return new Long(getSize());
		case 10:
			return getItemId();
		case 11:
			return getCustomField();
		}
		return super.eGet(featureID, resolve, coreType);
			
	}


	
	/**
	 * The casts require a String for the string features and a non-null Long for size. Any other
	 * type throws ClassCastException, and null for size throws NullPointerException on unboxing.
	 * Each case returns, so HelperImpl sees only IDs this class does not own.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case 1:
			setLabel((String)newValue);
			return;
		case 2:
			setIconUrl((String)newValue);
			return;
		case 3:
			setId((String)newValue);
			return;
		case 4:
			setItemType((String)newValue);
			return;
		case 5:
			setIsNullValue((String)newValue);
			return;
		case 6:
			setArguments((String)newValue);
			return;
		case 7:
			setName((String)newValue);
			return;
		case 8:
			setDescription((String)newValue);
			return;
		case 9:
			setSize(((Long)newValue).longValue());
			return;
		case 10:
			setItemId((String)newValue);
			return;
		case 11:
			setCustomField((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
			
	}


	
	/**
	 * Delegates to the typed unset methods, so reflective unsets also clear the bit and send the
	 * same notifications.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case 1:
			unsetLabel();
			return;
		case 2:
			unsetIconUrl();
			return;
		case 3:
			unsetId();
			return;
		case 4:
			unsetItemType();
			return;
		case 5:
			unsetIsNullValue();
			return;
		case 6:
			unsetArguments();
			return;
		case 7:
			unsetName();
			return;
		case 8:
			unsetDescription();
			return;
		case 9:
			unsetSize();
			return;
		case 10:
			unsetItemId();
			return;
		case 11:
			unsetCustomField();
			return;
		}
		super.eUnset(featureID);
			
	}


	
	/**
	 * Answers from the set bits rather than by comparing values with defaults, matching the typed
	 * isSet methods.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
		case 1:
			return isSetLabel();
		case 2:
			return isSetIconUrl();
		case 3:
			return isSetId();
		case 4:
			return isSetItemType();
		case 5:
			return isSetIsNullValue();
		case 6:
			return isSetArguments();
		case 7:
			return isSetName();
		case 8:
			return isSetDescription();
		case 9:
			return isSetSize();
		case 10:
			return isSetItemId();
		case 11:
			return isSetCustomField();
		}
		return super.eIsSet(featureID);
			
	}


	
	/**
	 * Maps a feature ID seen through the UIItemDTO interface to this class's ID. Both use the same
	 * offset, so each ID in the range 1 to 11 after correction maps to itself, and any other ID
	 * for that interface returns -1. Other base classes are passed to HelperImpl.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == UIItemDTO.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
			case 1:
				return 1 + EOFFSET_CORRECTION;
			case 2:
				return 2 + EOFFSET_CORRECTION;
			case 3:
				return 3 + EOFFSET_CORRECTION;
			case 4:
				return 4 + EOFFSET_CORRECTION;
			case 5:
				return 5 + EOFFSET_CORRECTION;
			case 6:
				return 6 + EOFFSET_CORRECTION;
			case 7:
				return 7 + EOFFSET_CORRECTION;
			case 8:
				return 8 + EOFFSET_CORRECTION;
			case 9:
				return 9 + EOFFSET_CORRECTION;
			case 10:
				return 10 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
			
	}


	
	@Override
	public String toString()
	{
		// A proxy has not loaded its own values, so only the inherited text is printed.
		if (eIsProxy())
			return super.toString();

		// Each property prints its value when its bit is set and <unset> otherwise. A label set to
		// null therefore shows "label: null", while an unset label shows "label: <unset>".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (label: ");
		if ((ALL_FLAGS & LABEL_ESETFLAG) != 0) result.append(label); else result.append("<unset>");
		result.append(", iconUrl: ");
		if ((ALL_FLAGS & ICON_URL_ESETFLAG) != 0) result.append(iconUrl); else result.append("<unset>");
		result.append(", id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", itemType: ");
		if ((ALL_FLAGS & ITEM_TYPE_ESETFLAG) != 0) result.append(itemType); else result.append("<unset>");
		result.append(", isNullValue: ");
		if ((ALL_FLAGS & IS_NULL_VALUE_ESETFLAG) != 0) result.append(isNullValue); else result.append("<unset>");
		result.append(", arguments: ");
		if ((ALL_FLAGS & ARGUMENTS_ESETFLAG) != 0) result.append(arguments); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0) result.append(description); else result.append("<unset>");
		result.append(", size: ");
		// Appends size as a number, so a size set to 0 shows "size: 0" rather than <unset>.
		if ((ALL_FLAGS & SIZE_ESETFLAG) != 0) result.append(size); else result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) result.append(itemId); else result.append("<unset>");
		result.append(", customField: ");
		if ((ALL_FLAGS & CUSTOM_FIELD_ESETFLAG) != 0) result.append(customField); else result.append("<unset>");
		result.append(')');
		return result.toString();
			
	}

}
