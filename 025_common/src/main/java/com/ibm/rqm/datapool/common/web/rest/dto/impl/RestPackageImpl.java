/*
 * Builds and holds the metadata for the six DTO classes: their EClass objects, attributes,
 * references, supertypes and a package annotation. init runs the setup once. It reuses a
 * registered RestPackageImpl or constructs one, fills it in two phases (createPackageContents,
 * then initializePackageContents) and freezes it. The typed getters return the EClass fields or
 * index into each class's local feature list, so they depend on the order in which
 * createPackageContents adds features. The factory and DTO implementations use the same classifier
 * and feature ID constants from RestPackage.
 */
package com.ibm.rqm.datapool.common.web.rest.dto.impl;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.NamedElement;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestFactory;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * Each EClass field stays null until createPackageContents runs. Before that, the class
	 * getters return null and the feature getters throw NullPointerException.
	 */
	private EClass variableDTOEClass = null;

	private EClass namedElementEClass = null;

	private EClass cellDTOEClass = null;

	private EClass recordDTOEClass = null;

	private EClass datapoolDTOEClass = null;

	private EClass dataDTOEClass = null;

	/**
	 * Private so that only init creates the package; it passes the namespace URI and the
	 * RestFactory instance to EPackageImpl.
	 */
	private RestPackageImpl() {
		super(eNS_URI, RestFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init, separate from the per-instance isCreated and
	 * isInitialized flags.
	 */
	private static boolean isInited = false;

	/**
	 * <p>This method is used to initialize the package </p>
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static RestPackage init() {
		// Once initialized, later calls return whatever the registry holds for eNS_URI rather than
		// a cached reference.
		if (isInited)
			return (RestPackage)EPackage.Registry.INSTANCE.getEPackage(RestPackage.eNS_URI);

		// Obtain or create and register package
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(RestPackage.eNS_URI) instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(RestPackage.eNS_URI) : new RestPackageImpl());

		// The flag is set before the two setup phases, so a call to init made while they run
		// returns the registry entry instead of starting setup again.
		isInited = true;

		// Create package meta-data objects
		theRestPackage.createPackageContents();

		// Initialize created meta-data
		theRestPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRestPackage.freeze();
		return theRestPackage;
	}

	public EClass getVariableDTO() {
		return variableDTOEClass;
	}

	public EAttribute getVariableDTO_SuggestedType() {
		// getEStructuralFeatures holds only the features declared on VariableDTO itself, not those
		// inherited from NamedElement. So index 0 is suggestedType even though NamedElement is a
		// supertype, and indexes 0 to 2 follow the createEAttribute order in
		// createPackageContents.
		return (EAttribute)variableDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariableDTO_Role() {
		return (EAttribute)variableDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getVariableDTO_ItemId() {
		return (EAttribute)variableDTOEClass.getEStructuralFeatures().get(2);
	}

	public EClass getNamedElement() {
		return namedElementEClass;
	}

	public EAttribute getNamedElement_Id() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getNamedElement_Name() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNamedElement_Description() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(2);
	}

	public EClass getCellDTO() {
		return cellDTOEClass;
	}

	public EAttribute getCellDTO_Variable() {
		return (EAttribute)cellDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCellDTO_Value() {
		return (EAttribute)cellDTOEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRecordDTO() {
		return recordDTOEClass;
	}

	/**
	 * Returns a reference, not an attribute, because createPackageContents adds cells with
	 * createEReference; the cast would fail otherwise.
	 */
	public EReference getRecordDTO_Cells() {
		return (EReference)recordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDatapoolDTO() {
		return datapoolDTOEClass;
	}

	public EReference getDatapoolDTO_Variables() {
		return (EReference)datapoolDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDatapoolDTO_Records() {
		return (EReference)datapoolDTOEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDatapoolDTO_DataAttachment() {
		return (EReference)datapoolDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDatapoolDTO_ItemId() {
		// Index 3 because createPackageContents adds the three references (variables, records,
		// dataAttachment) before the itemId, numOfColumns and stateId attributes. Reordering those
		// calls would make these getters return the wrong feature or fail the cast.
		return (EAttribute)datapoolDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getDatapoolDTO_NumOfColumns() {
		return (EAttribute)datapoolDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDatapoolDTO_StateId() {
		return (EAttribute)datapoolDTOEClass.getEStructuralFeatures().get(5);
	}

	public EClass getDataDTO() {
		return dataDTOEClass;
	}

	public EAttribute getDataDTO_Id() {
		return (EAttribute)dataDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataDTO_FileName() {
		return (EAttribute)dataDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataDTO_Size() {
		return (EAttribute)dataDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDataDTO_Uuid() {
		return (EAttribute)dataDTOEClass.getEStructuralFeatures().get(3);
	}

	public RestFactory getRestFactory() {
		// Returns the factory the package was constructed with, cast to RestFactory.
		return (RestFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance flag that makes createPackageContents run its body at most once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates each EClass and its features with only their IDs; names, types, bounds and
	 * supertypes are filled in later by initializePackageContents. The order of calls within each
	 * class fixes the indexes the getters use.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		variableDTOEClass = createEClass(VARIABLE_DTO);
		createEAttribute(variableDTOEClass, VARIABLE_DTO__SUGGESTED_TYPE);
		createEAttribute(variableDTOEClass, VARIABLE_DTO__ROLE);
		createEAttribute(variableDTOEClass, VARIABLE_DTO__ITEM_ID);

		namedElementEClass = createEClass(NAMED_ELEMENT);
		createEAttribute(namedElementEClass, NAMED_ELEMENT__ID);
		createEAttribute(namedElementEClass, NAMED_ELEMENT__NAME);
		createEAttribute(namedElementEClass, NAMED_ELEMENT__DESCRIPTION);

		cellDTOEClass = createEClass(CELL_DTO);
		createEAttribute(cellDTOEClass, CELL_DTO__VARIABLE);
		createEAttribute(cellDTOEClass, CELL_DTO__VALUE);

		recordDTOEClass = createEClass(RECORD_DTO);
		createEReference(recordDTOEClass, RECORD_DTO__CELLS);

		datapoolDTOEClass = createEClass(DATAPOOL_DTO);
		createEReference(datapoolDTOEClass, DATAPOOL_DTO__VARIABLES);
		createEReference(datapoolDTOEClass, DATAPOOL_DTO__RECORDS);
		createEReference(datapoolDTOEClass, DATAPOOL_DTO__DATA_ATTACHMENT);
		createEAttribute(datapoolDTOEClass, DATAPOOL_DTO__ITEM_ID);
		createEAttribute(datapoolDTOEClass, DATAPOOL_DTO__NUM_OF_COLUMNS);
		createEAttribute(datapoolDTOEClass, DATAPOOL_DTO__STATE_ID);

		dataDTOEClass = createEClass(DATA_DTO);
		createEAttribute(dataDTOEClass, DATA_DTO__ID);
		createEAttribute(dataDTOEClass, DATA_DTO__FILE_NAME);
		createEAttribute(dataDTOEClass, DATA_DTO__SIZE);
		createEAttribute(dataDTOEClass, DATA_DTO__UUID);
	}

	/**
	 * Per-instance flag that makes initializePackageContents run at most once. It must run after
	 * createPackageContents, because it reads the EClass fields and feature getters set up there.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// Name, prefix and namespace URI come from RestPackage constants, the same URI init uses
		// for registry lookups.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		variableDTOEClass.getESuperTypes().add(this.getNamedElement());
		datapoolDTOEClass.getESuperTypes().add(this.getNamedElement());

		// Initialize classes and features; add operations and parameters
		initEClass(variableDTOEClass, VariableDTO.class, "VariableDTO", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		// Each attribute call gives type, name, default value (null), lower bound 0 and upper
		// bound 1, followed by flags. Every feature in this package is marked unsettable, which
		// matches the set-state tracking in implementation classes such as NamedElementImpl.
		initEAttribute(getVariableDTO_SuggestedType(), ecorePackage.getEString(), "suggestedType", null, 0, 1,
		               VariableDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
		               !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableDTO_Role(), ecorePackage.getEInt(), "role", null, 0, 1, VariableDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getVariableDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, VariableDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);

		initEClass(namedElementEClass, NamedElement.class, "NamedElement", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedElement_Id(), ecorePackage.getEString(), "id", null, 0, 1, NamedElement.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, NamedElement.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getNamedElement_Description(), ecorePackage.getEString(), "description", null, 0, 1,
		               NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
		               !IS_DERIVED, IS_ORDERED);

		initEClass(cellDTOEClass, CellDTO.class, "CellDTO", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCellDTO_Variable(), ecorePackage.getEString(), "variable", null, 0, 1, CellDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getCellDTO_Value(), ecorePackage.getEString(), "value", null, 0, 1, CellDTO.class, !IS_TRANSIENT,
		               !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(recordDTOEClass, RecordDTO.class, "RecordDTO", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes cells a many-valued reference. The flags make it non-containment
		// and proxy-resolving, matching the EObjectResolvingEList.Unsettable that
		// RecordDTOImpl.getCells creates.
		initEReference(getRecordDTO_Cells(), this.getCellDTO(), null, "cells", null, 0, -1, RecordDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE,
		               IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(datapoolDTOEClass, DatapoolDTO.class, "DatapoolDTO", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		// variables and records are lists of VariableDTO and RecordDTO and, like cells, are
		// non-containment, so a DatapoolDTO refers to those objects without owning them.
		initEReference(getDatapoolDTO_Variables(), this.getVariableDTO(), null, "variables", null, 0, -1,
		               DatapoolDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
		               IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDatapoolDTO_Records(), this.getRecordDTO(), null, "records", null, 0, -1, DatapoolDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE,
		               IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dataAttachment has upper bound 1, so unlike variables and records it holds a single
		// DataDTO rather than a list.
		initEReference(getDatapoolDTO_DataAttachment(), this.getDataDTO(), null, "dataAttachment", null, 0, 1,
		               DatapoolDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
		               IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatapoolDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, DatapoolDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getDatapoolDTO_NumOfColumns(), ecorePackage.getEInt(), "numOfColumns", null, 0, 1,
		               DatapoolDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
		               !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDatapoolDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, DatapoolDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);

		initEClass(dataDTOEClass, DataDTO.class, "DataDTO", !IS_ABSTRACT, !IS_INTERFACE,
		           IS_GENERATED_INSTANCE_CLASS);
		// DataDTO's id is an int, unlike NamedElement's string id, and size below is a long.
		initEAttribute(getDataDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, DataDTO.class, !IS_TRANSIENT,
		               !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataDTO_FileName(), ecorePackage.getEString(), "fileName", null, 0, 1, DataDTO.class,
		               !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
		               IS_ORDERED);
		initEAttribute(getDataDTO_Size(), ecorePackage.getELong(), "size", null, 0, 1, DataDTO.class, !IS_TRANSIENT,
		               !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataDTO_Uuid(), ecorePackage.getEString(), "uuid", null, 0, 1, DataDTO.class, !IS_TRANSIENT,
		               !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";
		// The details array alternates keys and values, giving two entries: clientBasePackage and
		// clientPackageSuffix.
		addAnnotation(
		   this,
		   source,
		   new String[] {
		      "clientBasePackage", "com.ibm.rqm.datapool.common.web",
		      "clientPackageSuffix", "dto"
		   });
	}

} // RestPackageImpl
