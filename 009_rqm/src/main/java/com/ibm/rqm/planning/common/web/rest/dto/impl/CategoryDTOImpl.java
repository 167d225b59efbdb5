/*
 * Implements an EMF model object for a category transfer record, holding identifiers, a name,
 * owner data, three references to other DTOs and several boolean and string attributes. Most
 * attributes keep an "is set" bit in one shared integer mask, so an attribute explicitly set to
 * null or false can be told apart from one never touched. Four attributes (purged, external URI,
 * modified, modified-by) are plain fields without such bits. The reflective eGet, eSet, eUnset and
 * eIsSet methods map a feature ID to the typed accessors by subtracting EOFFSET_CORRECTION. Every
 * change sends an EMF notification, but only when adapters are listening.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.CategoryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Category DTO</b></em>'.
 */
public class CategoryDTOImpl extends HelperImpl implements CategoryDTO {

	/**
	 * Purged has no set bit in ALL_FLAGS, so whether it is set is judged only by comparing it with
	 * this default.
	 */
	protected static final boolean PURGED_EDEFAULT = false;

	protected boolean purged = PURGED_EDEFAULT;

	public boolean isPurged() {
		return purged;
	}

	/**
	 * The notification uses local index 14 plus the offset. That matches the case eGet, eSet and
	 * eUnset use for this feature, so listeners see the same feature ID.
	 */
	public void setPurged(boolean newPurged) {
		boolean oldPurged = purged;
		purged = newPurged;
		// eNotificationRequired is false when no adapters are attached, which skips building the
		// notification object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (14 + EOFFSET_CORRECTION), oldPurged, purged));
	}


	/**
	 * A null default means eIsSet reports external URI as set exactly when it holds a non-null
	 * value.
	 */
	protected static final String EXTERNAL_URI_EDEFAULT = null;

	protected String externalURI = EXTERNAL_URI_EDEFAULT;

	public String getExternalURI() {
		return externalURI;
	}

