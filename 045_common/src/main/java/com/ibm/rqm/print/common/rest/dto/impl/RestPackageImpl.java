/*
 * Defines at runtime the Ecore metadata for two DTO classes, a reference-based print-job DTO and a
 * flat web variant, plus two serializable data types. init builds one package instance and fills
 * it in order: createPackageContents makes the classes, features and data types, and
 * initializePackageContents sets names, types, supertypes and multiplicities. init then freezes
 * the package and registers it under its namespace URI. The typed getters return the stored EClass
 * and EDataType objects or look features up by position, so they give nothing useful before
 * createPackageContents has run.
 */
package com.ibm.rqm.print.common.rest.dto.impl;

import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.rest.dto.PrintJobDTO;
import com.ibm.rqm.print.common.rest.dto.PrintJobWebDTO;
import com.ibm.rqm.print.common.rest.dto.RestFactory;
import com.ibm.rqm.print.common.rest.dto.RestPackage;
import com.ibm.rqm.print.common.util.MimeType;
import com.ibm.rqm.print.common.util.PrintType;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage 
{
    /**
     * Filled by createPackageContents and null until then; the typed getters and
     * initializePackageContents all read these fields.
     */
    private EClass printJobDTOEClass = null;
    private EClass printJobWebDTOEClass = null;
    private EDataType printTypeEDataType = null;
    private EDataType mimeTypeEDataType = null;

    /**
     * Private, so instances come only from init; passing RestFactory.eINSTANCE attaches this
     * package's factory at construction.
     */
    private RestPackageImpl() {
        super("com.ibm.rqm.print.rest.dto", RestFactory.eINSTANCE); 
    }

    /**
     * Static, so it is shared by the whole class: after the first init call, later calls skip all
     * setup and return whatever the registry holds for the namespace URI.
     */
    private static boolean isInited = false;

    public static RestPackage init() {
        if (isInited) return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.print.rest.dto");

        // Reuses an instance already registered under the URI if it is a RestPackageImpl, so only
        // one package object exists; otherwise it builds one. The registry get runs twice, once
        // for the type test and once for the value.
        RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.get("com.ibm.rqm.print.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.get("com.ibm.rqm.print.rest.dto") : new RestPackageImpl());

        // Set before the contents are built, so any re-entrant init call made during the steps
        // below returns at once instead of repeating them.
        isInited = true;

        // Touching PrintPackage.eINSTANCE forces that package to initialize and register itself.
        // initializePackageContents needs this when it fetches the print package from the registry
        // for the status and print-job types.
        PrintPackage.eINSTANCE.eClass();

        // Creation must come before initialization, because the init step reaches features through
        // getters that index into the lists built here.
        theRestPackage.createPackageContents();

        theRestPackage.initializePackageContents();

        // Freezing marks the metadata as complete; it comes after initialization so every feature
        // and annotation is in place first.
        theRestPackage.freeze();

        // Registration comes last, so the registry only ever exposes a fully built package; later
        // init calls read it back from here.
        EPackage.Registry.INSTANCE.put("com.ibm.rqm.print.rest.dto", theRestPackage);
        return theRestPackage;
    }

    public EClass getPrintJobDTO() {
        return printJobDTOEClass;
    }

    /**
     * Each feature getter reads a fixed position in the class's feature list. Positions must match
     * the creation order in createPackageContents: itemId is created first, so it is at index 0.
     */
    public EAttribute getPrintJobDTO_ItemId() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPrintJobDTO_Locale() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPrintJobDTO_Filename() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPrintJobDTO_PrintType() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPrintJobDTO_MimeType() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPrintJobDTO_Status() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPrintJobDTO_StatusMessage() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPrintJobDTO_Progress() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Index 8 is the ninth feature created, the requester reference, so the cast is to EReference.
     * Reordering creation would make this cast fail or return the wrong feature.
     */
    public EReference getPrintJobDTO_Requester() {
        return (EReference)printJobDTOEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getPrintJobDTO_RequestedTimestamp() {
        return (EAttribute)printJobDTOEClass.getEStructuralFeatures().get(9);
    }

    public EReference getPrintJobDTO_ProjectArea() {
        return (EReference)printJobDTOEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Returns the stored EClass, which is null if createPackageContents has not run.
     */
    public EClass getPrintJobWebDTO() {
        return printJobWebDTOEClass;
    }

    public EAttribute getPrintJobWebDTO_ItemId() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getPrintJobWebDTO_Locale() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getPrintJobWebDTO_Filename() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getPrintJobWebDTO_PrintType() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getPrintJobWebDTO_MimeType() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getPrintJobWebDTO_Status() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getPrintJobWebDTO_StatusMessage() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getPrintJobWebDTO_Progress() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(7);
    }

    /**
     * PrintJobWebDTO has no references; requester and project area are kept as plain UUID and
     * string attributes.
     */
    public EAttribute getPrintJobWebDTO_RequesterItemId() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getPrintJobWebDTO_RequesterUserName() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getPrintJobWebDTO_RequestedTimestamp() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(10);
    }

    /**
     * Index 11 follows requestedTimestamp at 10. The web class has thirteen attributes, and its
     * last one, detail, sits at index 12.
     */
    public EAttribute getPrintJobWebDTO_ProjectAreaItemId() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getPrintJobWebDTO_Detail() {
        return (EAttribute)printJobWebDTOEClass.getEStructuralFeatures().get(12);
    }

    /**
     * The data-type getters likewise return the stored objects; initializePackageContents uses
     * them to type the DTO class's printType and mimeType attributes.
     */
    public EDataType getPrintType() {
        return printTypeEDataType;
    }

    public EDataType getMimeType() {
        return mimeTypeEDataType;
    }

    public RestFactory getRestFactory() {
        return (RestFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard that makes createPackageContents idempotent, so a second call keeps the
     * existing metadata objects.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // The order of these create calls fixes each feature's index in getEStructuralFeatures(),
        // and the positional getters above depend on it.
        printJobDTOEClass = createEClass(PRINT_JOB_DTO);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__ITEM_ID);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__LOCALE);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__FILENAME);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__PRINT_TYPE);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__MIME_TYPE);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__STATUS);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__STATUS_MESSAGE);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__PROGRESS);
        // Requester and project area are created as references rather than attributes, which is
        // why their getters cast to EReference.
        createEReference(printJobDTOEClass, PRINT_JOB_DTO__REQUESTER);
        createEAttribute(printJobDTOEClass, PRINT_JOB_DTO__REQUESTED_TIMESTAMP);
        createEReference(printJobDTOEClass, PRINT_JOB_DTO__PROJECT_AREA);

        // The web class puts its first eight features in the same positions as the DTO class, so
        // indexes 0 to 7 mean the same feature in both classes.
        printJobWebDTOEClass = createEClass(PRINT_JOB_WEB_DTO);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__ITEM_ID);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__LOCALE);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__FILENAME);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__PRINT_TYPE);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__MIME_TYPE);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__STATUS);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__STATUS_MESSAGE);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__PROGRESS);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__REQUESTER_ITEM_ID);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__REQUESTER_USER_NAME);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__REQUESTED_TIMESTAMP);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__PROJECT_AREA_ITEM_ID);
        createEAttribute(printJobWebDTOEClass, PRINT_JOB_WEB_DTO__DETAIL);

        // Only two data types are created, matching the two cases the factory's string conversions
        // handle.
        printTypeEDataType = createEDataType(PRINT_TYPE);
        mimeTypeEDataType = createEDataType(MIME_TYPE);
    }

    /**
     * A separate guard for the initialization step, so it too runs at most once per instance.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // The namespace URI set here repeats the string used for registry lookups in init and in
        // the factory.
        setName("rest");
        setNsPrefix("printJob.restDTO");
        setNsURI("com.ibm.rqm.print.rest.dto");

        // Dependent packages are fetched by namespace URI from the global registry, so each must
        // already be registered by this point. The print package is made so by the eClass call in
        // init.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
        PrintPackage thePrintPackage = (PrintPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.print");
        ProcessPackage theProcessPackage = (ProcessPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.process");

        // Both DTO classes get the repository package's Helper class as their supertype.
        printJobDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        printJobWebDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

        initEClass(printJobDTOEClass, PrintJobDTO.class, "PrintJobDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Every feature here is single-valued (bounds 0 to 1) and unsettable, so an instance can
        // tell a feature explicitly set to its default from one never set.
        initEAttribute(getPrintJobDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobDTO_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobDTO_Filename(), ecorePackage.getEString(), "filename", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // This class types printType and mimeType with the PrintType and MimeType data types
        // defined in this package. The web class uses the print package's PrintJobType and
        // PrintJobMimeType instead.
        initEAttribute(getPrintJobDTO_PrintType(), this.getPrintType(), "printType", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobDTO_MimeType(), this.getMimeType(), "mimeType", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrintJobDTO_Status(), thePrintPackage.getStatus(), "status", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobDTO_StatusMessage(), ecorePackage.getEString(), "statusMessage", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getPrintJobDTO_Progress(), ecorePackage.getEInt(), "progress", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The reference is non-composite and resolves proxies: the DTO points at a contributor
        // handle it does not contain, and an unresolved proxy is resolved when it is accessed.
        initEReference(getPrintJobDTO_Requester(), theRepositoryPackage.getContributorHandleFacade(), null, "requester", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobDTO_RequestedTimestamp(), ecorePackage.getEDate(), "requestedTimestamp", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEReference(getPrintJobDTO_ProjectArea(), theProcessPackage.getProjectAreaHandleFacade(), null, "projectArea", null, 0, 1, PrintJobDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(printJobWebDTOEClass, PrintJobWebDTO.class, "PrintJobWebDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPrintJobWebDTO_ItemId(), theRepositoryPackage.getUUID(), "itemId", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_Locale(), ecorePackage.getEString(), "locale", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_Filename(), ecorePackage.getEString(), "filename", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_PrintType(), thePrintPackage.getPrintJobType(), "printType", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_MimeType(), thePrintPackage.getPrintJobMimeType(), "mimeType", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_Status(), thePrintPackage.getStatus(), "status", "", 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_StatusMessage(), ecorePackage.getEString(), "statusMessage", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        // Default literals are parsed through the attribute's data type, so an unset progress
        // reads as the int 0 and an unset detail reads as false.
        initEAttribute(getPrintJobWebDTO_Progress(), ecorePackage.getEInt(), "progress", "0", 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_RequesterItemId(), theRepositoryPackage.getUUID(), "requesterItemId", "", 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_RequesterUserName(), ecorePackage.getEString(), "requesterUserName", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_RequestedTimestamp(), ecorePackage.getEDate(), "requestedTimestamp", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_ProjectAreaItemId(), theRepositoryPackage.getUUID(), "projectAreaItemId", null, 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
        initEAttribute(getPrintJobWebDTO_Detail(), ecorePackage.getEBoolean(), "detail", "false", 0, 1, PrintJobWebDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Both data types are serializable and have hand-written instance classes; their string
        // form goes through the factory's createFromString and convertToString.
        initEDataType(printTypeEDataType, PrintType.class, "PrintType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        initEDataType(mimeTypeEDataType, MimeType.class, "MimeType", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Places the package in a resource keyed by its namespace URI.
        createResource("com.ibm.rqm.print.rest.dto");

        createTeamPackageAnnotations();

        createComAnnotations();
    }

    /**
     * Annotates the package under the teamPackage source; addAnnotation reads the array as
     * alternating keys and values, so it holds two detail entries.
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage";
        addAnnotation
          (this,
           source,
           new String[] {
            "clientBasePackage", "com.ibm.rqm.print.common",
            "clientPackageSuffix", "dto"
           });
    }

    /**
     * Marks both DTO classes with an annotation that has a source but no details, since the empty
     * array gives zero key-value pairs.
     */
    protected void createComAnnotations() {
        String source = "com.ibm.team.codegen.helperTypeMarker";
        addAnnotation
          (printJobDTOEClass, 
           source, 
           new String[] {

           });
        addAnnotation
          (printJobWebDTOEClass, 
           source, 
           new String[] {

           });
    }

}
