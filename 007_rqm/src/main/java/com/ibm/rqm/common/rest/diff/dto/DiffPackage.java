/*
 * Declares the EMF package of the diff DTOs: its name, namespace URI and prefix, the shared
 * instance, and int ids for three classes and one enum. Class ids run from 0 to 3 across the
 * package, and feature ids restart at 0 within each class. DiffAttributeImpl's eGet, eSet and
 * eIsSet switch on the DIFF_ATTRIBUTE feature ids. Changing one of those ids changes which field
 * those calls reach.
 */
package com.ibm.rqm.common.rest.diff.dto;

import com.ibm.rqm.common.rest.diff.dto.impl.DiffPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The model of the diff DTOs. Class and feature ids follow the creation order in DiffPackageImpl.
 */
public interface DiffPackage extends EPackage {
	final String eNAME = "diff"; //$NON-NLS-1$

	final String eNS_URI = "common_dto.rest.diff"; //$NON-NLS-1$

	final String eNS_PREFIX = "diff"; //$NON-NLS-1$

	/**
	 * Built by DiffPackageImpl.init when the interface is first loaded.
	 * DiffAttributeImpl.eStaticClass reads its DiffAttribute class from here.
	 */
	final DiffPackage eINSTANCE = DiffPackageImpl.init();

	final int DIFF_RESULT = 0;

	final int DIFF_RESULT__HAS_DIFFERENCES = 0;

	final int DIFF_RESULT__SECTIONS = 1;

	final int SECTION_DIFF = 1;

	final int SECTION_DIFF__SECTION_ID = 0;

	final int SECTION_DIFF__CHANGE_TYPE = 1;

	final int SECTION_DIFF__POSITION = 2;

	final int SECTION_DIFF__REORDERED = 3;

	final int SECTION_DIFF__MERGEABLE = 4;

	final int SECTION_DIFF__ACCEPTABLE = 5;

	final int SECTION_DIFF__DIFFERENCES = 6;

	final int DIFF_ATTRIBUTE = 2;

	final int DIFF_ATTRIBUTE__NAME = 0;

	final int DIFF_ATTRIBUTE__FROM = 1;

	final int DIFF_ATTRIBUTE__TO = 2;

	final int DIFF_ATTRIBUTE__DIFF = 3;

	/**
	 * The enum takes the id after the three classes.
	 */
	final int SECTION_CHANGE_TYPE = 3;

	EClass getDiffResult();

	EClass getSectionDiff();

	EClass getDiffAttribute();

	EEnum getSectionChangeType();

	DiffFactory getDiffFactory();
}
