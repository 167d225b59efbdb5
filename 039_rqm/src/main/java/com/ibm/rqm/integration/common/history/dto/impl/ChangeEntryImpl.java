/*
 * Holds one recorded change as four string attributes: a name, an old value, a new value and a
 * diff. Each can be set, read, unset and tested for being set. Set state lives in the shared
 * ALL_FLAGS bitmask, one bit per attribute, so a null that was set on purpose stays distinct from
 * an attribute never set. Each typed setter and unsetter updates the field and its bit, then sends
 * an EMF notification when adapters are listening. The reflective eGet, eSet, eUnset and eIsSet
 * methods turn an EClass feature ID back into package numbering and route to the typed accessors,
 * passing any other ID to the superclass.
 */
package com.ibm.rqm.integration.common.history.dto.impl;

import com.ibm.rqm.integration.common.history.dto.ChangeEntry;
import com.ibm.rqm.integration.common.history.dto.HistoryPackage;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * Model implementation of {@link ChangeEntry} with unsettable attributes.
 * 
 * @javagen 
 */
public class ChangeEntryImpl extends HelperImpl implements ChangeEntry {

	/**
	 * Bitmask of explicit set states. Each attribute owns the one bit named by its ESETFLAG
	 * constant; its setter raises that bit and its unsetter clears it.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * @exclude 
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final int NAME_ESETFLAG = 1 << 1;

	/**
	 * @exclude 
	 */
	protected static final String OLD_VALUE_EDEFAULT = null;

	protected String oldValue = OLD_VALUE_EDEFAULT;

	protected static final int OLD_VALUE_ESETFLAG = 1 << 2;

	/**
	 * @exclude 
	 */
	protected static final String NEW_VALUE_EDEFAULT = null;

	protected String newValue = NEW_VALUE_EDEFAULT;

	protected static final int NEW_VALUE_ESETFLAG = 1 << 3;

	/**
	 * @exclude 
	 */
	protected static final String DIFF_EDEFAULT = null;

	protected String diff = DIFF_EDEFAULT;

	protected static final int DIFF_ESETFLAG = 1 << 4;

	/**
	 * @exclude 
	 */
	protected ChangeEntryImpl() {
		super();
	}

	/**
	 * @exclude 
	 */
	protected EClass eStaticClass() {
		return HistoryPackage.Literals.CHANGE_ENTRY;
	}

	/**
	 * Difference between the ID the EClass gives the name attribute and the package constant for
	 * it. It is added to package constants when sending notifications and subtracted from incoming
	 * IDs in the reflective switches. For example, if the EClass numbers name as 7 while the
	 * constant is 3, the correction is 4, so eGet(7) switches on 3 and returns getName().
	 */
	private static final int EOFFSET_CORRECTION = HistoryPackage.Literals.CHANGE_ENTRY.getFeatureID(
			HistoryPackage.Literals.CHANGE_ENTRY__NAME
			) - HistoryPackage.CHANGE_ENTRY__NAME;

	/**
	 * @javagen 
	 */
	public String getName() {
		return name;
	}

