/*
 * Holds a requirement type's id, prefix, name and status, plus a list of requirement item
 * references, as an EMF object. For each attribute it tracks whether it has been set, separately
 * from its value. Typed setters and unsetters change a field and its bit in ALL_FLAGS and emit a
 * notification when listeners need one. The items list is created lazily and keeps its own set
 * state. The reflective methods shift feature IDs by EOFFSET_CORRECTION and dispatch to the typed
 * methods, passing any other ID to the superclass, and toString prints the four attributes by
 * their set flags.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.impl;

import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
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

public class RequirementTypeDTOImpl extends HelperImpl implements RequirementTypeDTO {
	/**
	 * Bit mask of set flags, 0 at construction so every attribute starts unset. Id, prefix, name
	 * and status use the values 2, 4, 8 and 16; the value 1 is not assigned here.
	 */
	protected int ALL_FLAGS = 0;

	protected RequirementTypeDTOImpl() {
		super();
	}

	/**
	 * Every attribute defaults to null, so a getter returns null both before any set and after an
	 * unset; only the flag tells these apart from an explicit null.
	 */
	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1 << 1;

	protected static final String PREFIX_EDEFAULT = null;

	protected String prefix = PREFIX_EDEFAULT;

	protected static final int PREFIX_ESETFLAG = 1 << 2;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 3;

	protected static final String STATUS_EDEFAULT = null;

	protected String status = STATUS_EDEFAULT;

	protected static final int STATUS_ESETFLAG = 1 << 4;
	/**
	 * The requirement items, created lazily by getItems.
	 */
	protected EList items;

	/**
	 * Offset between the package's feature IDs and the local feature numbers used below.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.REQUIREMENT_TYPE_DTO
			.getFeatureID(RestPackage.Literals.REQUIREMENT_TYPE_DTO__ID)
			- RestPackage.REQUIREMENT_TYPE_DTO__ID;

	protected EClass eStaticClass() {
		return RestPackage.Literals.REQUIREMENT_TYPE_DTO;
	}

	public String getId() {
		return id;
	}

	/**
	 * The old flag is read before the bit is set, so the notification's last argument is true only
	 * on the first set. There is no equality check, so a repeated set still notifies.
	 */
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_TYPE_DTO__ID + EOFFSET_CORRECTION, oldId, id, !oldIdESet));
	}

	public void unsetId() {
		String oldId = id;
		// Capturing the flag before clearing it lets the UNSET notification report a set-state
		// change only when the id had been set; unsetting an unset id reports none.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_TYPE_DTO__ID + EOFFSET_CORRECTION, oldId, ID_EDEFAULT, oldIdESet));
	}

	public boolean isSetId() {
		return (ALL_FLAGS & ID_ESETFLAG) != 0;
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Same pattern as setId, using PREFIX_ESETFLAG, and the same rule holds for name and status
	 * below.
	 */
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		ALL_FLAGS |= PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_TYPE_DTO__PREFIX + EOFFSET_CORRECTION, oldPrefix, prefix, !oldPrefixESet));
	}

	public void unsetPrefix() {
		String oldPrefix = prefix;
		boolean oldPrefixESet = (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
		prefix = PREFIX_EDEFAULT;
		ALL_FLAGS &= ~PREFIX_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_TYPE_DTO__PREFIX + EOFFSET_CORRECTION, oldPrefix, PREFIX_EDEFAULT, oldPrefixESet));
	}

	public boolean isSetPrefix() {
		return (ALL_FLAGS & PREFIX_ESETFLAG) != 0;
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_TYPE_DTO__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_TYPE_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.REQUIREMENT_TYPE_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, status, !oldStatusESet));
	}

	public void unsetStatus() {
		String oldStatus = status;
		boolean oldStatusESet = (ALL_FLAGS & STATUS_ESETFLAG) != 0;
		status = STATUS_EDEFAULT;
		ALL_FLAGS &= ~STATUS_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.REQUIREMENT_TYPE_DTO__STATUS + EOFFSET_CORRECTION, oldStatus, STATUS_EDEFAULT, oldStatusESet));
	}

	public boolean isSetStatus() {
		return (ALL_FLAGS & STATUS_ESETFLAG) != 0;
	}

	/**
	 * Built on first call, with the feature ID shifted by EOFFSET_CORRECTION so that the list's
	 * notifications name the items feature. Elements are RequirementItemDTO references, and the
	 * list tracks its own set state; reading it does not mark it set.
	 */
	public List getItems() {
		if (items == null) {
			items = new EObjectResolvingEList.Unsettable(RequirementItemDTO.class, this, RestPackage.REQUIREMENT_TYPE_DTO__ITEMS + EOFFSET_CORRECTION);
		}
		return items;
	}

	/**
	 * A list that was never created is already unset, so nothing happens; otherwise the list
	 * clears itself and drops its set state.
	 */
	public void unsetItems() {
		if (items != null)
			((InternalEList.Unsettable) items).unset();
	}

	/**
	 * False when the list was never created, and also when it exists but was unset or never
	 * changed.
	 */
	public boolean isSetItems() {
		return items != null && ((InternalEList.Unsettable) items).isSet();
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the offset maps the incoming ID onto the local constants. For example, if
		// the class reported id at 5 while REQUIREMENT_TYPE_DTO__ID were 2, an incoming 5 becomes
		// case 2. Any other ID goes to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_TYPE_DTO__ID:
				return getId();
			case RestPackage.REQUIREMENT_TYPE_DTO__PREFIX:
				return getPrefix();
			case RestPackage.REQUIREMENT_TYPE_DTO__NAME:
				return getName();
			case RestPackage.REQUIREMENT_TYPE_DTO__STATUS:
				return getStatus();
			case RestPackage.REQUIREMENT_TYPE_DTO__ITEMS:
				return getItems();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		// A value of the wrong type fails its cast before any field changes.
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_TYPE_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__PREFIX:
				setPrefix((String)newValue);
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__NAME:
				setName((String)newValue);
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__STATUS:
				setStatus((String)newValue);
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__ITEMS:
				// Replaces the contents rather than the list, so a list already returned by
				// getItems stays current; newValue must be a Collection.
				getItems().clear();
				getItems().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_TYPE_DTO__ID:
				unsetId();
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__PREFIX:
				unsetPrefix();
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__NAME:
				unsetName();
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__STATUS:
				unsetStatus();
				return;
			case RestPackage.REQUIREMENT_TYPE_DTO__ITEMS:
				unsetItems();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case RestPackage.REQUIREMENT_TYPE_DTO__ID:
				return isSetId();
			case RestPackage.REQUIREMENT_TYPE_DTO__PREFIX:
				return isSetPrefix();
			case RestPackage.REQUIREMENT_TYPE_DTO__NAME:
				return isSetName();
			case RestPackage.REQUIREMENT_TYPE_DTO__STATUS:
				return isSetStatus();
			case RestPackage.REQUIREMENT_TYPE_DTO__ITEMS:
				return isSetItems();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// For RequirementTypeDTO each known ID maps to itself, and an unknown one yields -1
		// instead of reaching the superclass.
		if (baseClass == RequirementTypeDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case RestPackage.REQUIREMENT_TYPE_DTO__ID: return RestPackage.REQUIREMENT_TYPE_DTO__ID + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_TYPE_DTO__PREFIX: return RestPackage.REQUIREMENT_TYPE_DTO__PREFIX + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_TYPE_DTO__NAME: return RestPackage.REQUIREMENT_TYPE_DTO__NAME + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_TYPE_DTO__STATUS: return RestPackage.REQUIREMENT_TYPE_DTO__STATUS + EOFFSET_CORRECTION;
				case RestPackage.REQUIREMENT_TYPE_DTO__ITEMS: return RestPackage.REQUIREMENT_TYPE_DTO__ITEMS + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) return super.toString();

		// The items list is not printed. A set attribute holding null prints "null", while an
		// unset one prints "<unset>".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id); else result.append("<unset>");
		result.append(", prefix: ");
		if ((ALL_FLAGS & PREFIX_ESETFLAG) != 0) result.append(prefix); else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>");
		result.append(", status: ");
		if ((ALL_FLAGS & STATUS_ESETFLAG) != 0) result.append(status); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //RequirementTypeDTOImpl