	/**
	 * No set bit is kept here, so setting the value back to null makes the feature read as unset
	 * again.
	 */
	public void setExternalURI(String newExternalURI) {
		String oldExternalURI = externalURI;
		externalURI = newExternalURI;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (11 + EOFFSET_CORRECTION), oldExternalURI, externalURI));
	}

	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (12 + EOFFSET_CORRECTION), oldModified, modified));
	}

	/**
	 * Unlike originator, category type and project area, this reference is returned as stored,
	 * with no proxy resolution.
	 */
	protected ContributorDTO modifiedBy;

	public ContributorDTO getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(ContributorDTO newModifiedBy) {
		ContributorDTO oldModifiedBy = modifiedBy;
		modifiedBy = newModifiedBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, (13 + EOFFSET_CORRECTION), oldModifiedBy, modifiedBy));
	}


	/**
	 * Instance bitmask holding each attribute's set bit and the actual values of archived and
	 * sortable. For example, after setName("x") and setArchived(true) it equals 8 + 256 + 512 =
	 * 776.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getItemId() <em>Item Id</em>}'
	 * attribute.
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getItemId() <em>Item Id</em>}'
	 * attribute.
	 */
	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * Each flagged attribute owns one distinct bit between 1 << 1 and 1 << 12. A new attribute
	 * needs an unused bit, or two features will share state.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 1;

	/**
	 * The default value of the '{@link #getStateId() <em>State Id</em>}'
	 * attribute.
	 */
	protected static final String STATE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStateId() <em>State Id</em>}'
	 * attribute.
	 */
	protected String stateId = STATE_ID_EDEFAULT;

	protected static final int STATE_ID_ESETFLAG = 1 << 2;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 3;

	/**
	 * The cached value of the '{@link #getOriginator() <em>Originator</em>}'
	 * reference.
	 */
	protected ContributorDTO originator;

	protected static final int ORIGINATOR_ESETFLAG = 1 << 4;

	/**
	 * The default value of the '{@link #getOwnerItemId() <em>Owner Item
	 * Id</em>}' attribute.
	 */
	protected static final String OWNER_ITEM_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerItemId() <em>Owner Item Id</em>}'
	 * attribute.
	 */
	protected String ownerItemId = OWNER_ITEM_ID_EDEFAULT;

	protected static final int OWNER_ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * The default value of the '{@link #getOwnerId() <em>Owner Id</em>}'
	 * attribute.
	 */
	protected static final String OWNER_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOwnerId() <em>Owner Id</em>}'
	 * attribute.
	 */
	protected String ownerId = OWNER_ID_EDEFAULT;

	protected static final int OWNER_ID_ESETFLAG = 1 << 6;

	/**
	 * The cached value of the '{@link #getCategoryType() <em>Category
	 * Type</em>}' reference.
	 */
	protected ItemDTO categoryType;

	protected static final int CATEGORY_TYPE_ESETFLAG = 1 << 7;

	/**
	 * The default value of the '{@link #isArchived() <em>Archived</em>}'
	 * attribute.
	 */
	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * Holds the archived value itself. The class has no boolean field for it, and isArchived reads
	 * this bit.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 8;

	/**
	 * Records whether archived was ever assigned, separately from its value, so false set on
	 * purpose differs from the untouched default.
	 */
	protected static final int ARCHIVED_ESETFLAG = 1 << 9;

	/**
	 * The cached value of the '{@link #getProjectArea() <em>Project Area</em>}'
	 * reference.
	 */
	protected ItemDTO projectArea;

	protected static final int PROJECT_AREA_ESETFLAG = 1 << 10;

	/**
	 * The default value of the '{@link #isSortable() <em>Sortable</em>}'
	 * attribute.
	 */
	protected static final boolean SORTABLE_EDEFAULT = false;

	protected static final int SORTABLE_EFLAG = 1 << 11;

	protected static final int SORTABLE_ESETFLAG = 1 << 12;

	/**
	 * Shifts local indices onto the package's real feature IDs, anchored so item ID is local index
	 * 1. For example, if item ID's feature ID is 5, the correction is 4, so local 10 (sortable)
	 * maps to feature 14.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.CATEGORY_DTO
			.getFeatureID(RestPackage.Literals.CATEGORY_DTO__ITEM_ID) - 1;

	/**
	 * Constructs a new Category DTO object.
	 */
	protected CategoryDTOImpl() {
		super();
	}

	/**
	 * Returns the meta object for this class.
	 */
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.CATEGORY_DTO;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * Setting null still marks the attribute as set. The final notification argument,
	 * !oldItemIdESet, tells listeners whether this call also moved it from unset to set.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		// The old set bit must be read before the OR below. Reading it afterwards would always
		// yield true and report no change of set state.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1 + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * Restores the null default and clears the set bit. The notification passes the prior set
	 * state so listeners learn whether anything was actually unset.
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1 + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT,
					oldItemIdESet));
	}

	/**
	 * Depends only on the bit, not on the value, so an explicit setItemId(null) still returns true
	 * here.
	 */
	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					2 + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2 + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT,
					oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3 + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					3 + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * If the stored originator is an unresolved proxy, it is resolved through eResolveProxy and
	 * the result replaces the field. Later calls therefore return the resolved object without
	 * resolving again.
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject) originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject) originator;
			originator = (ContributorDTO) eResolveProxy(oldOriginator);
			// A RESOLVE notification is sent only when resolution produced a different object. A
			// proxy that cannot be resolved stays in the field unchanged and is returned as is.
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this,
							Notification.RESOLVE, 4 + EOFFSET_CORRECTION,
							oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * Returns the stored reference without resolving proxies. eGet uses it when its resolve
	 * argument is false.
	 */
	public ContributorDTO basicGetOriginator() {
		return originator;
	}

	public void setOriginator(ContributorDTO newOriginator) {
		ContributorDTO oldOriginator = originator;
		originator = newOriginator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		ALL_FLAGS |= ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					4 + EOFFSET_CORRECTION, oldOriginator, originator,
					!oldOriginatorESet));
	}

	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		// References have no default constant, so unsetting stores null directly.
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4 + EOFFSET_CORRECTION, oldOriginator, null,
					oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		if ((ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getOwnerItemId() {
		return ownerItemId;
	}

	public void setOwnerItemId(String newOwnerItemId) {
		String oldOwnerItemId = ownerItemId;
		ownerItemId = newOwnerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5 + EOFFSET_CORRECTION, oldOwnerItemId, ownerItemId,
					!oldOwnerItemIdESet));
	}

	public void unsetOwnerItemId() {
		String oldOwnerItemId = ownerItemId;
		boolean oldOwnerItemIdESet = (ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0;
		ownerItemId = OWNER_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~OWNER_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					5 + EOFFSET_CORRECTION, oldOwnerItemId,
					OWNER_ITEM_ID_EDEFAULT, oldOwnerItemIdESet));
	}

	public boolean isSetOwnerItemId() {
		if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getOwnerId() {
		return ownerId;
	}

	public void setOwnerId(String newOwnerId) {
		String oldOwnerId = ownerId;
		ownerId = newOwnerId;
		boolean oldOwnerIdESet = (ALL_FLAGS & OWNER_ID_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					6 + EOFFSET_CORRECTION, oldOwnerId, ownerId, !oldOwnerIdESet));
	}

	public void unsetOwnerId() {
		String oldOwnerId = ownerId;
		boolean oldOwnerIdESet = (ALL_FLAGS & OWNER_ID_ESETFLAG) != 0;
		ownerId = OWNER_ID_EDEFAULT;
		ALL_FLAGS &= ~OWNER_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					6 + EOFFSET_CORRECTION, oldOwnerId, OWNER_ID_EDEFAULT,
					oldOwnerIdESet));
	}

	public boolean isSetOwnerId() {
		if ((ALL_FLAGS & OWNER_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a proxy category type the same way as getOriginator, caching the result in the
	 * field.
	 */
	public ItemDTO getCategoryType() {
		if (categoryType != null && ((EObject) categoryType).eIsProxy()) {
			InternalEObject oldCategoryType = (InternalEObject) categoryType;
			categoryType = (ItemDTO) eResolveProxy(oldCategoryType);
			if (categoryType != oldCategoryType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this,
							Notification.RESOLVE, 7 + EOFFSET_CORRECTION,
							oldCategoryType, categoryType));
			}
		}
		return categoryType;
	}

	public ItemDTO basicGetCategoryType() {
		return categoryType;
	}

	public void setCategoryType(ItemDTO newCategoryType) {
		ItemDTO oldCategoryType = categoryType;
		categoryType = newCategoryType;
		boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
		ALL_FLAGS |= CATEGORY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					7 + EOFFSET_CORRECTION, oldCategoryType, categoryType,
					!oldCategoryTypeESet));
	}

	public void unsetCategoryType() {
		ItemDTO oldCategoryType = categoryType;
		boolean oldCategoryTypeESet = (ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0;
		categoryType = null;
		ALL_FLAGS &= ~CATEGORY_TYPE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					7 + EOFFSET_CORRECTION, oldCategoryType, null,
					oldCategoryTypeESet));
	}

	public boolean isSetCategoryType() {
		if ((ALL_FLAGS & CATEGORY_TYPE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Reads the value bit. After unsetArchived the bit is cleared, so this returns false, matching
	 * ARCHIVED_EDEFAULT.
	 */
	public boolean isArchived() {
		if ((ALL_FLAGS & ARCHIVED_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * The old value is captured from the bit before it is changed, so the notification carries
	 * both the before and after values.
	 */
	public void setArchived(boolean newArchived) {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived)
			ALL_FLAGS |= ARCHIVED_EFLAG;
		else
			ALL_FLAGS &= ~ARCHIVED_EFLAG;
		// Assigning false still turns on the set bit. isSetArchived therefore becomes true even
		// though the value equals the default.
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					8 + EOFFSET_CORRECTION, oldArchived, newArchived,
					!oldArchivedESet));
	}

	/**
	 * Clears both the value bit and the set bit, so the attribute returns to false and reads as
	 * never assigned.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					8 + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT,
					oldArchivedESet));
	}

	public boolean isSetArchived() {
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Resolves a proxy project area lazily, like the other two references, and sends RESOLVE only
	 * when the object changes.
	 */
	public ItemDTO getProjectArea() {
		if (projectArea != null && ((EObject) projectArea).eIsProxy()) {
			InternalEObject oldProjectArea = (InternalEObject) projectArea;
			projectArea = (ItemDTO) eResolveProxy(oldProjectArea);
			if (projectArea != oldProjectArea) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this,
							Notification.RESOLVE, 9 + EOFFSET_CORRECTION,
							oldProjectArea, projectArea));
			}
		}
		return projectArea;
	}

	public ItemDTO basicGetProjectArea() {
		return projectArea;
	}

	public void setProjectArea(ItemDTO newProjectArea) {
		ItemDTO oldProjectArea = projectArea;
		projectArea = newProjectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		ALL_FLAGS |= PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					9 + EOFFSET_CORRECTION, oldProjectArea, projectArea,
					!oldProjectAreaESet));
	}

	public void unsetProjectArea() {
		ItemDTO oldProjectArea = projectArea;
		boolean oldProjectAreaESet = (ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0;
		projectArea = null;
		ALL_FLAGS &= ~PROJECT_AREA_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					9 + EOFFSET_CORRECTION, oldProjectArea, null,
					oldProjectAreaESet));
	}

	public boolean isSetProjectArea() {
		if ((ALL_FLAGS & PROJECT_AREA_ESETFLAG) != 0)
			return true;
		return false;
	}

	public boolean isSortable() {
		if ((ALL_FLAGS & SORTABLE_EFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Works exactly like setArchived but on the sortable value and set bits, reported as local
	 * feature 10.
	 */
	public void setSortable(boolean newSortable) {
		boolean oldSortable = (ALL_FLAGS & SORTABLE_EFLAG) != 0;
		if (newSortable)
			ALL_FLAGS |= SORTABLE_EFLAG;
		else
			ALL_FLAGS &= ~SORTABLE_EFLAG;
		boolean oldSortableESet = (ALL_FLAGS & SORTABLE_ESETFLAG) != 0;
		ALL_FLAGS |= SORTABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					10 + EOFFSET_CORRECTION, oldSortable, newSortable,
					!oldSortableESet));
	}

	/**
	 * Clears both sortable bits, so isSortable returns false and isSetSortable returns false.
	 */
	public void unsetSortable() {
		boolean oldSortable = (ALL_FLAGS & SORTABLE_EFLAG) != 0;
		boolean oldSortableESet = (ALL_FLAGS & SORTABLE_ESETFLAG) != 0;
		ALL_FLAGS &= ~SORTABLE_EFLAG;
		ALL_FLAGS &= ~SORTABLE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					10 + EOFFSET_CORRECTION, oldSortable, SORTABLE_EDEFAULT,
					oldSortableESet));
	}

	public boolean isSetSortable() {
		if ((ALL_FLAGS & SORTABLE_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Converts the global feature ID to a local index. IDs outside 1 to 14 are passed to the
	 * superclass, which handles features this class does not declare.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 14:
				return isPurged();
			case 11:
				return getExternalURI();
			case 12:
				return getModified();
			case 13:
				return getModifiedBy();
		case 1:
			return getItemId();
		case 2:
			return getStateId();
		case 3:
			return getName();
		case 4:
			// With resolve true the reference may be replaced by its resolved target; with false
			// the raw stored value, possibly a proxy, is returned.
			if (resolve)
				return getOriginator();
			return basicGetOriginator();
		case 5:
			return getOwnerItemId();
		case 6:
			return getOwnerId();
		case 7:
			if (resolve)
				return getCategoryType();
			return basicGetCategoryType();
		case 8:
			// Archived and sortable are boxed explicitly from their bits, because they have no
			// backing field.
			return isArchived() ? Boolean.TRUE : Boolean.FALSE;
		case 9:
			if (resolve)
				return getProjectArea();
			return basicGetProjectArea();
		case 10:
			return isSortable() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue must match the feature's type, or the cast throws ClassCastException. For purged,
	 * archived and sortable, a null value throws NullPointerException when it is unboxed.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 14:
				setPurged(((Boolean) newValue).booleanValue());
				return;
			case 11:
				setExternalURI((String) newValue);
				return;
			case 12:
				setModified((String) newValue);
				return;
			case 13:
				setModifiedBy((ContributorDTO) newValue);
				return;
		case 1:
			setItemId((String) newValue);
			return;
		case 2:
			setStateId((String) newValue);
			return;
		case 3:
			setName((String) newValue);
			return;
		case 4:
			setOriginator((ContributorDTO) newValue);
			return;
		case 5:
			setOwnerItemId((String) newValue);
			return;
		case 6:
			setOwnerId((String) newValue);
			return;
		case 7:
			setCategoryType((ItemDTO) newValue);
			return;
		case 8:
			setArchived((Boolean) newValue);
			return;
		case 9:
			setProjectArea((ItemDTO) newValue);
			return;
		case 10:
			setSortable((Boolean) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The four plain fields are reset by calling their setters with the default, which sends a SET
	 * notification. Flagged attributes go through their unset methods, which also clear the set
	 * bit and send UNSET.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 14:
				setPurged(PURGED_EDEFAULT);
				return;
			case 11:
				setExternalURI(EXTERNAL_URI_EDEFAULT);
				return;
			case 12:
				setModified(MODIFIED_EDEFAULT);
				return;
			case 13:
				// Model-by has no default constant, so null is used as its reset value.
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
			unsetOwnerItemId();
			return;
		case 6:
			unsetOwnerId();
			return;
		case 7:
			unsetCategoryType();
			return;
		case 8:
			unsetArchived();
			return;
		case 9:
			unsetProjectArea();
			return;
		case 10:
			unsetSortable();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Flagged attributes answer from their set bit. The plain fields answer by comparing with
	 * their defaults, so purged counts as set only while it is true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case 14:
				return purged != PURGED_EDEFAULT;
			case 11:
				// With a null default this reduces to externalURI != null. The equals branch is
				// only reached if the default becomes non-null.
				return EXTERNAL_URI_EDEFAULT == null ? externalURI != null : !EXTERNAL_URI_EDEFAULT.equals(externalURI);
			case 12:
				return MODIFIED_EDEFAULT == null ? modified != null : !MODIFIED_EDEFAULT.equals(modified);
			case 13:
				// Modified-by counts as set whenever it holds any reference, resolved or not.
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
			return isSetOwnerItemId();
		case 6:
			return isSetOwnerId();
		case 7:
			return isSetCategoryType();
		case 8:
			return isSetArchived();
		case 9:
			return isSetProjectArea();
		case 10:
			return isSetSortable();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * When asked about CategoryDTO's own features, each local index maps back to itself. Any other
	 * index in that case yields -1, meaning no matching feature.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == CategoryDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case 14:
				return 14 + EOFFSET_CORRECTION;
			case 11:
				return 11 + EOFFSET_CORRECTION;
			case 12:
				return 12 + EOFFSET_CORRECTION;
			case 13:
				return 13 + EOFFSET_CORRECTION;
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
			default:
				return -1;
			}
		}
		// Feature IDs belonging to other base classes are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass text, because its attribute values have not been loaded.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only the flagged string and boolean attributes are listed. The three references and the
		// four plain fields are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Prints "<unset>" instead of the value whenever the set bit is clear, so an explicitly
		// set null prints as "null".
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
		result.append(", ownerItemId: ");
		if ((ALL_FLAGS & OWNER_ITEM_ID_ESETFLAG) != 0)
			result.append(ownerItemId);
		else
			result.append("<unset>");
		result.append(", ownerId: ");
		if ((ALL_FLAGS & OWNER_ID_ESETFLAG) != 0)
			result.append(ownerId);
		else
			result.append("<unset>");
		// The printed value comes from the archived value bit, since no field holds it.
		result.append(", archived: ");
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0)
			result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0);
		else
			result.append("<unset>");
		// Sortable is printed from its value bit under the same set-bit rule as archived.
		result.append(", sortable: ");
		if ((ALL_FLAGS & SORTABLE_ESETFLAG) != 0)
			result.append((ALL_FLAGS & SORTABLE_EFLAG) != 0);
		else
			result.append("<unset>");
		// Closes the parenthesis opened before the item ID entry.
		result.append(')');
		return result.toString();
	}

}
