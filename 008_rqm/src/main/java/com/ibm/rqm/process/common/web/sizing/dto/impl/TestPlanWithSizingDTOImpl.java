/*
 * Gives a test plan sizing object a list of test case sizing objects on top of the artifact sizing
 * base class and exposes it through EMF's reflective calls. getTestCaseDTOs creates the list
 * lazily, and the switch in each reflective method handles only the test-case feature ID,
 * delegating every other ID upward.
 */
package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestPlanWithSizingDTOImpl extends ArtifactWithSizingRecordDTOImpl
		implements TestPlanWithSizingDTO {

    /**
     * Null until getTestCaseDTOs first runs; its set state is kept inside the list itself, not in
     * a separate flag.
     */
    protected EList testCaseDTOs;

	protected TestPlanWithSizingDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SizingPackage.Literals.TEST_PLAN_WITH_SIZING_DTO;
	}

	/**
	 * Creates the list lazily.
	 */
	public List getTestCaseDTOs() {
		if (testCaseDTOs == null) {
			testCaseDTOs = new EObjectResolvingEList.Unsettable(
					TestCaseWithSizingDTO.class, this,
					SizingPackage.TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS);
		}
		return testCaseDTOs;
	}

	public void unsetTestCaseDTOs() {
		if (testCaseDTOs != null) {
			((InternalEList.Unsettable) testCaseDTOs).unset();
		}
	}

	public boolean isSetTestCaseDTOs() {
		// Reports false without creating the list when it was never built.
		if (testCaseDTOs != null && ((InternalEList.Unsettable) testCaseDTOs).isSet()) {
			return true;
		}
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SizingPackage.TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS:
			return getTestCaseDTOs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SizingPackage.TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS:
			getTestCaseDTOs().clear();
			getTestCaseDTOs().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SizingPackage.TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS:
			// Resets the list's own set flag; a list that was never created needs no reset.
			unsetTestCaseDTOs();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SizingPackage.TEST_PLAN_WITH_SIZING_DTO__TEST_CASE_DT_OS:
			return isSetTestCaseDTOs();
		}
		return super.eIsSet(featureID);
	}

} //TestPlanWithSizingDTOImpl
