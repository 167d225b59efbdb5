/*
 * Holds a requirement project's id, name, status, username and password, plus a list of
 * requirement type references, as an EMF object. For each attribute it tracks whether it has been
 * set, separately from its value. Typed setters and unsetters change a field and its bit in
 * ALL_FLAGS, then send an EMF notification when listeners need one. The reflective eGet, eSet,
 * eUnset and eIsSet methods shift the incoming feature ID by EOFFSET_CORRECTION and dispatch to
 * the typed methods; they pass any other ID to the superclass. toString reports each attribute by
 * its set flag and masks the password.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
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

public class RequirementProjectDTOImpl extends HelperImpl implements RequirementProjectDTO {

	/**
	 * One bit per attribute records whether it was explicitly set, so an attribute set to null can
	 * be told apart from one never set. It starts at 0, so every attribute is unset at
	 * construction. The types list keeps its own set state instead of a bit here.
	 */
	protected int ALL_FLAGS = 0;

	protected RequirementProjectDTOImpl() {
		super();
	}

	/**
	 * Every attribute defaults to null, so a getter returns null both before any set and after an
	 * unset; only the flag separates those cases from an explicit null.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	/**
	 * Each *_ESETFLAG is a distinct single bit: 2, 4, 8, 16 and 32 for id, name, status, username
	 * and password, so setting or clearing one never touches another.
	 */
	protected static final int ID_ESETFLAG = 1 << 1;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 2;

	protected static final String STATUS_EDEFAULT = null;

	protected String status = STATUS_EDEFAULT;

	protected static final int STATUS_ESETFLAG = 1 << 3;

	/**
	 * Stays null until getTypes first runs; unsetTypes and isSetTypes treat a null list as unset.
	 */
	protected EList types;

	protected static final String USERNAME_EDEFAULT = null;

	protected String username = USERNAME_EDEFAULT;

	protected static final int USERNAME_ESETFLAG = 1 << 4;

	protected static final String PASSWORD_EDEFAULT = null;

	protected String password = PASSWORD_EDEFAULT;

	protected static final int PASSWORD_ESETFLAG = 1 << 5;

	/**
	 * Offset between the package's feature IDs and the local feature numbers used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_PROJECT_DTO
			.getFeatureID(RestPackage.Literals.REQUIREMENT_PROJECT_DTO__ID)
			- RestPackage.REQUIREMENT_PROJECT_DTO__ID;

	protected EClass eStaticClass() {
		return RestPackage.Literals.REQUIREMENT_PROJECT_DTO;
	}

	public String getId() {
		return id;
	}

	/**
	 * The old flag is read before the bit is set, so the notification's last argument is true only
	 * on the first set, telling listeners the set state changed. There is no equality check, so
	 * setting the same value again still marks the attribute set and still notifies.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PROJECT_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		// The old flag must be captured before the bit is cleared. The UNSET notification then
		// reports a set-state change only when the id was set beforehand; unsetting an already
		// unset id reports none.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PROJECT_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Same pattern as setId with NAME_ESETFLAG: the value changes, the bit is set, and the
	 * notification flags a set-state change only on the first set.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PROJECT_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PROJECT_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String newStatus) {
		String oldStatus = status;
		status = newStatus;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		ALL_FLAGS |= STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PROJECT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	/**
	 * Built on first call, with the feature ID shifted by EOFFSET_CORRECTION so that the list's
	 * own notifications name this feature. Being an unsettable resolving list of
	 * RequirementTypeDTO references, it tracks its own set state, and reading it does not mark it
	 * set.
	 */
	public List getTypes() {
		if (types == null) {
			types = new EObjectResolvingEList.Unsettable(RequirementTypeDTO.class, this, RestPackage.REQUIREMENT_PROJECT_DTO__TYPES + EOFFSET_CORRECTION);
		}
		return types;
	}

	public void unsetStatus() {
		String oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PROJECT_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	/**
	 * When the list was never created it is already unset, so nothing happens; otherwise the list
	 * clears its contents and drops its set state.
	 */
	public void unsetTypes() {
		if (types != null)
			((InternalEList.Unsettable)types).unset();
	}

	/**
	 * False both when the list was never created and when it exists but was unset or never
	 * changed.
	 */
	public boolean isSetTypes() {
		return types != null && ((InternalEList.Unsettable)types).isSet();
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String newUsername) {
		String oldUsername = username;
		username = newUsername;
		boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
		ALL_FLAGS |= USERNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, username, !oldUsernameESet));
	}

	public void unsetUsername() {
		String oldUsername = username;
		boolean oldUsernameESet = (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
		username = USERNAME_EDEFAULT;
		ALL_FLAGS &= ~USERNAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION, oldUsername, USERNAME_EDEFAULT, oldUsernameESet));
	}

	public boolean isSetUsername() {
		return (ALL_FLAGS & USERNAME_ESETFLAG) != 0;
	}

	public String getPassword() {
		return password;
	}

	/**
	 * The password is stored and returned as given; only toString masks it.
	 */
	public void setPassword(String newPassword) {
		String oldPassword = password;
		password = newPassword;
		boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
		ALL_FLAGS |= PASSWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, password, !oldPasswordESet));
	}

	public void unsetPassword() {
		String oldPassword = password;
		boolean oldPasswordESet = (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
		password = PASSWORD_EDEFAULT;
		ALL_FLAGS &= ~PASSWORD_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION, oldPassword, PASSWORD_EDEFAULT, oldPasswordESet));
	}

	public boolean isSetPassword() {
		return (ALL_FLAGS & PASSWORD_ESETFLAG) != 0;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting EOFFSET_CORRECTION turns the incoming ID into the local constants. For
		// example, if the class reported id at 5 while REQUIREMENT_PROJECT_DTO__ID were 2, the
		// offset would be 3, and an incoming 5 would become case 2. IDs outside this class fall
		// through to the superclass unchanged.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_PROJECT_DTO__ID:
				return getId();
			case RestPackage.REQUIREMENT_PROJECT_DTO__NAME:
				return getName();
			case RestPackage.REQUIREMENT_PROJECT_DTO__STATUS:
				return getStatus();
			case RestPackage.REQUIREMENT_PROJECT_DTO__TYPES:
				return getTypes();
			case RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME:
				return getUsername();
			case RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD:
				return getPassword();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		// A value of the wrong type fails its cast before any field changes.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_PROJECT_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__STATUS:
				setStatus((String)newValue);
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__TYPES:
				// Replaces the contents rather than the list, so a list object already handed out
				// by getTypes stays current; newValue must be a Collection.
				getTypes().clear();
				getTypes().addAll((Collection)newValue);
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME:
				setUsername((String)newValue);
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD:
				setPassword((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		// Each case delegates to the typed unsetter, so the reflective path sends the same
		// notifications as a direct call.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_PROJECT_DTO__ID:
				unsetId();
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__STATUS:
				unsetStatus();
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__TYPES:
				unsetTypes();
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME:
				unsetUsername();
				return;
			case RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD:
				unsetPassword();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_PROJECT_DTO__ID:
				return isSetId();
			case RestPackage.REQUIREMENT_PROJECT_DTO__NAME:
				return isSetName();
			case RestPackage.REQUIREMENT_PROJECT_DTO__STATUS:
				return isSetStatus();
			case RestPackage.REQUIREMENT_PROJECT_DTO__TYPES:
				return isSetTypes();
			case RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME:
				return isSetUsername();
			case RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD:
				return isSetPassword();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Only for RequirementProjectDTO: each known ID maps to itself, and an unknown one gives
		// -1 instead of reaching the superclass.
		if (baseClass == RequirementProjectDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQUIREMENT_PROJECT_DTO__ID: return RestPackage.REQUIREMENT_PROJECT_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_PROJECT_DTO__NAME: return RestPackage.REQUIREMENT_PROJECT_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_PROJECT_DTO__STATUS: return RestPackage.REQUIREMENT_PROJECT_DTO__STATUS + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_PROJECT_DTO__TYPES: return RestPackage.REQUIREMENT_PROJECT_DTO__TYPES + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME: return RestPackage.REQUIREMENT_PROJECT_DTO__USERNAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD: return RestPackage.REQUIREMENT_PROJECT_DTO__PASSWORD + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		// The set flag, not null-ness, decides between the value and "<unset>", so a feature set
		// to null prints "null". The types list is never printed, and a non-null password is masked.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
		result.append(", username: ");
		if ((ALL_FLAGS & USERNAME_ESETFLAG) != 0) result.append(username); else result.append("<unset>");
		result.append(", password: ");
		if ((ALL_FLAGS & PASSWORD_ESETFLAG) != 0) result.append(password == null ? null : "********"); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RequirementProjectDTOImpl
