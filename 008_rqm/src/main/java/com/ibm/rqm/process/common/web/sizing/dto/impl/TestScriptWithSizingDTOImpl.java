/*
 * Test script sizing object that adds no features of its own; it only reports its EMF class, so
 * all reflective access falls through to the artifact sizing base class.
 */
package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;

import org.eclipse.emf.ecore.EClass;

public class TestScriptWithSizingDTOImpl
		extends ArtifactWithSizingRecordDTOImpl implements
		TestScriptWithSizingDTO {

	protected TestScriptWithSizingDTOImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SizingPackage.Literals.TEST_SCRIPT_WITH_SIZING_DTO;
	}

} //TestScriptWithSizingDTOImpl
