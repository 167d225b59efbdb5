/*
 * Holds a category value set as an EMF model object: a category type reference, a key category
 * reference and a list of value categories, each with its own set or unset state. The typed
 * getters and setters store the references, resolve proxies lazily and fire change notifications.
 * The reflective eGet, eSet, eUnset and eIsSet subtract a shared offset from the feature ID and
 * dispatch to those same typed methods. They pass any unmatched ID to the superclass. The set
 * state of the two single references is kept as bits in one flags int.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.ICategoryHandle;
import com.ibm.rqm.planning.common.ICategoryTypeHandle;
import com.ibm.rqm.planning.common.ICategoryValueSet;
import com.ibm.rqm.planning.common.ICategoryValueSetHandle;
import com.ibm.rqm.planning.common.model.CategoryValueSet;
import com.ibm.rqm.planning.common.model.CategoryValueSetHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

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

public class CategoryValueSetImpl extends SimpleItemImpl implements CategoryValueSet
{
    /**
     * Bit field of set flags; CATEGORY_TYPE_ESETFLAG (2048) and KEY_ESETFLAG (4096) use separate
     * bits, so both set states fit in this one int without interfering.
     */
    protected int ALL_FLAGS = 0;

    protected ICategoryTypeHandle categoryType;

    protected static final int CATEGORY_TYPE_ESETFLAG = 1 << 11;

    protected ICategoryHandle key;

    protected static final int KEY_ESETFLAG = 1 << 12;

    /**
     * Created lazily by getValues; null means the list was never requested, which isSetValues and
     * unsetValues treat as unset.
     */
    protected EList values;

    // Shift between the generated feature IDs and the actual IDs in the package
    private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
        .getCategoryValueSet().getFeatureID(
            PlanningPackage.eINSTANCE.getCategoryValueSet_CategoryType()) - PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE;

    protected CategoryValueSetImpl() {
        super();
    }

    /**
     * Tells EMF which EClass describes this object; the reflective feature IDs handled below are
     * looked up against it.
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCategoryValueSet();
    }

    public ICategoryTypeHandle getCategoryType() {
        // Only a non-null proxy is resolved, and the result replaces the field so later calls skip
        // resolution; a RESOLVE event goes out only when resolution yielded a different object and
        // a listener is attached.
        if (categoryType != null && ((EObject) categoryType).eIsProxy()) {
            InternalEObject oldCategoryType = (InternalEObject) categoryType;
            categoryType = (ICategoryTypeHandle) eResolveProxy(oldCategoryType);
            if (categoryType != oldCategoryType) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, categoryType));
            }
        }
        return categoryType;
    }

    /**
     * Returns the stored reference without resolving it, so it may still be a proxy; eGet uses
     * this when resolve is false.
     */
    public ICategoryTypeHandle basicGetCategoryType() {
        return categoryType;
    }

    public void setCategoryType(ICategoryTypeHandle newCategoryType) {
        ICategoryTypeHandle oldCategoryType = categoryType;
        categoryType = newCategoryType;
        // The old flag is read before the bit is set, so the notification can report whether this
        // call moved the feature from unset to set; passing null still marks the feature as set.
        boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
        ALL_FLAGS |= CATEGORY_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, categoryType, !oldCategoryTypeESet));
    }

    public void unsetCategoryType() {
        ICategoryTypeHandle oldCategoryType = categoryType;
        // The prior set state is captured before clearing, so the UNSET event reports a state
        // change only if the feature had been set; unsetting twice yields an event flagged as no
        // change.
        boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
        categoryType = null;
        ALL_FLAGS &= ~CATEGORY_TYPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE + EOFFSET_CORRECTION, oldCategoryType, null, oldCategoryTypeESet));
    }

    /**
     * True after any setCategoryType call, including one with null, until unsetCategoryType clears
     * the bit.
     */
    public boolean isSetCategoryType() {
        if ((ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0)
            return true;
        return false;
    }

    public ICategoryHandle getKey() {
        // Same lazy proxy resolution as getCategoryType, applied to the key and reported under the
        // key feature ID.
        if (key != null && ((EObject) key).eIsProxy()) {
            InternalEObject oldKey = (InternalEObject) key;
            key = (ICategoryHandle) eResolveProxy(oldKey);
            if (key != oldKey) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE,
                        PlanningPackage.CATEGORY_VALUE_SET__KEY + EOFFSET_CORRECTION, oldKey, key));
            }
        }
        return key;
    }

    public ICategoryHandle basicGetKey() {
        return key;
    }

    /**
     * Mirrors setCategoryType but uses KEY_ESETFLAG, so the key and category type set states are
     * tracked independently.
     */
    public void setKey(ICategoryHandle newKey) {
        ICategoryHandle oldKey = key;
        key = newKey;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        ALL_FLAGS |= KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                PlanningPackage.CATEGORY_VALUE_SET__KEY + EOFFSET_CORRECTION, oldKey, key, !oldKeyESet));
    }

    public void unsetKey() {
        ICategoryHandle oldKey = key;
        boolean oldKeyESet = (ALL_FLAGS & KEY_ESETFLAG) != 0;
        key = null;
        ALL_FLAGS &= ~KEY_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                PlanningPackage.CATEGORY_VALUE_SET__KEY + EOFFSET_CORRECTION, oldKey, null, oldKeyESet));
    }

    public boolean isSetKey() {
        if ((ALL_FLAGS & KEY_ESETFLAG) != 0)
            return true;
        return false;
    }

    public List getValues() {
        if (values == null) {
            // The Unsettable resolving list resolves proxies as elements are read and records its
            // own set state, which unsetValues and isSetValues query through
            // InternalEList.Unsettable.
            values = new EObjectResolvingEList.Unsettable(ICategoryHandle.class, this,
                PlanningPackage.CATEGORY_VALUE_SET__VALUES + EOFFSET_CORRECTION);
        }
        return values;
    }

    public void unsetValues() {
        // A list that was never created is already unset, so nothing is done.
        if (values != null)
            ((InternalEList.Unsettable) values).unset();
    }

    public boolean isSetValues() {
        if (values != null && ((InternalEList.Unsettable) values).isSet())
            return true;
        return false;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Subtracting EOFFSET_CORRECTION turns the runtime feature ID into the generated constant;
        // e.g. if the EClass reports 17 for categoryType while the constant is 15, the offset is 2
        // and eGet(17) matches the first case. IDs of inherited features fall through to the
        // superclass.
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE:
            if (resolve)
                return getCategoryType();
            return basicGetCategoryType();
        case PlanningPackage.CATEGORY_VALUE_SET__KEY:
            if (resolve)
                return getKey();
            return basicGetKey();
        case PlanningPackage.CATEGORY_VALUE_SET__VALUES:
            // The values list is returned whatever resolve says, because the list itself resolves
            // proxies on access.
            return getValues();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE:
            setCategoryType(((ICategoryTypeHandle) newValue));
            return;
        case PlanningPackage.CATEGORY_VALUE_SET__KEY:
            setKey(((ICategoryHandle) newValue));
            return;
        case PlanningPackage.CATEGORY_VALUE_SET__VALUES:
            // Replaces the contents rather than the list object, so listeners on the existing list
            // see the clear and the add; newValue must be a Collection.
            getValues().clear();
            getValues().addAll(((Collection) newValue));
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE:
            unsetCategoryType();
            return;
        case PlanningPackage.CATEGORY_VALUE_SET__KEY:
            unsetKey();
            return;
        case PlanningPackage.CATEGORY_VALUE_SET__VALUES:
            unsetValues();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
        case PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE:
            return isSetCategoryType();
        case PlanningPackage.CATEGORY_VALUE_SET__KEY:
            return isSetKey();
        case PlanningPackage.CATEGORY_VALUE_SET__VALUES:
            return isSetValues();
        }
        return super.eIsSet(featureID);
    }

    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        // The handle and interface types carry none of these features, so they map to -1.
        if (baseClass == ICategoryValueSetHandle.class) {
            return -1;
        }
        if (baseClass == CategoryValueSetHandle.class) {
            return -1;
        }
        if (baseClass == ICategoryValueSet.class) {
            return -1;
        }
        if (baseClass == CategoryValueSet.class) {
            // For CategoryValueSet the three IDs map to themselves, since the offset is subtracted
            // and then added back; any other ID gives -1.
            switch (baseFeatureID - EOFFSET_CORRECTION) {
            case PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE:
                return PlanningPackage.CATEGORY_VALUE_SET__CATEGORY_TYPE + EOFFSET_CORRECTION;
            case PlanningPackage.CATEGORY_VALUE_SET__KEY:
                return PlanningPackage.CATEGORY_VALUE_SET__KEY + EOFFSET_CORRECTION;
            case PlanningPackage.CATEGORY_VALUE_SET__VALUES:
                return PlanningPackage.CATEGORY_VALUE_SET__VALUES + EOFFSET_CORRECTION;
            default:
                return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

}
