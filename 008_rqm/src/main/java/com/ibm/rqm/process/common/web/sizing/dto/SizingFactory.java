/*
 * Creates instances of the five sizing DTO types through the shared eINSTANCE singleton, which
 * SizingFactoryImpl.init() produces when the interface is first initialised.
 */
package com.ibm.rqm.process.common.web.sizing.dto;

import com.ibm.rqm.process.common.web.sizing.dto.impl.SizingFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface SizingFactory extends EFactory {
    SizingFactory eINSTANCE = SizingFactoryImpl.init();

    TestScriptWithSizingDTO createTestScriptWithSizingDTO();

    ArtifactWithSizingRecordDTO createArtifactWithSizingRecordDTO();

    SizingRecordDTO createSizingRecordDTO();

    TestPlanWithSizingDTO createTestPlanWithSizingDTO();

    TestCaseWithSizingDTO createTestCaseWithSizingDTO();

    SizingPackage getSizingPackage();

}
