/*
 * Builds the Ecore metamodel for five sizing REST DTO classes at runtime and registers it. An
 * artifact base class holds names, IDs, type, owner, description, state and one sizing record. The
 * sizing record holds effort, estimate, roll-up and state values. Test script, test case and test
 * plan classes inherit from the artifact; a plan lists test cases and a case lists test scripts.
 * The static init creates one instance, runs createPackageContents and then
 * initializePackageContents, freezes the result and stores it in the global EPackage registry.
 */
package com.ibm.rqm.process.common.web.sizing.dto.impl;

import com.ibm.rqm.process.common.web.sizing.dto.ArtifactWithSizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.SizingFactory;
import com.ibm.rqm.process.common.web.sizing.dto.SizingPackage;
import com.ibm.rqm.process.common.web.sizing.dto.SizingRecordDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestCaseWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestPlanWithSizingDTO;
import com.ibm.rqm.process.common.web.sizing.dto.TestScriptWithSizingDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the metamodel for the sizing DTOs and exposes it through the typed getters of
 * SizingPackage.
 */
public class SizingPackageImpl extends EPackageImpl implements SizingPackage {

    /**
     * Each EClass field stays null until createPackageContents fills it, so every getter below
     * returns null or throws a NullPointerException before that call.
     */
    private EClass testScriptWithSizingDTOEClass = null;
    private EClass artifactWithSizingRecordDTOEClass = null;
    private EClass sizingRecordDTOEClass = null;
    private EClass testPlanWithSizingDTOEClass = null;
    private EClass testCaseWithSizingDTOEClass = null;

    /**
     * Creates an instance of the model <b>Package</b> with its namespace URI and factory.
     */
    private SizingPackageImpl() {
        // Private so that instances come only from init; the nsURI passed here is the same key
        // init uses for the registry lookup and registration.
        super("http:///sizing_rest_dto/sizing.ecore", SizingFactory.eINSTANCE);
    }

    /**
     * Flag indicating whether or not this package has been initialized by a call to {@link #init init}.
     * */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it
     * depends.
     * <p>Invocation of this method will not affect any packages that have already been initialized.
     */
    public static SizingPackage init() {
        // The flag is static while isCreated and isInitialized are per instance, so after the
        // first call every later call returns whatever the registry holds under the nsURI, without
        // building anything.
        if (isInited) return (SizingPackage) EPackage.Registry.INSTANCE.getEPackage("http:///sizing_rest_dto/sizing.ecore");
        // Obtain or create and register package
        SizingPackageImpl theSizingPackage = (SizingPackageImpl) (EPackage.Registry.INSTANCE
                .get("http:///sizing_rest_dto/sizing.ecore") instanceof SizingPackageImpl ? EPackage.Registry.INSTANCE
                .get("http:///sizing_rest_dto/sizing.ecore") : new SizingPackageImpl());
        // The flag is set before the dependent package is touched and contents are built, so a
        // nested call to init made during that work returns early instead of building a second
        // copy.
        isInited = true;
        // Initialize simple dependencies
        RestPackage.eINSTANCE.eClass();
        // Create package meta-data objects
        theSizingPackage.createPackageContents();
        // Initialize created meta-data
        theSizingPackage.initializePackageContents();
        // Mark meta-data to indicate it can't be changed
        theSizingPackage.freeze();

        // Registration comes last, after freeze, and replaces any entry under this nsURI, such as
        // one that the instanceof test above rejected.
        EPackage.Registry.INSTANCE.put("http:///sizing_rest_dto/sizing.ecore", theSizingPackage);
        return theSizingPackage;
    }

    /**
     * Holds no features of its own; every feature of a test script comes from its
     * ArtifactWithSizingRecordDTO supertype.
     */
    public EClass getTestScriptWithSizingDTO() {
        return testScriptWithSizingDTOEClass;
    }

    public EClass getArtifactWithSizingRecordDTO() {
        return artifactWithSizingRecordDTOEClass;
    }

