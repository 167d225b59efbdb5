package com.ibm.rqm.common.rest.diff.dto;

import com.ibm.rqm.common.rest.diff.dto.impl.DiffFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * Creates the diff DTOs; loading this interface builds the shared eINSTANCE.
 */
public interface DiffFactory extends EFactory {
	/**
	 * Interface fields are static, so init runs once when the interface is loaded.
	 */
	final DiffFactory eINSTANCE = DiffFactoryImpl.init();

	DiffResult createDiffResult();

	SectionDiff createSectionDiff();

	DiffAttribute createDiffAttribute();

	DiffPackage getDiffPackage();
}
