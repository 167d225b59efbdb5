/*
 * Holds the result of a diff: a hasDifferences flag and a lazily created, owning list of
 * SectionDiff entries. Typed getters and setters back the reflective eGet, eSet and eIsSet, which
 * dispatch on DiffPackage feature IDs and pass unknown IDs to EObjectImpl. The setters assign
 * fields directly and send no change notifications.
 */
package com.ibm.rqm.common.rest.diff.dto.impl;

import com.ibm.rqm.common.rest.diff.dto.DiffPackage;
import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DiffResultImpl extends EObjectImpl implements DiffResult {
	protected boolean hasDifferences;

	/**
	 * Null until getSections first runs. eIsSet checks for null, so querying it does not create
	 * the list.
	 */
	protected EObjectContainmentEList<SectionDiff> sections;

	protected DiffResultImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reading DiffPackage.eINSTANCE initializes the package if that has not happened yet, so
		// the EClass returned is built.
		return DiffPackage.eINSTANCE.getDiffResult();
	}

	public boolean isHasDifferences() {
		return hasDifferences;
	}

	public void setHasDifferences(boolean value) {
		hasDifferences = value;
	}

	public List<SectionDiff> getSections() {
		if (sections == null) {
			// The containment list records this object as owner under DIFF_RESULT__SECTIONS, so
			// each SectionDiff added gets this result as its container.
			sections = new EObjectContainmentEList<SectionDiff>(SectionDiff.class, this, DiffPackage.DIFF_RESULT__SECTIONS);
		}
		return sections;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// For the sections feature, basicRemove takes the element out of the list and adds any
		// notification to msgs. Other features go to EObjectImpl.
		if (featureID == DiffPackage.DIFF_RESULT__SECTIONS) {
			return ((InternalEList<?>)getSections()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiffPackage.DIFF_RESULT__HAS_DIFFERENCES: return isHasDifferences();
			case DiffPackage.DIFF_RESULT__SECTIONS: return getSections();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Unboxing cast, so a null newValue throws NullPointerException.
			case DiffPackage.DIFF_RESULT__HAS_DIFFERENCES: setHasDifferences((Boolean)newValue); return;
			case DiffPackage.DIFF_RESULT__SECTIONS:
				// Replaces the whole list by clearing it and then adding every element of
				// newValue, which must be a Collection of SectionDiff.
				getSections().clear();
				getSections().addAll((Collection<? extends SectionDiff>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// false is the default, so false counts as unset.
			case DiffPackage.DIFF_RESULT__HAS_DIFFERENCES: return hasDifferences;
			case DiffPackage.DIFF_RESULT__SECTIONS: return sections != null && !sections.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
