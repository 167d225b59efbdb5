/*
 * Adds a list of test script sizing objects to the artifact sizing base class and wires it into
 * EMF's reflective API. getTestScriptDTOs builds the list on first use, and eGet, eSet, eUnset and
 * eIsSet send the test-script feature ID to the typed methods while handing any other ID to the
 * superclass.
 */
package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class TestCaseWithSizingDTOImpl extends ArtifactWithSizingRecordDTOImpl
		implements TestCaseWithSizingDTO {

    /**
     * Stays null until getTestScriptDTOs runs; the unset and is-set methods check for null so they
     * do not create it.
     */
    protected EList testScriptDTOs;

	protected TestCaseWithSizingDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SizingPackage.Literals.TEST_CASE_WITH_SIZING_DTO;
	}

	/**
	 * Creates the list lazily.
	 */
	public List getTestScriptDTOs() {
		if (testScriptDTOs == null) {
			// The list accepts TestScriptWithSizingDTO elements and names this object and the
			// feature ID as its owner, so changes are reported against that feature.
			testScriptDTOs = new EObjectResolvingEList.Unsettable(
					TestScriptWithSizingDTO.class, this,
					SizingPackage.TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS);
		}
		return testScriptDTOs;
	}

	public void unsetTestScriptDTOs() {
		if (testScriptDTOs != null) {
			((InternalEList.Unsettable) testScriptDTOs).unset();
		}
	}

	public boolean isSetTestScriptDTOs() {
		if (testScriptDTOs != null && ((InternalEList.Unsettable) testScriptDTOs).isSet()) {
			return true;
		}
		return false;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SizingPackage.TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS:
			return getTestScriptDTOs();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SizingPackage.TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS:
			// Replaces instead of merging: the current contents are cleared, then all of newValue
			// is added, which must be a Collection or the cast fails.
			getTestScriptDTOs().clear();
			getTestScriptDTOs().addAll((Collection) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SizingPackage.TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS:
			unsetTestScriptDTOs();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SizingPackage.TEST_CASE_WITH_SIZING_DTO__TEST_SCRIPT_DT_OS:
			return isSetTestScriptDTOs();
		}
		return super.eIsSet(featureID);
	}

} //TestCaseWithSizingDTOImpl