	/**
	 * @javagen 
	 */
	public void setName(String newName) {
		// The old value and old set bit are read before the flag changes, so the notification can
		// report both the previous value and whether this call is the first set. Setting null
		// still raises the bit, so isSetName() then returns true while getName() returns null.
		String oldName = name;
		name = newName;
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		ALL_FLAGS |= NAME_ESETFLAG;
		// A notification is built only when adapters need one. Its last argument is true when the
		// set state flipped, which here means the attribute was not set before this call.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_ENTRY__NAME + EOFFSET_CORRECTION, oldName, name, !oldNameESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetName() {
		String oldName = name;
		// Old state is captured before the reset so the UNSET notification carries the previous
		// value. Its last argument says whether the attribute had been set; unsetting an attribute
		// that was never set still notifies, with that argument false.
		boolean oldNameESet = (ALL_FLAGS & NAME_ESETFLAG) != 0;
		name = NAME_EDEFAULT;
		ALL_FLAGS &= ~NAME_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_ENTRY__NAME + EOFFSET_CORRECTION, oldName, NAME_EDEFAULT, oldNameESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetName() {
		return (ALL_FLAGS & NAME_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public String getOldValue() {
		return oldValue;
	}

	/**
	 * @javagen 
	 */
	public void setOldValue(String newOldValue) {
		// Follows the same order as setName, using OLD_VALUE_ESETFLAG; a null argument is stored
		// and still counts as set.
		String oldOldValue = oldValue;
		oldValue = newOldValue;
		boolean oldOldValueESet = (ALL_FLAGS & OLD_VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= OLD_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_ENTRY__OLD_VALUE + EOFFSET_CORRECTION, oldOldValue, oldValue, !oldOldValueESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetOldValue() {
		String oldOldValue = oldValue;
		boolean oldOldValueESet = (ALL_FLAGS & OLD_VALUE_ESETFLAG) != 0;
		oldValue = OLD_VALUE_EDEFAULT;
		ALL_FLAGS &= ~OLD_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_ENTRY__OLD_VALUE + EOFFSET_CORRECTION, oldOldValue, OLD_VALUE_EDEFAULT, oldOldValueESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetOldValue() {
		return (ALL_FLAGS & OLD_VALUE_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public String getNewValue() {
		return newValue;
	}

	/**
	 * @javagen 
	 */
	public void setNewValue(String newNewValue) {
		// Same pattern again with NEW_VALUE_ESETFLAG. The old and new values are separate
		// attributes with their own set bits, so either can be set without the other.
		String oldNewValue = newValue;
		newValue = newNewValue;
		boolean oldNewValueESet = (ALL_FLAGS & NEW_VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= NEW_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_ENTRY__NEW_VALUE + EOFFSET_CORRECTION, oldNewValue, newValue, !oldNewValueESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetNewValue() {
		String oldNewValue = newValue;
		boolean oldNewValueESet = (ALL_FLAGS & NEW_VALUE_ESETFLAG) != 0;
		newValue = NEW_VALUE_EDEFAULT;
		ALL_FLAGS &= ~NEW_VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_ENTRY__NEW_VALUE + EOFFSET_CORRECTION, oldNewValue, NEW_VALUE_EDEFAULT, oldNewValueESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetNewValue() {
		return (ALL_FLAGS & NEW_VALUE_ESETFLAG) != 0;
	}

	/**
	 * @javagen 
	 */
	public String getDiff() {
		return diff;
	}

	/**
	 * @javagen 
	 */
	public void setDiff(String newDiff) {
		String oldDiff = diff;
		diff = newDiff;
		boolean oldDiffESet = (ALL_FLAGS & DIFF_ESETFLAG) != 0;
		ALL_FLAGS |= DIFF_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, HistoryPackage.CHANGE_ENTRY__DIFF + EOFFSET_CORRECTION, oldDiff, diff, !oldDiffESet));
	}

	/**
	 * @javagen 
	 */
	public void unsetDiff() {
		String oldDiff = diff;
		boolean oldDiffESet = (ALL_FLAGS & DIFF_ESETFLAG) != 0;
		diff = DIFF_EDEFAULT;
		ALL_FLAGS &= ~DIFF_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, HistoryPackage.CHANGE_ENTRY__DIFF + EOFFSET_CORRECTION, oldDiff, DIFF_EDEFAULT, oldDiffESet));
	}

	/**
	 * @javagen 
	 */
	public boolean isSetDiff() {
		return (ALL_FLAGS & DIFF_ESETFLAG) != 0;
	}

	/**
	 * @exclude
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Incoming IDs use the EClass numbering, so the correction is subtracted to match the
		// package constants. Any ID this class does not own falls through to the inherited
		// features of the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_ENTRY__NAME :
				return getName();
			case HistoryPackage.CHANGE_ENTRY__OLD_VALUE :
				return getOldValue();
			case HistoryPackage.CHANGE_ENTRY__NEW_VALUE :
				return getNewValue();
			case HistoryPackage.CHANGE_ENTRY__DIFF :
				return getDiff();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @exclude
	 */
	public void eSet(int featureID, Object newValue) {
		// Each branch casts to String, so a value of another type fails with ClassCastException
		// before the field changes. A null value is stored and marks the attribute as set.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_ENTRY__NAME :
				setName((String)newValue);
				return;
			case HistoryPackage.CHANGE_ENTRY__OLD_VALUE :
				setOldValue((String)newValue);
				return;
			case HistoryPackage.CHANGE_ENTRY__NEW_VALUE :
				setNewValue((String)newValue);
				return;
			case HistoryPackage.CHANGE_ENTRY__DIFF :
				setDiff((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @exclude
	 */
	public void eUnset(int featureID) {
		// Routes to the typed unsetters, so reflective unsets raise the same notifications and
		// clear the same bits.
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_ENTRY__NAME :
				unsetName();
				return;
			case HistoryPackage.CHANGE_ENTRY__OLD_VALUE :
				unsetOldValue();
				return;
			case HistoryPackage.CHANGE_ENTRY__NEW_VALUE :
				unsetNewValue();
				return;
			case HistoryPackage.CHANGE_ENTRY__DIFF :
				unsetDiff();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @exclude
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case HistoryPackage.CHANGE_ENTRY__NAME :
				return isSetName();
			case HistoryPackage.CHANGE_ENTRY__OLD_VALUE :
				return isSetOldValue();
			case HistoryPackage.CHANGE_ENTRY__NEW_VALUE :
				return isSetNewValue();
			case HistoryPackage.CHANGE_ENTRY__DIFF :
				return isSetDiff();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @exclude
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// Maps an ID for a ChangeEntry feature to this class's ID. Subtracting and then re-adding
		// the correction returns known IDs unchanged; any other ID for that class gives -1.
		if (baseClass == ChangeEntry.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case HistoryPackage.CHANGE_ENTRY__NAME :
					return HistoryPackage.CHANGE_ENTRY__NAME + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_ENTRY__OLD_VALUE :
					return HistoryPackage.CHANGE_ENTRY__OLD_VALUE + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_ENTRY__NEW_VALUE :
					return HistoryPackage.CHANGE_ENTRY__NEW_VALUE + EOFFSET_CORRECTION;
				case HistoryPackage.CHANGE_ENTRY__DIFF :
					return HistoryPackage.CHANGE_ENTRY__DIFF + EOFFSET_CORRECTION;
				default :
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * @exclude
	 */
	public String toString() {
		// Proxies print only the superclass text. Otherwise each attribute prints "<unset>" when
		// its bit is clear, and an attribute set to null prints "null". For example, after
		// setName(null) alone the text contains "(name: null, oldValue: <unset>".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NAME_ESETFLAG) != 0) result.append(name); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", oldValue: "); //$NON-NLS-1$
		if ((ALL_FLAGS & OLD_VALUE_ESETFLAG) != 0) result.append(oldValue); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", newValue: "); //$NON-NLS-1$
		if ((ALL_FLAGS & NEW_VALUE_ESETFLAG) != 0) result.append(newValue); else result.append("<unset>"); //$NON-NLS-1$
		result.append(", diff: "); //$NON-NLS-1$
		if ((ALL_FLAGS & DIFF_ESETFLAG) != 0) result.append(diff); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

}
