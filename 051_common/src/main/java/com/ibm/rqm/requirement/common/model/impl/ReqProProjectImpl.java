/*
 * Stores one ReqPro project as an EMF item: several string attributes, a list of project-area
 * handles, a server handle, an archived flag and a key. Each single-valued feature keeps a bit in
 * the int ALL_FLAGS that records whether it has been explicitly set, so an unset feature can be
 * told apart from one set to its default. Typed setters and unsetters update the field, flip that
 * bit and raise a notification when listeners need one. The reflective eGet, eSet, eUnset and
 * eIsSet methods subtract EOFFSET_CORRECTION from the incoming feature ID and dispatch to those
 * typed methods, passing unmatched IDs to SimpleItemImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.model.ReqProProject;
import com.ibm.rqm.requirement.common.model.ReqProProjectHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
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

public class ReqProProjectImpl extends SimpleItemImpl implements ReqProProject {
	/**
	 * Per-instance bit field: this class uses bits 11 through 17, where each ESETFLAG bit records
	 * that a feature was explicitly set and ARCHIVED_EFLAG holds the archived value itself.
	 */
	protected int ALL_FLAGS = 0;

	// Shift between the local feature IDs and the IDs in the EClass
	private static final int EOFFSET_CORRECTION = RequirementPackage.Literals.REQ_PRO_PROJECT.getFeatureID(RequirementPackage.Literals.REQ_PRO_PROJECT__NAME) - RequirementPackage.REQ_PRO_PROJECT__NAME;

	protected static final String NAME_EDEFAULT = "";

	protected String name = NAME_EDEFAULT;

	/**
	 * 1 << 11 is 2048; the next flags follow at 4096, 8192 and so on, so every feature gets its
	 * own bit and none overlap.
	 */
	protected static final int NAME_ESETFLAG = 1 << 11;

	protected static final String USERNAME_EDEFAULT = null;

	protected String username = USERNAME_EDEFAULT;

	protected static final int USERNAME_ESETFLAG = 1 << 12;

	protected static final String ENC_PASSWORD_EDEFAULT = null;

	protected String encPassword = ENC_PASSWORD_EDEFAULT;

	protected static final int ENC_PASSWORD_ESETFLAG = 1 << 13;

	/**
	 * Created lazily by getRqmProjectAreas, and it tracks its own set state, so the list has no
	 * ESETFLAG bit in ALL_FLAGS.
	 */
	protected EList rqmProjectAreas;

	/**
	 * May hold an unresolved proxy until getReqProServer resolves it.
	 */
	protected IReqProServerHandle reqProServer;

	protected static final int REQ_PRO_SERVER_ESETFLAG = 1 << 14;

	protected static final boolean ARCHIVED_EDEFAULT = false;

	/**
	 * The archived boolean is stored as this bit instead of in a field, and ARCHIVED_EDEFAULT
	 * (false) matches the bit being clear.
	 */
	protected static final int ARCHIVED_EFLAG = 1 << 15;

	protected static final int ARCHIVED_ESETFLAG = 1 << 16;

	/**
	 * unsetReqProKey restores this value, so after an unset getReqProKey returns "0" while
	 * isSetReqProKey returns false.
	 */
	protected static final String REQ_PRO_KEY_EDEFAULT = "0";

	protected String reqProKey = REQ_PRO_KEY_EDEFAULT;

	protected static final int REQ_PRO_KEY_ESETFLAG = 1 << 17;

	/**
	 * Protected, so instances come only from subclasses or from code in the same package.
	 */
	protected ReqProProjectImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RequirementPackage.Literals.REQ_PRO_PROJECT;
	}

	public String getName() {
		return name;
	}

	/**
	 * On a fresh object ALL_FLAGS goes from 0 to 2048, and because the bit was clear the
	 * notification's final argument is true, marking a change of set state; a second call passes
	 * false.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The old set state has to be read before the OR below, otherwise the notification could
		// never report that the feature was previously unset.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__NAME + EOFFSET_CORRECTION, oldName,
					name, !oldNameESet));
	}

	/**
	 * Puts the default value back and clears the set bit, so isSetName then returns false even
	 * though getName still returns a value.
	 */
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__NAME + EOFFSET_CORRECTION, oldName,
					NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getUsername() {
		return username;
	}

	/**
	 * Follows the same pattern as setName, using bit 12.
	 */
	public void setUsername(String newUsername) {
		String oldUsername = username;
		username = newUsername;
		boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
		ALL_FLAGS |= USERNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__USERNAME + EOFFSET_CORRECTION, oldUsername,
					username, !oldUsernameESet));
	}

	/**
	 * Leaves username null (its default) with the set bit cleared.
	 */
	public void unsetUsername() {
		String oldUsername = username;
		boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
		username = USERNAME_EDEFAULT;
		ALL_FLAGS &= ~USERNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__USERNAME + EOFFSET_CORRECTION,
					oldUsername, USERNAME_EDEFAULT, oldUsernameESet));
	}

	public boolean isSetUsername() {
		return (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
	}

	public String getEncPassword() {
		return encPassword;
	}

	/**
	 * Follows the same pattern as setName, using bit 13.
	 */
	public void setEncPassword(String newEncPassword) {
		String oldEncPassword = encPassword;
		encPassword = newEncPassword;
		boolean oldEncPasswordESet = (ALL_FLAGS & ENC_PASSWORD_ESETFLAG) != 0;
		ALL_FLAGS |= ENC_PASSWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD + EOFFSET_CORRECTION,
					oldEncPassword, encPassword, !oldEncPasswordESet));
	}

	/**
	 * Leaves encPassword null (its default) with the set bit cleared.
	 */
	public void unsetEncPassword() {
		String oldEncPassword = encPassword;
		boolean oldEncPasswordESet = (ALL_FLAGS & ENC_PASSWORD_ESETFLAG) != 0;
		encPassword = ENC_PASSWORD_EDEFAULT;
		ALL_FLAGS &= ~ENC_PASSWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD + EOFFSET_CORRECTION,
					oldEncPassword, ENC_PASSWORD_EDEFAULT, oldEncPasswordESet));
	}

	public boolean isSetEncPassword() {
		return (ALL_FLAGS & ENC_PASSWORD_ESETFLAG) != 0;
	}

	/**
	 * The list is built on first access, so even a read through eGet creates it; it accepts only
	 * IProjectAreaHandle elements and reports its changes under this feature's corrected ID.
	 */
	public List getRqmProjectAreas() {
		if (rqmProjectAreas == null) {
			rqmProjectAreas = new EObjectResolvingEList.Unsettable(IProjectAreaHandle.class, this, RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS + EOFFSET_CORRECTION);
		}
		return rqmProjectAreas;
	}

	/**
	 * When the list was never created there is nothing to unset, and isSetRqmProjectAreas already
	 * returns false for that case.
	 */
	public void unsetRqmProjectAreas() {
		if (rqmProjectAreas != null) ((InternalEList.Unsettable)rqmProjectAreas).unset();
	}

	/**
	 * Set state comes from the list itself, not from ALL_FLAGS.
	 */
	public boolean isSetRqmProjectAreas() {
		return rqmProjectAreas != null && ((InternalEList.Unsettable)rqmProjectAreas).isSet();
	}

	/**
	 * Resolves a proxy reference on read and stores the result, so later calls return the resolved
	 * object without resolving again.
	 */
	public IReqProServerHandle getReqProServer() {
		if (reqProServer != null && ((EObject) reqProServer).eIsProxy()) {
			InternalEObject oldReqProServer = (InternalEObject) reqProServer;
			reqProServer = (IReqProServerHandle) eResolveProxy(oldReqProServer);
			// A RESOLVE notification goes out only when resolution produced a different object.
			if (reqProServer != oldReqProServer) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER + EOFFSET_CORRECTION, oldReqProServer, reqProServer));
			}
		}
		return reqProServer;
	}

	/**
	 * Returns the stored reference unchanged, proxy or not; eGet calls this when resolve is false.
	 */
	public IReqProServerHandle basicGetReqProServer() {
		return reqProServer;
	}

	/**
	 * Follows the same pattern as setName, using bit 14; a null argument still counts as set.
	 */
	public void setReqProServer(IReqProServerHandle newReqProServer) {
		IReqProServerHandle oldReqProServer = reqProServer;
		reqProServer = newReqProServer;
		boolean oldReqProServerESet = (ALL_FLAGS & REQ_PRO_SERVER_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_SERVER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER + EOFFSET_CORRECTION,
					oldReqProServer, reqProServer, !oldReqProServerESet));
	}

	public void unsetReqProServer() {
		IReqProServerHandle oldReqProServer = reqProServer;
		boolean oldReqProServerESet = (ALL_FLAGS & REQ_PRO_SERVER_ESETFLAG) != 0;
		// Null is the default for this reference, so unsetting clears both the reference and bit
		// 14.
		reqProServer = null;
		ALL_FLAGS &= ~REQ_PRO_SERVER_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER + EOFFSET_CORRECTION,
					oldReqProServer, null, oldReqProServerESet));
	}

	public boolean isSetReqProServer() {
		return (ALL_FLAGS & REQ_PRO_SERVER_ESETFLAG) != 0;
	}

	/**
	 * Reads bit 15 of ALL_FLAGS.
	 */
	public boolean isArchived() {
		return (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
	}

	/**
	 * For example, setArchived(true) on a fresh object sets bit 15 (32768) and bit 16 (65536),
	 * giving ALL_FLAGS 98304.
	 */
	public void setArchived(boolean newArchived) {
		// The old value is taken from the bit before it is changed so the notification can report
		// it.
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		if (newArchived) ALL_FLAGS |= ARCHIVED_EFLAG;
		else ALL_FLAGS &= ~ARCHIVED_EFLAG;
		// Read after the value bit changes; this is safe because the value and set bits are
		// distinct.
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS |= ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__ARCHIVED + EOFFSET_CORRECTION, oldArchived, newArchived, !oldArchivedESet));
	}

	/**
	 * Clears both bits, so isArchived returns false, the default, and isSetArchived returns false.
	 */
	public void unsetArchived() {
		boolean oldArchived = (ALL_FLAGS & ARCHIVED_EFLAG) != 0;
		boolean oldArchivedESet = (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
		ALL_FLAGS &= ~ARCHIVED_EFLAG;
		ALL_FLAGS &= ~ARCHIVED_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__ARCHIVED + EOFFSET_CORRECTION, oldArchived, ARCHIVED_EDEFAULT, oldArchivedESet));
	}

	public boolean isSetArchived() {
		return (ALL_FLAGS & ARCHIVED_ESETFLAG) != 0;
	}

	public String getReqProKey() {
		return reqProKey;
	}

	/**
	 * Follows the same pattern as setName, using bit 17.
	 */
	public void setReqProKey(String newReqProKey) {
		String oldReqProKey = reqProKey;
		reqProKey = newReqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		ALL_FLAGS |= REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, reqProKey, !oldReqProKeyESet));
	}

	public void unsetReqProKey() {
		String oldReqProKey = reqProKey;
		boolean oldReqProKeyESet = (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
		reqProKey = REQ_PRO_KEY_EDEFAULT;
		ALL_FLAGS &= ~REQ_PRO_KEY_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY + EOFFSET_CORRECTION, oldReqProKey, REQ_PRO_KEY_EDEFAULT, oldReqProKeyESet));
	}

	public boolean isSetReqProKey() {
		return (ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0;
	}

	/**
	 * Subtracting EOFFSET_CORRECTION turns the EClass feature ID into this package's local
	 * constant; for instance, with a correction of 3, an incoming ID of 5 matches the local
	 * constant 2.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_PROJECT__NAME:
				return getName();
			case RequirementPackage.REQ_PRO_PROJECT__USERNAME:
				return getUsername();
			case RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD:
				return getEncPassword();
			case RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS:
				return getRqmProjectAreas();
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER:
				// The resolve flag picks between proxy resolution and the raw stored reference.
				if (resolve) return getReqProServer();
				return basicGetReqProServer();
			case RequirementPackage.REQ_PRO_PROJECT__ARCHIVED:
				// The bit is boxed because eGet returns an Object.
				return isArchived() ? Boolean.TRUE : Boolean.FALSE;
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY:
				return getReqProKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts the value to each feature's type, so a value of the wrong type fails with
	 * ClassCastException.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_PROJECT__NAME:
				setName((String)newValue);
				return;
			case RequirementPackage.REQ_PRO_PROJECT__USERNAME:
				setUsername((String)newValue);
				return;
			case RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD:
				setEncPassword((String)newValue);
				return;
			case RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS:
				// Replaces the whole list content with the given collection instead of assigning a
				// new list, so the lazily created list object is kept.
				getRqmProjectAreas().clear();
				getRqmProjectAreas().addAll((Collection)newValue);
				return;
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER:
				setReqProServer((IReqProServerHandle)newValue);
				return;
			case RequirementPackage.REQ_PRO_PROJECT__ARCHIVED:
				setArchived(((Boolean)newValue).booleanValue());
				return;
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY:
				setReqProKey((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Dispatches with the same ID shift as eGet, then passes unmatched IDs to the superclass.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_PROJECT__NAME:
				unsetName();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__USERNAME:
				unsetUsername();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD:
				unsetEncPassword();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS:
				unsetRqmProjectAreas();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER:
				unsetReqProServer();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__ARCHIVED:
				unsetArchived();
				return;
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY:
				unsetReqProKey();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports the explicit-set state that each typed isSet method reads from ALL_FLAGS or from the
	 * list.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RequirementPackage.REQ_PRO_PROJECT__NAME:
				return isSetName();
			case RequirementPackage.REQ_PRO_PROJECT__USERNAME:
				return isSetUsername();
			case RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD:
				return isSetEncPassword();
			case RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS:
				return isSetRqmProjectAreas();
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER:
				return isSetReqProServer();
			case RequirementPackage.REQ_PRO_PROJECT__ARCHIVED:
				return isSetArchived();
			case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY:
				return isSetReqProKey();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Maps a feature ID seen through an interface or superclass to this class's ID.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// The handle and IReqProProject types contribute no features of their own here, so every
		// ID maps to -1.
		if (baseClass == IReqProProjectHandle.class) {
			return -1;
		}
		if (baseClass == ReqProProjectHandle.class) {
			return -1;
		}
		if (baseClass == IReqProProject.class) {
			return -1;
		}
		if (baseClass == ReqProProject.class) {
			// The corrected ID of each feature maps back to itself, because ReqProProject and this
			// class share one numbering.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RequirementPackage.REQ_PRO_PROJECT__NAME: return RequirementPackage.REQ_PRO_PROJECT__NAME + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__USERNAME: return RequirementPackage.REQ_PRO_PROJECT__USERNAME + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD: return RequirementPackage.REQ_PRO_PROJECT__ENC_PASSWORD + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS: return RequirementPackage.REQ_PRO_PROJECT__RQM_PROJECT_AREAS + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER: return RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_SERVER + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__ARCHIVED: return RequirementPackage.REQ_PRO_PROJECT__ARCHIVED + EOFFSET_CORRECTION;
				case RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY: return RequirementPackage.REQ_PRO_PROJECT__REQ_PRO_KEY + EOFFSET_CORRECTION;
				// An ID that matches none of this class's features has no counterpart.
				default: return -1;
			}
		}
		// Other base classes, such as those of SimpleItemImpl, are resolved by the superclass.
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * Adds the scalar features to the superclass text and prints "<unset>" for each feature whose
	 * set bit is clear; the project areas and the server reference are not shown.
	 */
	public String toString() {
		// A proxy has no loaded attribute values, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", username: ");
		if ((ALL_FLAGS & USERNAME_ESETFLAG) != 0) result.append(username); else result.append("<unset>");
		result.append(", encPassword: ");
		if ((ALL_FLAGS & ENC_PASSWORD_ESETFLAG) != 0) result.append(encPassword); else result.append("<unset>");
		result.append(", archived: ");
		// The archived entry prints only when bit 16 is set, and then shows the boolean value read
		// from bit 15.
		if ((ALL_FLAGS & ARCHIVED_ESETFLAG) != 0) result.append((ALL_FLAGS & ARCHIVED_EFLAG) != 0); else result.append("<unset>");
		result.append(", reqProKey: ");
		if ((ALL_FLAGS & REQ_PRO_KEY_ESETFLAG) != 0) result.append(reqProKey); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
