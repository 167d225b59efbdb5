/*
 * Holds one category type record as an EMF object: plain fields and bits in a shared flag word
 * hold its values, and every setter tells registered listeners about the change. Feature numbers
 * run from 1 to 16, shifted by EOFFSET_CORRECTION, and the reflective eGet, eSet, eUnset and
 * eIsSet methods route each shifted number to the matching typed accessor. Features 1 to 12 are
 * unsettable, so they record whether a value was ever assigned, apart from what the value is.
 * Features 13 to 16 are plain values whose "set" state only compares the value with its default.
 * The originator and project area references may hold proxies, which are swapped for the resolved
 * object on first read.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.CategoryTypeDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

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
 * Every feature number passed to or emitted by this class is the local case number plus
 * EOFFSET_CORRECTION, so the switch statements and the notifications must use the same local
 * numbers.
 */
public class CategoryTypeDTOImpl extends HelperImpl implements CategoryTypeDTO {

	/**
	 * Purged is not unsettable, so it has no set bit and is counted as set only while it differs
	 * from this default.
	 */
	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	/**
	 * No set flag is raised and no check is made for an unchanged value, so a SET notification for
	 * feature 16 goes out on every call while listeners are attached.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (16 + EOFFSET_CORRECTION), oldPurged, purged));
	}


	/**
	 * A null default means externalURI counts as set exactly when it is non-null.
	 */
	protected static final String EXTERNAL_URI_EDEFAULT = null;

	protected String externalURI = EXTERNAL_URI_EDEFAULT;

	public String getExternalURI() {
		return externalURI;
	}

