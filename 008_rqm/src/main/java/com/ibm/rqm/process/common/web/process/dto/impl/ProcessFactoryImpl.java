/*
 * Builds the EMF objects for the schedule, phase and phase summary DTO types. init first asks the
 * global EPackage registry for the factory registered under the package namespace URI. If the
 * lookup gives nothing or throws, init makes a new instance. create maps an EClass's classifier ID
 * to one of the typed create methods.
 */
package com.ibm.rqm.process.common.web.process.dto.impl;

import com.ibm.rqm.process.common.web.process.dto.ProcessFactory;
import com.ibm.rqm.process.common.web.process.dto.ProcessPackage;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseDTO;
import com.ibm.rqm.process.common.web.process.dto.TestPhaseSummaryDTO;
import com.ibm.rqm.process.common.web.process.dto.TestScheduleDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class ProcessFactoryImpl extends EFactoryImpl implements ProcessFactory
{
	public static ProcessFactory init()
	{
		try {
			// If the lookup throws, for example when the cast to ProcessFactory fails, the catch
			// below takes over. A null result falls through to a fresh factory.
			ProcessFactory theProcessFactory = (ProcessFactory)EPackage.Registry.INSTANCE.getEFactory("http://TestProcessRestDTO/process.ecore");
			if (theProcessFactory != null) {
				return theProcessFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged and not rethrown, so init always returns a factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ProcessFactoryImpl();
	}
	
	/**
	 * A class from another package, or a new classifier without a case here, throws
	 * IllegalArgumentException.
	 */
	public EObject create(EClass eClass)
	{
		// The cases match the ProcessPackage classifier constants. Each cast to EObject holds only
		// if the Impl class behind the typed create method is an EObject.
		switch (eClass.getClassifierID())
		{
		        case ProcessPackage.TEST_SCHEDULE_DTO:
		            return (EObject)createTestScheduleDTO();
		        case ProcessPackage.TEST_PHASE_DTO:
		            return (EObject)createTestPhaseDTO();
		        case ProcessPackage.TEST_PHASE_SUMMARY_DTO:
		            return (EObject)createTestPhaseSummaryDTO();
		        default:
		            throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	
	public TestScheduleDTO createTestScheduleDTO()
	{
		TestScheduleDTOImpl testScheduleDTO = new TestScheduleDTOImpl();
		return testScheduleDTO;
	}
	
	public TestPhaseDTO createTestPhaseDTO()
	{
		TestPhaseDTOImpl testPhaseDTO = new TestPhaseDTOImpl();
		return testPhaseDTO;
	}

	public TestPhaseSummaryDTO createTestPhaseSummaryDTO()
	{
		TestPhaseSummaryDTOImpl testPhaseSummaryDTO = new TestPhaseSummaryDTOImpl();
		return testPhaseSummaryDTO;
	}
	
	public ProcessPackage getProcessPackage()
	{
		// The result is cast from the EPackage this factory is attached to.
		return (ProcessPackage)getEPackage();
	}
	
	/**
	 * Static access to the package singleton, so no factory instance is needed.
	 */
	public static ProcessPackage getPackage() {
		return ProcessPackage.eINSTANCE;
	}
}
