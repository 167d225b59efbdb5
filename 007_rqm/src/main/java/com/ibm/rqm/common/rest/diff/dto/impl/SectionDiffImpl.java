/*
 * Describes how one section changed in a diff: its id, change type, position, reordered, mergeable
 * and acceptable flags, and an owned list of DiffAttribute entries. The typed accessors hold the
 * state. The reflective eGet, eSet and eIsSet map DiffPackage feature IDs onto those accessors and
 * pass other IDs to EObjectImpl. A SectionDiff can sit in a DiffResult's sections list and owns
 * its differences in the same way.
 */
package com.ibm.rqm.common.rest.diff.dto.impl;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffPackage;
import com.ibm.rqm.common.rest.diff.dto.SectionChangeType;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class SectionDiffImpl extends EObjectImpl implements SectionDiff {
	protected String sectionId;

	/**
	 * Starts as UNMODIFIED, the value eIsSet treats as unset and the value setChangeType stores
	 * for null. The field is never null.
	 */
	protected SectionChangeType changeType = SectionChangeType.UNMODIFIED;

	/**
	 * 0 is both the default and the value eIsSet treats as unset, so an explicit position of 0
	 * reads as unset.
	 */
	protected int position;

	protected boolean reordered;

	protected boolean mergeable;

	protected boolean acceptable;

	protected EObjectContainmentEList<DiffAttribute> differences;

	protected SectionDiffImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiffPackage.eINSTANCE.getSectionDiff();
	}

	public String getSectionId() {
		return sectionId;
	}

	public void setSectionId(String value) {
		sectionId = value;
	}

	public SectionChangeType getChangeType() {
		return changeType;
	}

	/** null restores the default, UNMODIFIED. */
	public void setChangeType(SectionChangeType value) {
		changeType = value == null ? SectionChangeType.UNMODIFIED : value;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int value) {
		position = value;
	}

	public boolean isReordered() {
		return reordered;
	}

	public void setReordered(boolean value) {
		reordered = value;
	}

	public boolean isMergeable() {
		return mergeable;
	}

	public void setMergeable(boolean value) {
		mergeable = value;
	}

	public boolean isAcceptable() {
		return acceptable;
	}

	public void setAcceptable(boolean value) {
		acceptable = value;
	}

	public List<DiffAttribute> getDifferences() {
		if (differences == null) {
			// Created on first access with this object as owner under SECTION_DIFF__DIFFERENCES,
			// so each DiffAttribute added gets this section as its container.
			differences = new EObjectContainmentEList<DiffAttribute>(DiffAttribute.class, this, DiffPackage.SECTION_DIFF__DIFFERENCES);
		}
		return differences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// For the differences feature, basicRemove takes the element out of the list and adds any
		// notification to msgs. Other features go to EObjectImpl.
		if (featureID == DiffPackage.SECTION_DIFF__DIFFERENCES) {
			return ((InternalEList<?>)getDifferences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiffPackage.SECTION_DIFF__SECTION_ID: return getSectionId();
			case DiffPackage.SECTION_DIFF__CHANGE_TYPE: return getChangeType();
			case DiffPackage.SECTION_DIFF__POSITION: return getPosition();
			case DiffPackage.SECTION_DIFF__REORDERED: return isReordered();
			case DiffPackage.SECTION_DIFF__MERGEABLE: return isMergeable();
			case DiffPackage.SECTION_DIFF__ACCEPTABLE: return isAcceptable();
			case DiffPackage.SECTION_DIFF__DIFFERENCES: return getDifferences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiffPackage.SECTION_DIFF__SECTION_ID: setSectionId((String)newValue); return;
			// A null value goes through setChangeType and becomes UNMODIFIED.
			case DiffPackage.SECTION_DIFF__CHANGE_TYPE: setChangeType((SectionChangeType)newValue); return;
			// These unboxing casts throw NullPointerException when newValue is null.
			case DiffPackage.SECTION_DIFF__POSITION: setPosition((Integer)newValue); return;
			case DiffPackage.SECTION_DIFF__REORDERED: setReordered((Boolean)newValue); return;
			case DiffPackage.SECTION_DIFF__MERGEABLE: setMergeable((Boolean)newValue); return;
			case DiffPackage.SECTION_DIFF__ACCEPTABLE: setAcceptable((Boolean)newValue); return;
			case DiffPackage.SECTION_DIFF__DIFFERENCES:
				// Replaces the whole list by clearing it and then adding every element of
				// newValue, which must be a Collection of DiffAttribute.
				getDifferences().clear();
				getDifferences().addAll((Collection<? extends DiffAttribute>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// A feature counts as set only when it differs from its default: a non-null id, a type
			// other than UNMODIFIED, a nonzero position, a true flag or a non-empty list. Example:
			// position 3 with type UNMODIFIED reports position set and changeType unset.
			case DiffPackage.SECTION_DIFF__SECTION_ID: return sectionId != null;
			case DiffPackage.SECTION_DIFF__CHANGE_TYPE: return changeType != SectionChangeType.UNMODIFIED;
			case DiffPackage.SECTION_DIFF__POSITION: return position != 0;
			case DiffPackage.SECTION_DIFF__REORDERED: return reordered;
			case DiffPackage.SECTION_DIFF__MERGEABLE: return mergeable;
			case DiffPackage.SECTION_DIFF__ACCEPTABLE: return acceptable;
			case DiffPackage.SECTION_DIFF__DIFFERENCES: return differences != null && !differences.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
