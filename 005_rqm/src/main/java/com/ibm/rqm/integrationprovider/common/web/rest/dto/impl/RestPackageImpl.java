/*
 * Builds and hands out the runtime EMF metadata for four REST data-transfer classes, registered
 * under the namespace URI "com.ibm.rqm.integrationprovider.rest.dto". The static init method gets
 * the package instance and runs createPackageContents, which makes empty classes and their
 * features. It then runs initializePackageContents, which names, types and bounds them, and
 * finally freezes the package. The accessor methods read classes from fields and features by
 * position in each class's feature list, so they only work after createPackageContents and rely on
 * its creation order. Guard flags make init's build path and each build phase run at most once.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the four EClass objects as instance fields; they stay null until createPackageContents
 * fills them.
 */
public class RestPackageImpl extends EPackageImpl implements RestPackage {
    private EClass integrationProvidersConfigDTOEClass = null;

    private EClass integrationProviderInfoDTOEClass = null;

    private EClass workItemReferenceEClass = null;

    private EClass teamConcertProjectAreaConnectionEClass = null;

    /**
     * Private so that instances come only from init; it passes the namespace URI and the factory
     * singleton that getRestFactory later returns by cast.
     */
    private RestPackageImpl() {
        super("com.ibm.rqm.integrationprovider.rest.dto", RestFactory.eINSTANCE);
    }

    /**
     * Static, so it covers every init call in the class loader, while isCreated and isInitialized
     * below are per instance.
     */
    private static boolean isInited = false;

    public static RestPackage init() {
        // On a repeat call the package is fetched from the global registry by its namespace URI
        // rather than kept in a field, so the result is whatever is registered under that URI.
        if (isInited)
            return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.integrationprovider.rest.dto");

        // Reuse an already registered package instance if there is one
        RestPackageImpl theRestPackage = (RestPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("com.ibm.rqm.integrationprovider.rest.dto") instanceof RestPackageImpl
                        ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.integrationprovider.rest.dto")
                        : new RestPackageImpl());

        // Set before the build phases run, so a call to init made while they are still running
        // takes the early-return branch instead of building a second time.
        isInited = true;

        // Creation must come before initialization, because initializePackageContents reads
        // features through the index-based getters, which need the classes and feature lists made
        // here.
        theRestPackage.createPackageContents();

        theRestPackage.initializePackageContents();

        // Freezing comes last, once both phases have completed, so the frozen package is the fully
        // built one.
        theRestPackage.freeze();

        return theRestPackage;
    }

    public EClass getIntegrationProvidersConfigDTO() {
        return integrationProvidersConfigDTOEClass;
    }

    /**
     * Index 0 matches the first createEAttribute call for this class in createPackageContents;
     * reordering those calls without updating the indexes here would return the wrong feature or
     * fail the cast.
     */
    public EAttribute getIntegrationProvidersConfigDTO_CurrentIntegrationProviderId() {
        return (EAttribute) integrationProvidersConfigDTOEClass.getEStructuralFeatures().get(0);
    }

    /**
     * Cast to EReference because index 1 is the one feature in the package made with
     * createEReference; before createPackageContents runs the class field is null and this throws
     * NullPointerException.
     */
    public EReference getIntegrationProvidersConfigDTO_IntegrationProviders() {
        return (EReference) integrationProvidersConfigDTOEClass.getEStructuralFeatures().get(1);
    }

    public EClass getIntegrationProviderInfoDTO() {
        return integrationProviderInfoDTOEClass;
    }

