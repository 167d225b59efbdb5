/*
 * Describes the build integration EMF metamodel as integer ids and metaobject accessors. Eight
 * classes are numbered 0 to 7: build record, its handle, two facades, then the same four for build
 * definitions. Full item classes inherit feature ids 0 to 19 from the auditable base and append
 * their own, while handles carry only the first four. The eINSTANCE field comes from the
 * implementation's init method, and Literals reads its constants from that instance, so the ids
 * here must match the order in which the implementation builds the features.
 */
package com.ibm.rqm.buildintegration.common.model;

import com.ibm.rqm.buildintegration.common.model.impl.BuildintegrationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface BuildintegrationPackage extends EPackage {
	String eNAME = "buildintegration"; // NON-NLS-1

	/**
	 * The namespace URI is the key under which EMF package registries find this package, so it
	 * must stay stable for anything that already refers to it.
	 */
	String eNS_URI = "com.ibm.rqm.buildintegration"; // NON-NLS-1

	String eNS_PREFIX = "buildintegration"; // NON-NLS-1

	/**
	 * Reading the int constants below does not run this, because they are compile-time constants
	 * that the compiler inlines; touching eINSTANCE or Literals does.
	 */
	BuildintegrationPackage eINSTANCE = BuildintegrationPackageImpl.init();

	int BUILD_RECORD = 0;

	/**
	 * Ids 0 to 19 repeat the features that every auditable item inherits, in the base order; the
	 * first four are also the whole feature set of a handle.
	 */
	int BUILD_RECORD__STATE_ID = 0;

	int BUILD_RECORD__ITEM_ID = 1;

	int BUILD_RECORD__ORIGIN = 2;

	int BUILD_RECORD__IMMUTABLE = 3;

	int BUILD_RECORD__CONTEXT_ID = 4;

	int BUILD_RECORD__MODIFIED = 5;

	int BUILD_RECORD__MODIFIED_BY = 6;

	int BUILD_RECORD__WORKING_COPY = 7;

	int BUILD_RECORD__STRING_EXTENSIONS = 8;

	int BUILD_RECORD__INT_EXTENSIONS = 9;

	int BUILD_RECORD__BOOLEAN_EXTENSIONS = 10;

	int BUILD_RECORD__TIMESTAMP_EXTENSIONS = 11;

	int BUILD_RECORD__LONG_EXTENSIONS = 12;

	int BUILD_RECORD__LARGE_STRING_EXTENSIONS = 13;

	int BUILD_RECORD__MEDIUM_STRING_EXTENSIONS = 14;

	int BUILD_RECORD__BIG_DECIMAL_EXTENSIONS = 15;

	int BUILD_RECORD__MERGE_PREDECESSOR = 16;

	int BUILD_RECORD__WORKING_COPY_PREDECESSOR = 17;

	int BUILD_RECORD__WORKING_COPY_MERGE_PREDECESSOR = 18;

	int BUILD_RECORD__PREDECESSOR = 19;

	/**
	 * The build record's own features start at 20, directly after the inherited block.
	 */
	int BUILD_RECORD__ID = 20;

	int BUILD_RECORD__EXTERNAL_ID = 21;

	int BUILD_RECORD__DESCRIPTION = 22;

	int BUILD_RECORD__START_TIME = 23;

	int BUILD_RECORD__STATUS = 24;

	int BUILD_RECORD__STATE = 25;

	int BUILD_RECORD__NAME = 26;

	int BUILD_RECORD__PROJECT_AREA = 27;

	int BUILD_RECORD__ARCHIVED = 28;

	int BUILD_RECORD__END_TIME = 29;
	
	int BUILD_RECORD__AUTO_GENERATED = 30;

	int BUILD_RECORD__PROVIDER_TYPE_ID = 31;

	/**
	 * Equals the last id plus one: 20 inherited plus 12 own features (20 through 31) gives 32, so
	 * a new feature would take id 32 and this count would rise.
	 */
	int BUILD_RECORD_FEATURE_COUNT = 32;

	int BUILD_RECORD_HANDLE = 1;

	int BUILD_RECORD_HANDLE__STATE_ID = 0;

	int BUILD_RECORD_HANDLE__ITEM_ID = 1;

	int BUILD_RECORD_HANDLE__ORIGIN = 2;

	int BUILD_RECORD_HANDLE__IMMUTABLE = 3;

	/**
	 * Handles expose only state id, item id, origin and immutable, as ids 0 to 3.
	 */
	int BUILD_RECORD_HANDLE_FEATURE_COUNT = 4;

	/**
	 * Facade classes declare no features, so their counts are zero; they still take class ids 2,
	 * 3, 6 and 7.
	 */
	int BUILD_RECORD_HANDLE_FACADE = 2;

	int BUILD_RECORD_HANDLE_FACADE_FEATURE_COUNT = 0;

	int BUILD_RECORD_FACADE = 3;

	int BUILD_RECORD_FACADE_FEATURE_COUNT = 0;

	int BUILD_DEFINITION = 4;

	int BUILD_DEFINITION__STATE_ID = 0;

	int BUILD_DEFINITION__ITEM_ID = 1;

	int BUILD_DEFINITION__ORIGIN = 2;

	int BUILD_DEFINITION__IMMUTABLE = 3;

	int BUILD_DEFINITION__CONTEXT_ID = 4;

	int BUILD_DEFINITION__MODIFIED = 5;

	int BUILD_DEFINITION__MODIFIED_BY = 6;

	int BUILD_DEFINITION__WORKING_COPY = 7;

	int BUILD_DEFINITION__STRING_EXTENSIONS = 8;

	int BUILD_DEFINITION__INT_EXTENSIONS = 9;

	int BUILD_DEFINITION__BOOLEAN_EXTENSIONS = 10;

	int BUILD_DEFINITION__TIMESTAMP_EXTENSIONS = 11;

	int BUILD_DEFINITION__LONG_EXTENSIONS = 12;

	int BUILD_DEFINITION__LARGE_STRING_EXTENSIONS = 13;

	int BUILD_DEFINITION__MEDIUM_STRING_EXTENSIONS = 14;

	int BUILD_DEFINITION__BIG_DECIMAL_EXTENSIONS = 15;

	int BUILD_DEFINITION__MERGE_PREDECESSOR = 16;

	int BUILD_DEFINITION__WORKING_COPY_PREDECESSOR = 17;

	int BUILD_DEFINITION__WORKING_COPY_MERGE_PREDECESSOR = 18;

	int BUILD_DEFINITION__PREDECESSOR = 19;

	/**
	 * The build record's own block opens with id at 20, but the definition's opens with name at
	 * 20, so feature ids cannot be compared across the two classes.
	 */
	int BUILD_DEFINITION__NAME = 20;

	int BUILD_DEFINITION__ID = 21;

	int BUILD_DEFINITION__EXTERNAL_ID = 22;

	int BUILD_DEFINITION__DESCRIPTION = 23;

	int BUILD_DEFINITION__STATE = 24;

	int BUILD_DEFINITION__BUILD_RECORDS = 25;

	int BUILD_DEFINITION__PROJECT_AREA = 26;

	int BUILD_DEFINITION__ARCHIVED = 27;

	int BUILD_DEFINITION__PROVIDER_TYPE_ID = 28;

	/**
	 * Nine own features (20 through 28) plus the 20 inherited ones give 29.
	 */
	int BUILD_DEFINITION_FEATURE_COUNT = 29;

	int BUILD_DEFINITION_HANDLE = 5;

	int BUILD_DEFINITION_HANDLE__STATE_ID = 0;

	int BUILD_DEFINITION_HANDLE__ITEM_ID = 1;

	int BUILD_DEFINITION_HANDLE__ORIGIN = 2;

	int BUILD_DEFINITION_HANDLE__IMMUTABLE = 3;

	int BUILD_DEFINITION_HANDLE_FEATURE_COUNT = 4;

	int BUILD_DEFINITION_HANDLE_FACADE = 6;

	int BUILD_DEFINITION_HANDLE_FACADE_FEATURE_COUNT = 0;

	int BUILD_DEFINITION_FACADE = 7;

	int BUILD_DEFINITION_FACADE_FEATURE_COUNT = 0;

	/**
	 * Each accessor returns the metaobject for one class or feature numbered above: an EClass for
	 * a class, an EAttribute for a plain-valued feature, and an EReference for a link to another
	 * model object.
	 */
	EClass getBuildRecord();

	EAttribute getBuildRecord_Id();

	EAttribute getBuildRecord_ExternalId();

	EAttribute getBuildRecord_Description();

	EAttribute getBuildRecord_StartTime();

	EAttribute getBuildRecord_Status();

	EAttribute getBuildRecord_State();

	EAttribute getBuildRecord_Name();

	EReference getBuildRecord_ProjectArea();

	EAttribute getBuildRecord_Archived();

	EAttribute getBuildRecord_EndTime();
	
	EAttribute getBuildRecord_AutoGenerated();

	EAttribute getBuildRecord_ProviderTypeId();

	EClass getBuildRecordHandle();

	EClass getBuildRecordHandleFacade();

	EClass getBuildRecordFacade();

	EClass getBuildDefinition();

	EAttribute getBuildDefinition_Name();

	EAttribute getBuildDefinition_Id();

	EAttribute getBuildDefinition_ExternalId();

	EAttribute getBuildDefinition_Description();

	EAttribute getBuildDefinition_State();

	EReference getBuildDefinition_BuildRecords();

	EReference getBuildDefinition_ProjectArea();

	EAttribute getBuildDefinition_Archived();

	EAttribute getBuildDefinition_ProviderTypeId();

	EClass getBuildDefinitionHandle();

	EClass getBuildDefinitionHandleFacade();

	EClass getBuildDefinitionFacade();

	/**
	 * Returns the factory that creates instances of these classes.
	 */
	BuildintegrationFactory getBuildintegrationFactory();

	/**
	 * Holds the same metaobjects as constant fields, each read once from eINSTANCE when Literals
	 * is first initialised, so later reads skip the accessor calls.
	 */
	interface Literals {
		EClass BUILD_RECORD = BuildintegrationPackage.eINSTANCE.getBuildRecord();

		EAttribute BUILD_RECORD__ID = BuildintegrationPackage.eINSTANCE.getBuildRecord_Id();

		EAttribute BUILD_RECORD__EXTERNAL_ID = BuildintegrationPackage.eINSTANCE.getBuildRecord_ExternalId();

		EAttribute BUILD_RECORD__DESCRIPTION = BuildintegrationPackage.eINSTANCE.getBuildRecord_Description();

		EAttribute BUILD_RECORD__START_TIME = BuildintegrationPackage.eINSTANCE.getBuildRecord_StartTime();

		EAttribute BUILD_RECORD__STATUS = BuildintegrationPackage.eINSTANCE.getBuildRecord_Status();

		EAttribute BUILD_RECORD__STATE = BuildintegrationPackage.eINSTANCE.getBuildRecord_State();

		EAttribute BUILD_RECORD__NAME = BuildintegrationPackage.eINSTANCE.getBuildRecord_Name();

		EReference BUILD_RECORD__PROJECT_AREA = BuildintegrationPackage.eINSTANCE.getBuildRecord_ProjectArea();

		EAttribute BUILD_RECORD__ARCHIVED = BuildintegrationPackage.eINSTANCE.getBuildRecord_Archived();

		EAttribute BUILD_RECORD__END_TIME = BuildintegrationPackage.eINSTANCE.getBuildRecord_EndTime();

		EAttribute BUILD_RECORD__AUTO_GENERATED = BuildintegrationPackage.eINSTANCE.getBuildRecord_AutoGenerated();
		
		EAttribute BUILD_RECORD__PROVIDER_TYPE_ID = BuildintegrationPackage.eINSTANCE.getBuildRecord_ProviderTypeId();

		EClass BUILD_RECORD_HANDLE = BuildintegrationPackage.eINSTANCE.getBuildRecordHandle();

		EClass BUILD_RECORD_HANDLE_FACADE = BuildintegrationPackage.eINSTANCE.getBuildRecordHandleFacade();

		EClass BUILD_RECORD_FACADE = BuildintegrationPackage.eINSTANCE.getBuildRecordFacade();

		EClass BUILD_DEFINITION = BuildintegrationPackage.eINSTANCE.getBuildDefinition();

		EAttribute BUILD_DEFINITION__NAME = BuildintegrationPackage.eINSTANCE.getBuildDefinition_Name();

		EAttribute BUILD_DEFINITION__ID = BuildintegrationPackage.eINSTANCE.getBuildDefinition_Id();

		EAttribute BUILD_DEFINITION__EXTERNAL_ID = BuildintegrationPackage.eINSTANCE.getBuildDefinition_ExternalId();

		EAttribute BUILD_DEFINITION__DESCRIPTION = BuildintegrationPackage.eINSTANCE.getBuildDefinition_Description();

		EAttribute BUILD_DEFINITION__STATE = BuildintegrationPackage.eINSTANCE.getBuildDefinition_State();

		EReference BUILD_DEFINITION__BUILD_RECORDS = BuildintegrationPackage.eINSTANCE.getBuildDefinition_BuildRecords();

		EReference BUILD_DEFINITION__PROJECT_AREA = BuildintegrationPackage.eINSTANCE.getBuildDefinition_ProjectArea();

		EAttribute BUILD_DEFINITION__ARCHIVED = BuildintegrationPackage.eINSTANCE.getBuildDefinition_Archived();

		EAttribute BUILD_DEFINITION__PROVIDER_TYPE_ID = BuildintegrationPackage.eINSTANCE
				.getBuildDefinition_ProviderTypeId();

		EClass BUILD_DEFINITION_HANDLE = BuildintegrationPackage.eINSTANCE.getBuildDefinitionHandle();

		EClass BUILD_DEFINITION_HANDLE_FACADE = BuildintegrationPackage.eINSTANCE.getBuildDefinitionHandleFacade();

		EClass BUILD_DEFINITION_FACADE = BuildintegrationPackage.eINSTANCE.getBuildDefinitionFacade();
	}

}
