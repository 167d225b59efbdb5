/*
 * Holds a provider's id and name as an EMF object whose attributes can be unset. Each setter
 * stores the value, records in a bit mask that the attribute was explicitly set, and sends a
 * change notification when listeners are attached. The reflective eGet, eSet, eUnset and eIsSet
 * methods route RestPackage feature IDs to these typed accessors, so generic EMF code sees the
 * same state as typed callers. toString reports an attribute whose set bit is clear as unset
 * rather than printing its value.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.impl;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DefectsProviderInfoDTOImpl extends EObjectImpl implements DefectsProviderInfoDTO {
	
	/**
	 * Bit mask of explicitly set attributes: bit 1 is id and bit 2 is name, so 3 means both are
	 * set. It lets an attribute explicitly set to null be told apart from one never set.
	 */
	protected int ALL_FLAGS = 0;


	protected final static String ID_EDEFAULT = null;
	
	protected String id = ID_EDEFAULT;
	protected final static int ID_ESETFLAG = 1;
	
	
	protected final static String NAME_EDEFAULT = null;
	
	
	protected String name = NAME_EDEFAULT;
	protected final static int NAME_ESETFLAG = 2;
	
	
	/**
	 * Protected, so instances are made through the factory's createDefectsProviderInfoDTO.
	 */
	protected DefectsProviderInfoDTOImpl() {
		super();
	}
	
	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.DEFECTS_PROVIDER_INFO_DTO;
	}
	
	
	public String getId() {
		return id;
	}
	
	
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The previous set state is read before the flag is raised. This lets the notification's
		// last argument be true only on the first set of the attribute.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID, oldId, id, !oldIdESet));
	}
	
	public void unsetId() {
		String oldId = id;
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		// Resets to the null default and clears the bit, so isSetId turns false even though getId
		// may have returned null before as well.
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID, oldId, ID_EDEFAULT, oldIdESet));
	}
	
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) {
			return true;
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME, oldName, name, !oldNameESet));
	}
	
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME, oldName, NAME_EDEFAULT, oldNameESet));
	}
	
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Feature IDs not matched here fall through to the superclass, which handles features this
	 * class does not declare.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID:
				return getId();
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID:
				setId((String)newValue);
				return;
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID:
				unsetId();
				return;
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME:
				unsetName();
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__ID:
				return isSetId();
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO__NAME:
				return isSetName();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		// Tests the flag, not the value, so an id explicitly set to null prints "null" while a
		// never-set one prints "<unset>".
		if ((ALL_FLAGS & ID_ESETFLAG) != 0) result.append(id);
		else result.append("<unset>");
		result.append(", name: ");
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name);
		else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DefectsProviderInfoDTOImpl
