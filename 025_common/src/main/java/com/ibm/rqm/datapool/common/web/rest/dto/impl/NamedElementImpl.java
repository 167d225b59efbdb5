/*
 * Holds three optional string attributes (id, name and description) and tracks for each one
 * whether it has been explicitly set, separately from its value. Each setter stores the value,
 * turns on that attribute's bit in ALL_FLAGS and, when listeners need it, sends a SET
 * notification. Each unset method restores the null default, clears the bit and sends an UNSET
 * notification. The reflective eGet, eSet, eUnset and eIsSet switch on the package's feature ID,
 * call those typed methods, and pass any other ID to the superclass. toString reads the same bits,
 * so attributes that were never set print as "<unset>".
 */
package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.NamedElement;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class NamedElementImpl extends EObjectImpl implements NamedElement {
	/**
	 * Bit set of explicitly set attributes: ID_ESETFLAG is 1, NAME_ESETFLAG is 2 and
	 * DESCRIPTION_ESETFLAG is 4. For example, after setName and setDescription it holds 6, and a
	 * following unsetName leaves 4. Each bit must stay distinct, or setting one attribute would
	 * report another as set.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Instances are made through RestFactoryImpl.createNamedElement, which is in the same package.
	 */
	protected NamedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RestPackage.Literals.NAMED_ELEMENT;
	}

	protected static final String ID_EDEFAULT = null;

	protected String id = ID_EDEFAULT;

	protected static final int ID_ESETFLAG = 1;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		// The old set state is read before the bit is turned on, so the notification can report
		// whether this call changed the attribute from unset to set. Setting null still marks it
		// set, so isSetId returns true and toString prints null.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		ALL_FLAGS |= ID_ESETFLAG;
		// The event object is built only when notification is required, which avoids the
		// allocation when nothing listens.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.NAMED_ELEMENT__ID, oldId, id, !oldIdESet));
	}

	@Override
	public void unsetId() {
		String oldId = id;
		// Set state is captured before the bit is cleared, so the UNSET event reports a set-state
		// change only when the attribute had been set.
		boolean oldIdESet = (ALL_FLAGS & ID_ESETFLAG) != 0;
		id = ID_EDEFAULT;
		ALL_FLAGS &= ~ID_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.NAMED_ELEMENT__ID, oldId, ID_EDEFAULT,
					oldIdESet));
	}

	@Override
	public boolean isSetId() {
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 2;

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.NAMED_ELEMENT__NAME, oldName, name,
					!oldNameESet));
	}

	@Override
	public void unsetName() {
		String oldName = name;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.NAMED_ELEMENT__NAME, oldName, NAME_EDEFAULT,
					oldNameESet));
	}

	@Override
	public boolean isSetName() {
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0)
			return true;
		return false;
	}

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final int DESCRIPTION_ESETFLAG = 4;

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		ALL_FLAGS |= DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					RestPackage.NAMED_ELEMENT__DESCRIPTION, oldDescription,
					description, !oldDescriptionESet));
	}

	@Override
	public void unsetDescription() {
		String oldDescription = description;
		boolean oldDescriptionESet = (ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0;
		description = DESCRIPTION_EDEFAULT;
		ALL_FLAGS &= ~DESCRIPTION_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					RestPackage.NAMED_ELEMENT__DESCRIPTION, oldDescription,
					DESCRIPTION_EDEFAULT, oldDescriptionESet));
	}

	@Override
	public boolean isSetDescription() {
		if ((ALL_FLAGS & DESCRIPTION_ESETFLAG) != 0)
			return true;
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RestPackage.NAMED_ELEMENT__ID :
				return getId();
			case RestPackage.NAMED_ELEMENT__NAME :
				return getName();
			case RestPackage.NAMED_ELEMENT__DESCRIPTION :
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Values are cast to String, so a value of another type for these IDs throws
		// ClassCastException; unknown IDs go to the superclass.
		switch (featureID) {
			case RestPackage.NAMED_ELEMENT__ID :
				setId((String) newValue);
				return;
			case RestPackage.NAMED_ELEMENT__NAME :
				setName((String) newValue);
				return;
			case RestPackage.NAMED_ELEMENT__DESCRIPTION :
				setDescription((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RestPackage.NAMED_ELEMENT__ID :
				unsetId();
				return;
			case RestPackage.NAMED_ELEMENT__NAME :
				unsetName();
				return;
			case RestPackage.NAMED_ELEMENT__DESCRIPTION :
				unsetDescription();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RestPackage.NAMED_ELEMENT__ID :
				return isSetId();
			case RestPackage.NAMED_ELEMENT__NAME :
				return isSetName();
			case RestPackage.NAMED_ELEMENT__DESCRIPTION :
				return isSetDescription();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		if ((ALL_FLAGS & ID_ESETFLAG) != 0)
			result.append(id);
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
		result.append(')');
		return result.toString();
	}
}
