package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.rqm.planning.common.model.FilterScope;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.QueryFilter;
import com.ibm.rqm.planning.common.model.QueryFilterHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Query Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#getFolder <em>Folder</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#getScope <em>Scope</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#isMenu <em>Menu</em>}</li>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.QueryFilterImpl#getValues <em>Values</em>}</li>
 * </ul>
 * </p>
 */
public class QueryFilterImpl extends SimpleItemImpl implements QueryFilter {
	/**
	 * Bit field holding the values and the set-state flags of the boolean and unsettable features.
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
	 * The flag representing whether the Name feature has been set.
	 */
	protected static final int NAME_ESETFLAG = 1 << 11;

	/**
	 * The default value of the '{@link #getFolder() <em>Folder</em>}' attribute.
	 * @see #getFolder()
	 */
	protected static final String FOLDER_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFolder() <em>Folder</em>}' attribute.
	 * @see #getFolder()
	 */
	protected String folder = FOLDER_EDEFAULT;

	/**
	 * The flag representing whether the Folder feature has been set.
	 */
	protected static final int FOLDER_ESETFLAG = 1 << 12;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final String TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected String type = TYPE_EDEFAULT;

	/**
	 * The flag representing whether the Type feature has been set.
	 */
	protected static final int TYPE_ESETFLAG = 1 << 13;

	/**
	 * The default value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * @see #getScope()
	 */
	protected static final FilterScope SCOPE_EDEFAULT = FilterScope.USER_LITERAL;

	/**
	 * The cached value of the '{@link #getScope() <em>Scope</em>}' attribute.
	 * @see #getScope()
	 */
	protected FilterScope scope = SCOPE_EDEFAULT;

	/**
	 * The flag representing whether the Scope feature has been set.
	 */
	protected static final int SCOPE_ESETFLAG = 1 << 14;

	/**
	 * The default value of the '{@link #isMenu() <em>Menu</em>}' attribute.
	 * @see #isMenu()
	 */
	protected static final boolean MENU_EDEFAULT = false;

	/**
	 * The flag representing the value of the '{@link #isMenu() <em>Menu</em>}' attribute.
	 * @see #isMenu()
	 */
	protected static final int MENU_EFLAG = 1 << 15;

	/**
	 * The flag representing whether the Menu feature has been set.
	 */
	protected static final int MENU_ESETFLAG = 1 << 16;

	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
	 * @see #getValues()
	 */
	protected EList values;

	/**
	 * The static structural feature offset correction index
	 */
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getQueryFilter().getFeatureID(
			PlanningPackage.eINSTANCE.getQueryFilter_Name())
			- PlanningPackage.QUERY_FILTER__NAME;

	/**
	 * Instances are created through the model factory, not directly.
	 */
	protected QueryFilterImpl() {
		super();
	}

	/**
	 * Feature IDs used below are relative to this EClass, which is why every ID adds
	 * EOFFSET_CORRECTION.
	 */
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getQueryFilter();
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The set flag is read before being raised so the notification can tell whether this was
		// the first set; touch is true only when the feature was previously unset.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.QUERY_FILTER__NAME + EOFFSET_CORRECTION,
					oldName, name, !oldNameESet));
	}

	/**
	 * Clears both the value and its set flag; the notification carries the prior set state so
	 * listeners can tell whether anything changed.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.QUERY_FILTER__NAME + EOFFSET_CORRECTION,
					oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String newFolder) {
		String oldFolder = folder;
		folder = newFolder;
		boolean oldFolderESet = (ALL_FLAGS & FOLDER_ESETFLAG) != 0;
		ALL_FLAGS |= FOLDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.QUERY_FILTER__FOLDER + EOFFSET_CORRECTION,
					oldFolder, folder, !oldFolderESet));
	}

	public void unsetFolder() {
		String oldFolder = folder;
		boolean oldFolderESet = (ALL_FLAGS & FOLDER_ESETFLAG) != 0;
		folder = FOLDER_EDEFAULT;
		ALL_FLAGS &= ~FOLDER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.QUERY_FILTER__FOLDER + EOFFSET_CORRECTION, oldFolder, FOLDER_EDEFAULT, oldFolderESet));
	}

	public boolean isSetFolder() {
		return (ALL_FLAGS & FOLDER_ESETFLAG) != 0;
	}

	public String getType() {
		return type;
	}

	public void setType(String newType) {
		String oldType = type;
		type = newType;
		boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.QUERY_FILTER__TYPE + EOFFSET_CORRECTION,
					oldType, type, !oldTypeESet));
	}

	public void unsetType() {
		String oldType = type;
		boolean oldTypeESet = (ALL_FLAGS & TYPE_ESETFLAG) != 0;
		type = TYPE_EDEFAULT;
		ALL_FLAGS &= ~TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.QUERY_FILTER__TYPE + EOFFSET_CORRECTION,
					oldType, TYPE_EDEFAULT, oldTypeESet));
	}

	public boolean isSetType() {
		return (ALL_FLAGS & TYPE_ESETFLAG) != 0;
	}

	public FilterScope getScope() {
		return scope;
	}

	public void setScope(FilterScope newScope) {
		FilterScope oldScope = scope;
		// A null scope is stored as the default USER_LITERAL, so getScope never returns null; the
		// notification still reports the stored value.
		scope = newScope == null ? SCOPE_EDEFAULT : newScope;
		boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
		ALL_FLAGS |= SCOPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.QUERY_FILTER__SCOPE + EOFFSET_CORRECTION,
					oldScope, scope, !oldScopeESet));
	}

	public void unsetScope() {
		FilterScope oldScope = scope;
		boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
		scope = SCOPE_EDEFAULT;
		ALL_FLAGS &= ~SCOPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.QUERY_FILTER__SCOPE + EOFFSET_CORRECTION,
					oldScope, SCOPE_EDEFAULT, oldScopeESet));
	}

	public boolean isSetScope() {
		return (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
	}

	public boolean isMenu() {
		return (ALL_FLAGS & MENU_EFLAG) != 0;
	}

	public void setMenu(boolean newMenu) {
		// The boolean value lives in ALL_FLAGS rather than a field, so the old value must be read
		// from the bit before it is overwritten.
		boolean oldMenu = (ALL_FLAGS & MENU_EFLAG) != 0;
		if (newMenu)
			ALL_FLAGS |= MENU_EFLAG;
		else
			ALL_FLAGS &= ~MENU_EFLAG;
		// Value and set-state are separate bits: setting false still marks the feature as set,
		// unlike unsetMenu which clears both.
		boolean oldMenuESet = (ALL_FLAGS & MENU_ESETFLAG) != 0;
		ALL_FLAGS |= MENU_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PlanningPackage.QUERY_FILTER__MENU + EOFFSET_CORRECTION,
					oldMenu, newMenu, !oldMenuESet));
	}

	public void unsetMenu() {
		boolean oldMenu = (ALL_FLAGS & MENU_EFLAG) != 0;
		boolean oldMenuESet = (ALL_FLAGS & MENU_ESETFLAG) != 0;
		// Clearing the value bit restores MENU_EDEFAULT, which is false.
		ALL_FLAGS &= ~MENU_EFLAG;
		ALL_FLAGS &= ~MENU_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, PlanningPackage.QUERY_FILTER__MENU + EOFFSET_CORRECTION,
					oldMenu, MENU_EDEFAULT, oldMenuESet));
	}

	public boolean isSetMenu() {
		return (ALL_FLAGS & MENU_ESETFLAG) != 0;
	}

	/**
	 * The containment list is created lazily, so reading values allocates it; objects added to it
	 * take this filter as their container.
	 */
	public List getValues() {
		if (values == null) {
			values = new EObjectContainmentEList.Unsettable(IFilterValue.class, this, PlanningPackage.QUERY_FILTER__VALUES + EOFFSET_CORRECTION);
		}
		return values;
	}

	/**
	 * If the list was never created there is nothing to unset, and isSetValues already reports
	 * false.
	 */
	public void unsetValues() {
		if (values != null)
			((InternalEList.Unsettable)values).unset();
	}

	public boolean isSetValues() {
		// A created but unset list still counts as not set, so both checks are needed.
		return values != null && ((InternalEList.Unsettable)values).isSet();
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Subtracting the correction maps the runtime ID back to the fixed local numbering 17 to
		// 22; with the correction at zero, Name is feature 17.
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.QUERY_FILTER__VALUES:
				// Only the values list holds contained children, so only it needs inverse removal
				// when a child is detached.
				return ((InternalEList)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 23:
                return getExternalId();
			case PlanningPackage.QUERY_FILTER__NAME:
				return getName();
			case PlanningPackage.QUERY_FILTER__FOLDER:
				return getFolder();
			case PlanningPackage.QUERY_FILTER__TYPE:
				return getType();
			case PlanningPackage.QUERY_FILTER__SCOPE:
				return getScope();
			case PlanningPackage.QUERY_FILTER__MENU:
				// The primitive flag is boxed so the reflective API can return it as an Object.
				return isMenu() ? Boolean.TRUE : Boolean.FALSE;
			case PlanningPackage.QUERY_FILTER__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 23:
                setExternalId((String) newValue);
                return;
			case PlanningPackage.QUERY_FILTER__NAME:
				setName((String)newValue);
				return;
			case PlanningPackage.QUERY_FILTER__FOLDER:
				setFolder((String)newValue);
				return;
			case PlanningPackage.QUERY_FILTER__TYPE:
				setType((String)newValue);
				return;
			case PlanningPackage.QUERY_FILTER__SCOPE:
				setScope((FilterScope)newValue);
				return;
			case PlanningPackage.QUERY_FILTER__MENU:
				// A null value here would throw when unboxed, since there is no default handling
				// for this case.
				setMenu(((Boolean)newValue).booleanValue());
				return;
			case PlanningPackage.QUERY_FILTER__VALUES:
				// Reflective set replaces the whole list contents rather than appending.
				getValues().clear();
				getValues().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 23:
                unsetExternalId();
                return;
			case PlanningPackage.QUERY_FILTER__NAME:
				unsetName();
				return;
			case PlanningPackage.QUERY_FILTER__FOLDER:
				unsetFolder();
				return;
			case PlanningPackage.QUERY_FILTER__TYPE:
				unsetType();
				return;
			case PlanningPackage.QUERY_FILTER__SCOPE:
				unsetScope();
				return;
			case PlanningPackage.QUERY_FILTER__MENU:
				unsetMenu();
				return;
			case PlanningPackage.QUERY_FILTER__VALUES:
				unsetValues();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
            case 23:
                return isSetExternalId();
			case PlanningPackage.QUERY_FILTER__NAME:
				return isSetName();
			case PlanningPackage.QUERY_FILTER__FOLDER:
				return isSetFolder();
			case PlanningPackage.QUERY_FILTER__TYPE:
				return isSetType();
			case PlanningPackage.QUERY_FILTER__SCOPE:
				return isSetScope();
			case PlanningPackage.QUERY_FILTER__MENU:
				return isSetMenu();
			case PlanningPackage.QUERY_FILTER__VALUES:
				return isSetValues();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID from one of the implemented interfaces to this class's ID; the handle and
	 * interface types contribute no features here, so they yield -1.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IQueryFilterHandle.class) {
			return -1;
		}
		if (baseClass == QueryFilterHandle.class) {
			return -1;
		}
		if (baseClass == IQueryFilter.class) {
			return -1;
		}
		if (baseClass == QueryFilter.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
                case 23: return 23 + EOFFSET_CORRECTION;

				case PlanningPackage.QUERY_FILTER__NAME:
					return PlanningPackage.QUERY_FILTER__NAME + EOFFSET_CORRECTION;
				case PlanningPackage.QUERY_FILTER__FOLDER:
					return PlanningPackage.QUERY_FILTER__FOLDER + EOFFSET_CORRECTION;
				case PlanningPackage.QUERY_FILTER__TYPE:
					return PlanningPackage.QUERY_FILTER__TYPE + EOFFSET_CORRECTION;
				case PlanningPackage.QUERY_FILTER__SCOPE:
					return PlanningPackage.QUERY_FILTER__SCOPE + EOFFSET_CORRECTION;
				case PlanningPackage.QUERY_FILTER__MENU:
					return PlanningPackage.QUERY_FILTER__MENU + EOFFSET_CORRECTION;
				case PlanningPackage.QUERY_FILTER__VALUES:
					return PlanningPackage.QUERY_FILTER__VALUES + EOFFSET_CORRECTION;
				// Any other ID from QueryFilter is not a structural feature of this class.
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Unset features print as <unset> to distinguish them from features explicitly set to null or
	 * false; the values list is not printed.
	 */
	public String toString() {
		// A proxy has not been resolved, so only the base description is printed.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", folder: ");
		if ((ALL_FLAGS & FOLDER_ESETFLAG) != 0)
			result.append(folder);
		else
			result.append("<unset>");
		result.append(", type: ");
		if ((ALL_FLAGS & TYPE_ESETFLAG) != 0)
			result.append(type);
		else
			result.append("<unset>");
		result.append(", scope: ");
		if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0)
			result.append(scope);
		else
			result.append("<unset>");
		result.append(", menu: ");
		if ((ALL_FLAGS & MENU_ESETFLAG) != 0)
			result.append((ALL_FLAGS & MENU_EFLAG) != 0);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}


    /**
     * Set state (and boolean values) of the features added after the ones above.
     * @generated
     */
    protected int ALL_FLAGS1 = 0;

    /**
     * The default value of the '{@link #getExternalId() <em>ExternalId</em>}' attribute.
     * @generated
     */
    protected static final String EXTERNAL_ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExternalId() <em>ExternalId</em>}' attribute.
     * @generated
     */
    protected String externalId = EXTERNAL_ID_EDEFAULT;

    /**
     * The flag representing whether the ExternalId attribute has been set.
     * @generated
     */
    protected static final int EXTERNAL_ID_ESETFLAG = 1 << 0;

    /**
     * @generated
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * @generated
     */
    public void setExternalId(String newExternalId) {
        String oldExternalId = externalId;
        externalId = newExternalId;
        boolean oldExternalIdESet = (ALL_FLAGS1 & EXTERNAL_ID_ESETFLAG) != 0;
        ALL_FLAGS1 |= EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 23 + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
    }

    /**
     * @generated
     */
    public void unsetExternalId() {
        String oldExternalId = externalId;
        boolean oldExternalIdESet = (ALL_FLAGS1 & EXTERNAL_ID_ESETFLAG) != 0;
        externalId = EXTERNAL_ID_EDEFAULT;
        ALL_FLAGS1 &= ~EXTERNAL_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 23 + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
    }

    /**
     * @generated
     */
    public boolean isSetExternalId() {
        return (ALL_FLAGS1 & EXTERNAL_ID_ESETFLAG) != 0;
    }
} //QueryFilterImpl
