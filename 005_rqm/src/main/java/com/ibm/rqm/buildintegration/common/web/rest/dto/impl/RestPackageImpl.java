/*
 * Describes, through the Eclipse EMF Ecore API, a model of five REST data-transfer classes and the
 * attributes and references between them: build records, build definitions, build record states,
 * build provider types and integration providers. The static init() is the entry point. It reuses
 * or constructs the single package object, then runs createPackageContents, which builds each
 * EClass and its features in a fixed order. Next it runs initializePackageContents, which gives
 * every feature its name, type, bounds and flags, and finally it freezes the package. The feature
 * getters fetch features by their position in each class's feature list, so they work only after
 * createPackageContents has run and only while their indexes match that creation order. One static
 * flag and two instance flags make each phase run only once.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto.impl;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {

	/**
	 * Each EClass field stays null until createPackageContents assigns it. Before that, the class
	 * getters return null and the feature getters throw a NullPointerException when they
	 * dereference the field.
	 */
	private EClass buildRecordDTOEClass = null;
	private EClass buildDefinitionDTOEClass = null;
	private EClass buildRecordStatesDTOEClass = null;
	private EClass buildProviderTypeDTOEClass = null;
	private EClass integrationProviderDTOEClass = null;

	/**
	 * Private so that instances are created only inside init(). The superclass receives the
	 * namespace URI, the same string init() uses as its registry key, and the shared RestFactory
	 * instance that getRestFactory later casts back.
	 */
	private RestPackageImpl() {
		super("com.ibm.rqm.buildintegration.rest.dto", RestFactory.eINSTANCE); //$NON-NLS-1$
	}
	/**
	 * Static and shared by all callers: once true, init() stops building and only looks the
	 * package up in the global registry.
	 */
	private static boolean isInited = false;
	public static RestPackage init() {
		// Second and later calls take this path. It relies on the registry holding the package
		// under exactly this URI string, and the cast assumes that entry is a RestPackage.
		if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration.rest.dto"); //$NON-NLS-1$
		// Reuses a RestPackageImpl already registered under the URI, otherwise constructs a new
		// one. The URI literal must stay identical to the one in the constructor, the early-return
		// lookup and setNsURI.
		RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration.rest.dto") : new RestPackageImpl()); //$NON-NLS-1$
		// Set before the build steps, so that a nested init() call made while the contents are
		// being built returns the registry entry instead of building a second time.
		isInited = true;
		// Creation must come before initialization, because initializePackageContents reads every
		// feature through the index-based getters and fills in the EClass objects created here.
		theRestPackage.createPackageContents();
		theRestPackage.initializePackageContents();
		// Freezing comes last, after both phases have filled in the package.
		theRestPackage.freeze();
		return theRestPackage;
	}

	/**
	 * Returns the EClass built by createPackageContents. The same object is passed to initEClass
	 * and serves as the target type of the buildRecords reference on BuildDefinitionDTO.
	 */
	public EClass getBuildRecordDTO() {
		return buildRecordDTOEClass;
	}	

	/**
	 * Each index is the feature's position in the order of the createEAttribute and
	 * createEReference calls for this class, not the order of these getters. For example, id is
	 * the first feature created, so it sits at 0.
	 */
	public EAttribute getBuildRecordDTO_Id() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBuildRecordDTO_ExternalId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBuildRecordDTO_Description() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuildRecordDTO_StartTime() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Status is read at 11 and State at 10 because createPackageContents creates the state
	 * reference just before the status reference, right after the ten attributes at 0 to 9.
	 */
	public EReference getBuildRecordDTO_Status() {
		return (EReference)buildRecordDTOEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Indexes 12 to 18 continue after the two references and match the last seven creation calls
	 * for this class.
	 */
	public EAttribute getBuildRecordDTO_ItemId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(12);
	}

	public EAttribute getBuildRecordDTO_ParentBuildDefId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(13);
	}

	public EAttribute getBuildRecordDTO_ParentBuildDefName() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(14);
	}

	public EAttribute getBuildRecordDTO_ParentBuildDefItemId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(15);
	}

	public EAttribute getBuildRecordDTO_DefectsId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(16);
	}

	public EAttribute getBuildRecordDTO_DefectsItemId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(17);
	}

	public EAttribute getBuildRecordDTO_DefectsSummary() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * The cast to EReference holds only while position 10 is filled by a createEReference call. An
	 * attribute moved into that slot would make this cast throw ClassCastException.
	 */
	public EReference getBuildRecordDTO_State() {
		return (EReference)buildRecordDTOEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Name sits at 4 because it is the fifth feature created, directly after startTime, even
	 * though its getter appears further down.
	 */
	public EAttribute getBuildRecordDTO_Name() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getBuildRecordDTO_StateId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBuildRecordDTO_Modified() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBuildRecordDTO_EndTime() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getBuildRecordDTO_AutoGenerated() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getBuildRecordDTO_ProviderTypeId() {
		return (EAttribute)buildRecordDTOEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Returns the EClass for build definitions, whose buildRecords feature is the only reference
	 * in the package that points at BuildRecordDTO.
	 */
	public EClass getBuildDefinitionDTO() {
		return buildDefinitionDTOEClass;
	}	

	/**
	 * In this class itemId comes before id. Positions 0 to 4 follow the creation order name,
	 * itemId, id, externalId, description.
	 */
	public EAttribute getBuildDefinitionDTO_Name() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBuildDefinitionDTO_ItemId() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBuildDefinitionDTO_Id() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuildDefinitionDTO_ExternalId() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getBuildDefinitionDTO_Description() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * State is the last feature created for this class, so it sits at 9. The buildRecords
	 * reference sits at 5, between description and stateId.
	 */
	public EReference getBuildDefinitionDTO_State() {
		return (EReference)buildDefinitionDTOEClass.getEStructuralFeatures().get(9);
	}

	public EReference getBuildDefinitionDTO_BuildRecords() {
		return (EReference)buildDefinitionDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getBuildDefinitionDTO_StateId() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getBuildDefinitionDTO_Modified() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getBuildDefinitionDTO_ProviderTypeId() {
		return (EAttribute)buildDefinitionDTOEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * BuildRecordStatesDTO is the target type of every reference in this package except
	 * buildRecords: both references on BuildRecordDTO, the state reference on BuildDefinitionDTO
	 * and both list references on BuildProviderTypeDTO.
	 */
	public EClass getBuildRecordStatesDTO() {
		return buildRecordStatesDTOEClass;
	}	

	public EAttribute getBuildRecordStatesDTO_StateId() {
		return (EAttribute)buildRecordStatesDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getBuildRecordStatesDTO_DisplayName() {
		return (EAttribute)buildRecordStatesDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBuildRecordStatesDTO_Weight() {
		return (EAttribute)buildRecordStatesDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getBuildRecordStatesDTO_Final() {
		return (EAttribute)buildRecordStatesDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Features here alternate attribute, reference, attribute, reference in creation order, so
	 * positions 1 and 3 are cast to EReference and positions 0 and 2 to EAttribute.
	 */
	public EClass getBuildProviderTypeDTO() {
		return buildProviderTypeDTOEClass;
	}	

	public EAttribute getBuildProviderTypeDTO_ProviderTypeId() {
		return (EAttribute)buildProviderTypeDTOEClass.getEStructuralFeatures().get(0);
	}

	public EReference getBuildProviderTypeDTO_BuildRecordStates() {
		return (EReference)buildProviderTypeDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getBuildProviderTypeDTO_Name() {
		return (EAttribute)buildProviderTypeDTOEClass.getEStructuralFeatures().get(2);
	}

	public EReference getBuildProviderTypeDTO_BuildRecordStatuses() {
		return (EReference)buildProviderTypeDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * IntegrationProviderDTO has only string attributes and no references, created in the same
	 * order in which the getters below read them.
	 */
	public EClass getIntegrationProviderDTO() {
		return integrationProviderDTOEClass;
	}	

	public EAttribute getIntegrationProviderDTO_ProviderId() {
		return (EAttribute)integrationProviderDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getIntegrationProviderDTO_ProviderTypeId() {
		return (EAttribute)integrationProviderDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getIntegrationProviderDTO_ProviderName() {
		return (EAttribute)integrationProviderDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getIntegrationProviderDTO_ProviderTypename() {
		return (EAttribute)integrationProviderDTOEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Casts the factory handed to the superclass constructor back to RestFactory.
	 */
	public RestFactory getRestFactory() {
		return (RestFactory)getEFactoryInstance();
	}
	/**
	 * Guards createPackageContents per instance, so a repeated call returns before creating
	 * duplicate classes and features.
	 */
	private boolean isCreated = false;
	/**
	 * Builds each EClass and its bare feature objects, leaving types, names and bounds for
	 * initializePackageContents. The order of calls within each class fixes the list positions
	 * that the feature getters read. Inserting, removing or reordering a call therefore requires
	 * the matching getter indexes to change as well.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass and createEAttribute take id constants from the RestPackage interface. The
		// new EClass is stored in its field so the getters and the initialization phase can reach
		// it.
		buildRecordDTOEClass = createEClass(BUILD_RECORD_DTO);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__EXTERNAL_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__DESCRIPTION);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__START_TIME);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__NAME);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__STATE_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__MODIFIED);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__END_TIME);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__AUTO_GENERATED);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__PROVIDER_TYPE_ID);
		// The two references are created between the tenth attribute and itemId, which places them
		// at positions 10 and 11.
		createEReference(buildRecordDTOEClass, BUILD_RECORD_DTO__STATE);
		createEReference(buildRecordDTOEClass, BUILD_RECORD_DTO__STATUS);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__ITEM_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__PARENT_BUILD_DEF_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__PARENT_BUILD_DEF_NAME);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__PARENT_BUILD_DEF_ITEM_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__DEFECTS_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__DEFECTS_ITEM_ID);
		createEAttribute(buildRecordDTOEClass, BUILD_RECORD_DTO__DEFECTS_SUMMARY);

		// Build definitions: five attributes, then buildRecords at position 5, three more
		// attributes, and the state reference last at 9.
		buildDefinitionDTOEClass = createEClass(BUILD_DEFINITION_DTO);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__NAME);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__ITEM_ID);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__ID);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__EXTERNAL_ID);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__DESCRIPTION);
		// Created sixth, so the buildRecords getter reads position 5.
		createEReference(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__BUILD_RECORDS);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__STATE_ID);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__MODIFIED);
		createEAttribute(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__PROVIDER_TYPE_ID);
		createEReference(buildDefinitionDTOEClass, BUILD_DEFINITION_DTO__STATE);

		// States carry four attributes and no references, at positions 0 to 3.
		buildRecordStatesDTOEClass = createEClass(BUILD_RECORD_STATES_DTO);
		createEAttribute(buildRecordStatesDTOEClass, BUILD_RECORD_STATES_DTO__STATE_ID);
		createEAttribute(buildRecordStatesDTOEClass, BUILD_RECORD_STATES_DTO__DISPLAY_NAME);
		createEAttribute(buildRecordStatesDTOEClass, BUILD_RECORD_STATES_DTO__WEIGHT);
		createEAttribute(buildRecordStatesDTOEClass, BUILD_RECORD_STATES_DTO__FINAL);

		// Provider types interleave attributes and references, which decides each getter's cast
		// type.
		buildProviderTypeDTOEClass = createEClass(BUILD_PROVIDER_TYPE_DTO);
		createEAttribute(buildProviderTypeDTOEClass, BUILD_PROVIDER_TYPE_DTO__PROVIDER_TYPE_ID);
		createEReference(buildProviderTypeDTOEClass, BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATES);
		createEAttribute(buildProviderTypeDTOEClass, BUILD_PROVIDER_TYPE_DTO__NAME);
		createEReference(buildProviderTypeDTOEClass, BUILD_PROVIDER_TYPE_DTO__BUILD_RECORD_STATUSES);

		// Integration providers are the last class created and have four attributes.
		integrationProviderDTOEClass = createEClass(INTEGRATION_PROVIDER_DTO);
		createEAttribute(integrationProviderDTOEClass, INTEGRATION_PROVIDER_DTO__PROVIDER_ID);
		createEAttribute(integrationProviderDTOEClass, INTEGRATION_PROVIDER_DTO__PROVIDER_TYPE_ID);
		createEAttribute(integrationProviderDTOEClass, INTEGRATION_PROVIDER_DTO__PROVIDER_NAME);
		createEAttribute(integrationProviderDTOEClass, INTEGRATION_PROVIDER_DTO__PROVIDER_TYPENAME);
	}
	/**
	 * Guards initializePackageContents per instance, so a second call skips renaming and
	 * reinitializing features.
	 */
	private boolean isInitialized = false;
	/**
	 * Fills in the EClasses created earlier: the package name, namespace prefix and URI, then each
	 * class's Java interface, and each feature's type, name, default, bounds and flags.
	 * createPackageContents must have run first, because every feature is fetched through the
	 * index getters, which dereference the EClass fields.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("rest"); //$NON-NLS-1$
		setNsPrefix("buildintegration_restDTO"); //$NON-NLS-1$
		// The namespace URI is the same string init() and createResource use.
		setNsURI("com.ibm.rqm.buildintegration.rest.dto"); //$NON-NLS-1$

		// Binds the EClass to the BuildRecordDTO interface as a concrete class, not an interface,
		// with a generated instance class.
		initEClass(buildRecordDTOEClass, BuildRecordDTO.class, "BuildRecordDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each initEAttribute call passes the feature, its data type, its name, a null default,
		// the lower and upper bounds, the owning interface and then the flags. Every feature here
		// is unsettable, so EMF can tell an unset value apart from one explicitly set to the type
		// default, for example an int id of 0.
		initEAttribute(getBuildRecordDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_AutoGenerated(), ecorePackage.getEBoolean(), "autoGenerated", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// State and status both point at BuildRecordStatesDTO with bounds 0 to 1. Neither is
		// composite, so the state object is referenced rather than contained by the record, and
		// proxies are resolved when the value is read.
		initEReference(getBuildRecordDTO_State(), this.getBuildRecordStatesDTO(), null, "state", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBuildRecordDTO_Status(), this.getBuildRecordStatesDTO(), null, "status", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ParentBuildDefId(), ecorePackage.getEInt(), "parentBuildDefId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ParentBuildDefName(), ecorePackage.getEString(), "parentBuildDefName", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_ParentBuildDefItemId(), ecorePackage.getEString(), "parentBuildDefItemId", null, 0, 1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// An upper bound of -1 means unbounded, so defectsId, defectsItemId and defectsSummary are
		// each lists of strings rather than single values. Unique means a list holds no duplicate
		// entries.
		initEAttribute(getBuildRecordDTO_DefectsId(), ecorePackage.getEString(), "defectsId", null, 0, -1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_DefectsItemId(), ecorePackage.getEString(), "defectsItemId", null, 0, -1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordDTO_DefectsSummary(), ecorePackage.getEString(), "defectsSummary", null, 0, -1, BuildRecordDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Binds the build definition EClass to its interface with the same class-level flags as
		// BuildRecordDTO.
		initEClass(buildDefinitionDTOEClass, BuildDefinitionDTO.class, "BuildDefinitionDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Unlike the id on BuildRecordDTO, this id has a lower bound of 1, which marks it
		// required. The 0-to-1 bounds used elsewhere make features optional.
		initEAttribute(getBuildDefinitionDTO_Id(), ecorePackage.getEInt(), "id", null, 1, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// buildRecords is an unbounded, ordered, unique list of BuildRecordDTO objects that are
		// referenced, not contained.
		initEReference(getBuildDefinitionDTO_BuildRecords(), this.getBuildRecordDTO(), null, "buildRecords", null, 0, -1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildDefinitionDTO_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBuildDefinitionDTO_State(), this.getBuildRecordStatesDTO(), null, "state", null, 0, 1, BuildDefinitionDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// The weight attribute is an int and final is a boolean, while the other two state
		// attributes are strings.
		initEClass(buildRecordStatesDTOEClass, BuildRecordStatesDTO.class, "BuildRecordStatesDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBuildRecordStatesDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, BuildRecordStatesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordStatesDTO_DisplayName(), ecorePackage.getEString(), "displayName", null, 0, 1, BuildRecordStatesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordStatesDTO_Weight(), ecorePackage.getEInt(), "weight", null, 0, 1, BuildRecordStatesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildRecordStatesDTO_Final(), ecorePackage.getEBoolean(), "final", null, 0, 1, BuildRecordStatesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Provider types hold one string id, one string name and two unbounded lists of state
		// objects.
		initEClass(buildProviderTypeDTOEClass, BuildProviderTypeDTO.class, "BuildProviderTypeDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getBuildProviderTypeDTO_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, BuildProviderTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// Both buildRecordStates and buildRecordStatuses are unbounded lists of
		// BuildRecordStatesDTO. They are separate features and are not aliases of each other.
		initEReference(getBuildProviderTypeDTO_BuildRecordStates(), this.getBuildRecordStatesDTO(), null, "buildRecordStates", null, 0, -1, BuildProviderTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getBuildProviderTypeDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, BuildProviderTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getBuildProviderTypeDTO_BuildRecordStatuses(), this.getBuildRecordStatesDTO(), null, "buildRecordStatuses", null, 0, -1, BuildProviderTypeDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// All four integration provider attributes are optional single strings.
		initEClass(integrationProviderDTOEClass, IntegrationProviderDTO.class, "IntegrationProviderDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getIntegrationProviderDTO_ProviderId(), ecorePackage.getEString(), "providerId", null, 0, 1, IntegrationProviderDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntegrationProviderDTO_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, IntegrationProviderDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntegrationProviderDTO_ProviderName(), ecorePackage.getEString(), "providerName", null, 0, 1, IntegrationProviderDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getIntegrationProviderDTO_ProviderTypename(), ecorePackage.getEString(), "providerTypename", null, 0, 1, IntegrationProviderDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Creates a resource for the package under its namespace URI, after every class has been
		// initialized.
		createResource("com.ibm.rqm.buildintegration.rest.dto"); //$NON-NLS-1$

		// Annotations are attached last, once the package is fully described.
		createTeamPackageAnnotations();
	}

	/**
	 * Attaches an annotation with the source teamPackage to the package itself. The string array
	 * is read as alternating keys and values, giving three entries: clientBasePackage,
	 * clientPackageSuffix, and version, the last one with a null value.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$			
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			   "clientBasePackage", "com.ibm.rqm.buildintegration.common.web", //$NON-NLS-1$ //$NON-NLS-2$
			   "clientPackageSuffix", "dto", //$NON-NLS-1$ //$NON-NLS-2$
			   "version", null //$NON-NLS-1$
		   });
	}

}
