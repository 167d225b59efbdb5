/*
 * Implements the EMF model object for a reference search term attribute, whose values are an
 * unsettable list of search term handles. getValues builds a proxy-resolving list on first use.
 * The reflective eGet, eSet, eUnset and eIsSet calls subtract EOFFSET_CORRECTION, send the values
 * feature to getValues, unsetValues and isSetValues, and pass other IDs to
 * SearchTermAttributeImpl.
 */
package com.ibm.rqm.deployment.model.impl;

import com.ibm.rqm.common.IReferenceSearchTermAttribute;
import com.ibm.rqm.common.IReferenceSearchTermAttributeHandle;
import com.ibm.rqm.common.ISearchTermHandle;
import com.ibm.rqm.deployment.model.DeploymentPackage;
import com.ibm.rqm.deployment.model.RefTermAttribute;
import com.ibm.rqm.deployment.model.RefTermAttributeHandle;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class RefTermAttributeImpl extends
	SearchTermAttributeImpl<ISearchTermHandle> implements RefTermAttribute {

	/**
	 * The cached value of the '{@link #getValues() <em>values</em>}' attribute
	 * list.
	 * 
	 * @see #getValues()
	 */
	protected EList<ISearchTermHandle> values;

	// Shift between the runtime feature ID of "values" and its static ID 18.
	private static final int EOFFSET_CORRECTION = DeploymentPackage.Literals.REF_TERM_ATTRIBUTE
			.getFeatureID(DeploymentPackage.Literals.REF_TERM_ATTRIBUTE__VALUES)
			- DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES;

	protected RefTermAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DeploymentPackage.Literals.REF_TERM_ATTRIBUTE;
	}

	public List<ISearchTermHandle> getValues() {
		if (values == null) {
			// The list is created with the runtime feature ID, so it sends notifications under the
			// ID that eGet accepts, and it resolves proxy handles when elements are read.
			values = new EObjectResolvingEList.Unsettable<ISearchTermHandle>(
					ISearchTermHandle.class, this, EOFFSET_CORRECTION
							+ DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES);
		}
		return values;
	}

	public void unsetValues() {
		// Does nothing when the list was never created, since a null list already counts as unset.
		if (values != null)
			((InternalEList.Unsettable<?>) values).unset();
	}

	public boolean isSetValues() {
		if (values != null && ((InternalEList.Unsettable<?>) values).isSet())
			return true;
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES:
			return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES:
			// Replaces the contents in place and keeps the list's owner and feature ID; newValue
			// must be a Collection, and the unchecked cast does not check element types.
			getValues().clear();
			getValues().addAll(
					(Collection<? extends ISearchTermHandle>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES:
			unsetValues();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Example: with a correction of 2, eIsSet on runtime ID 20 matches the static case 18 and
		// returns isSetValues.
		switch (featureID - EOFFSET_CORRECTION) {
		case DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES:
			return isSetValues();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == IReferenceSearchTermAttributeHandle.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == RefTermAttributeHandle.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == IReferenceSearchTermAttribute.class) {
			switch (baseFeatureID) {
			default:
				return -1;
			}
		}
		if (baseClass == RefTermAttribute.class) {
			// Of the four interfaces only RefTermAttribute maps a feature, translating values by
			// the same offset; the others yield -1 for any ID.
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES:
				return EOFFSET_CORRECTION
						+ DeploymentPackage.REF_TERM_ATTRIBUTE__VALUES;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

}