	/**
	 * Feature 13. Like the other plain features, setting null here also makes eIsSet report the
	 * feature as unset.
	 */
	public void setExternalURI(String newExternalURI) {
		String oldExternalURI = externalURI;
		externalURI = newExternalURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (13 + EOFFSET_CORRECTION), oldExternalURI, externalURI));
	}

	/**
	 * A null default means modified counts as set only when it holds a non-null string.
	 */
	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (14 + EOFFSET_CORRECTION), oldModified, modified));
	}

	/**
	 * Unlike originator, this reference is returned as stored, with no proxy resolution on read.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	/**
	 * Feature 15. Passing null is how eUnset clears this reference, and it still sends a SET
	 * notification, not UNSET.
	 */
	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (15 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}


    /**
     * Instance-wide bit word shared by every unsettable feature. Each such feature has a "set"
     * bit, and the three booleans also keep their value in a bit of their own. Bit 0 is never
     * used.
     */
    protected int ALL_FLAGS = 0;
    protected static final String ITEM_ID_EDEFAULT = null;
    protected String itemId = ITEM_ID_EDEFAULT;
    /**
     * Bits 1 to 14 are assigned in declaration order. For example, itemId uses 2, stateId 4 and
     * name 8. No two constants share a bit, so OR and AND-NOT on one feature leave the others
     * alone.
     */
    protected static final int ITEM_ID_ESETFLAG = 1 << 1;
    protected static final String STATE_ID_EDEFAULT = null;
    protected String stateId = STATE_ID_EDEFAULT;
    protected static final int STATE_ID_ESETFLAG = 1 << 2;
    protected static final String NAME_EDEFAULT = null;
    protected String name = NAME_EDEFAULT;
    protected static final int NAME_ESETFLAG = 1 << 3;
    protected ContributorDTO originator;
    protected static final int ORIGINATOR_ESETFLAG = 1 << 4;
    /**
     * Created lazily by getCategories. While it is still null, the categories feature counts as
     * unset and unsetCategories does nothing.
     */
    protected EList categories;
    protected static final boolean ARCHIVED_EDEFAULT = false;
    /**
     * Archived has no field of its own: this bit (32) holds its value and the next bit (64)
     * records whether it was ever set.
     */
    protected static final int ARCHIVED_EFLAG = 1 << 5;
    protected static final int ARCHIVED_ESETFLAG = 1 << 6;
    protected static final String SCOPE_EDEFAULT = null;
    protected String scope = SCOPE_EDEFAULT;
    protected static final int SCOPE_ESETFLAG = 1 << 7;
    protected ItemDTO projectArea;
    protected static final int PROJECT_AREA_ESETFLAG = 1 << 8;
    protected static final String DEFAULT_CATEGORY_ID_EDEFAULT = null;
    protected String defaultCategoryId = DEFAULT_CATEGORY_ID_EDEFAULT;
    protected static final int DEFAULT_CATEGORY_ID_ESETFLAG = 1 << 9;
    /**
     * Required keeps its value in bit 1024 and its set state in bit 2048 of ALL_FLAGS.
     */
    protected static final boolean REQUIRED_EDEFAULT = false;
    protected static final int REQUIRED_EFLAG = 1 << 10;
    protected static final int REQUIRED_ESETFLAG = 1 << 11;
    protected static final UUID DEPENDS_ON_EDEFAULT = null;
    protected UUID dependsOn = DEPENDS_ON_EDEFAULT;
    protected static final int DEPENDS_ON_ESETFLAG = 1 << 12;
    /**
     * MultiSelectable keeps its value in bit 8192 and its set state in bit 16384.
     */
    protected static final boolean MULTI_SELECTABLE_EDEFAULT = false;
    protected static final int MULTI_SELECTABLE_EFLAG = 1 << 13;
    protected static final int MULTI_SELECTABLE_ESETFLAG = 1 << 14;

    protected CategoryTypeDTOImpl() {
        super();
    }

    /**
     * The metaclass returned here is the one whose feature IDs EOFFSET_CORRECTION is measured
     * against.
     */
    protected EClass eStaticClass() {
        return RestPackage.Literals.CATEGORY_TYPE_DTO;
    }

    public String getItemId() {
        return itemId;
    }

    /**
     * The old set state is read before the bit is raised, so the notification's last argument is
     * true only on the first assignment. Assigning null still marks the feature as set, so
     * isSetItemId then returns true even though the value equals the default.
     */
    public void setItemId(final String newItemId) {
        String oldItemId = itemId;
        itemId = newItemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        ALL_FLAGS |= ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1 + EOFFSET_CORRECTION, oldItemId, itemId,
                    !oldItemIdESet));
    }

    /**
     * Restores the null default and clears the set bit. The UNSET notification carries whether the
     * feature had been set, so unsetting twice reports false the second time.
     */
    public void unsetItemId() {
        String oldItemId = itemId;
        boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
        itemId = ITEM_ID_EDEFAULT;
        ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
                    oldItemIdESet));
    }

    /**
     * Reports whether setItemId was called since construction or the last unset. It says nothing
     * about the value, which may be null.
     */
    public boolean isSetItemId() {
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * Same pattern as setItemId, with bit 4 and feature 2.
     */
    public void setStateId(final String newStateId) {
        String oldStateId = stateId;
        stateId = newStateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        ALL_FLAGS |= STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2 + EOFFSET_CORRECTION, oldStateId, stateId,
                    !oldStateIdESet));
    }

    /**
     * Clears the value and bit 4 together, so getStateId and isSetStateId agree after the call.
     */
    public void unsetStateId() {
        String oldStateId = stateId;
        boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
        stateId = STATE_ID_EDEFAULT;
        ALL_FLAGS &= ~STATE_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 2 + EOFFSET_CORRECTION, oldStateId,
                    STATE_ID_EDEFAULT, oldStateIdESet));
    }

    public boolean isSetStateId() {
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getName() {
        return name;
    }

    /**
     * Feature 3. Like the other unsettable setters, it marks the name as set even when the new
     * value is null.
     */
    public void setName(final String newName) {
        String oldName = name;
        name = newName;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        ALL_FLAGS |= NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3 + EOFFSET_CORRECTION, oldName, name,
                    !oldNameESet));
    }

    public void unsetName() {
        String oldName = name;
        boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
        name = NAME_EDEFAULT;
        ALL_FLAGS &= ~NAME_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT,
                    oldNameESet));
    }

    public boolean isSetName() {
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * If the stored reference is a proxy, it is resolved once and the field is replaced. A RESOLVE
     * notification goes out only when resolution produced a different object, so later calls
     * return the stored result directly. If resolution fails and returns the same proxy, the proxy
     * stays in place.
     */
    public ContributorDTO getOriginator() {
        if (originator != null && ((EObject)originator).eIsProxy()) {
            InternalEObject oldOriginator = (InternalEObject)originator;
            originator = (ContributorDTO)eResolveProxy(oldOriginator);
            if (originator != oldOriginator) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4 + EOFFSET_CORRECTION,
                            oldOriginator, originator));
            }
        }
        return originator;
    }

    /**
     * Returns the stored reference without resolving, so the result may still be a proxy. eGet
     * uses it when the caller passes resolve=false.
     */
    public ContributorDTO basicGetOriginator() {
        return originator;
    }

    /**
     * Stores the reference as given, proxy or not. Resolution is deferred to the next
     * getOriginator call.
     */
    public void setOriginator(final ContributorDTO newOriginator) {
        ContributorDTO oldOriginator = originator;
        originator = newOriginator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        ALL_FLAGS |= ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4 + EOFFSET_CORRECTION, oldOriginator,
                    originator, !oldOriginatorESet));
    }

    /**
     * Clears to null rather than to a named default constant, because references have none.
     */
    public void unsetOriginator() {
        ContributorDTO oldOriginator = originator;
        boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
        originator = null;
        ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 4 + EOFFSET_CORRECTION, oldOriginator, null,
                    oldOriginatorESet));
    }

    public boolean isSetOriginator() {
        if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * The list is created on first access and bound to feature 5 of this object, so edits through
     * it send their own notifications and mark the feature as set. The raw type is returned, but
     * the list accepts CategoryDTO elements, as given to its constructor.
     */
    public List getCategories() {
        if (categories == null) {
            categories = (EList)new EObjectResolvingEList.Unsettable(CategoryDTO.class, this, 5 + EOFFSET_CORRECTION);
        }
        return categories;
    }

    /**
     * If the list was never created, there is nothing to unset and the feature already counts as
     * unset.
     */
    public void unsetCategories() {
        if (categories != null) {
            ((InternalEList.Unsettable)categories).unset();
        }
    }

    /**
     * Both checks are needed: a list that exists but was unset or never changed still reports
     * false.
     */
    public boolean isSetCategories() {
        if (categories != null && ((InternalEList.Unsettable)categories).isSet()) {
            return true;
        }
        return false;
    }

    /**
     * The value comes from bit 32, not from a field, so it reads false until setArchived(true) is
     * called.
     */
    public boolean isArchived() {
        if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Example on a new object: setArchived(true) raises bit 32, then bit 64, leaving ALL_FLAGS at
     * 96. It then sends a SET notification from false to true with wasUnset true.
     * setArchived(false) after that clears only bit 32, leaving 64.
     */
    public void setArchived(final boolean newArchived) {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        if (newArchived) {
            ALL_FLAGS |= ARCHIVED_EFLAG;
        } else {
            ALL_FLAGS &= ~ARCHIVED_EFLAG;
        }
        // The set bit is read only after the value bit has changed. This is harmless because the
        // two bits are independent.
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS |= ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6 + EOFFSET_CORRECTION, oldArchived,
                    newArchived, !oldArchivedESet));
    }

    /**
     * Example: from ALL_FLAGS 96, both bits are cleared, leaving 0. The UNSET notification goes
     * from true to false, with wasSet true.
     */
    public void unsetArchived() {
        boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
        boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
        ALL_FLAGS &= ~ARCHIVED_EFLAG;
        ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 6 + EOFFSET_CORRECTION, oldArchived,
                    ARCHIVED_EDEFAULT, oldArchivedESet));
    }

    public boolean isSetArchived() {
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getScope() {
        return scope;
    }

    /**
     * Feature 7, with set bit 128.
     */
    public void setScope(final String newScope) {
        String oldScope = scope;
        scope = newScope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        ALL_FLAGS |= SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7 + EOFFSET_CORRECTION, oldScope, scope,
                    !oldScopeESet));
    }

    public void unsetScope() {
        String oldScope = scope;
        boolean oldScopeESet = (ALL_FLAGS & SCOPE_ESETFLAG) != 0;
        scope = SCOPE_EDEFAULT;
        ALL_FLAGS &= ~SCOPE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 7 + EOFFSET_CORRECTION, oldScope, SCOPE_EDEFAULT,
                    oldScopeESet));
    }

    public boolean isSetScope() {
        if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same lazy proxy resolution as getOriginator, applied to the project area reference on
     * feature 8.
     */
    public ItemDTO getProjectArea() {
        if (projectArea != null && ((EObject)projectArea).eIsProxy()) {
            InternalEObject oldProjectArea = (InternalEObject)projectArea;
            projectArea = (ItemDTO)eResolveProxy(oldProjectArea);
            if (projectArea != oldProjectArea) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8 + EOFFSET_CORRECTION,
                            oldProjectArea, projectArea));
            }
        }
        return projectArea;
    }

    public ItemDTO basicGetProjectArea() {
        return projectArea;
    }

    /**
     * Stores the reference and raises bit 256. A proxy passed here is resolved only on a later
     * getProjectArea call.
     */
    public void setProjectArea(final ItemDTO newProjectArea) {
        ItemDTO oldProjectArea = projectArea;
        projectArea = newProjectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8 + EOFFSET_CORRECTION, oldProjectArea,
                    projectArea, !oldProjectAreaESet));
    }

    public void unsetProjectArea() {
        ItemDTO oldProjectArea = projectArea;
        boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
        projectArea = null;
        ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 8 + EOFFSET_CORRECTION, oldProjectArea, null,
                    oldProjectAreaESet));
    }

    public boolean isSetProjectArea() {
        if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public String getDefaultCategoryId() {
        return defaultCategoryId;
    }

    /**
     * Feature 9, with set bit 512. This only stores an identifier string and does not check it
     * against the categories list.
     */
    public void setDefaultCategoryId(final String newDefaultCategoryId) {
        String oldDefaultCategoryId = defaultCategoryId;
        defaultCategoryId = newDefaultCategoryId;
        boolean oldDefaultCategoryIdESet = (ALL_FLAGS & DEFAULT_CATEGORY_ID_ESETFLAG) != 0;
        ALL_FLAGS |= DEFAULT_CATEGORY_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9 + EOFFSET_CORRECTION, oldDefaultCategoryId,
                    defaultCategoryId, !oldDefaultCategoryIdESet));
    }

    public void unsetDefaultCategoryId() {
        String oldDefaultCategoryId = defaultCategoryId;
        boolean oldDefaultCategoryIdESet = (ALL_FLAGS & DEFAULT_CATEGORY_ID_ESETFLAG) != 0;
        defaultCategoryId = DEFAULT_CATEGORY_ID_EDEFAULT;
        ALL_FLAGS &= ~DEFAULT_CATEGORY_ID_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 9 + EOFFSET_CORRECTION, oldDefaultCategoryId,
                    DEFAULT_CATEGORY_ID_EDEFAULT, oldDefaultCategoryIdESet));
    }

    public boolean isSetDefaultCategoryId() {
        if ((ALL_FLAGS & DEFAULT_CATEGORY_ID_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Reads bit 1024, so it is false until setRequired(true) is called, whatever the set state.
     */
    public boolean isRequired() {
        if ((ALL_FLAGS & REQUIRED_EFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Example: on a new object, setRequired(false) leaves bit 1024 clear but raises bit 2048.
     * isRequired is then false while isSetRequired is true.
     */
    public void setRequired(final boolean newRequired) {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        if (newRequired) {
            ALL_FLAGS |= REQUIRED_EFLAG;
        } else {
            ALL_FLAGS &= ~REQUIRED_EFLAG;
        }
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS |= REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10 + EOFFSET_CORRECTION, oldRequired,
                    newRequired, !oldRequiredESet));
    }

    /**
     * Clears both the value bit and the set bit, so the object reads exactly as it did after
     * construction.
     */
    public void unsetRequired() {
        boolean oldRequired = (ALL_FLAGS & REQUIRED_EFLAG) != 0;
        boolean oldRequiredESet = (ALL_FLAGS & REQUIRED_ESETFLAG) != 0;
        ALL_FLAGS &= ~REQUIRED_EFLAG;
        ALL_FLAGS &= ~REQUIRED_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10 + EOFFSET_CORRECTION, oldRequired,
                    REQUIRED_EDEFAULT, oldRequiredESet));
    }

    public boolean isSetRequired() {
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public UUID getDependsOn() {
        return dependsOn;
    }

    /**
     * Feature 11. The UUID is stored as given, and null marks the feature as set.
     */
    public void setDependsOn(final UUID newDependsOn) {
        UUID oldDependsOn = dependsOn;
        dependsOn = newDependsOn;
        boolean oldDependsOnESet = (ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0;
        ALL_FLAGS |= DEPENDS_ON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11 + EOFFSET_CORRECTION, oldDependsOn, dependsOn,
                    !oldDependsOnESet));
    }

    public void unsetDependsOn() {
        UUID oldDependsOn = dependsOn;
        boolean oldDependsOnESet = (ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0;
        dependsOn = DEPENDS_ON_EDEFAULT;
        ALL_FLAGS &= ~DEPENDS_ON_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 11 + EOFFSET_CORRECTION, oldDependsOn,
                    DEPENDS_ON_EDEFAULT, oldDependsOnESet));
    }

    public boolean isSetDependsOn() {
        if ((ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    public boolean isMultiSelectable() {
        if ((ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * Same value-bit and set-bit scheme as setArchived, using bits 8192 and 16384 for feature 12.
     */
    public void setMultiSelectable(final boolean newMultiSelectable) {
        boolean oldMultiSelectable = (ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0;
        if (newMultiSelectable) {
            ALL_FLAGS |= MULTI_SELECTABLE_EFLAG;
        } else {
            ALL_FLAGS &= ~MULTI_SELECTABLE_EFLAG;
        }
        boolean oldMultiSelectableESet = (ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0;
        ALL_FLAGS |= MULTI_SELECTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12 + EOFFSET_CORRECTION, oldMultiSelectable,
                    newMultiSelectable, !oldMultiSelectableESet));
    }

    /**
     * Sends UNSET with MULTI_SELECTABLE_EDEFAULT (false) as the new value, which matches what
     * isMultiSelectable returns afterwards.
     */
    public void unsetMultiSelectable() {
        boolean oldMultiSelectable = (ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0;
        boolean oldMultiSelectableESet = (ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0;
        ALL_FLAGS &= ~MULTI_SELECTABLE_EFLAG;
        ALL_FLAGS &= ~MULTI_SELECTABLE_ESETFLAG;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 12 + EOFFSET_CORRECTION, oldMultiSelectable,
                    MULTI_SELECTABLE_EDEFAULT, oldMultiSelectableESet));
    }

    public boolean isSetMultiSelectable() {
        if ((ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0) {
            return true;
        }
        return false;
    }

    /**
     * The incoming ID is shifted back by EOFFSET_CORRECTION, so case 1 is itemId. Any ID outside 1
     * to 16 is passed to the superclass. Boolean features come back as Boolean objects, and
     * coreType is not used here.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				return isPurged();
			case 13:
				return getExternalURI();
			case 14:
				return getModified();
			case 15:
				return getModifiedBy();
            case 1:
                return getItemId();
            case 2:
                return getStateId();
            case 3:
                return getName();
            case 4:
                // With resolve false, a proxy originator is returned unresolved and the field is
                // left unchanged.
                if (resolve)
                    return getOriginator();
                return basicGetOriginator();
            case 5:
                return getCategories();
            case 6:
                return isArchived() ? Boolean.TRUE : Boolean.FALSE;
            case 7:
                return getScope();
            case 8:
                if (resolve)
                    return getProjectArea();
                return basicGetProjectArea();
            case 9:
                return getDefaultCategoryId();
            case 10:
                return isRequired() ? Boolean.TRUE : Boolean.FALSE;
            case 11:
                return getDependsOn();
            case 12:
                return isMultiSelectable() ? Boolean.TRUE : Boolean.FALSE;
        }
        // IDs that this class does not handle are resolved by HelperImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The value is cast to the feature's type. A wrong type fails with ClassCastException, and a
     * null value for any of the four boolean features fails when it is unboxed.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 13:
				setExternalURI((String) newValue);
				return;
			case 14:
				setModified((String) newValue);
				return;
			case 15:
				setModifiedBy((ContributorDTO) newValue);
				return;
            case 1:
                setItemId((String)newValue);
                return;
            case 2:
                setStateId((String)newValue);
                return;
            case 3:
                setName((String)newValue);
                return;
            case 4:
                setOriginator((ContributorDTO)newValue);
                return;
            // The current categories are replaced with the given collection: the list is emptied
            // first and then refilled, both through the notifying list.
            case 5:
                getCategories().clear();
                getCategories().addAll((Collection)newValue);
                return;
            case 6:
                setArchived(((Boolean)newValue).booleanValue());
                return;
            case 7:
                setScope((String)newValue);
                return;
            case 8:
                setProjectArea((ItemDTO)newValue);
                return;
            case 9:
                setDefaultCategoryId((String)newValue);
                return;
            case 10:
                setRequired(((Boolean)newValue).booleanValue());
                return;
            case 11:
                setDependsOn((UUID)newValue);
                return;
            case 12:
                setMultiSelectable(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * The four plain features (13 to 16) have no unset method, so they are reset by calling their
     * setters with the defaults. This sends SET notifications, not UNSET. The other features clear
     * their set state.
     */
    public void eUnset(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				setPurged(PURGED_EDEFAULT);
				return;
			case 13:
				setExternalURI(EXTERNAL_URI_EDEFAULT);
				return;
			case 14:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 15:
				setModifiedBy(null);
				return;
            case 1:
                unsetItemId();
                return;
            case 2:
                unsetStateId();
                return;
            case 3:
                unsetName();
                return;
            case 4:
                unsetOriginator();
                return;
            case 5:
                unsetCategories();
                return;
            case 6:
                unsetArchived();
                return;
            case 7:
                unsetScope();
                return;
            case 8:
                unsetProjectArea();
                return;
            case 9:
                unsetDefaultCategoryId();
                return;
            case 10:
                unsetRequired();
                return;
            case 11:
                unsetDependsOn();
                return;
            case 12:
                unsetMultiSelectable();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * For features 1 to 12, "set" means assigned since the last unset, even if the value equals
     * the default. For features 13 to 16, it means the value differs from the default.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID - EOFFSET_CORRECTION) {
			case 16:
				return purged != PURGED_EDEFAULT;
			case 13:
				// Since EXTERNAL_URI_EDEFAULT is null, only the first branch ever runs, which
				// reduces to a non-null check.
				return EXTERNAL_URI_EDEFAULT == null ? externalURI != null : !EXTERNAL_URI_EDEFAULT.equals(externalURI);
			case 14:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 15:
				return modifiedBy != null;
            case 1:
                return isSetItemId();
            case 2:
                return isSetStateId();
            case 3:
                return isSetName();
            case 4:
                return isSetOriginator();
            case 5:
                return isSetCategories();
            case 6:
                return isSetArchived();
            case 7:
                return isSetScope();
            case 8:
                return isSetProjectArea();
            case 9:
                return isSetDefaultCategoryId();
            case 10:
                return isSetRequired();
            case 11:
                return isSetDependsOn();
            case 12:
                return isSetMultiSelectable();
        }
        return super.eIsSet(featureID);
    }

    /**
     * For this class's own interface, each ID maps to itself, because the interface and the
     * implementation share one feature numbering. An unknown ID gives -1. Other base classes are
     * handled by the superclass.
     */
    public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
        if (baseClass == CategoryTypeDTO.class) {
            switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 16:
				return 16 + EOFFSET_CORRECTION;
			case 13:
				return 13 + EOFFSET_CORRECTION;
			case 14:
				return 14 + EOFFSET_CORRECTION;
			case 15:
				return 15 + EOFFSET_CORRECTION;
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
                case 12:
                    return 12 + EOFFSET_CORRECTION;
                default:
                    return -1;
            }
        }
        return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
    }

    /**
     * Only the unsettable scalar features are listed, and "<unset>" is printed where the set bit
     * is clear. References, categories and the four plain features are left out.
     */
    public String toString() {
        // A proxy has no loaded values to print, so only the superclass text is returned.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (itemId: ");
        if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
            result.append(itemId);
        else
            result.append("<unset>");
        result.append(", stateId: ");
        if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
            result.append(stateId);
        else
            result.append("<unset>");
        result.append(", name: ");
        if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
            result.append(name);
        else
            result.append("<unset>");
        result.append(", archived: ");
        // Archived is printed from its value bit, as true or false, because it has no field.
        if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", scope: ");
        if ((ALL_FLAGS & SCOPE_ESETFLAG) != 0)
            result.append(scope);
        else
            result.append("<unset>");
        result.append(", defaultCategoryId: ");
        if ((ALL_FLAGS & DEFAULT_CATEGORY_ID_ESETFLAG) != 0)
            result.append(defaultCategoryId);
        else
            result.append("<unset>");
        result.append(", required: ");
        if ((ALL_FLAGS & REQUIRED_ESETFLAG) != 0)
            result.append((ALL_FLAGS & REQUIRED_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(", dependsOn: ");
        if ((ALL_FLAGS & DEPENDS_ON_ESETFLAG) != 0)
            result.append(dependsOn);
        else
            result.append("<unset>");
        result.append(", multiSelectable: ");
        if ((ALL_FLAGS & MULTI_SELECTABLE_ESETFLAG) != 0)
            result.append((ALL_FLAGS & MULTI_SELECTABLE_EFLAG) != 0);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

    /**
     * Shifts local feature numbers to the metamodel's numbering, so that itemId becomes case 1.
     * For example, if the metamodel gives itemId ID 7, the offset is 6 and purged is feature 22.
     * The value is computed once, at class initialization.
     */
    static private final int EOFFSET_CORRECTION =
            RestPackage.Literals.CATEGORY_TYPE_DTO.getFeatureID(RestPackage.Literals.CATEGORY_TYPE_DTO__ITEM_ID) - 1;

}