    public EAttribute getArtifactWithSizingRecordDTO_Name() {
        // Features are fetched by position in the locally declared list, so each index must match
        // the order of the createEAttribute and createEReference calls. Name was created first, so
        // it sits at index 0.
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getArtifactWithSizingRecordDTO_ItemId() {
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(1);
    }

    public EReference getArtifactWithSizingRecordDTO_SizingRecord() {
        // Index 2, because sizingRecord is the third feature created, after name and itemId.
        return (EReference) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getArtifactWithSizingRecordDTO_Id() {
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getArtifactWithSizingRecordDTO_ArtifactType() {
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(4);
    }

    public EReference getArtifactWithSizingRecordDTO_Owner() {
        // Index 5; owner is the second reference of the artifact class, after sizingRecord at
        // index 2.
        return (EReference) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getArtifactWithSizingRecordDTO_Description() {
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getArtifactWithSizingRecordDTO_ArtifactId() {
        // Index 8 is the last of the nine features created for the artifact class.
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getArtifactWithSizingRecordDTO_StateId() {
        return (EAttribute) artifactWithSizingRecordDTOEClass.getEStructuralFeatures().get(8);
    }

    public EClass getSizingRecordDTO() {
        return sizingRecordDTOEClass;
    }

    public EReference getSizingRecordDTO_WorkItem() {
        // The sizing record's list starts with its workItem reference, so attributes such as
        // description begin at index 1.
        return (EReference) sizingRecordDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getSizingRecordDTO_Description() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getSizingRecordDTO_Effort() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getSizingRecordDTO_Id() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(3);
    }

    public EReference getSizingRecordDTO_Originator() {
        return (EReference) sizingRecordDTOEClass.getEStructuralFeatures().get(4);
    }

    public EReference getSizingRecordDTO_Owner() {
        return (EReference) sizingRecordDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getSizingRecordDTO_SizingType() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getSizingRecordDTO_State() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getSizingRecordDTO_Unit() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getSizingRecordDTO_Uid() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getSizingRecordDTO_EstimatedEffort() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getSizingRecordDTO_Name() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getSizingRecordDTO_RollupedUpEffort() {
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getSizingRecordDTO_StateId() {
        // Index 13 is the last of the fourteen features created for the sizing record.
        return (EAttribute) sizingRecordDTOEClass.getEStructuralFeatures().get(13);
    }

    public EClass getTestPlanWithSizingDTO() {
        return testPlanWithSizingDTOEClass;
    }

    public EReference getTestPlanWithSizingDTO_TestCaseDTOs() {
        // Index 0 refers only to the plan's own feature list, because getEStructuralFeatures holds
        // locally declared features and not the nine inherited from the artifact class.
        return (EReference) testPlanWithSizingDTOEClass.getEStructuralFeatures().get(0);
    }

    public EClass getTestCaseWithSizingDTO() {
        return testCaseWithSizingDTOEClass;
    }

    public EReference getTestCaseWithSizingDTO_TestScriptDTOs() {
        return (EReference) testCaseWithSizingDTOEClass.getEStructuralFeatures().get(0);
    }

    public SizingFactory getSizingFactory() {
        // The cast holds because the constructor passed SizingFactory.eINSTANCE as this package's
        // factory.
        return (SizingFactory) getEFactoryInstance();
    }

    /**
     * Flag indicating whether or not this package has been created. This pattern allows the package
     * contents to be created just once for this model.
     * */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but
     * its first.
     */
    public void createPackageContents() {
        // The guard stops a second call from adding duplicate classes and features, which would
        // shift the positions that the getters rely on.
        if (isCreated) return;
        isCreated = true;

        // The test script class is created empty; in initializePackageContents it gains its
        // supertype and with it all of its features.
        testScriptWithSizingDTOEClass = createEClass(TEST_SCRIPT_WITH_SIZING_DTO);

        artifactWithSizingRecordDTOEClass = createEClass(ARTIFACT_WITH_SIZING_RECORD_DTO);
        // The order of these nine calls fixes the list indexes 0 to 8 used by the
        // getArtifactWithSizingRecordDTO_ getters; reordering them without changing the getters
        // makes the getters return the wrong feature or fail the cast.
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__NAME);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__ITEM_ID);
        createEReference(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__SIZING_RECORD);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__ID);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_TYPE);
        createEReference(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__OWNER);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__DESCRIPTION);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__ARTIFACT_ID);
        createEAttribute(artifactWithSizingRecordDTOEClass,
                ARTIFACT_WITH_SIZING_RECORD_DTO__STATE_ID);

        // The fourteen calls for the sizing record set the indexes 0 to 13 used by the
        // getSizingRecordDTO_ getters, for example workItem at 0 and stateId at 13.
        sizingRecordDTOEClass = createEClass(SIZING_RECORD_DTO);
        createEReference(sizingRecordDTOEClass, SIZING_RECORD_DTO__WORK_ITEM);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__DESCRIPTION);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__EFFORT);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__ID);
        createEReference(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__ORIGINATOR);
        createEReference(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__OWNER);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__SIZING_TYPE);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__STATE);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__UNIT);
        createEAttribute(sizingRecordDTOEClass,
                SIZING_RECORD_DTO__UID);
        createEAttribute(sizingRecordDTOEClass, SIZING_RECORD_DTO__ESTIMATED_EFFORT);
        createEAttribute(sizingRecordDTOEClass, SIZING_RECORD_DTO__NAME);
        createEAttribute(sizingRecordDTOEClass, SIZING_RECORD_DTO__ROLLUPED_UP_EFFORT);
        createEAttribute(sizingRecordDTOEClass, SIZING_RECORD_DTO__STATE_ID);

        testPlanWithSizingDTOEClass = createEClass(TEST_PLAN_WITH_SIZING_DTO);
        // The feature ID 9 equals the count of features created for ArtifactWithSizingRecordDTO
        // above, which becomes this class's supertype, so the class's own reference follows the
        // inherited IDs 0 to 8.
        createEReference(testPlanWithSizingDTOEClass,
                9);

        testCaseWithSizingDTOEClass = createEClass(TEST_CASE_WITH_SIZING_DTO);
        // The same ID 9 applies here, since the test case class also inherits the artifact's nine
        // features.
        createEReference(testCaseWithSizingDTOEClass,
                9);
    }

    /**
     * Flag indicating whether or not this package has been initialized. This pattern allows initialization to be done
     * just once.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
     * invocation but its first.
     */
    public void initializePackageContents() {
        // Needs createPackageContents to have run first; the feature getters used below read lists
        // that only that method fills.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("sizing");
        // The nsURI set here matches the key that init uses with the registry.
        setNsPrefix("sizing_rest_dto.sizing");
        setNsURI("http:///sizing_rest_dto/sizing.ecore");

        // Obtain other dependent packages
        RestPackage theRestPackage = (RestPackage) EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.team.workitem.rest.dto");

        // Add supertypes to classes
        testScriptWithSizingDTOEClass.getESuperTypes().add(this.getArtifactWithSizingRecordDTO());
        // Both subclasses take ArtifactWithSizingRecordDTO as supertype.
        testPlanWithSizingDTOEClass.getESuperTypes().add(this.getArtifactWithSizingRecordDTO());
        // All three subclasses get the same supertype, so each inherits all nine artifact features
        // as well as its own reference.
        testCaseWithSizingDTOEClass.getESuperTypes().add(this.getArtifactWithSizingRecordDTO());

        // Initialize classes and features
        initEClass(testScriptWithSizingDTOEClass, TestScriptWithSizingDTO.class, "TestScriptWithSizingDTO", false, false, true);

        // The flags false, false, true mark the class as concrete, not an interface, and backed by
        // the generated Java type given here.
        initEClass(artifactWithSizingRecordDTOEClass, ArtifactWithSizingRecordDTO.class, "ArtifactWithSizingRecordDTO", false, false, true);
        // The bounds 1 and 1 make name single-valued and required. The booleans mark it
        // non-transient, non-volatile, changeable, unsettable, not an ID, unique, not derived and
        // unordered. The empty literal is its default value.
        initEAttribute(getArtifactWithSizingRecordDTO_Name(), ecorePackage.getEString(), "name", "", 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getArtifactWithSizingRecordDTO_ItemId(), ecorePackage.getEString(), "itemId", "", 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // A non-containment reference that resolves proxies. The sizing record is pointed to, not
        // owned, by the artifact.
        initEReference(getArtifactWithSizingRecordDTO_SizingRecord(), this.getSizingRecordDTO(), null, "sizingRecord", null, 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(getArtifactWithSizingRecordDTO_Id(), ecorePackage.getEString(), "id", "", 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getArtifactWithSizingRecordDTO_ArtifactType(), ecorePackage.getEString(), "artifactType", "", 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // The owner type comes from the work item REST package found by the registry lookup above.
        // Without the earlier eINSTANCE access that lookup could find nothing, and this call would
        // fail.
        initEReference(getArtifactWithSizingRecordDTO_Owner(), theRestPackage.getContributorDTO(), null, "owner", null, 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(getArtifactWithSizingRecordDTO_Description(), ecorePackage.getEString(), "description", "", 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // A null default on an int attribute leaves the default to the EInt type itself, which is
        // 0.
        initEAttribute(getArtifactWithSizingRecordDTO_ArtifactId(), ecorePackage.getEInt(), "artifactId", null, 1, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // The lower bound 0 makes stateId optional, unlike the other artifact attributes that have
        // bound 1.
        initEAttribute(getArtifactWithSizingRecordDTO_StateId(), ecorePackage.getEString(), "stateId", "", 0, 1, ArtifactWithSizingRecordDTO.class, false, false, true, true, false, true, false, false);

        initEClass(sizingRecordDTOEClass, SizingRecordDTO.class, "SizingRecordDTO", false, false, true);
        // The work item reference uses the work item DTO type from the REST package and, like the
        // other references, does not contain its target.
        initEReference(getSizingRecordDTO_WorkItem(), theRestPackage.getWorkItemDTO(), null, "workItem", null, 1, 1, SizingRecordDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(getSizingRecordDTO_Description(), ecorePackage.getEString(), "description", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // Effort, estimatedEffort and rollupedUpEffort are doubles with a null default, so the
        // EDouble type supplies the value 0.0.
        initEAttribute(getSizingRecordDTO_Effort(), ecorePackage.getEDouble(), "effort", null, 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_Id(), ecorePackage.getEInt(), "id", null, 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEReference(getSizingRecordDTO_Originator(), theRestPackage.getContributorDTO(), null, "originator", null, 1, 1, SizingRecordDTO.class, false, false, true, false, true, true, true, false, false);
        initEReference(getSizingRecordDTO_Owner(), theRestPackage.getContributorDTO(), null, "owner", null, 1, 1, SizingRecordDTO.class, false, false, true, false, true, true, true, false, false);
        initEAttribute(getSizingRecordDTO_SizingType(), ecorePackage.getEString(), "sizingType", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_State(), ecorePackage.getEString(), "state", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_Unit(), ecorePackage.getEString(), "unit", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_Uid(), ecorePackage.getEString(), "uid", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_EstimatedEffort(), ecorePackage.getEDouble(), "estimatedEffort", null, 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_Name(), ecorePackage.getEString(), "name", "", 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        initEAttribute(getSizingRecordDTO_RollupedUpEffort(), ecorePackage.getEDouble(), "rollupedUpEffort", null, 1, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);
        // As on the artifact, stateId is the one optional attribute of the sizing record.
        initEAttribute(getSizingRecordDTO_StateId(), ecorePackage.getEString(), "stateId", "", 0, 1, SizingRecordDTO.class, false, false, true, true, false, true, false, false);

        initEClass(testPlanWithSizingDTOEClass, TestPlanWithSizingDTO.class, "TestPlanWithSizingDTO", false, false, true);
        // The bounds 0 and -1 make testCaseDTOs a many-valued list that may be empty and has no
        // upper limit. Its elements are test case DTOs that the plan refers to but does not
        // contain.
        initEReference(getTestPlanWithSizingDTO_TestCaseDTOs(), this.getTestCaseWithSizingDTO(), null, "testCaseDTOs", null, 0, -1, TestPlanWithSizingDTO.class, false, false, true, false, true, true, true, false, false);

        initEClass(testCaseWithSizingDTOEClass, TestCaseWithSizingDTO.class, "TestCaseWithSizingDTO", false, false, true);
        // The test case's list of test script DTOs uses the same open 0..-1 bounds and
        // non-containment setting as the plan's list of test cases.
        initEReference(getTestCaseWithSizingDTO_TestScriptDTOs(), this.getTestScriptWithSizingDTO(), null, "testScriptDTOs", null, 0, -1, TestCaseWithSizingDTO.class, false, false, true, false, true, true, true, false, false);

        // Create resource
        createResource("http:///sizing_rest_dto/sizing.ecore");
        // Create annotations
        createTeamPackageAnnotations();
        // Annotations are added after the resource and all classes exist, because each call
        // attaches to an EClass that initialization has already filled in.
        createTeamClassAnnotations();
    }

    /**
     * Initializes the annotations for <b>teamPackage</b>.
     */
    protected void createTeamPackageAnnotations() {
        // Every annotation in this package uses one of two source keys, teamPackage or teamClass.
        String source = "teamPackage";
        // The details array is read in key and value pairs, so it must hold an even number of
        // strings.
        addAnnotation
        (this,
                source,
                new String[]{
                        "clientBasePackage", "com.ibm.rqm.process.common.web",
                        "clientPackageSuffix", "dto",
                        "dbMapQueryablePropertiesOnly", "false"});
    }

    /**
     * Initializes the annotations for <b>teamClass</b>.
     */
    protected void createTeamClassAnnotations() {
        // All five classes get an identical set of four key and value pairs under this source.
        String source = "teamClass";
        addAnnotation
        (testScriptWithSizingDTOEClass,
                source,
                new String[]{
                        "allowsStateExtensions", "false",
                        "dbPersistable", "false",
                        "hasHandle", "false",
                        "queryModelVisibility", "DEFAULT"});
        // The artifact base class is annotated separately, because annotations on a supertype are
        // not copied to its subclasses.
        addAnnotation
        (artifactWithSizingRecordDTOEClass,
                source,
                new String[]{
                        "allowsStateExtensions", "false",
                        "dbPersistable", "false",
                        "hasHandle", "false",
                        "queryModelVisibility", "DEFAULT"});
        addAnnotation
        (sizingRecordDTOEClass,
                source,
                new String[]{
                        "allowsStateExtensions", "false",
                        "dbPersistable", "false",
                        "hasHandle", "false",
                        "queryModelVisibility", "DEFAULT"});
        addAnnotation
        (testPlanWithSizingDTOEClass,
                source,
                new String[]{
                        "allowsStateExtensions", "false",
                        "dbPersistable", "false",
                        "hasHandle", "false",
                        "queryModelVisibility", "DEFAULT"});
        // The test case class is the last of the five classes created, and it is the last to be
        // annotated here.
        addAnnotation
        (testCaseWithSizingDTOEClass,
                source,
                new String[]{
                        "allowsStateExtensions", "false",
                        "dbPersistable", "false",
                        "hasHandle", "false",
                        "queryModelVisibility", "DEFAULT"});
    }
}
