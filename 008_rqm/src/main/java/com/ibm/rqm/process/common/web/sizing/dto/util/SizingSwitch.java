/*
 * Dispatches an EObject to a per-class case method of the sizing package, trying the most specific
 * class first and falling back to its supertype case and then defaultCase whenever a case returns
 * null. Classes from other packages are walked up their first supertype until a sizing class is
 * found. Every case here returns null, so subclasses such as the one in SizingAdapterFactory
 * override the cases they handle.
 */
package com.ibm.rqm.process.common.web.sizing.dto.util;

import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

public class SizingSwitch {
	
	/**
	 * Static and shared across instances, set once from SizingPackage.eINSTANCE by the first
	 * constructor call.
	 */
	protected static SizingPackage modelPackage;
	
	
	public SizingSwitch() {
		if (modelPackage == null) {
			modelPackage = SizingPackage.eINSTANCE;
		}
	}

	
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Only classes directly contained in the sizing package use the classifier ID switch; for
		// any other class the first listed supertype is tried recursively, and a class with no
		// supertypes goes to defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	
	// Dispatches on the classifier ID of the class within the sizing package
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case SizingPackage.TEST_SCRIPT_WITH_SIZING_DTO: {
				TestScriptWithSizingDTO testScriptWithSizingDTO = (TestScriptWithSizingDTO)theEObject;
				Object result = caseTestScriptWithSizingDTO(testScriptWithSizingDTO);
				// For a test script, a null from its own case tries the artifact case next, so
				// overriding caseArtifactWithSizingRecordDTO alone covers test scripts, test plans
				// and test cases.
				if (result == null) result = caseArtifactWithSizingRecordDTO(testScriptWithSizingDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SizingPackage.ARTIFACT_WITH_SIZING_RECORD_DTO: {
				ArtifactWithSizingRecordDTO artifactWithSizingRecordDTO = (ArtifactWithSizingRecordDTO)theEObject;
				Object result = caseArtifactWithSizingRecordDTO(artifactWithSizingRecordDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SizingPackage.SIZING_RECORD_DTO: {
				SizingRecordDTO sizingRecordDTO = (SizingRecordDTO)theEObject;
				Object result = caseSizingRecordDTO(sizingRecordDTO);
				// Sizing records fall back only to defaultCase, with no artifact case in between.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SizingPackage.TEST_PLAN_WITH_SIZING_DTO: {
				TestPlanWithSizingDTO testPlanWithSizingDTO = (TestPlanWithSizingDTO)theEObject;
				Object result = caseTestPlanWithSizingDTO(testPlanWithSizingDTO);
				if (result == null) result = caseArtifactWithSizingRecordDTO(testPlanWithSizingDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case SizingPackage.TEST_CASE_WITH_SIZING_DTO: {
				TestCaseWithSizingDTO testCaseWithSizingDTO = (TestCaseWithSizingDTO)theEObject;
				Object result = caseTestCaseWithSizingDTO(testCaseWithSizingDTO);
				if (result == null) result = caseArtifactWithSizingRecordDTO(testCaseWithSizingDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID with no case here still yields defaultCase rather than an error.
			default: return defaultCase(theEObject);
		}
	}

	
	public Object caseTestScriptWithSizingDTO(TestScriptWithSizingDTO object) {
		return null;
	}

	
	public Object caseArtifactWithSizingRecordDTO(ArtifactWithSizingRecordDTO object) {
		return null;
	}

	
	public Object caseSizingRecordDTO(SizingRecordDTO object) {
		return null;
	}

	
	public Object caseTestPlanWithSizingDTO(TestPlanWithSizingDTO object) {
		return null;
	}

	
	public Object caseTestCaseWithSizingDTO(TestCaseWithSizingDTO object) {
		return null;
	}

	
	public Object defaultCase(EObject object) {
		return null;
	}

} //SizingSwitch