    public EAttribute getIntegrationProviderInfoDTO_Id() {
        return (EAttribute) integrationProviderInfoDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getIntegrationProviderInfoDTO_Name() {
        return (EAttribute) integrationProviderInfoDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getIntegrationProviderInfoDTO_ProviderTypeId() {
        return (EAttribute) integrationProviderInfoDTOEClass.getEStructuralFeatures().get(2);
    }

    public EClass getWorkItemReference() {
        return workItemReferenceEClass;
    }

    /**
     * Indexes 0 to 4 follow the creation order summary, id, uri, ewiItemId, status, which is not
     * alphabetical, so the order of calls in createPackageContents is what fixes them.
     */
    public EAttribute getWorkItemReference_Summary() {
        return (EAttribute) workItemReferenceEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getWorkItemReference_Id() {
        return (EAttribute) workItemReferenceEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getWorkItemReference_Uri() {
        return (EAttribute) workItemReferenceEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getWorkItemReference_EwiItemId() {
        return (EAttribute) workItemReferenceEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getWorkItemReference_Status() {
        return (EAttribute) workItemReferenceEClass.getEStructuralFeatures().get(4);
    }

    public EClass getTeamConcertProjectAreaConnection() {
        return teamConcertProjectAreaConnectionEClass;
    }

    /**
     * The eight connection features take indexes 0 to 7 in the order they are created, from
     * connectionId at 0 to providerTypeId at 7.
     */
    public EAttribute getTeamConcertProjectAreaConnection_ConnectionId() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getTeamConcertProjectAreaConnection_Name() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getTeamConcertProjectAreaConnection_Description() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getTeamConcertProjectAreaConnection_RepositoryUrl() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getTeamConcertProjectAreaConnection_ProjectAreaName() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getTeamConcertProjectAreaConnection_ProjectAreaItemId() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getTeamConcertProjectAreaConnection_RqmProjectAreaItemId() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getTeamConcertProjectAreaConnection_ProviderTypeId() {
        return (EAttribute) teamConcertProjectAreaConnectionEClass.getEStructuralFeatures().get(7);
    }

    /**
     * Returns the factory passed to the constructor, cast to the REST factory type.
     */
    public RestFactory getRestFactory() {
        return (RestFactory) getEFactoryInstance();
    }

    /**
     * Per-instance guard, so a second call leaves the existing EClass objects in place instead of
     * replacing them.
     */
    private boolean isCreated = false;

    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Each createEClass call gets an id constant from the RestPackage interface, and each
        // following createEAttribute or createEReference call appends a feature to that class; the
        // append order defines the indexes the getters use.
        integrationProvidersConfigDTOEClass = createEClass(INTEGRATION_PROVIDERS_CONFIG_DTO);
        createEAttribute(integrationProvidersConfigDTOEClass, INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID);
        createEReference(integrationProvidersConfigDTOEClass, INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS);

        integrationProviderInfoDTOEClass = createEClass(INTEGRATION_PROVIDER_INFO_DTO);
        createEAttribute(integrationProviderInfoDTOEClass, INTEGRATION_PROVIDER_INFO_DTO__ID);
        createEAttribute(integrationProviderInfoDTOEClass, INTEGRATION_PROVIDER_INFO_DTO__NAME);
        createEAttribute(integrationProviderInfoDTOEClass, INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID);

        workItemReferenceEClass = createEClass(WORK_ITEM_REFERENCE);
        createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__SUMMARY);
        createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__ID);
        createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__URI);
        createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__EWI_ITEM_ID);
        createEAttribute(workItemReferenceEClass, WORK_ITEM_REFERENCE__STATUS);

        teamConcertProjectAreaConnectionEClass = createEClass(TEAM_CONCERT_PROJECT_AREA_CONNECTION);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID);
        createEAttribute(teamConcertProjectAreaConnectionEClass, TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID);
    }

