package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICatalogType;
import com.ibm.rqm.planning.common.model.CatalogType;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * EMF implementation of CatalogType with two features, numbered locally 1 (values) and 2
 * (whitchItem). Every feature ID is shifted by EOFFSET_CORRECTION before use.
 */
public class CatalogTypeImpl extends HelperImpl implements CatalogType
{

	protected CatalogTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getCatalogType();
	}

	// the values of the catalog type
	protected EList values;

	// the referenced item
	protected IItemHandle whitchItem;

	/**
	 * Bit 2 of ALL_FLAGS marks whitchItem as set. The values list keeps its own set state, so it
	 * needs no bit. Example: if values is registered as feature 5, the correction is 4 and
	 * whitchItem is feature 6.
	 */
	protected static final int WHITCH_ITEM_ESETFLAG = 2;

	// shifts the local feature IDs to those of the registered EClass
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getCatalogType().getFeatureID(PlanningPackage.eINSTANCE.getCatalogType_Values()) - PlanningPackage.CATALOG_TYPE__VALUES;

	/**
	 * The list is created on first read. It is unsettable, so an explicitly emptied list can be
	 * told apart from one never set.
	 */
	public List getValues()
	{
		if (values == null)
			values = new EObjectResolvingEList.Unsettable(IItemHandle.class, this, PlanningPackage.CATALOG_TYPE__VALUES + EOFFSET_CORRECTION);
		return values;
	}

	/**
	 * This never creates the list, so it does nothing if the list was never read.
	 */
	public void unsetValues()
	{
		if (values != null)
			((InternalEList.Unsettable) values).unset();
	}

	/**
	 * This is false when the list has not been created yet.
	 */
	public boolean isSetValues()
	{
		if ((values != null) && ((InternalEList.Unsettable) values).isSet())
			return true;
		return false;
	}

	/**
	 * A proxy is resolved on read and the field is replaced. RESOLVE is sent only when resolution
	 * gives a different object.
	 */
	public IItemHandle getWhitchItem()
	{
		if ((whitchItem != null) && ((EObject) whitchItem).eIsProxy())
		{
			InternalEObject oldWhitchItem = (InternalEObject) whitchItem;
			whitchItem = (IItemHandle) eResolveProxy(oldWhitchItem);
			if ((whitchItem != oldWhitchItem) && eNotificationRequired())
				eNotify(new ENotificationImpl(this, Notification.RESOLVE, PlanningPackage.CATALOG_TYPE__WHITCH_ITEM + EOFFSET_CORRECTION, oldWhitchItem, whitchItem));
		}
		return whitchItem;
	}

	/**
	 * This returns the stored reference without resolving a proxy.
	 */
	public IItemHandle basicGetWhitchItem()
	{
		return whitchItem;
	}

	public void setWhitchItem(IItemHandle newWhitchItem)
	{
		IItemHandle oldWhitchItem = whitchItem;
		whitchItem = newWhitchItem;
		// The old flag is read before it is raised, so the notification reports whether this call
		// first set the feature.
		boolean oldWhitchItemESet = (ALL_FLAGS & WHITCH_ITEM_ESETFLAG) != 0;
		ALL_FLAGS |= WHITCH_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.CATALOG_TYPE__WHITCH_ITEM + EOFFSET_CORRECTION, oldWhitchItem, whitchItem, !oldWhitchItemESet));
	}

	/**
	 * The value becomes null and the flag is cleared, which keeps an unset value apart from one
	 * set to null.
	 */
	public void unsetWhitchItem()
	{
		IItemHandle oldWhitchItem = whitchItem;
		boolean oldWhitchItemESet = (ALL_FLAGS & WHITCH_ITEM_ESETFLAG) != 0;
		whitchItem = null;
		ALL_FLAGS &= ~WHITCH_ITEM_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.CATALOG_TYPE__WHITCH_ITEM + EOFFSET_CORRECTION, oldWhitchItem, null, oldWhitchItemESet));
	}

	public boolean isSetWhitchItem()
	{
		if ((ALL_FLAGS & WHITCH_ITEM_ESETFLAG) != 0)
			return true;
		return false;
	}

	// bit flags recording which unsettable features are set
	protected int ALL_FLAGS = 0;

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
            case 3:
                return getName();
			case PlanningPackage.CATALOG_TYPE__VALUES:
				return getValues();
			case PlanningPackage.CATALOG_TYPE__WHITCH_ITEM:
				// When resolve is false, the stored proxy is returned unchanged.
				if (resolve)
					return getWhitchItem();
				return basicGetWhitchItem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
            case 3:
                setName((String) newValue);
                return;
			case PlanningPackage.CATALOG_TYPE__VALUES:
				// The contents are replaced rather than the list itself, so listeners and the set
				// state stay on the same list.
				getValues().clear();
				getValues().addAll((Collection) newValue);
				return;
			case PlanningPackage.CATALOG_TYPE__WHITCH_ITEM:
				setWhitchItem((IItemHandle) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
            case 3:
                unsetName();
                return;
			case PlanningPackage.CATALOG_TYPE__VALUES:
				unsetValues();
				return;
			case PlanningPackage.CATALOG_TYPE__WHITCH_ITEM:
				unsetWhitchItem();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION)
		{
            case 3:
                return isSetName();
			case PlanningPackage.CATALOG_TYPE__VALUES:
				return isSetValues();
			case PlanningPackage.CATALOG_TYPE__WHITCH_ITEM:
				return isSetWhitchItem();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		// ICatalogType adds no features, so every ID maps to -1.
		if (baseClass == ICatalogType.class)
		{
			switch (baseFeatureID)
			{
				default:
					return -1;
			}
		}
		if (baseClass == CatalogType.class)
		{
			switch (baseFeatureID - EOFFSET_CORRECTION)
			{
                case 3: return 3 + EOFFSET_CORRECTION;

				case PlanningPackage.CATALOG_TYPE__VALUES:
					return PlanningPackage.CATALOG_TYPE__VALUES + EOFFSET_CORRECTION;
				case PlanningPackage.CATALOG_TYPE__WHITCH_ITEM:
					return PlanningPackage.CATALOG_TYPE__WHITCH_ITEM + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * @generated
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The flag representing whether the Name attribute has been set.
     * @generated
     */
    protected static final int NAME_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public String getName() {
        return name;
    }

    /**
     * @generated
     */
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS1 & NAME_ESETFLAG) != 0;
        ALL_FLAGS1 |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
    }

    /**
     * @generated
     */
    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS1 & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS1 &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
    }

    /**
     * @generated
     */
    public boolean isSetName() {
        return (ALL_FLAGS1 & NAME_ESETFLAG) != 0;
    }
}
