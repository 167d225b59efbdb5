package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '
 * <em><b>Req Pro Type Filter DTO</b></em>'. <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link ReqProTypeFilterDTOImpl#getReqProProjectItemId <em>Req Pro
 * Project Item Id</em>}</li>
 * <li>{@link ReqProTypeFilterDTOImpl#getTypes <em>Types</em>}</li>
 * <li>{@link ReqProTypeFilterDTOImpl#isIsForExclude <em>Is For Exclude</em>}</li>
 * <li>{@link ReqProTypeFilterDTOImpl#getItemId <em>Item Id</em>}</li>
 * </ul>
 */
public class ReqProTypeFilterDTOImpl extends HelperImpl implements
		ReqProTypeFilterDTO
{
 
	/**
	 * Bit flags holding the boolean attribute value and which attributes have been set.
	 */
	protected int ALL_FLAGS = 0;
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
	 * The flag representing whether the '{@link #getReqProProjectItemId() <em>Req Pro Project Item Id</em>}' attribute has
	 * been set.
	 * @see #isSetReqProProjectItemId()
	 * @see #getReqProProjectItemId()
	 * @see #setReqProProjectItemId(String)
	 * @see #unsetReqProProjectItemId()
	 */
	protected static final int REQ_PRO_PROJECT_ITEM_ID_ESETFLAG = 1 << 1;

	/**
	 * The cached value of the '{@link #getTypes() <em>Types</em>}' reference list.
	 * @see #getTypes()
	 */
	protected EList types;

	/**
	 * The default value of the '{@link #isIsForExclude() <em>Is For Exclude</em>}' attribute.
	 * @see #isIsForExclude()
	 */
	protected static final boolean IS_FOR_EXCLUDE_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isIsForExclude() <em>Is For Exclude</em>}' attribute.
	 * @see #isIsForExclude()
	 */
	protected static final int IS_FOR_EXCLUDE_EFLAG = 1 << 2;

	/**
	 * The flag representing whether the '{@link #isIsForExclude() <em>Is For Exclude</em>}' attribute has been set.
	 * @see #isSetIsForExclude()
	 * @see #isIsForExclude()
	 * @see #setIsForExclude(boolean)
	 * @see #unsetIsForExclude()
	 */
	protected static final int IS_FOR_EXCLUDE_ESETFLAG = 1 << 3;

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
	protected static final int ITEM_ID_ESETFLAG = 1 << 4;

	/**
	 * Feature IDs here are counted from 1 relative to this class's first feature, so the offset is
	 * the package's ID for the first feature minus one. If that ID is 7, the offset is 6, and
	 * local case 3 maps to ID 9. Every switch and notification below depends on this value.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQ_PRO_TYPE_FILTER_DTO
			.getFeatureID(RestPackage.Literals.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID) - RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID;

	protected ReqProTypeFilterDTOImpl()
    {
		super();
	}

    protected EClass eStaticClass()
    {
		return RestPackage.Literals.REQ_PRO_TYPE_FILTER_DTO;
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
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, reqProProjectItemId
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
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION, oldReqProProjectItemId, REQ_PRO_PROJECT_ITEM_ID_EDEFAULT
					, oldReqProProjectItemIdESet));
	}

    public boolean isSetReqProProjectItemId()
    {
		if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

	public List getTypes()
	{
		if (types == null)
		{
			// The list is created on first access and is of the unsettable kind, so it can tell an
			// empty list that was set apart from one never touched. It holds only ReqProTypeDTO
			// elements and reports changes.
			types = new EObjectResolvingEList.Unsettable(ReqProTypeDTO.class, this, RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES + EOFFSET_CORRECTION);
		}
		return types;
	}

    public void unsetTypes()
    {
		// If the list was never created, there is nothing to clear and the feature already reads
		// as unset.
		if (types != null)
			((InternalEList.Unsettable) types).unset();
	}

    public boolean isSetTypes()
    {
		// A list that was never created counts as unset, and this check never creates one.
		return types != null && ((InternalEList.Unsettable) types).isSet();
	}

    public boolean isIsForExclude()
    {
		if ((ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0)
			return true;
		else
			return false;
	}

    public void setIsForExclude(boolean newIsForExclude)
    {
		// Is For Exclude keeps its value in a bit of ALL_FLAGS, not in a field, so the old value
		// has to be read before that bit is changed.
		boolean oldIsForExclude = (ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0;
		if (newIsForExclude)
			ALL_FLAGS |= IS_FOR_EXCLUDE_EFLAG;
		else
			ALL_FLAGS &= ~IS_FOR_EXCLUDE_EFLAG;
		// The set flag is kept apart from the value bit, so setting false on purpose still shows
		// as set.
		boolean oldIsForExcludeESet = (ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0;
		ALL_FLAGS |= IS_FOR_EXCLUDE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE + EOFFSET_CORRECTION, oldIsForExclude, newIsForExclude
					, !oldIsForExcludeESet));
	}

    public void unsetIsForExclude()
    {
		boolean oldIsForExclude = (ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0;
		boolean oldIsForExcludeESet = (ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0;
		// Clearing the value bit brings back the default of false, and clearing the set bit marks
		// the feature as unset. Both have to be cleared.
		ALL_FLAGS &= ~IS_FOR_EXCLUDE_EFLAG;
		ALL_FLAGS &= ~IS_FOR_EXCLUDE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE + EOFFSET_CORRECTION, oldIsForExclude, IS_FOR_EXCLUDE_EDEFAULT
					, oldIsForExcludeESet));
	}

    public boolean isSetIsForExclude()
    {
		if ((ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0)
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
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

    public void unsetItemId()
    {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET
					, RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT
					, oldItemIdESet));
	}

    public boolean isSetItemId()
    {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		else
			return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
		// Feature IDs are made local by subtracting the offset, so cases 1 to 4 match this class's
		// own features. Any other ID goes to the superclass.
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID :
				return getReqProProjectItemId();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES :
				return getTypes();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE :
				// The boolean is boxed because eGet returns an Object.
				return isIsForExclude() ? Boolean.TRUE : Boolean.FALSE;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID :
				return getItemId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID :
			{
				setReqProProjectItemId((String) newValue);
				return;
			}
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES :
				// The old contents are cleared first, so the list ends up holding exactly the
				// given collection. A null value gives a NullPointerException, and that happens
				// after the clear.
				getTypes().clear();
				getTypes().addAll((Collection) newValue);
				return;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE :
				// A null value gives a NullPointerException here when it is unboxed.
				setIsForExclude(((Boolean) newValue).booleanValue());
				return;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID :
				setItemId((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID :
				unsetReqProProjectItemId();
				return;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES :
				unsetTypes();
				return;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE :
				unsetIsForExclude();
				return;
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID :
				unsetItemId();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
    {
		switch (featureID - EOFFSET_CORRECTION)
        {
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID :
				return isSetReqProProjectItemId();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES :
				return isSetTypes();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE :
				return isSetIsForExclude();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID :
				return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
    {
		if (baseClass == ReqProTypeFilterDTO.class)
        {
			// This maps an ID from the interface to the same ID in this class, which is the
			// identity because both use the same offset. Any other local ID returns -1.
			switch (baseFeatureID - EOFFSET_CORRECTION)
            {
				case RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID :
					return RestPackage.REQ_PRO_TYPE_FILTER_DTO__REQ_PRO_PROJECT_ITEM_ID + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES :
					return RestPackage.REQ_PRO_TYPE_FILTER_DTO__TYPES + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE :
					return RestPackage.REQ_PRO_TYPE_FILTER_DTO__IS_FOR_EXCLUDE + EOFFSET_CORRECTION;
				case RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID :
					return RestPackage.REQ_PRO_TYPE_FILTER_DTO__ITEM_ID + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString()
    {
		// A proxy shows only the superclass text and not its attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (reqProProjectItemId: ");
		if ((ALL_FLAGS & REQ_PRO_PROJECT_ITEM_ID_ESETFLAG) != 0)
			result.append(reqProProjectItemId);
		else
			result.append("<unset>");
		result.append(", isForExclude: ");
		// The boolean is printed only when its set flag is on. Otherwise it is shown as unset,
		// even though the getter returns false.
		if ((ALL_FLAGS & IS_FOR_EXCLUDE_ESETFLAG) != 0)
			result.append((ALL_FLAGS & IS_FOR_EXCLUDE_EFLAG) != 0);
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

} //ReqProTypeFilterDTOImpl