    /**
     * Per-instance guard, so names, types and annotations are applied only once even if init and a
     * direct call both reach this method.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // The namespace URI set here is the same string the constructor and init use for the
        // registry.
        setName("rest");
        setNsPrefix("integrationprovider_restDTO");
        setNsURI("com.ibm.rqm.integrationprovider.rest.dto");

        initEClass(integrationProvidersConfigDTOEClass, IntegrationProvidersConfigDTO.class,
                "IntegrationProvidersConfigDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 1, 1 make this a required single-valued string with no default; IS_UNSETTABLE
        // lets an object tell an unset value apart from an explicit one, and every feature in this
        // package passes !IS_ID, including those named id, so none is the EMF identifier.
        initEAttribute(getIntegrationProvidersConfigDTO_CurrentIntegrationProviderId(), ecorePackage.getEString(),
                "currentIntegrationProviderId", null, 1, 1, IntegrationProvidersConfigDTO.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Bounds 0 and -1 allow any number of provider entries, including none; !IS_COMPOSITE
        // makes it a plain reference, so the config does not contain the
        // IntegrationProviderInfoDTO objects it lists, and IS_RESOLVE_PROXIES lets proxy targets
        // be resolved when read.
        initEReference(getIntegrationProvidersConfigDTO_IntegrationProviders(), getIntegrationProviderInfoDTO(),
                null, "integrationProviders", null, 0, -1, IntegrationProvidersConfigDTO.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(integrationProviderInfoDTOEClass, IntegrationProviderInfoDTO.class,
                "IntegrationProviderInfoDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All three provider-info strings are required, each with bounds 1, 1.
        initEAttribute(getIntegrationProviderInfoDTO_Id(), ecorePackage.getEString(), "id", null, 1, 1,
                IntegrationProviderInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntegrationProviderInfoDTO_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                IntegrationProviderInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIntegrationProviderInfoDTO_ProviderTypeId(), ecorePackage.getEString(), "providerTypeId",
                null, 1, 1, IntegrationProviderInfoDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(workItemReferenceEClass, WorkItemReference.class, "WorkItemReference", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // All five work item strings are required, each with bounds 1, 1.
        initEAttribute(getWorkItemReference_Summary(), ecorePackage.getEString(), "summary", null, 1, 1,
                WorkItemReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkItemReference_Id(), ecorePackage.getEString(), "id", null, 1, 1,
                WorkItemReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkItemReference_Uri(), ecorePackage.getEString(), "uri", null, 1, 1,
                WorkItemReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkItemReference_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 1, 1,
                WorkItemReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWorkItemReference_Status(), ecorePackage.getEString(), "status", null, 1, 1,
                WorkItemReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(teamConcertProjectAreaConnectionEClass, TeamConcertProjectAreaConnection.class,
                "TeamConcertProjectAreaConnection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTeamConcertProjectAreaConnection_ConnectionId(), ecorePackage.getEString(),
                "connectionId", null, 1, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTeamConcertProjectAreaConnection_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                TeamConcertProjectAreaConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 0 makes description optional, unlike the required connection features around
        // it; rqmProjectAreaItemId and providerTypeId below are the only other optional ones on
        // this class.
        initEAttribute(getTeamConcertProjectAreaConnection_Description(), ecorePackage.getEString(),
                "description", null, 0, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTeamConcertProjectAreaConnection_RepositoryUrl(), ecorePackage.getEString(),
                "repositoryUrl", null, 1, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTeamConcertProjectAreaConnection_ProjectAreaName(), ecorePackage.getEString(),
                "projectAreaName", null, 1, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTeamConcertProjectAreaConnection_ProjectAreaItemId(), ecorePackage.getEString(),
                "projectAreaItemId", null, 1, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTeamConcertProjectAreaConnection_RqmProjectAreaItemId(), ecorePackage.getEString(),
                "rqmProjectAreaItemId", null, 0, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Here providerTypeId has bounds 0, 1 and so is optional, while the feature of the same
        // name on IntegrationProviderInfoDTO is required.
        initEAttribute(getTeamConcertProjectAreaConnection_ProviderTypeId(), ecorePackage.getEString(),
                "providerTypeId", null, 0, 1, TeamConcertProjectAreaConnection.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Places the finished package in a resource named by its namespace URI, only after all
        // classes and features are initialized.
        createResource("com.ibm.rqm.integrationprovider.rest.dto");

        // Annotations are attached last, once the package and all four classes exist and are
        // named.
        createTeamPackageAnnotations();
        createTeamClassAnnotations();
    }

    protected void createTeamPackageAnnotations() {
        // The details array is read as alternating key and value entries, giving three keys here:
        // clientBasePackage, clientPackageSuffix and version.
        String source = "teamPackage";
        // The "version" detail is registered without a value
        addAnnotation(this, source, new String[] { "clientBasePackage", "com.ibm.rqm.integrationprovider.common.web",
                "clientPackageSuffix", "dto", "version", null });
    }

    protected void createTeamClassAnnotations() {
        String source = "teamClass";
        // Each of the four classes gets the same single detail under source teamClass,
        // dbPersistable set to false; a class added to the package would need its own line here.
        addAnnotation(integrationProvidersConfigDTOEClass, source, new String[] { "dbPersistable", "false" });
        addAnnotation(integrationProviderInfoDTOEClass, source, new String[] { "dbPersistable", "false" });
        addAnnotation(workItemReferenceEClass, source, new String[] { "dbPersistable", "false" });
        addAnnotation(teamConcertProjectAreaConnectionEClass, source, new String[] { "dbPersistable", "false" });
    }

}
