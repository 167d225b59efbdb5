/*
 * Holds one machine's description as an EMF object with five string features: name, primary MAC
 * address, IP address, FQDN and item ID. Each typed setter or unsetter changes the field and its
 * bit in ALL_FLAGS together and then notifies any listeners. The reflective eGet, eSet, eUnset and
 * eIsSet shift the feature ID by EOFFSET_CORRECTION and dispatch to those typed methods. toString
 * reads the same bits to choose between each value and <unset>, so a direct field write that skips
 * the bit still prints as <unset>.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Keeps five optional string features, each with a "set" bit in ALL_FLAGS, so an explicitly
 * set null or 0 can be told apart from a value that was never set.
 */
public class MachineDTOImpl extends HelperImpl implements MachineDTO {
	/**
	 * Bit mask of which features have been explicitly set; bits 1 to 5 are used here, one per
	 * feature, and bit 0 is not touched by this class.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Every default here is null, so the getters return null both for a feature never set and for
	 * one set to null.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * A new feature needs a distinct bit such as 1 << 6; reusing an existing one would tie two
	 * features' set state together.
	 */
	protected static final int NAME_ESETFLAG = 1 << 1;

	protected static final String PRIMARYMAC_ADDRESS_EDEFAULT = null;

	protected String primarymacAddress = PRIMARYMAC_ADDRESS_EDEFAULT;

	protected static final int PRIMARYMAC_ADDRESS_ESETFLAG = 1 << 2;

	protected static final String IP_ADDRESS_EDEFAULT = null;

	protected String ipAddress = IP_ADDRESS_EDEFAULT;

	protected static final int IP_ADDRESS_ESETFLAG = 1 << 3;

	protected static final String FQDN_EDEFAULT = null;

	protected String fqdn = FQDN_EDEFAULT;

	protected static final int FQDN_ESETFLAG = 1 << 4;

	protected static final String ITEM_ID_EDEFAULT = null;

	protected String itemId = ITEM_ID_EDEFAULT;

	protected static final int ITEM_ID_ESETFLAG = 1 << 5;

	/**
	 * Creates the model object
	 */
	protected MachineDTOImpl() {
		super();
	}

	/**
	 * @return the static (meta) EClass for the model object
	 */
	protected EClass eStaticClass() {
		return RestPackage.Literals.MACHINE_DTO;
	}

	/**
	 * Maps local feature numbers 1 to 5 onto the EClass's real feature IDs. For example, if name
	 * has feature ID 7, this is 6, and local number 3 (ipAddress) becomes ID 9. It relies on the
	 * five features keeping consecutive IDs in this order, starting at name.
	 */
	private static final int EOFFSET_CORRECTION = RestPackage.Literals.MACHINE_DTO.getFeatureID(RestPackage.Literals.MACHINE_DTO__NAME) - RestPackage.MACHINE_DTO__NAME;

