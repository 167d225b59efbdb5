package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.planning.common.IStringFilterValue;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.rqm.planning.common.model.StringFilterValue;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * It is an implementation of the model object 'String Filter Value'.
 */
public class StringFilterValueImpl extends FilterValueImpl < IPersistableString > implements StringFilterValue{
	
	
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValues()
	 * @generated
	 * @ordered
	 */
	protected EList values;
	// The correction offset to be used when referencing features of implemented mixins
	private static final int EOFFSET_CORRECTION = PlanningPackage.eINSTANCE.getStringFilterValue().getFeatureID(PlanningPackage.eINSTANCE.getStringFilterValue_Values()) - PlanningPackage.STRING_FILTER_VALUE__VALUES;

	protected StringFilterValueImpl()
	{
		super();
	}

	protected EClass eStaticClass()
	{
		return PlanningPackage.eINSTANCE.getStringFilterValue();
	}

	public List getValues()
	{
		if (values == null)
		{
			values = new EObjectContainmentEList.Unsettable(IPersistableString.class, this, PlanningPackage.STRING_FILTER_VALUE__VALUES + EOFFSET_CORRECTION);
		}
		return values;
	}

	public void unsetValues()
	{
		if (values != null)
			((InternalEList.Unsettable)values).unset();
	}

	public boolean isSetValues()
	{
		if (values != null)
			return ((InternalEList.Unsettable)values).isSet();
		return false;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.STRING_FILTER_VALUE__VALUES:
				return ((InternalEList)getValues()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.STRING_FILTER_VALUE__VALUES:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.STRING_FILTER_VALUE__VALUES:
				getValues().clear();
				getValues().addAll((Collection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.STRING_FILTER_VALUE__VALUES:
				unsetValues();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID)
	{
		switch (featureID - EOFFSET_CORRECTION) {
			case PlanningPackage.STRING_FILTER_VALUE__VALUES:
				return isSetValues();
		}
		return super.eIsSet(featureID);
	}

	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass)
	{
		if (baseClass == IStringFilterValue.class) {
			return -1;
		}
		if (baseClass == StringFilterValue.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
				case PlanningPackage.STRING_FILTER_VALUE__VALUES: return PlanningPackage.STRING_FILTER_VALUE__VALUES + EOFFSET_CORRECTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}
}
