/*
 * Holds a filter value's list of Boolean values as an EMF model object, reachable through typed
 * accessors and through feature-ID switches. The list is created lazily by getValues and is an
 * unsettable list, so its set state is kept in the list itself rather than in a flag field. Each
 * switch subtracts EOFFSET_CORRECTION from the incoming ID before matching the static constant;
 * the get, set, unset and is-set switches pass unmatched IDs on to FilterValueImpl.
 */
package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.IBooleanFilterValue;
import com.ibm.rqm.planning.common.model.BooleanFilterValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Boolean Filter Value</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.ibm.rqm.planning.common.model.impl.BooleanFilterValueImpl#getValues <em>Values</em>}</li>
 * </ul>
 */
public class BooleanFilterValueImpl extends FilterValueImpl<Boolean> implements BooleanFilterValue {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList values;

	/**
	 * Difference between the runtime feature ID of the Values attribute and its static ID.
	 * Added to static feature IDs and subtracted from derived IDs.
	 */
	private final static int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE
			.getBooleanFilterValue()
			.getFeatureID(
					PlanningPackage.eINSTANCE
							.getBooleanFilterValue_Values())
			- PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES;

	protected BooleanFilterValueImpl() {
		super();
	}


	@Override
	protected EClass eStaticClass() {
		return PlanningPackage.eINSTANCE.getBooleanFilterValue();
	}

	public List getValues() {
		if (values == null) {
			// The list is tagged with the runtime ID (static plus correction): a static ID of 3
			// with a correction of 2 gives 5, and eGet subtracts 2 to match case 3 again.
			values = new EDataTypeEList.Unsettable(Boolean.class, this, PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES + EOFFSET_CORRECTION);
		}
		return values;
	}

	public void unsetValues() {
		// A null list was never created, so there is nothing to unset and none is built just for
		// this.
		if (values != null) ((InternalEList.Unsettable)values).unset();
	}

	public boolean isSetValues() {
		if (values != null) return ((InternalEList.Unsettable)values).isSet();
		// A list not yet created counts as unset.
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES:
				// Clearing before adding leaves the list holding exactly the given elements, in
				// their order, while keeping the same list object.
				getValues().clear();
				getValues().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES:
				unsetValues();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES:
				return isSetValues();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IBooleanFilterValue.class) {
			// The interface maps none of this class's features, so -1 is returned.
			return -1;
		}
		if (baseClass == BooleanFilterValue.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES: return PlanningPackage.BOOLEAN_FILTER_VALUE__VALUES + EOFFSET_CORRECTION;
				// Any other ID is not a feature of this class.
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		// Before getValues is first called the list is null and prints as "null".
		result.append(values);
		result.append(')');
		return result.toString();
	}

} // BooleanFilterValueImpl
