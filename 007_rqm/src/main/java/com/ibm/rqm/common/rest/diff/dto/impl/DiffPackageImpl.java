/*
 * Builds and registers the Ecore metamodel for the diff DTOs: three classes (DiffResult,
 * SectionDiff, DiffAttribute) and the SectionChangeType enum. init runs a fixed sequence. First
 * createPackageContents makes the classes with their features by ID. Then
 * initializePackageContents names and types each feature and wires the containment references.
 * Finally the package is frozen and put in the global registry. The getters return the fields that
 * createPackageContents fills, so they return null until it has run.
 */
package com.ibm.rqm.common.rest.diff.dto.impl;

import com.ibm.rqm.common.rest.diff.dto.DiffAttribute;
import com.ibm.rqm.common.rest.diff.dto.DiffFactory;
import com.ibm.rqm.common.rest.diff.dto.DiffPackage;
import com.ibm.rqm.common.rest.diff.dto.DiffResult;
import com.ibm.rqm.common.rest.diff.dto.SectionChangeType;
import com.ibm.rqm.common.rest.diff.dto.SectionDiff;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DiffPackageImpl extends EPackageImpl implements DiffPackage {
	/**
	 * These four fields are set once by createPackageContents. initializePackageContents reads
	 * them, so it must run after that call.
	 */
	private EClass diffResultEClass = null;

	private EClass sectionDiffEClass = null;

	private EClass diffAttributeEClass = null;

	private EEnum sectionChangeTypeEEnum = null;

	/**
	 * Private, so instances come only through init. The package is bound to the factory held in
	 * DiffFactory.eINSTANCE.
	 */
	private DiffPackageImpl() {
		super(eNS_URI, DiffFactory.eINSTANCE);
	}

	/**
	 * Static flag shared by the class. Once it is true, init only looks the package up in the
	 * registry instead of building it again.
	 */
	private static boolean isInited = false;

	public static DiffPackage init() {
		// Repeat calls skip the build and return whatever the registry holds for eNS_URI.
		if (isInited) return (DiffPackage)EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		// Reuses a DiffPackageImpl already registered under eNS_URI, otherwise constructs a new
		// one.
		DiffPackageImpl thePackage = (DiffPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof DiffPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new DiffPackageImpl());
		// Set before the build steps, so any call to init made while they run takes the early
		// return above.
		isInited = true;
		// Order matters. Features must exist before initializePackageContents fetches them by
		// index, and freeze runs before the package is published in the registry.
		thePackage.createPackageContents();
		thePackage.initializePackageContents();
		thePackage.freeze();
		EPackage.Registry.INSTANCE.put(eNS_URI, thePackage);
		return thePackage;
	}

	public EClass getDiffResult() {
		return diffResultEClass;
	}

	public EClass getSectionDiff() {
		return sectionDiffEClass;
	}

	public EClass getDiffAttribute() {
		return diffAttributeEClass;
	}

	public EEnum getSectionChangeType() {
		return sectionChangeTypeEEnum;
	}

	public DiffFactory getDiffFactory() {
		return (DiffFactory)getEFactoryInstance();
	}

	/**
	 * Fetches the feature at list position id and casts it. A feature ID equals its list index
	 * only while each class's features are created in ascending ID order starting at zero, as
	 * createPackageContents does.
	 */
	private EAttribute attribute(EClass eClass, int id) {
		return (EAttribute)eClass.getEStructuralFeatures().get(id);
	}

	/**
	 * Same index lookup as attribute, for features created with createEReference.
	 */
	private EReference reference(EClass eClass, int id) {
		return (EReference)eClass.getEStructuralFeatures().get(id);
	}

	/**
	 * Guards the build so it runs once. A second run would make duplicate classes and features.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each createEAttribute and createEReference call appends a feature to the class just
		// created. Keep them in ID order so attribute() and reference() find them by index.
		diffResultEClass = createEClass(DIFF_RESULT);
		createEAttribute(diffResultEClass, DIFF_RESULT__HAS_DIFFERENCES);
		createEReference(diffResultEClass, DIFF_RESULT__SECTIONS);

		sectionDiffEClass = createEClass(SECTION_DIFF);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__SECTION_ID);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__CHANGE_TYPE);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__POSITION);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__REORDERED);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__MERGEABLE);
		createEAttribute(sectionDiffEClass, SECTION_DIFF__ACCEPTABLE);
		createEReference(sectionDiffEClass, SECTION_DIFF__DIFFERENCES);

		diffAttributeEClass = createEClass(DIFF_ATTRIBUTE);
		createEAttribute(diffAttributeEClass, DIFF_ATTRIBUTE__NAME);
		createEAttribute(diffAttributeEClass, DIFF_ATTRIBUTE__FROM);
		createEAttribute(diffAttributeEClass, DIFF_ATTRIBUTE__TO);
		createEAttribute(diffAttributeEClass, DIFF_ATTRIBUTE__DIFF);

		// The enum is created empty here. Its literals are added in initializePackageContents.
		sectionChangeTypeEEnum = createEEnum(SECTION_CHANGE_TYPE);
	}

	/**
	 * Lets the naming and typing pass run once. A second pass would add the enum literals again.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and namespace come from the DiffPackage constants. The same URI is the
		// registry key used in init.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		initEClass(diffResultEClass, DiffResult.class, "DiffResult", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Single-valued features have bounds 0..1, so each is optional.
		initEAttribute(attribute(diffResultEClass, DIFF_RESULT__HAS_DIFFERENCES), ecorePackage.getEBoolean(), "hasDifferences", null, 0, 1, DiffResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// sections has upper bound -1 (unbounded) and is composite without proxy resolution. The
		// list owns its SectionDiff elements, matching the EObjectContainmentEList that
		// DiffResultImpl creates for this feature.
		initEReference(reference(diffResultEClass, DIFF_RESULT__SECTIONS), sectionDiffEClass, null, "sections", null, 0, -1, DiffResult.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(sectionDiffEClass, SectionDiff.class, "SectionDiff", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__SECTION_ID), ecorePackage.getEString(), "sectionId", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// changeType is typed by the enum created in createPackageContents rather than by an
		// ecorePackage type.
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__CHANGE_TYPE), sectionChangeTypeEEnum, "changeType", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__POSITION), ecorePackage.getEInt(), "position", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__REORDERED), ecorePackage.getEBoolean(), "reordered", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__MERGEABLE), ecorePackage.getEBoolean(), "mergeable", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(sectionDiffEClass, SECTION_DIFF__ACCEPTABLE), ecorePackage.getEBoolean(), "acceptable", null, 0, 1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// differences is the matching containment from SectionDiff to DiffAttribute, one level
		// below sections.
		initEReference(reference(sectionDiffEClass, SECTION_DIFF__DIFFERENCES), diffAttributeEClass, null, "differences", null, 0, -1, SectionDiff.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(diffAttributeEClass, DiffAttribute.class, "DiffAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// All four DiffAttribute features are optional plain strings.
		initEAttribute(attribute(diffAttributeEClass, DIFF_ATTRIBUTE__NAME), ecorePackage.getEString(), "name", null, 0, 1, DiffAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(diffAttributeEClass, DIFF_ATTRIBUTE__FROM), ecorePackage.getEString(), "from", null, 0, 1, DiffAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(diffAttributeEClass, DIFF_ATTRIBUTE__TO), ecorePackage.getEString(), "to", null, 0, 1, DiffAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(attribute(diffAttributeEClass, DIFF_ATTRIBUTE__DIFF), ecorePackage.getEString(), "diff", null, 0, 1, DiffAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEEnum(sectionChangeTypeEEnum, SectionChangeType.class, "SectionChangeType"); //$NON-NLS-1$
		// Adds one literal per SectionChangeType constant, in declaration order, so the Ecore enum
		// follows any constant added to the Java enum.
		for (SectionChangeType type : SectionChangeType.values()) {
			addEEnumLiteral(sectionChangeTypeEEnum, type);
		}
	}
}
