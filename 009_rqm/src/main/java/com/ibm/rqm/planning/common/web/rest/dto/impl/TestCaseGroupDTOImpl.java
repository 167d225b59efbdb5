/*
 * Holds the data of a test case group as an EMF object with thirteen features numbered 0 to 12:
 * string attributes, an int id, three single references and three reference lists. Ten scalar
 * features keep a "set" state apart from their value, using one bit each in a shared int mask, so
 * a feature explicitly set to null or 0 differs from one never touched. Every setter and unsetter
 * updates the value and its bit, then, when adapters are listening, sends a notification with the
 * feature number, the old and new value and whether the set state changed. The reflective eGet,
 * eSet, eUnset and eIsSet switch on the same feature numbers and hand off to the typed accessors,
 * falling back to the superclass for any other number. The single references may hold proxies that
 * their getters resolve lazily, and each list is created on first access and tracks its own set
 * state.
 */
package com.ibm.rqm.planning.common.web.rest.dto.impl;

import com.ibm.rqm.planning.common.web.rest.dto.RestPackage;
import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.rqm.planning.common.web.rest.dto.TestArtifactWorkItemDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseGroupDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestCaseGroupDTOImpl extends EObjectImpl implements TestCaseGroupDTO {
	/**
	 * Bit mask shared by all scalar features; bits 0 to 9 each record whether one feature has been
	 * explicitly set, and it starts at 0 so every feature begins unset.
	 */
	protected int /* Flags */ ALL_FLAGS = 0;

	/**
	 * Value restored by unsetItemId; being null, the field alone cannot tell unset from
	 * set-to-null, which is why the flag bit exists.
	 */
	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	/**
	 * Bit 0 of ALL_FLAGS; each later flag takes the next bit, up to STATE_ESETFLAG at bit 9.
	 */
	protected static final int ITEM_ID_ESETFLAG = 1 << 0;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 1;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final int DESCRIPTION_ESETFLAG = 1 << 2;

	protected ContributorDTO originator;

	protected static final int ORIGINATOR_ESETFLAG = 1 << 3;

	/**
	 * Stays null until getTestCases first runs; isSetTestCases treats null as unset.
	 */
	protected EList testCases;

	protected EList testCaseGroups;

	protected EList workItems;

	/**
	 * Default 0 restored by unsetId; an id of 0 is only distinguishable from "never set" through
	 * ID_ESETFLAG.
	 */
	protected static final int ID_EDEFAULT = 0;

	protected int id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1 << 4;

	protected static final String MODIFIED_EDEFAULT = null;

	protected String modified = MODIFIED_EDEFAULT;

	protected static final int MODIFIED_ESETFLAG = 1 << 5;

	protected ContributorDTO owner;

	protected static final int OWNER_ESETFLAG = 1 << 6;

	protected SnapshotInfo snapshotInfo;

	protected static final int SNAPSHOT_INFO_ESETFLAG = 1 << 7;

	protected static final String VERSIONABLE_ITEM_ID_EDEFAULT = null;

	protected String versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;

	protected static final int VERSIONABLE_ITEM_ID_ESETFLAG = 1 << 8;

	protected static final String STATE_EDEFAULT = null;

	protected String state = STATE_EDEFAULT;

	protected static final int STATE_ESETFLAG = 1 << 9;

	/**
	 * Starts every feature at its default with no flag bits set and no lists created.
	 */
	protected TestCaseGroupDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.TEST_CASE_GROUP_DTO;
	}

	public String getItemId() {
		return itemId;
	}

	/**
	 * Assigns the value first, then reads the old flag before turning it on; the notification's
	 * last argument is true only when this call changes the feature from unset to set, e.g. a
	 * first setItemId(null) leaves the value null yet still reports a set-state change.
	 */
	public void setItemId(String newItemId) {
		String oldItemId = itemId;
		itemId = newItemId;
		// Must be read before the OR below, or the prior set state would be lost and every
		// notification would report no change.
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldItemId, itemId, !oldItemIdESet));
	}

	/**
	 * Clears the value and bit; the notification's last argument is true only if the feature was
	 * set beforehand, so a second unset in a row reports no set-state change.
	 */
	public void unsetItemId() {
		String oldItemId = itemId;
		boolean oldItemIdESet = (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		itemId = ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	/**
	 * Reflects only the bit, so it can be true while getItemId returns null.
	 */
	public boolean isSetItemId() {
		return (ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same sequence as setItemId, using feature number 1 and bit 1.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Same sequence as setItemId, using feature number 2 and bit 2.
	 */
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description,
					!oldDescriptionESet));
	}

	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldDescription, DESCRIPTION_EDEFAULT,
					oldDescriptionESet));
	}

	public boolean isSetDescription() {
		return (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
	}

	/**
	 * If the stored reference is a proxy, it is replaced by whatever eResolveProxy returns, and a
	 * RESOLVE notification is sent only when that object differs from the proxy; the set flag is
	 * not touched by resolution.
	 */
	public ContributorDTO getOriginator() {
		if (originator != null && ((EObject) originator).eIsProxy()) {
			InternalEObject oldOriginator = (InternalEObject) originator;
			originator = (ContributorDTO) eResolveProxy(oldOriginator);
			if (originator != oldOriginator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldOriginator, originator));
			}
		}
		return originator;
	}

	/**
	 * Returns the stored reference without resolving, so it may be a proxy; eGet uses it when
	 * asked not to resolve.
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
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOriginator, originator, !oldOriginatorESet));
	}

	/**
	 * Resets the reference to null directly, there being no default constant for references.
	 */
	public void unsetOriginator() {
		ContributorDTO oldOriginator = originator;
		boolean oldOriginatorESet = (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
		originator = null;
		ALL_FLAGS &= ~ORIGINATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldOriginator, null, oldOriginatorESet));
	}

	public boolean isSetOriginator() {
		return (ALL_FLAGS & ORIGINATOR_ESETFLAG) != 0;
	}

	/**
	 * Creates the list once, bound to this object as feature 4; the list resolves proxies on
	 * access and keeps its own set state, so calling this getter alone does not make the feature
	 * set.
	 */
	public List getTestCases() {
		if (testCases == null) {
			testCases = new EObjectResolvingEList.Unsettable(TestCaseDTO.class, this, 4);
		}
		return testCases;
	}

	/**
	 * When the list was never created there is nothing to clear and the feature already counts as
	 * unset, so the null check just skips the call.
	 */
	public void unsetTestCases() {
		if (testCases != null)
			((InternalEList.Unsettable) testCases).unset();
	}

	/**
	 * True only once the list exists and its own set state is on; a list created by the getter but
	 * never changed still reports false.
	 */
	public boolean isSetTestCases() {
		return testCases != null && ((InternalEList.Unsettable) testCases).isSet();
	}

	/**
	 * Same lazy creation as getTestCases, bound as feature 5 with TestCaseGroupDTO elements.
	 */
	public List getTestCaseGroups() {
		if (testCaseGroups == null) {
			testCaseGroups = new EObjectResolvingEList.Unsettable(TestCaseGroupDTO.class, this, 5);
		}
		return testCaseGroups;
	}

	public void unsetTestCaseGroups() {
		if (testCaseGroups != null)
			((InternalEList.Unsettable) testCaseGroups).unset();
	}

	public boolean isSetTestCaseGroups() {
		return testCaseGroups != null && ((InternalEList.Unsettable) testCaseGroups).isSet();
	}

	/**
	 * Same lazy creation as getTestCases, bound as feature 6 with TestArtifactWorkItemDTO
	 * elements.
	 */
	public List getWorkItems() {
		if (workItems == null) {
			workItems = new EObjectResolvingEList.Unsettable(TestArtifactWorkItemDTO.class, this, 6);
		}
		return workItems;
	}

	public void unsetWorkItems() {
		if (workItems != null)
			((InternalEList.Unsettable) workItems).unset();
	}

	public boolean isSetWorkItems() {
		return workItems != null && ((InternalEList.Unsettable) workItems).isSet();
	}

	public int getId() {
		return id;
	}

	/**
	 * The notification carries the int old and new values for feature 7; flag handling matches
	 * setItemId.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldId, id, !oldIdESet));
	}

	/**
	 * Resets id to 0 and clears bit 4, so after this getId and a never-set object both return 0
	 * and only isSetId tells them apart.
	 */
	public void unsetId() {
		int oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getModified() {
		return modified;
	}

	public void setModified(String newModified) {
		String oldModified = modified;
		modified = newModified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		ALL_FLAGS |= MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldModified, modified, !oldModifiedESet));
	}

	public void unsetModified() {
		String oldModified = modified;
		boolean oldModifiedESet = (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
		modified = MODIFIED_EDEFAULT;
		ALL_FLAGS &= ~MODIFIED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldModified, MODIFIED_EDEFAULT, oldModifiedESet));
	}

	public boolean isSetModified() {
		return (ALL_FLAGS & MODIFIED_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy owner the same way as getOriginator, notifying under feature number 9.
	 */
	public ContributorDTO getOwner() {
		if (owner != null && ((EObject) owner).eIsProxy()) {
			InternalEObject oldOwner = (InternalEObject) owner;
			owner = (ContributorDTO) eResolveProxy(oldOwner);
			if (owner != oldOwner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldOwner, owner));
			}
		}
		return owner;
	}

	public ContributorDTO basicGetOwner() {
		return owner;
	}

	public void setOwner(ContributorDTO newOwner) {
		ContributorDTO oldOwner = owner;
		owner = newOwner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		ALL_FLAGS |= OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOwner, owner, !oldOwnerESet));
	}

	public void unsetOwner() {
		ContributorDTO oldOwner = owner;
		boolean oldOwnerESet = (ALL_FLAGS & OWNER_ESETFLAG) != 0;
		owner = null;
		ALL_FLAGS &= ~OWNER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 9, oldOwner, null, oldOwnerESet));
	}

	public boolean isSetOwner() {
		return (ALL_FLAGS & OWNER_ESETFLAG) != 0;
	}

	/**
	 * Resolves a proxy snapshot info the same way as getOriginator, notifying under feature number
	 * 10.
	 */
	public SnapshotInfo getSnapshotInfo() {
		if (snapshotInfo != null && ((EObject) snapshotInfo).eIsProxy()) {
			InternalEObject oldSnapshotInfo = (InternalEObject) snapshotInfo;
			snapshotInfo = (SnapshotInfo) eResolveProxy(oldSnapshotInfo);
			if (snapshotInfo != oldSnapshotInfo) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldSnapshotInfo, snapshotInfo));
			}
		}
		return snapshotInfo;
	}

	public SnapshotInfo basicGetSnapshotInfo() {
		return snapshotInfo;
	}

	public void setSnapshotInfo(SnapshotInfo newSnapshotInfo) {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		snapshotInfo = newSnapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		ALL_FLAGS |= SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSnapshotInfo, snapshotInfo,
					!oldSnapshotInfoESet));
	}

	/**
	 * Resets to null and clears bit 7; a notification reports a set-state change only if the
	 * feature was set before.
	 */
	public void unsetSnapshotInfo() {
		SnapshotInfo oldSnapshotInfo = snapshotInfo;
		boolean oldSnapshotInfoESet = (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
		snapshotInfo = null;
		ALL_FLAGS &= ~SNAPSHOT_INFO_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldSnapshotInfo, null, oldSnapshotInfoESet));
	}

	public boolean isSetSnapshotInfo() {
		return (ALL_FLAGS & SNAPSHOT_INFO_ESETFLAG) != 0;
	}

	public String getVersionableItemId() {
		return versionableItemId;
	}

	/**
	 * Same sequence as setItemId, using feature number 11 and bit 8, so feature numbers and flag
	 * bits do not line up one to one.
	 */
	public void setVersionableItemId(String newVersionableItemId) {
		String oldVersionableItemId = versionableItemId;
		versionableItemId = newVersionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		ALL_FLAGS |= VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldVersionableItemId, versionableItemId,
					!oldVersionableItemIdESet));
	}

	public void unsetVersionableItemId() {
		String oldVersionableItemId = versionableItemId;
		boolean oldVersionableItemIdESet = (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
		versionableItemId = VERSIONABLE_ITEM_ID_EDEFAULT;
		ALL_FLAGS &= ~VERSIONABLE_ITEM_ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 11, oldVersionableItemId,
					VERSIONABLE_ITEM_ID_EDEFAULT, oldVersionableItemIdESet));
	}

	public boolean isSetVersionableItemId() {
		return (ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0;
	}

	public String getState() {
		return state;
	}

	/**
	 * Same sequence as setItemId, using feature number 12 and bit 9.
	 */
	public void setState(String newState) {
		String oldState = state;
		state = newState;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		ALL_FLAGS |= STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldState, state, !oldStateESet));
	}

	public void unsetState() {
		String oldState = state;
		boolean oldStateESet = (ALL_FLAGS & STATE_ESETFLAG) != 0;
		state = STATE_EDEFAULT;
		ALL_FLAGS &= ~STATE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 12, oldState, STATE_EDEFAULT, oldStateESet));
	}

	public boolean isSetState() {
		return (ALL_FLAGS & STATE_ESETFLAG) != 0;
	}

	/**
	 * Maps each feature number to its getter; for the three single references, resolve picks
	 * between the resolving getter and the raw field, and coreType is not consulted for numbers 0
	 * to 12.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getItemId();
		case 1:
			return getName();
		case 2:
			return getDescription();
		case 3:
			if (resolve)
				return getOriginator();
			return basicGetOriginator();
		case 4:
			return getTestCases();
		case 5:
			return getTestCaseGroups();
		case 6:
			return getWorkItems();
		case 7:
			// The int id is boxed because the reflective result must be an Object.
			return new Integer(getId());
		case 8:
			return getModified();
		case 9:
			if (resolve)
				return getOwner();
			return basicGetOwner();
		case 10:
			if (resolve)
				return getSnapshotInfo();
			return basicGetSnapshotInfo();
		case 11:
			return getVersionableItemId();
		case 12:
			return getState();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to the feature's type, so a value of the wrong type throws ClassCastException
	 * before anything changes for scalar features.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setItemId((String) newValue);
			return;
		case 1:
			setName((String) newValue);
			return;
		case 2:
			setDescription((String) newValue);
			return;
		case 3:
			setOriginator((ContributorDTO) newValue);
			return;
		case 4:
			// List features are replaced wholesale: the existing contents are cleared, then every
			// element of the given collection is added, so newValue must be a Collection.
			getTestCases().clear();
			getTestCases().addAll((Collection) newValue);
			return;
		case 5:
			getTestCaseGroups().clear();
			getTestCaseGroups().addAll((Collection) newValue);
			return;
		case 6:
			getWorkItems().clear();
			getWorkItems().addAll((Collection) newValue);
			return;
		case 7:
			// Unboxes newValue, so it must be a non-null Integer.
			setId(((Integer) newValue).intValue());
			return;
		case 8:
			setModified((String) newValue);
			return;
		case 9:
			setOwner((ContributorDTO) newValue);
			return;
		case 10:
			setSnapshotInfo((SnapshotInfo) newValue);
			return;
		case 11:
			setVersionableItemId((String) newValue);
			return;
		case 12:
			setState((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case delegates to the matching unset method, which resets the value and clears its set
	 * state; unknown numbers go to the superclass.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			unsetItemId();
			return;
		case 1:
			unsetName();
			return;
		case 2:
			unsetDescription();
			return;
		case 3:
			unsetOriginator();
			return;
		case 4:
			unsetTestCases();
			return;
		case 5:
			unsetTestCaseGroups();
			return;
		case 6:
			unsetWorkItems();
			return;
		case 7:
			unsetId();
			return;
		case 8:
			unsetModified();
			return;
		case 9:
			unsetOwner();
			return;
		case 10:
			unsetSnapshotInfo();
			return;
		case 11:
			unsetVersionableItemId();
			return;
		case 12:
			unsetState();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports set state rather than comparing values to defaults, so a feature explicitly set to
	 * its default still counts as set.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return isSetItemId();
		case 1:
			return isSetName();
		case 2:
			return isSetDescription();
		case 3:
			return isSetOriginator();
		case 4:
			return isSetTestCases();
		case 5:
			return isSetTestCaseGroups();
		case 6:
			return isSetWorkItems();
		case 7:
			return isSetId();
		case 8:
			return isSetModified();
		case 9:
			return isSetOwner();
		case 10:
			return isSetSnapshotInfo();
		case 11:
			return isSetVersionableItemId();
		case 12:
			return isSetState();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists only the seven plain attributes, printing "<unset>" where the flag bit is clear; the
	 * references and lists are left out.
	 */
	@Override
	public String toString() {
		// A proxy prints only the superclass form, without any feature values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (itemId: ");
		// Checks the bit rather than the value, so after setName(null) alone the text shows "name:
		// null" while itemId shows "<unset>".
		if ((ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(itemId);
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
		result.append(", id: ");
		// For an unset id this prints "<unset>" even though the field holds 0.
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
		else
			result.append("<unset>");
		result.append(", modified: ");
		if ((ALL_FLAGS & MODIFIED_ESETFLAG) != 0)
			result.append(modified);
		else
			result.append("<unset>");
		result.append(", versionableItemId: ");
		if ((ALL_FLAGS & VERSIONABLE_ITEM_ID_ESETFLAG) != 0)
			result.append(versionableItemId);
		else
			result.append("<unset>");
		result.append(", state: ");
		if ((ALL_FLAGS & STATE_ESETFLAG) != 0)
			result.append(state);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
