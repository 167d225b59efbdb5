/*
 * A planning-model EMF object that holds one optional string value and records separately whether
 * that value has been set. The typed accessors update the field and a bit in ALL_FLAGS, and they
 * send change notifications when listeners need them. The reflective eGet, eSet, eUnset and eIsSet
 * methods convert package feature IDs with EOFFSET_CORRECTION and route them to those accessors;
 * any other ID goes to HelperImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IVariableValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.VariableValue;
import com.ibm.team.repository.common.model.impl.HelperImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class VariableValueImpl extends HelperImpl implements VariableValue {

	/**
	 * A bit set of per-feature state; starting at 0 means the value begins unset.
	 */
	protected int ALL_FLAGS = 0;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * Bit 1 (value 2) records whether setValue has run since the last unset, whatever string is
	 * stored.
	 */
	protected static final int VALUE_ESETFLAG = 1 << 1;

	// Shift between the package's feature IDs and the local IDs used below.
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getVariableValue()
			.getFeatureID(PlanningPackage.eINSTANCE.getVariableValue_Value()) - PlanningPackage.VARIABLE_VALUE__VALUE;

	protected VariableValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getVariableValue();
	}

	public String getValue() {
		return value;
	}

	/**
	 * The old set-state is read before the bit is raised, so the notification reports a set-state
	 * change only on the first call. A second call passes false, and setValue(null) still counts
	 * as set.
	 */
	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		ALL_FLAGS |= VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					PlanningPackage.VARIABLE_VALUE__VALUE + EOFFSET_CORRECTION, oldValue, value, !oldValueESet));
	}

	/**
	 * The flag is read before it is cleared, so the UNSET notification reports a set-state change
	 * only if the value had been set.
	 */
	public void unsetValue() {
		String oldValue = value;
		boolean oldValueESet = (ALL_FLAGS & VALUE_ESETFLAG) != 0;
		value = VALUE_EDEFAULT;
		ALL_FLAGS &= ~VALUE_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					PlanningPackage.VARIABLE_VALUE__VALUE + EOFFSET_CORRECTION, oldValue, VALUE_EDEFAULT, oldValueESet));
	}

	public boolean isSetValue() {
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
			return true;
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Feature IDs arrive in package numbering. Subtracting EOFFSET_CORRECTION maps them to the
		// local ID; any other ID goes to the superclass.
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VARIABLE_VALUE__VALUE: {
				return getValue();
			}
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A value that is not a String throws ClassCastException before any state changes.
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VARIABLE_VALUE__VALUE: {
				setValue((String) newValue);
				return;
			}
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VARIABLE_VALUE__VALUE: {
				unsetValue();
				return;
			}
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.VARIABLE_VALUE__VALUE: {
				return isSetValue();
			}
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		// No feature of this interface maps onto this class.
		if (baseClass == IVariableValue.class) {
			return -1;
		}
		if (baseClass == VariableValue.class) {
			// The correction is subtracted to match the local constant and added back so the
			// result is in package numbering.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case PlanningPackage.VARIABLE_VALUE__VALUE:
					return PlanningPackage.VARIABLE_VALUE__VALUE + EOFFSET_CORRECTION;
				default:
					return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		// This tests the set bit rather than the field, so after setValue(null) the text reads "
		// (value: null)", while after unsetValue it reads " (value: <unset>)".
		if ((ALL_FLAGS & VALUE_ESETFLAG) != 0)
			result.append(value);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

}
