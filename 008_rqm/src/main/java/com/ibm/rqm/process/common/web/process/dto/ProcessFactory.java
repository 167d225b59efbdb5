/*
 * EMF factory for the three process DTO classes; eINSTANCE comes from ProcessFactoryImpl.init(),
 * and getProcessPackage leads back to their metadata.
 */
package com.ibm.rqm.process.common.web.process.dto;

import com.ibm.rqm.process.common.web.process.dto.impl.ProcessFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface ProcessFactory extends EFactory {
    ProcessFactory eINSTANCE = ProcessFactoryImpl.init();
    TestScheduleDTO createTestScheduleDTO();
    TestPhaseDTO createTestPhaseDTO();
    TestPhaseSummaryDTO createTestPhaseSummaryDTO();
    ProcessPackage getProcessPackage();
}
