/*
 * Builds and registers the Ecore metadata for build records and build definitions: eight classes
 * with their attributes, references, supertypes and key/value annotations. Callers go through the
 * static init, which reuses or creates the registered package and forces the process package to
 * load. It then runs createPackageContents, which makes bare classes and features in a fixed
 * order, then initializePackageContents, which fills in types, bounds, supertypes and annotations,
 * and finally freezes the package. The feature getters look features up by their position in each
 * class's own feature list, so they depend on the creation order. Three boolean flags let each of
 * the three stages do its work only once.
 */
package com.ibm.rqm.buildintegration.common.model.impl;

import com.ibm.rqm.buildintegration.common.IBuildDefinition;
import com.ibm.rqm.buildintegration.common.IBuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.IBuildRecord;
import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildDefinition;
import com.ibm.rqm.buildintegration.common.model.BuildDefinitionHandle;
import com.ibm.rqm.buildintegration.common.model.BuildRecord;
import com.ibm.rqm.buildintegration.common.model.BuildRecordHandle;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationFactory;
import com.ibm.rqm.buildintegration.common.model.BuildintegrationPackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the package metadata as EClass fields that stay null until createPackageContents runs;
 * every getter below reads those fields.
 */
public class BuildintegrationPackageImpl extends EPackageImpl implements BuildintegrationPackage {
	/**
	 * Fields for the eight classes, assigned once in createPackageContents; a getter called
	 * earlier returns null, and a feature getter called earlier throws NullPointerException.
	 */
	private EClass buildRecordEClass = null;
	private EClass buildRecordHandleEClass = null;
	private EClass buildRecordHandleFacadeEClass = null;
	private EClass buildRecordFacadeEClass = null;
	private EClass buildDefinitionEClass = null;
	private EClass buildDefinitionHandleEClass = null;
	private EClass buildDefinitionHandleFacadeEClass = null;
	private EClass buildDefinitionFacadeEClass = null;
	/**
	 * Private, so init is the only way to get an instance; the EMF superclass constructor stores
	 * the namespace URI and factory and registers the new package in the global EPackage registry
	 * under that URI.
	 */
	private BuildintegrationPackageImpl() {
		super("com.ibm.rqm.buildintegration", BuildintegrationFactory.eINSTANCE);
	}
	/**
	 * Static flag, shared by all callers; once it is true, init no longer builds anything and only
	 * returns what the registry holds.
	 */
	private static boolean isInited = false;
	/**
	 * Returns the single package for the namespace URI and builds it on the first call: it
	 * creates, initializes, then freezes, and no other order works because initialization reads
	 * the fields that creation assigns.
	 */
	public static BuildintegrationPackage init() {
		if (isInited) {
			// Relies on the constructor's registration: by the time the flag is set, the instance
			// is already in the registry under this URI.
			return (BuildintegrationPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration");
		}
		// If the registry already holds an object of this class under the URI, that object is
		// reused and no second instance is built; anything else found there, or nothing at all,
		// leads to a new instance.
		BuildintegrationPackageImpl theBuildintegrationPackage = (BuildintegrationPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration") instanceof BuildintegrationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.buildintegration") : new BuildintegrationPackageImpl());
		// Set before the contents are built, so a nested init call made while the other package
		// loads returns the registered instance and does not start the build a second time.
		isInited = true;
	
		// Touching eINSTANCE makes the process package initialize and register itself;
		// initializePackageContents later fetches it from the registry by URI and would receive
		// null without this step.
		ProcessPackage.eINSTANCE.eClass();
		theBuildintegrationPackage.createPackageContents();
		theBuildintegrationPackage.initializePackageContents();
		// Freezing marks the finished model as read-only, so the metadata must be complete before
		// this line, annotations included.
		theBuildintegrationPackage.freeze();
		return theBuildintegrationPackage;
	}
	public EClass getBuildRecord() {
		return buildRecordEClass;
	}
	/**
	 * Each feature getter indexes the class's own feature list, which excludes inherited features,
	 * so index 0 is the first createEAttribute call for BuildRecord (ID) and index 11 is the last
	 * (PROVIDER_TYPE_ID).
	 */
	public EAttribute getBuildRecord_Id() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getBuildRecord_ExternalId() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getBuildRecord_Description() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getBuildRecord_StartTime() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getBuildRecord_Status() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getBuildRecord_State() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getBuildRecord_Name() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(6);
	}
	/**
	 * Index 7 is the eighth feature created for BuildRecord, the only createEReference among its
	 * twelve, so the cast to EReference holds; if the creation order changes, this getter returns
	 * a different feature or fails the cast.
	 */
	public EReference getBuildRecord_ProjectArea() {
		return (EReference) buildRecordEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getBuildRecord_Archived() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getBuildRecord_EndTime() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getBuildRecord_AutoGenerated() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(10);
	}
	public EAttribute getBuildRecord_ProviderTypeId() {
		return (EAttribute) buildRecordEClass.getEStructuralFeatures().get(11);
	}
	public EClass getBuildRecordHandle() {
		return buildRecordHandleEClass;
	}
	/**
	 * Facade classes have no features of their own; initializePackageContents maps them to
	 * hand-written interfaces and adds them as supertypes.
	 */
	public EClass getBuildRecordHandleFacade() {
		return buildRecordHandleFacadeEClass;
	}
	public EClass getBuildRecordFacade() {
		return buildRecordFacadeEClass;
	}
	public EClass getBuildDefinition() {
		return buildDefinitionEClass;
	}
	/**
	 * BuildDefinition indexes differ from BuildRecord's for the same names: Name is at 0 and Id at
	 * 1 here, while BuildRecord has Id at 0 and Name at 6.
	 */
	public EAttribute getBuildDefinition_Name() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getBuildDefinition_Id() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getBuildDefinition_ExternalId() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getBuildDefinition_Description() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getBuildDefinition_State() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(4);
	}
	public EReference getBuildDefinition_BuildRecords() {
		return (EReference) buildDefinitionEClass.getEStructuralFeatures().get(5);
	}
	public EReference getBuildDefinition_ProjectArea() {
		return (EReference) buildDefinitionEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getBuildDefinition_Archived() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getBuildDefinition_ProviderTypeId() {
		return (EAttribute) buildDefinitionEClass.getEStructuralFeatures().get(8);
	}
	public EClass getBuildDefinitionHandle() {
		return buildDefinitionHandleEClass;
	}
	public EClass getBuildDefinitionHandleFacade() {
		return buildDefinitionHandleFacadeEClass;
	}
	public EClass getBuildDefinitionFacade() {
		return buildDefinitionFacadeEClass;
	}
	/**
	 * Casts the factory handed to the superclass constructor, so it returns that same
	 * BuildintegrationFactory.eINSTANCE object.
	 */
	public BuildintegrationFactory getBuildintegrationFactory() {
		return (BuildintegrationFactory) getEFactoryInstance();
	}
	/**
	 * Per-instance flag; init also guards with its own static flag, so this check matters only
	 * when createPackageContents is called directly.
	 */
	private boolean isCreated = false;
	/**
	 * Safe to call more than once; only the first call builds anything.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;
	
		// createEClass adds each class to this package's classifier list in call order, and
		// createEAttribute and createEReference append bare features to the owner's list; the
		// getters above rely on that append order.
		buildRecordEClass = createEClass(BUILD_RECORD);
		createEAttribute(buildRecordEClass, BUILD_RECORD__ID);
		createEAttribute(buildRecordEClass, BUILD_RECORD__EXTERNAL_ID);
		createEAttribute(buildRecordEClass, BUILD_RECORD__DESCRIPTION);
		createEAttribute(buildRecordEClass, BUILD_RECORD__START_TIME);
		createEAttribute(buildRecordEClass, BUILD_RECORD__STATUS);
		createEAttribute(buildRecordEClass, BUILD_RECORD__STATE);
		createEAttribute(buildRecordEClass, BUILD_RECORD__NAME);
		createEReference(buildRecordEClass, BUILD_RECORD__PROJECT_AREA);
		createEAttribute(buildRecordEClass, BUILD_RECORD__ARCHIVED);
		createEAttribute(buildRecordEClass, BUILD_RECORD__END_TIME);
		createEAttribute(buildRecordEClass, BUILD_RECORD__AUTO_GENERATED);
		createEAttribute(buildRecordEClass, BUILD_RECORD__PROVIDER_TYPE_ID);
		// The handle and facade classes get no features; they exist to serve as supertypes and as
		// the target type of references.
		buildRecordHandleEClass = createEClass(BUILD_RECORD_HANDLE);
		buildRecordHandleFacadeEClass = createEClass(BUILD_RECORD_HANDLE_FACADE);
		buildRecordFacadeEClass = createEClass(BUILD_RECORD_FACADE);
		// Here Name comes first and Id second, the reverse of BuildRecord.
		buildDefinitionEClass = createEClass(BUILD_DEFINITION);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__NAME);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__ID);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__EXTERNAL_ID);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__DESCRIPTION);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__STATE);
		// The order of these two reference calls fixes indexes 5 and 6 read by
		// getBuildDefinition_BuildRecords and getBuildDefinition_ProjectArea.
		createEReference(buildDefinitionEClass, BUILD_DEFINITION__BUILD_RECORDS);
		createEReference(buildDefinitionEClass, BUILD_DEFINITION__PROJECT_AREA);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__ARCHIVED);
		createEAttribute(buildDefinitionEClass, BUILD_DEFINITION__PROVIDER_TYPE_ID);
		buildDefinitionHandleEClass = createEClass(BUILD_DEFINITION_HANDLE);
		buildDefinitionHandleFacadeEClass = createEClass(BUILD_DEFINITION_HANDLE_FACADE);
		buildDefinitionFacadeEClass = createEClass(BUILD_DEFINITION_FACADE);
	}
	/**
	 * Same once-only pattern as isCreated, tracked separately so the two stages can be called
	 * independently.
	 */
	private boolean isInitialized = false;
	/**
	 * Requires createPackageContents to have run first, because every statement below uses the
	 * class fields or the feature getters, which would be null or throw otherwise.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;
	
		// Name, prefix and URI are set here because the constructor only supplied the URI used for
		// registration.
		setName("buildintegration");
		setNsPrefix("buildintegration");
		setNsURI("com.ibm.rqm.buildintegration");
	
		// The repository package must already be registered under this URI: nothing here forces it
		// to load, and a null lookup makes the getAuditable calls below throw.
		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
		ProcessPackage theProcessPackage = (ProcessPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");
	
		// Supertypes are added in order, and that order sets the position of inherited features in
		// each class's full feature list; the local indexes used by the getters are not affected.
		buildRecordEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		buildRecordEClass.getESuperTypes().add(this.getBuildRecordHandle());
		buildRecordEClass.getESuperTypes().add(this.getBuildRecordFacade());
		// Each concrete class takes its own handle class as a supertype, and each handle takes a
		// handle facade, so a record is also a handle and a facade.
		buildRecordHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		buildRecordHandleEClass.getESuperTypes().add(this.getBuildRecordHandleFacade());
		buildDefinitionEClass.getESuperTypes().add(theRepositoryPackage.getAuditable());
		buildDefinitionEClass.getESuperTypes().add(this.getBuildDefinitionHandle());
		buildDefinitionEClass.getESuperTypes().add(this.getBuildDefinitionFacade());
		buildDefinitionHandleEClass.getESuperTypes().add(theRepositoryPackage.getAuditableHandle());
		buildDefinitionHandleEClass.getESuperTypes().add(this.getBuildDefinitionHandleFacade());
	
		// The flags mark BuildRecord as a concrete class whose instance class BuildRecord.class is
		// produced by the generator, in contrast to the facade classes below.
		initEClass(buildRecordEClass, BuildRecord.class, "BuildRecord", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 and upper bound 1 make id the only required attribute here; the other
		// attributes use 0 and 1 and are optional.
		initEAttribute(getBuildRecord_Id(), ecorePackage.getEInt(), "id", null, 1, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_Description(), ecorePackage.getEString(), "description", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_StartTime(), ecorePackage.getELong(), "startTime", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_Status(), ecorePackage.getEString(), "status", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_State(), ecorePackage.getEString(), "state", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_Name(), ecorePackage.getEString(), "name", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// projectArea points to a class in the process package, is single-valued and not
		// containment, and proxies are resolved when it is read.
		initEReference(getBuildRecord_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_EndTime(), ecorePackage.getELong(), "endTime", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_AutoGenerated(), ecorePackage.getEBoolean(), "autoGenerated", "false", 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildRecord_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, BuildRecord.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	
		initEClass(buildRecordHandleEClass, BuildRecordHandle.class, "BuildRecordHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	
		// Facades are abstract interfaces whose instance class is a hand-written interface
		// (IBuildRecordHandle here), which is why the generated-instance-class flag is off.
		initEClass(buildRecordHandleFacadeEClass, IBuildRecordHandle.class, "BuildRecordHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
	
		initEClass(buildRecordFacadeEClass, IBuildRecord.class, "BuildRecordFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
	
		initEClass(buildDefinitionEClass, BuildDefinition.class, "BuildDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getBuildDefinition_Name(), ecorePackage.getEString(), "name", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_Id(), ecorePackage.getEInt(), "id", null, 1, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_Description(), ecorePackage.getEString(), "description", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_State(), ecorePackage.getEString(), "state", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded, so buildRecords is a many-valued, non-containment list
		// of record handle facades from this same package.
		initEReference(getBuildDefinition_BuildRecords(), this.getBuildRecordHandleFacade(), null, "buildRecords", null, 0, -1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBuildDefinition_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_Archived(), ecorePackage.getEBoolean(), "archived", "false", 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBuildDefinition_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId", null, 0, 1, BuildDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	
		initEClass(buildDefinitionHandleEClass, BuildDefinitionHandle.class, "BuildDefinitionHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
	
		initEClass(buildDefinitionHandleFacadeEClass, IBuildDefinitionHandle.class, "BuildDefinitionHandleFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
	
		initEClass(buildDefinitionFacadeEClass, IBuildDefinition.class, "BuildDefinitionFacade", IS_ABSTRACT, IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		// Creates a resource with the package URI and puts the package in it, so the package and
		// its classes can be addressed through that resource.
		createResource("com.ibm.rqm.buildintegration");
		// Annotations are added after every class and feature is initialized and before init
		// freezes the package; the annotation methods read the feature getters and need the
		// features to exist.
		createTeamPackageAnnotations();
		createTeamClassAnnotations();
		createQueryablePropertyAnnotations();
		createTeamAttributeAnnotations();
	}
	/**
	 * Each addAnnotation call takes the element, a source name and a flat array of alternating key
	 * and value strings, here four pairs on the package itself.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm",
			 "clientPackageSuffix", "common.model",
			 "dbMapQueryablePropertiesOnly", "true",
			 "readAccessPolicy", "PUBLIC"
		   });
	}
	/**
	 * The four concrete classes get identical teamClass details; the facade classes instead name,
	 * in facadeForClass, the class they front.
	 */
	protected void createTeamClassAnnotations() {
		String source = "teamClass";	
		addAnnotation
		  (buildRecordEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });	
		addAnnotation
		  (buildRecordHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (buildRecordHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "BuildRecordHandle"
		   });		
		addAnnotation
		  (buildRecordFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "BuildRecord"
		   });
		addAnnotation
		  (buildDefinitionEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });	
		addAnnotation
		  (buildDefinitionHandleEClass, 
		   source, 
		   new String[] {
			 "allowsStateExtensions", "true",
			 "dbPersistable", "true",
			 "hasHandle", "true",
			 "queryModelVisibility", "DEFAULT"
		   });
		addAnnotation
		  (buildDefinitionHandleFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "BuildDefinitionHandle"
		   });		
		addAnnotation
		  (buildDefinitionFacadeEClass, 
		   source, 
		   new String[] {
			 "facadeForClass", "BuildDefinition"
		   });
	}
	/**
	 * Every feature of both classes, twelve on BuildRecord and nine on BuildDefinition, gets a
	 * queryableProperty annotation, most with the same two details.
	 */
	protected void createQueryablePropertyAnnotations() {
		String source = "queryableProperty";	
		addAnnotation
		  (getBuildRecord_Id(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_ExternalId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_Description(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_StartTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_Status(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_State(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildRecord_ProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });			
		// An empty array still adds a queryableProperty annotation to archived, but one with no
		// detail entries.
		addAnnotation
		  (getBuildRecord_Archived(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getBuildRecord_EndTime(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });			
		addAnnotation
		  (getBuildRecord_AutoGenerated(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getBuildRecord_ProviderTypeId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
	
		addAnnotation
		  (getBuildDefinition_Name(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_Id(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_ExternalId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_Description(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_State(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_BuildRecords(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_ProjectArea(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });			
		addAnnotation
		  (getBuildDefinition_Archived(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getBuildDefinition_ProviderTypeId(), 
		   source, 
		   new String[] {
			 "unique", "false",
			 "visibility", "DEFAULT"
		   });
	}
	protected void createTeamAttributeAnnotations() {
		String source = "teamAttribute";	
		// description is the only attribute given a dbStringSize value, MEDIUM, set identically
		// for both classes.
		addAnnotation
		  (getBuildRecord_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		// Like the empty queryableProperty entries, these add annotations with the teamAttribute
		// source and no details.
		addAnnotation
		  (getBuildRecord_Archived(), 
		   source, 
		   new String[] {
		   });		
		addAnnotation
		  (getBuildRecord_AutoGenerated(), 
		   source, 
		   new String[] {
		   });
	
		// Same four details as the BuildRecord description annotation, attached to the
		// BuildDefinition feature at index 3.
		addAnnotation
		  (getBuildDefinition_Description(), 
		   source, 
		   new String[] {
			 "belongsToHandle", "false",
			 "dbStringSize", "MEDIUM",
			 "id", "false",
			 "minRetrievalProfile", "DEFAULT"
		   });		
		addAnnotation
		  (getBuildDefinition_Archived(), 
		   source, 
		   new String[] {
		   });
	}
}
