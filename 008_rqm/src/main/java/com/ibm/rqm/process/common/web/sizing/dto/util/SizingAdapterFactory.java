/*
 * Creates EMF adapters for objects of the sizing package by running each target through a
 * SizingSwitch whose cases call one create method per class. Every create method here returns
 * null, so a subclass overrides the ones it needs; a null from a specific case lets the switch
 * fall back to the more general cases.
 */
package com.ibm.rqm.process.common.web.sizing.dto.util;

import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

public class SizingAdapterFactory extends AdapterFactoryImpl {
	
	/**
	 * Static and shared by every instance; filled from SizingPackage.eINSTANCE by the first
	 * constructor call.
	 */
	protected static SizingPackage modelPackage;
	
	
	public SizingAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SizingPackage.eINSTANCE;
		}
	}

	
	public boolean isFactoryForType(Object object) {
		// Claims the package object itself and any EObject whose class belongs to that package,
		// compared by identity.
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	
	protected SizingSwitch modelSwitch =
		new SizingSwitch() {
			public Object caseTestScriptWithSizingDTO(TestScriptWithSizingDTO object) {
				return createTestScriptWithSizingDTOAdapter();
			}
			public Object caseArtifactWithSizingRecordDTO(ArtifactWithSizingRecordDTO object) {
				return createArtifactWithSizingRecordDTOAdapter();
			}
			public Object caseSizingRecordDTO(SizingRecordDTO object) {
				return createSizingRecordDTOAdapter();
			}
			public Object caseTestPlanWithSizingDTO(TestPlanWithSizingDTO object) {
				return createTestPlanWithSizingDTOAdapter();
			}
			public Object caseTestCaseWithSizingDTO(TestCaseWithSizingDTO object) {
				return createTestCaseWithSizingDTOAdapter();
			}
			public Object defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};
	
	@Override
	public Adapter createAdapter(Notifier target) {
		// Assumes every target is an EObject; any other notifier fails the cast.
		return (Adapter)modelSwitch.doSwitch((EObject)target);
	}

	
	public Adapter createTestScriptWithSizingDTOAdapter() {
		return null;
	}

	
	public Adapter createArtifactWithSizingRecordDTOAdapter() {
		return null;
	}

	
	public Adapter createSizingRecordDTOAdapter() {
		return null;
	}

	
	public Adapter createTestPlanWithSizingDTOAdapter() {
		return null;
	}

	
	public Adapter createTestCaseWithSizingDTOAdapter() {
		return null;
	}

	
	/**
	 * Reached when no more specific create method returns an adapter; returning null here leaves
	 * the target without one.
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //SizingAdapterFactory
