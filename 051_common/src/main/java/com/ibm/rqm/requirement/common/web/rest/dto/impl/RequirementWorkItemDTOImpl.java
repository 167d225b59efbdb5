/*
 * Holds a requirement work item as an EMF object with fourteen single-valued properties (thirteen
 * strings and one contributor reference), two string lists and one list of attribute objects. Each
 * single-valued property has its own bit in the shared ALL_FLAGS word, so a value explicitly set
 * to null is told apart from one never set. The lists track that state themselves. Typed setters
 * and unsetters update the field and its bit, then notify listeners. eGet, eSet, eUnset and eIsSet
 * route reflective access by feature ID to those same methods after subtracting
 * EOFFSET_CORRECTION, and toString reports the set state of each string property.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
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
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RequirementWorkItemDTOImpl extends HelperImpl implements RequirementWorkItemDTO {
	/**
	 * Bit set recording which single-valued properties are set. The bits in use run from 1<<1 to
	 * 1<<14, one per property, and a clear bit means the property holds its default.
	 */
	protected int ALL_FLAGS = 0;
	/**
	 * Every EDEFAULT value in this class is null, so an unset property reads back as null, exactly
	 * like one set to null; only the matching isSet method tells the two apart.
	 */
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;
	/**
	 * Each ESETFLAG picks one bit of ALL_FLAGS. For example ID_ESETFLAG is 1<<1, which is 2, so
	 * after setId the test ALL_FLAGS & 2 stays nonzero until unsetId clears it.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;
	protected static final String EXTERNAL_ID_EDEFAULT = null;
	protected String externalId = EXTERNAL_ID_EDEFAULT;
	protected static final int EXTERNAL_ID_ESETFLAG = 1 << 2;
	protected static final String EXTERNAL_URL_EDEFAULT = null;
	protected String externalUrl = EXTERNAL_URL_EDEFAULT;
	protected static final int EXTERNAL_URL_ESETFLAG = 1 << 3;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	protected static final int NAME_ESETFLAG = 1 << 4;
	protected static final String DESCRIPTION_EDEFAULT = null;
	protected String description = DESCRIPTION_EDEFAULT;
	protected static final int DESCRIPTION_ESETFLAG = 1 << 5;
	/**
	 * May hold an unresolved proxy, which getOwner resolves on demand while basicGetOwner leaves
	 * it as is.
	 */
	protected ContributorDTO owner;
	protected static final int OWNER_ESETFLAG = 1 << 6;
	protected static final String ITEM_ID_EDEFAULT = null;
	protected String itemId = ITEM_ID_EDEFAULT;
	protected static final int ITEM_ID_ESETFLAG = 1 << 7;
	protected static final String STATUS_EDEFAULT = null;
	protected String status = STATUS_EDEFAULT;
	protected static final int STATUS_ESETFLAG = 1 << 8;
	protected static final String PRIORITY_EDEFAULT = null;
	protected String priority = PRIORITY_EDEFAULT;
	protected static final int PRIORITY_ESETFLAG = 1 << 9;
	protected static final String REVIEW_STATUS_EDEFAULT = null;
	protected String reviewStatus = REVIEW_STATUS_EDEFAULT;
	protected static final int REVIEW_STATUS_ESETFLAG = 1 << 10;
	protected static final String EXTERNAL_TAG_EDEFAULT = null;
	protected String externalTag = EXTERNAL_TAG_EDEFAULT;
	protected static final int EXTERNAL_TAG_ESETFLAG = 1 << 11;
	protected static final String STATE_ID_EDEFAULT = null;
	protected String stateId = STATE_ID_EDEFAULT;
	protected static final int STATE_ID_ESETFLAG = 1 << 12;
	protected static final String RISK_EDEFAULT = null;
	protected String risk = RISK_EDEFAULT;
	protected static final int RISK_ESETFLAG = 1 << 13;
	protected static final String PACKAGE_INFO_EDEFAULT = null;
	protected String packageInfo = PACKAGE_INFO_EDEFAULT;
	protected static final int PACKAGE_INFO_ESETFLAG = 1 << 14;
	/**
	 * Created lazily by getVersionedTCid and null until then; the unset and isSet methods for this
	 * list rely on that null to mean never touched.
	 */
	protected EList versionedTCid;
	protected EList versionedTPid;
	protected EList attributes;
	/**
	 * Difference between the feature ID the EClass reports for the id attribute and the package
	 * constant for it. Every reflective method subtracts it before matching constants, and every
	 * notification adds it back. For example, if the class reported 3 for id while the constant
	 * were 0, the offset would be 3, an incoming feature ID of 3 would reach the id case, and
	 * setId would notify with 0 + 3.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_WORK_ITEM_DTO.getFeatureID(RestPackage.Literals.REQUIREMENT_WORK_ITEM_DTO__ID) - RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID;

	/**
	 * Protected, so only subclasses and classes in this package can call it; fields start at their
	 * null defaults with every flag bit clear.
	 */
	protected RequirementWorkItemDTOImpl() {
		super();
	}

	/**
	 * Returns the EClass that reflective lookup works against; EOFFSET_CORRECTION is measured
	 * against this same class, so the two must stay in step.
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.REQUIREMENT_WORK_ITEM_DTO;
	}

	public String getId() {
		return id;
	}

	/**
	 * Order matters here. The old value is captured before the assignment, and the old set bit is
	 * read before the OR, otherwise the bit would always read as already set. The last
	 * notification argument is true only when the property goes from unset to set, so listeners
	 * learn whether the set state flipped. setId(null) still marks the property set.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// When eNotificationRequired reports false, no notification object is built, and the call
		// costs only the field and bit updates.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	/**
	 * Captures the old value and set state before resetting, then clears the bit. The
	 * notification's last argument is true only if the property had been set, so unsetting an id
	 * that is already unset reports no set-state change.
	 */
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		// The complement keeps every other bit, so a set name survives: with id and name set,
		// ALL_FLAGS is 2 + 16 = 18, and 18 & ~2 leaves 16.
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	/**
	 * Reads only the flag bit, not the value, so an id set to null still counts as set.
	 */
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExternalId() {
		return externalId;
	}

	/**
	 * Same pattern as setId, using bit 1<<2 (value 4); the notification's feature ID is the
	 * external id constant plus EOFFSET_CORRECTION.
	 */
	public void setExternalId(String newExternalId) {
		String oldExternalId = externalId;
		externalId = newExternalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, externalId, !oldExternalIdESet));
	}

	/**
	 * Restores the null default and clears bit 4; if the bit was already clear, the notification
	 * reports no set-state change.
	 */
	public void unsetExternalId() {
		String oldExternalId = externalId;
		boolean oldExternalIdESet = (ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0;
		externalId = EXTERNAL_ID_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID + EOFFSET_CORRECTION, oldExternalId, EXTERNAL_ID_EDEFAULT, oldExternalIdESet));
	}

	public boolean isSetExternalId() {
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExternalUrl() {
		return externalUrl;
	}

	/**
	 * Uses bit 1<<3, value 8. After setExternalUrl("x") and then unsetExternalUrl(), the bit is
	 * clear again and isSetExternalUrl returns false.
	 */
	public void setExternalUrl(String newExternalUrl) {
		String oldExternalUrl = externalUrl;
		externalUrl = newExternalUrl;
		boolean oldExternalUrlESet = (ALL_FLAGS & EXTERNAL_URL_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL + EOFFSET_CORRECTION, oldExternalUrl, externalUrl, !oldExternalUrlESet));
	}

	public void unsetExternalUrl() {
		String oldExternalUrl = externalUrl;
		boolean oldExternalUrlESet = (ALL_FLAGS & EXTERNAL_URL_ESETFLAG) != 0;
		externalUrl = EXTERNAL_URL_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_URL_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL + EOFFSET_CORRECTION, oldExternalUrl, EXTERNAL_URL_EDEFAULT, oldExternalUrlESet));
	}

	public boolean isSetExternalUrl() {
		if ((ALL_FLAGS & EXTERNAL_URL_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getName() {
		return name;
	}

	/**
	 * Uses bit 1<<4, value 16. Setting the same name twice notifies both times, but only the first
	 * call reports the set state flipping.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Uses bit 1<<5, value 32. No comparison of old and new values is made, so a SET notification
	 * goes out even when the description is unchanged.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, description, !oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION, oldDescription, DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * If the stored owner is a proxy, eResolveProxy is asked for the real object and the field is
	 * replaced with its result. A RESOLVE notification is sent only when the returned reference
	 * differs from the proxy; if resolution yields the same proxy, it stays in place and is
	 * returned. Resolution never touches the owner's set bit.
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject) owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (ContributorDTO) eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner));
			}
		}
		return owner;
	}

	/**
	 * Returns the stored reference without resolving, so a proxy comes back as is; eGet uses this
	 * path when asked not to resolve.
	 */
	public ContributorDTO basicGetOwner() {
		return owner;
	}

	/**
	 * Stores the reference as given, proxy or not, and sets bit 1<<6, value 64; setOwner(null)
	 * still counts as set.
	 */
	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, owner, !oldOwnerESet));
	}

	/**
	 * Clears the reference to null and clears bit 64; the UNSET notification carries null as its
	 * new value.
	 */
	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION, oldOwner, null, oldOwnerESet));
	}

	public boolean isSetOwner() {
		if ((ALL_FLAGS & OWNER_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * Uses bit 1<<7, value 128, with the same capture-then-assign order as setId.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getStatus() {
		return status;
	}

	/**
	 * Uses bit 1<<8, value 256. With id, name and status set, ALL_FLAGS is 2 + 16 + 256 = 274, and
	 * isSetStatus tests 274 & 256, which is nonzero.
	 */
	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		String oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getPriority() {
		return priority;
	}

	/**
	 * Uses bit 1<<9, value 512; the old set state is read before the OR so the notification can
	 * report a first-time set.
	 */
	public void setPriority(String newPriority) {
		String oldPriority = priority;
		priority = newPriority;
		boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
		ALL_FLAGS |= PRIORITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, priority, !oldPriorityESet));
	}

	public void unsetPriority() {
		String oldPriority = priority;
		boolean oldPriorityESet = (ALL_FLAGS & PRIORITY_ESETFLAG) != 0;
		priority = PRIORITY_EDEFAULT;
		ALL_FLAGS &= ~PRIORITY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION, oldPriority, PRIORITY_EDEFAULT, oldPriorityESet));
	}

	public boolean isSetPriority() {
		if ((ALL_FLAGS & PRIORITY_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getReviewStatus() {
		return reviewStatus;
	}

	/**
	 * Uses bit 1<<10, value 1024.
	 */
	public void setReviewStatus(String newReviewStatus) {
		String oldReviewStatus = reviewStatus;
		reviewStatus = newReviewStatus;
		boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= REVIEW_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, reviewStatus, !oldReviewStatusESet));
	}

	public void unsetReviewStatus() {
		String oldReviewStatus = reviewStatus;
		boolean oldReviewStatusESet = (ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0;
		reviewStatus = REVIEW_STATUS_EDEFAULT;
		ALL_FLAGS &= ~REVIEW_STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION, oldReviewStatus, REVIEW_STATUS_EDEFAULT, oldReviewStatusESet));
	}

	public boolean isSetReviewStatus() {
		if ((ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getExternalTag() {
		return externalTag;
	}

	/**
	 * Uses bit 1<<11, value 2048.
	 */
	public void setExternalTag(String newExternalTag) {
		String oldExternalTag = externalTag;
		externalTag = newExternalTag;
		boolean oldExternalTagESet = (ALL_FLAGS & EXTERNAL_TAG_ESETFLAG) != 0;
		ALL_FLAGS |= EXTERNAL_TAG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG + EOFFSET_CORRECTION, oldExternalTag, externalTag, !oldExternalTagESet));
	}

	public void unsetExternalTag() {
		String oldExternalTag = externalTag;
		boolean oldExternalTagESet = (ALL_FLAGS & EXTERNAL_TAG_ESETFLAG) != 0;
		externalTag = EXTERNAL_TAG_EDEFAULT;
		ALL_FLAGS &= ~EXTERNAL_TAG_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG + EOFFSET_CORRECTION, oldExternalTag, EXTERNAL_TAG_EDEFAULT, oldExternalTagESet));
	}

	public boolean isSetExternalTag() {
		if ((ALL_FLAGS & EXTERNAL_TAG_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getStateId() {
		return stateId;
	}

	/**
	 * Uses bit 1<<12, value 4096.
	 */
	public void setStateId(String newStateId) {
		String oldStateId = stateId;
		stateId = newStateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, stateId, !oldStateIdESet));
	}

	public void unsetStateId() {
		String oldStateId = stateId;
		boolean oldStateIdESet = (ALL_FLAGS & STATE_ID_ESETFLAG) != 0;
		stateId = STATE_ID_EDEFAULT;
		ALL_FLAGS &= ~STATE_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION, oldStateId, STATE_ID_EDEFAULT, oldStateIdESet));
	}

	public boolean isSetStateId() {
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getRisk() {
		return risk;
	}

	/**
	 * Uses bit 1<<13, value 8192.
	 */
	public void setRisk(String newRisk) {
		String oldRisk = risk;
		risk = newRisk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		ALL_FLAGS |= RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK + EOFFSET_CORRECTION, oldRisk, risk, !oldRiskESet));
	}

	public void unsetRisk() {
		String oldRisk = risk;
		boolean oldRiskESet = (ALL_FLAGS & RISK_ESETFLAG) != 0;
		risk = RISK_EDEFAULT;
		ALL_FLAGS &= ~RISK_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK + EOFFSET_CORRECTION, oldRisk, RISK_EDEFAULT, oldRiskESet));
	}

	public boolean isSetRisk() {
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			return true;
		return false;
	}

	public String getPackageInfo() {
		return packageInfo;
	}

	/**
	 * Uses bit 1<<14, value 16384, the highest bit in use; another single-valued property would
	 * need a fresh bit beyond it.
	 */
	public void setPackageInfo(String newPackageInfo) {
		String oldPackageInfo = packageInfo;
		packageInfo = newPackageInfo;
		boolean oldPackageInfoESet = (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= PACKAGE_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION, oldPackageInfo, packageInfo, !oldPackageInfoESet));
	}

	public void unsetPackageInfo() {
		String oldPackageInfo = packageInfo;
		boolean oldPackageInfoESet = (ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0;
		packageInfo = PACKAGE_INFO_EDEFAULT;
		ALL_FLAGS &= ~PACKAGE_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION, oldPackageInfo, PACKAGE_INFO_EDEFAULT, oldPackageInfoESet));
	}

	public boolean isSetPackageInfo() {
		if ((ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * The list is created on first access, so calling the getter alone allocates it but does not
	 * mark it set. It holds unique String values, and a duplicate add is ignored by the unique
	 * list. The list reports changes itself.
	 */
	public List getVersionedTCid() {
		if (versionedTCid == null) {
			// The feature ID handed to the list, with the offset added, is the one its own
			// notifications carry, so it must match the ID that eGet and eSet dispatch on.
			versionedTCid = new EDataTypeUniqueEList.Unsettable(String.class, this, RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID + EOFFSET_CORRECTION);
		}
		return versionedTCid;
	}

	/**
	 * Does nothing when the list was never created; otherwise the unsettable list clears its
	 * contents and marks itself unset.
	 */
	public void unsetVersionedTCid() {
		if (versionedTCid != null)
			((InternalEList.Unsettable) versionedTCid).unset();
	}

	/**
	 * False for a list never created. Once created, the list's own isSet answers, which turns true
	 * after a change to its contents and false again after unset.
	 */
	public boolean isSetVersionedTCid() {
		if (versionedTCid != null && ((InternalEList.Unsettable) versionedTCid).isSet())
			return true;
		return false;
	}

	/**
	 * Same lazy creation as getVersionedTCid but with its own feature ID, so the two lists are
	 * separate instances.
	 */
	public List getVersionedTPid() {
		if (versionedTPid == null) {
			versionedTPid = new EDataTypeUniqueEList.Unsettable(String.class, this, RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID + EOFFSET_CORRECTION);
		}
		return versionedTPid;
	}

	public void unsetVersionedTPid() {
		if (versionedTPid != null)
			((InternalEList.Unsettable) versionedTPid).unset();
	}

	public boolean isSetVersionedTPid() {
		if (versionedTPid != null && ((InternalEList.Unsettable) versionedTPid).isSet())
			return true;
		return false;
	}

	/**
	 * Creates on first access a list of RequirementAttributeDTO objects that resolves proxies as
	 * elements are read; like the string lists, mere access does not mark it set.
	 */
	public List getAttributes() {
		if (attributes == null) {
			attributes = new EObjectResolvingEList.Unsettable(RequirementAttributeDTO.class, this, RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES + EOFFSET_CORRECTION);
		}
		return attributes;
	}

	public void unsetAttributes() {
		if (attributes != null)
			((InternalEList.Unsettable) attributes).unset();
	}

	public boolean isSetAttributes() {
		if (attributes != null && ((InternalEList.Unsettable) attributes).isSet())
			return true;
		return false;
	}

	/**
	 * Subtracts EOFFSET_CORRECTION and dispatches to the typed getter. Any ID outside these cases
	 * goes to the superclass unchanged, with the offset still included. The list cases call the
	 * lazy getters, so a reflective read creates an empty list, and coreType is only passed
	 * through.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID:
			return getId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID:
			return getExternalId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL:
			return getExternalUrl();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME:
			return getName();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION:
			return getDescription();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER:
			// The resolve flag chooses between proxy resolution through getOwner and the raw field
			// through basicGetOwner.
			if (resolve)
				return getOwner();
			return basicGetOwner();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID:
			return getItemId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS:
			return getStatus();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY:
			return getPriority();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS:
			return getReviewStatus();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG:
			return getExternalTag();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID:
			return getStateId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK:
			return getRisk();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO:
			return getPackageInfo();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID:
			return getVersionedTCid();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID:
			return getVersionedTPid();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES:
			return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws ClassCastException
	 * before any field changes. Single-valued cases go through the typed setters and so mark the
	 * property set and notify.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID:
			setId((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID:
			setExternalId((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL:
			setExternalUrl((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME:
			setName((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION:
			setDescription((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER:
			setOwner((ContributorDTO) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID:
			setItemId((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS:
			setStatus((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY:
			setPriority((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS:
			setReviewStatus((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG:
			setExternalTag((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID:
			setStateId((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK:
			setRisk((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO:
			setPackageInfo((String) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID:
			// A list feature is replaced by clearing it and then adding every element, so
			// listeners see the removal and the addition as separate steps. A null newValue fails
			// in addAll after the list has already been emptied, and duplicate strings in the
			// collection are dropped by the unique list.
			getVersionedTCid().clear();
			getVersionedTCid().addAll((Collection) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID:
			getVersionedTPid().clear();
			getVersionedTPid().addAll((Collection) newValue);
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES:
			// The attribute list is unique as well, so passing the same object twice leaves one
			// entry.
			getAttributes().clear();
			getAttributes().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case calls the typed unset method, which restores the default, clears the flag bit or
	 * list state, and notifies; unknown IDs go to the superclass.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID:
			unsetId();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID:
			unsetExternalId();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL:
			unsetExternalUrl();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME:
			unsetName();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION:
			unsetDescription();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER:
			unsetOwner();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID:
			unsetItemId();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS:
			unsetStatus();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY:
			unsetPriority();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS:
			unsetReviewStatus();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG:
			unsetExternalTag();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID:
			unsetStateId();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK:
			unsetRisk();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO:
			unsetPackageInfo();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID:
			unsetVersionedTCid();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID:
			unsetVersionedTPid();
			return;
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES:
			unsetAttributes();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the flag bits for single-valued properties and from the list state for lists,
	 * never from the values themselves, so an id set to null reports true here.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID:
			return isSetId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID:
			return isSetExternalId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL:
			return isSetExternalUrl();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME:
			return isSetName();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION:
			return isSetDescription();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER:
			return isSetOwner();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID:
			return isSetItemId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS:
			return isSetStatus();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY:
			return isSetPriority();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS:
			return isSetReviewStatus();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG:
			return isSetExternalTag();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID:
			return isSetStateId();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK:
			return isSetRisk();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO:
			return isSetPackageInfo();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID:
			return isSetVersionedTCid();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID:
			return isSetVersionedTPid();
		case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES:
			return isSetAttributes();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID given in terms of RequirementWorkItemDTO to this class's numbering.
	 * Because this class defines those features itself, each known ID maps to itself and an
	 * unknown one yields -1. Requests for any other base class go to the superclass.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == RequirementWorkItemDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__ID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_ID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_URL + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__NAME + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__DESCRIPTION + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__OWNER + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__ITEM_ID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATUS + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__PRIORITY + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__REVIEW_STATUS + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__EXTERNAL_TAG + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__STATE_ID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__RISK + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__PACKAGE_INFO + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TCID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__VERSIONED_TPID + EOFFSET_CORRECTION;
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES:
				return RestPackage.REQUIREMENT_WORK_ITEM_DTO__ATTRIBUTES + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise each string property prints its value
	 * when its bit is set, so a property set to null prints null while an unset one prints
	 * <unset>. The owner and the attribute list are left out, and each string list prints through
	 * its own toString, or as null if its getter has never run.
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Tests the bit directly instead of calling isSetId, with the same result.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", externalId: ");
		if ((ALL_FLAGS & EXTERNAL_ID_ESETFLAG) != 0)
			result.append(externalId);
		else
			result.append("<unset>");
		result.append(", externalUrl: ");
		if ((ALL_FLAGS & EXTERNAL_URL_ESETFLAG) != 0)
			result.append(externalUrl);
		else
			result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(name);
		else
			result.append("<unset>");
		result.append(", description: ");
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			result.append(description);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
		else
			result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0)
			result.append(status);
		else
			result.append("<unset>");
		result.append(", priority: ");
		if ((ALL_FLAGS & PRIORITY_ESETFLAG) != 0)
			result.append(priority);
		else
			result.append("<unset>");
		result.append(", reviewStatus: ");
		if ((ALL_FLAGS & REVIEW_STATUS_ESETFLAG) != 0)
			result.append(reviewStatus);
		else
			result.append("<unset>");
		result.append(", externalTag: ");
		if ((ALL_FLAGS & EXTERNAL_TAG_ESETFLAG) != 0)
			result.append(externalTag);
		else
			result.append("<unset>");
		result.append(", stateId: ");
		if ((ALL_FLAGS & STATE_ID_ESETFLAG) != 0)
			result.append(stateId);
		else
			result.append("<unset>");
		result.append(", risk: ");
		if ((ALL_FLAGS & RISK_ESETFLAG) != 0)
			result.append(risk);
		else
			result.append("<unset>");
		result.append(", packageInfo: ");
		if ((ALL_FLAGS & PACKAGE_INFO_ESETFLAG) != 0)
			result.append(packageInfo);
		else
			result.append("<unset>");
		result.append(", versionedTCid: ");
		// Reads the field directly rather than through the getter, so printing never creates the
		// list.
		result.append(versionedTCid);
		result.append(", versionedTPid: ");
		result.append(versionedTPid);
		result.append(')');
		return result.toString();
	}
} //RequirementWorkItemDTOImpl
