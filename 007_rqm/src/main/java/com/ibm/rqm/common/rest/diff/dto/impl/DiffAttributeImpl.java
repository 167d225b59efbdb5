/*
 * Implements DiffAttribute in EMF with four plain String fields. The reflective eGet, eSet and
 * eIsSet route feature ids 0 to 3 from DiffPackage to those fields' accessors. Any other id goes
 * on to EObjectImpl. The setters only assign the field, and they send no change notification.
 */
package com.ibm.rqm.common.rest.diff.dto.impl;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class DiffAttributeImpl extends EObjectImpl implements DiffAttribute {
	protected String name;

	protected String from;

	protected String to;

	protected String diff;

	/**
	 * Not public. Difference.toDiffAttribute gets its instances from
	 * DiffFactory.eINSTANCE.createDiffAttribute().
	 */
	protected DiffAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiffPackage.eINSTANCE.getDiffAttribute();
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		name = value;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String value) {
		from = value;
	}

	public String getTo() {
		return to;
	}

	public void setTo(String value) {
		to = value;
	}

	public String getDiff() {
		return diff;
	}

	public void setDiff(String value) {
		diff = value;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiffPackage.DIFF_ATTRIBUTE__NAME: return getName();
			case DiffPackage.DIFF_ATTRIBUTE__FROM: return getFrom();
			case DiffPackage.DIFF_ATTRIBUTE__TO: return getTo();
			case DiffPackage.DIFF_ATTRIBUTE__DIFF: return getDiff();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The value is cast to String, so passing a non-String value throws
			// ClassCastException.
			case DiffPackage.DIFF_ATTRIBUTE__NAME: setName((String)newValue); return;
			case DiffPackage.DIFF_ATTRIBUTE__FROM: setFrom((String)newValue); return;
			case DiffPackage.DIFF_ATTRIBUTE__TO: setTo((String)newValue); return;
			case DiffPackage.DIFF_ATTRIBUTE__DIFF: setDiff((String)newValue); return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// A feature counts as set only when it is non-null. Setting it to null makes it unset,
			// while an empty string counts as set.
			case DiffPackage.DIFF_ATTRIBUTE__NAME: return name != null;
			case DiffPackage.DIFF_ATTRIBUTE__FROM: return from != null;
			case DiffPackage.DIFF_ATTRIBUTE__TO: return to != null;
			case DiffPackage.DIFF_ATTRIBUTE__DIFF: return diff != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Unlike Difference.toString, null fields print as "null". For example, name "Title", from
		// null and to "x" give "Title: null -> x".
		return name + ": " + from + " -> " + to; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