	/**
	 * Returns the field as is; isSetName, not a null check, shows whether it was set.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Order matters: the old value and old bit are read before the bit is raised, so the SET
	 * event's last argument is true for the first setName("a") after construction or unset, and
	 * false for a second call.
	 */
	public void setName(String newName) {
		String oldName = this.name;
		this.name = newName;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MACHINE_DTO__NAME + EOFFSET_CORRECTION, oldName, this.name, !oldNameESet));
	}

	/**
	 * Resets to null and clears the bit; on a fresh object it still sends an UNSET event when
	 * listeners exist, with the set-change argument false because name was never set.
	 */
	public void unsetName() {
		String oldName = this.name;
		boolean oldNameESet = (this.ALL_FLAGS & NAME_ESETFLAG) != 0;
		this.name = NAME_EDEFAULT;
		this.ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MACHINE_DTO__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * Reads only the bit, not the field, so after setName(null) this returns true.
	 */
	public boolean isSetName() {
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0) return true;
		return false;
	}

	/**
	 * The other four features repeat the name pattern, each with its own flag constant and feature
	 * ID; pairing a method with another feature's flag or ID would make isSet, toString or
	 * notifications report the wrong feature.
	 */
	public String getPrimarymacAddress() {
		return this.primarymacAddress;
	}

	public void setPrimarymacAddress(String newPrimarymacAddress) {
		String oldPrimarymacAddress = this.primarymacAddress;
		this.primarymacAddress = newPrimarymacAddress;
		boolean oldPrimarymacAddressESet = (this.ALL_FLAGS & PRIMARYMAC_ADDRESS_ESETFLAG) != 0;
		this.ALL_FLAGS |= PRIMARYMAC_ADDRESS_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS + EOFFSET_CORRECTION, oldPrimarymacAddress, this.primarymacAddress, !oldPrimarymacAddressESet));
	}

	public void unsetPrimarymacAddress() {
		String oldPrimarymacAddress = this.primarymacAddress;
		boolean oldPrimarymacAddressESet = (this.ALL_FLAGS & PRIMARYMAC_ADDRESS_ESETFLAG) != 0;
		this.primarymacAddress = PRIMARYMAC_ADDRESS_EDEFAULT;
		this.ALL_FLAGS &= ~PRIMARYMAC_ADDRESS_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS + EOFFSET_CORRECTION, oldPrimarymacAddress, PRIMARYMAC_ADDRESS_EDEFAULT, oldPrimarymacAddressESet));
	}

	public boolean isSetPrimarymacAddress() {
		if ((this.ALL_FLAGS & PRIMARYMAC_ADDRESS_ESETFLAG) != 0) return true;
		return false;
	}

	public String getIpAddress() {
		return this.ipAddress;
	}

	public void setIpAddress(String newIpAddress) {
		String oldIpAddress = this.ipAddress;
		this.ipAddress = newIpAddress;
		boolean oldIpAddressESet = (this.ALL_FLAGS & IP_ADDRESS_ESETFLAG) != 0;
		this.ALL_FLAGS |= IP_ADDRESS_ESETFLAG;
		// The ID sent is the package constant plus EOFFSET_CORRECTION, the same absolute ID that
		// eGet and eSet accept, so a listener can pass it straight back to them.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MACHINE_DTO__IP_ADDRESS + EOFFSET_CORRECTION, oldIpAddress, this.ipAddress, !oldIpAddressESet));
	}

	public void unsetIpAddress() {
		String oldIpAddress = this.ipAddress;
		boolean oldIpAddressESet = (this.ALL_FLAGS & IP_ADDRESS_ESETFLAG) != 0;
		this.ipAddress = IP_ADDRESS_EDEFAULT;
		this.ALL_FLAGS &= ~IP_ADDRESS_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MACHINE_DTO__IP_ADDRESS + EOFFSET_CORRECTION, oldIpAddress, IP_ADDRESS_EDEFAULT, oldIpAddressESet));
	}

	public boolean isSetIpAddress() {
		if ((this.ALL_FLAGS & IP_ADDRESS_ESETFLAG) != 0) return true;
		return false;
	}

	public String getFqdn() {
		return this.fqdn;
	}

	public void setFqdn(String newFqdn) {
		String oldFqdn = this.fqdn;
		this.fqdn = newFqdn;
		boolean oldFqdnESet = (this.ALL_FLAGS & FQDN_ESETFLAG) != 0;
		this.ALL_FLAGS |= FQDN_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MACHINE_DTO__FQDN + EOFFSET_CORRECTION, oldFqdn, this.fqdn, !oldFqdnESet));
	}

	public void unsetFqdn() {
		String oldFqdn = this.fqdn;
		boolean oldFqdnESet = (this.ALL_FLAGS & FQDN_ESETFLAG) != 0;
		this.fqdn = FQDN_EDEFAULT;
		this.ALL_FLAGS &= ~FQDN_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MACHINE_DTO__FQDN + EOFFSET_CORRECTION, oldFqdn, FQDN_EDEFAULT, oldFqdnESet));
	}

	public boolean isSetFqdn() {
		if ((this.ALL_FLAGS & FQDN_ESETFLAG) != 0) return true;
		return false;
	}

	public String getItemId() {
		return this.itemId;
	}

	public void setItemId(String newItemId) {
		String oldItemId = this.itemId;
		this.itemId = newItemId;
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		this.ALL_FLAGS |= ITEM_ID_ESETFLAG;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.MACHINE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, this.itemId, !oldItemIdESet));
	}

	public void unsetItemId() {
		String oldItemId = this.itemId;
		boolean oldItemIdESet = (this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0;
		this.itemId = ITEM_ID_EDEFAULT;
		this.ALL_FLAGS &= ~ITEM_ID_ESETFLAG;
		// Afterwards eIsSet for item ID is false and toString shows <unset> for it.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.MACHINE_DTO__ITEM_ID + EOFFSET_CORRECTION, oldItemId, ITEM_ID_EDEFAULT, oldItemIdESet));
	}

	public boolean isSetItemId() {
		if ((this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0) return true;
		return false;
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Subtracting the offset turns the EClass feature ID into the local 1 to 5 numbering; any
		// other ID goes to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MACHINE_DTO__NAME:
			return getName();
		case RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS:
			return getPrimarymacAddress();
		case RestPackage.MACHINE_DTO__IP_ADDRESS:
			return getIpAddress();
		case RestPackage.MACHINE_DTO__FQDN:
			return getFqdn();
		case RestPackage.MACHINE_DTO__ITEM_ID:
			return getItemId();
		}
		// The superclass receives the original ID, not the shifted one.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts newValue to String, so a value of another type throws ClassCastException before any
	 * setter runs, while null passes the cast and is stored as an explicitly set null.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MACHINE_DTO__NAME:
			setName((String) newValue);
			return;
		case RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS:
			setPrimarymacAddress((String) newValue);
			return;
		case RestPackage.MACHINE_DTO__IP_ADDRESS:
			setIpAddress((String) newValue);
			return;
		case RestPackage.MACHINE_DTO__FQDN:
			setFqdn((String) newValue);
			return;
		case RestPackage.MACHINE_DTO__ITEM_ID:
			setItemId((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case goes through the typed unsetter, so reflective unsets also clear the bit and send
	 * UNSET events.
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MACHINE_DTO__NAME:
			unsetName();
			return;
		case RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS:
			unsetPrimarymacAddress();
			return;
		case RestPackage.MACHINE_DTO__IP_ADDRESS:
			unsetIpAddress();
			return;
		case RestPackage.MACHINE_DTO__FQDN:
			unsetFqdn();
			return;
		case RestPackage.MACHINE_DTO__ITEM_ID:
			unsetItemId();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Answers from the set bits through the isSet methods, not by comparing values with the null
	 * defaults.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case RestPackage.MACHINE_DTO__NAME:
			return isSetName();
		case RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS:
			return isSetPrimarymacAddress();
		case RestPackage.MACHINE_DTO__IP_ADDRESS:
			return isSetIpAddress();
		case RestPackage.MACHINE_DTO__FQDN:
			return isSetFqdn();
		case RestPackage.MACHINE_DTO__ITEM_ID:
			return isSetItemId();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Translates a feature ID declared on the MachineDTO interface into this class's feature ID.
	 * The mapping is the identity for 1 to 5 because both use the same offset, and -1 means the ID
	 * is not a MachineDTO feature.
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == MachineDTO.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case RestPackage.MACHINE_DTO__NAME:
				return RestPackage.MACHINE_DTO__NAME + EOFFSET_CORRECTION;
			case RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS:
				return RestPackage.MACHINE_DTO__PRIMARYMAC_ADDRESS + EOFFSET_CORRECTION;
			case RestPackage.MACHINE_DTO__IP_ADDRESS:
				return RestPackage.MACHINE_DTO__IP_ADDRESS + EOFFSET_CORRECTION;
			case RestPackage.MACHINE_DTO__FQDN:
				return RestPackage.MACHINE_DTO__FQDN + EOFFSET_CORRECTION;
			case RestPackage.MACHINE_DTO__ITEM_ID:
				return RestPackage.MACHINE_DTO__ITEM_ID + EOFFSET_CORRECTION;
			// -1 marks an ID that is not a MachineDTO feature, and in that case the superclass is
			// not asked.
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	public String toString() {
		// Proxies print only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Features print in declaration order; after only setName("m1") the tail starts " (name:
		// m1, primarymacAddress: <unset>" and ends "itemId: <unset>)".
		result.append(" (name: ");
		if ((this.ALL_FLAGS & NAME_ESETFLAG) != 0)
			result.append(this.name);
		else
			result.append("<unset>");
		result.append(", primarymacAddress: ");
		if ((this.ALL_FLAGS & PRIMARYMAC_ADDRESS_ESETFLAG) != 0)
			result.append(this.primarymacAddress);
		else
			result.append("<unset>");
		result.append(", ipAddress: ");
		if ((this.ALL_FLAGS & IP_ADDRESS_ESETFLAG) != 0)
			result.append(this.ipAddress);
		else
			result.append("<unset>");
		result.append(", fqdn: ");
		if ((this.ALL_FLAGS & FQDN_ESETFLAG) != 0)
			result.append(this.fqdn);
		else
			result.append("<unset>");
		result.append(", itemId: ");
		if ((this.ALL_FLAGS & ITEM_ID_ESETFLAG) != 0)
			result.append(this.itemId);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
