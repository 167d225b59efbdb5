/*
 * Builds at run time the Ecore metadata for six data-transfer classes and one three-literal enum,
 * and exposes each class and feature through typed accessors. The static init method gets the
 * single instance and makes the execution framework and planning packages load. It then calls
 * createPackageContents, which creates empty classes and features in a fixed order, and
 * initializePackageContents, which gives them names, types, bounds and supertypes, before freezing
 * the package. The feature accessors find features by their position in each class's own feature
 * list, so they depend on that creation order. State lives in the classifier fields and three
 * guard flags, which make each setup step run at most once.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.team.repository.common.model.RepositoryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
    /**
     * Each classifier field stays null until createPackageContents runs, so the getters for it
     * return null, and the feature getters throw a NullPointerException, if they are called before
     * that step.
     */
    private EClass toolAdapterDTOEClass = null;

    private EClass adapterRequestDTOEClass = null;

    private EClass resourceInfoDTOEClass = null;

    private EClass adapterResponseDTOEClass = null;

    private EClass messageDTOEClass = null;

    private EClass machineDTOEClass = null;

    /**
     * Holds the enum classifier, which is created empty and gets its three literals only during
     * initializePackageContents.
     */
    private EEnum adapterHealthEEnum = null;

    /**
     * Private so that instances come only from init. The superclass constructor that takes a
     * namespace URI also puts the new package into the global EPackage registry under that URI,
     * which is why init can find it there later.
     */
    private RestPackageImpl() {
        super("com.ibm.rqm.executionframework.rest.dto", RestFactory.eINSTANCE);
    }

    /**
     * Static, so a single flag covers every caller of init in this class loader. Once it is true,
     * init no longer builds anything and only looks the package up.
     */
    private static boolean isInited = false;

    /**
     * Callers that need the package metadata use this entry point. It builds and freezes the
     * package on the first call and returns the registered package on every later call.
     */
    public static RestPackage init() {
        // A repeat call, or a re-entrant call made while a dependency is loading, takes this
        // branch. It returns whatever the registry holds under the namespace URI.
        if (isInited)
            return (RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework.rest.dto");

        // If the registry already holds a RestPackageImpl for this URI, that object is reused. Any
        // other entry, or no entry at all, leads to a new instance, which registers itself through
        // the constructor. For example, on a first call with an empty registry the lookup yields
        // null, instanceof fails, and a fresh package is built and registered.
        RestPackageImpl theRestPackage = (RestPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework.rest.dto") : new RestPackageImpl());

        // Set before the dependent packages load. If one of them calls back into init, it takes
        // the early-return path instead of starting a second build of this package.
        isInited = true;

        // Calling eClass() on each eINSTANCE forces those packages to finish loading. They are
        // then present in the registry when initializePackageContents looks them up by URI.
        ExecutionframeworkPackage.eINSTANCE.eClass();
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();

        // All classes and features must exist before initialization, because initialization links
        // classes in this package to each other, for example the machine reference to MachineDTO
        // and the response reference to AdapterResponseDTO.
        theRestPackage.createPackageContents();

        theRestPackage.initializePackageContents();

        // Freezing marks the finished metadata as not expected to change. Any later change to
        // these classes or features would go against that.
        theRestPackage.freeze();

        return theRestPackage;
    }

    /**
     * Returns the ToolAdapterDTO class object held in the field, which is null until
     * createPackageContents has run.
     */
    public EClass getToolAdapterDTO() {
        return toolAdapterDTOEClass;
    }

    /**
     * The index is the position of the feature in this class's own feature list, and it matches
     * the order of the create calls in createPackageContents. Here 0 is id because id is created
     * first. Inherited features are not in this list, so the added supertype does not shift the
     * indices.
     */
    public EAttribute getToolAdapterDTO_Id() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getToolAdapterDTO_Name() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getToolAdapterDTO_HostName() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getToolAdapterDTO_PollingInterval() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getToolAdapterDTO_LastHeartBeat() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getToolAdapterDTO_Busy() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getToolAdapterDTO_ExternalId() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(6);
    }

    /**
     * The cast is to EReference rather than EAttribute because position 7 is filled by
     * createEReference. If the order of attribute and reference create calls changes, these casts
     * fail.
     */
    public EReference getToolAdapterDTO_Creator() {
        return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getToolAdapterDTO_Description() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getToolAdapterDTO_Modified() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(9);
    }

    public EReference getToolAdapterDTO_Instructions() {
        return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(10);
    }

    public EReference getToolAdapterDTO_Machine() {
        return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getToolAdapterDTO_StateId() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getToolAdapterDTO_RequestsInQueue() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(13);
    }

    public EAttribute getToolAdapterDTO_ServerTime() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(14);
    }

    /**
     * Position 15 is the reference created just before health, which is created last, at position
     * 16.
     */
    public EReference getToolAdapterDTO_AdapterType() {
        return (EReference)toolAdapterDTOEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getToolAdapterDTO_Health() {
        return (EAttribute)toolAdapterDTOEClass.getEStructuralFeatures().get(16);
    }

    /**
     * Returns the AdapterRequestDTO class object. Its 21 features take positions 0 to 20 in the
     * order they are created below.
     */
    public EClass getAdapterRequestDTO() {
        return adapterRequestDTOEClass;
    }

    public EAttribute getAdapterRequestDTO_Id() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getAdapterRequestDTO_SelectedAdapterId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getAdapterRequestDTO_Progress() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Positions 3, 4, 6 and 14 of AdapterRequestDTO are references, so their accessors cast to
     * EReference. All other positions are attributes.
     */
    public EReference getAdapterRequestDTO_Response() {
        return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(3);
    }

    public EReference getAdapterRequestDTO_PropertiesMap() {
        return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getAdapterRequestDTO_RequestType() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(5);
    }

    public EReference getAdapterRequestDTO_Creator() {
        return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getAdapterRequestDTO_Modified() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getAdapterRequestDTO_Taken() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getAdapterRequestDTO_ResourceSharePrefix() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getAdapterRequestDTO_ResourceRelativePath() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getAdapterRequestDTO_ResourceFullPath() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getAdapterRequestDTO_ManagedByAdapter() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getAdapterRequestDTO_StateId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(13);
    }

    public EReference getAdapterRequestDTO_State() {
        return (EReference)adapterRequestDTOEClass.getEStructuralFeatures().get(14);
    }

    public EAttribute getAdapterRequestDTO_EwiItemId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(15);
    }

    public EAttribute getAdapterRequestDTO_ResultItemId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(16);
    }

    public EAttribute getAdapterRequestDTO_TestSuiteItemId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(17);
    }

    public EAttribute getAdapterRequestDTO_ScriptItemId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(18);
    }

    public EAttribute getAdapterRequestDTO_ResultGroupItemId() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(19);
    }

    public EAttribute getAdapterRequestDTO_SuiteElementIndex() {
        return (EAttribute)adapterRequestDTOEClass.getEStructuralFeatures().get(20);
    }

    /**
     * Returns the ResourceInfoDTO class object. Its only reference, childResource, is at position
     * 3, between the icon and URN attributes.
     */
    public EClass getResourceInfoDTO() {
        return resourceInfoDTOEClass;
    }

    public EAttribute getResourceInfoDTO_ResourceName() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getResourceInfoDTO_ResourceType() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getResourceInfoDTO_ResourceIcon() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(2);
    }

    public EReference getResourceInfoDTO_ChildResource() {
        return (EReference)resourceInfoDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getResourceInfoDTO_ResourceURN() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getResourceInfoDTO_RelativePath() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getResourceInfoDTO_SharePrefix() {
        return (EAttribute)resourceInfoDTOEClass.getEStructuralFeatures().get(6);
    }

    /**
     * Returns the AdapterResponseDTO class object, which has one attribute, data, followed by two
     * many-valued references.
     */
    public EClass getAdapterResponseDTO() {
        return adapterResponseDTOEClass;
    }

    public EAttribute getAdapterResponseDTO_Data() {
        return (EAttribute)adapterResponseDTOEClass.getEStructuralFeatures().get(0);
    }

    public EReference getAdapterResponseDTO_Messages() {
        return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(1);
    }

    public EReference getAdapterResponseDTO_Properties() {
        return (EReference)adapterResponseDTOEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Returns the MessageDTO class object, which has two attributes: message text first, then
     * status code.
     */
    public EClass getMessageDTO() {
        return messageDTOEClass;
    }

    public EAttribute getMessageDTO_Message() {
        return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMessageDTO_StatusCode() {
        return (EAttribute)messageDTOEClass.getEStructuralFeatures().get(1);
    }

    /**
     * Returns the MachineDTO class object. ToolAdapterDTO's machine reference also uses this class
     * as its target type.
     */
    public EClass getMachineDTO() {
        return machineDTOEClass;
    }

    public EAttribute getMachineDTO_Name() {
        return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMachineDTO_PrimarymacAddress() {
        return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMachineDTO_IpAddress() {
        return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMachineDTO_Fqdn() {
        return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getMachineDTO_ItemId() {
        return (EAttribute)machineDTOEClass.getEStructuralFeatures().get(4);
    }

    /**
     * Returns the enum classifier. Its literals exist only after initializePackageContents has
     * added them.
     */
    public EEnum getAdapterHealth() {
        return adapterHealthEEnum;
    }

    /**
     * The factory passed to the constructor is stored as this package's factory instance, so the
     * cast gives back that RestFactory.
     */
    public RestFactory getRestFactory() {
        return (RestFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard. Unlike isInited, it belongs to the package object, not the class.
     */
    private boolean isCreated = false;

    /**
     * Guarded so that a second call cannot add duplicate classes or features.
     */
    public void createPackageContents() {
        // The flag is set before any work starts, so a re-entrant call during creation also
        // returns at once.
        if (isCreated) return;
        isCreated = true;

        // Each createEClass call adds a class to this package's classifier list under the given
        // ID. The createEAttribute and createEReference calls after it append features to that
        // class in the order that the index-based getters rely on.
        toolAdapterDTOEClass = createEClass(TOOL_ADAPTER_DTO);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__ID);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__NAME);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__HOST_NAME);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__POLLING_INTERVAL);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__LAST_HEART_BEAT);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__BUSY);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__EXTERNAL_ID);
        createEReference(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__CREATOR);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__DESCRIPTION);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__MODIFIED);
        createEReference(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__INSTRUCTIONS);
        createEReference(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__MACHINE);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__STATE_ID);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__SERVER_TIME);
        createEReference(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__ADAPTER_TYPE);
        createEAttribute(toolAdapterDTOEClass, TOOL_ADAPTER_DTO__HEALTH);

        // Same pattern for the request class. The kind of each create call (attribute or
        // reference) must match the cast in the getter with the same position.
        adapterRequestDTOEClass = createEClass(ADAPTER_REQUEST_DTO);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__PROGRESS);
        createEReference(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESPONSE);
        createEReference(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__PROPERTIES_MAP);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__REQUEST_TYPE);
        createEReference(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__CREATOR);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__MODIFIED);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__TAKEN);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__STATE_ID);
        createEReference(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__STATE);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__EWI_ITEM_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESULT_ITEM_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID);
        createEAttribute(adapterRequestDTOEClass, ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX);

        resourceInfoDTOEClass = createEClass(RESOURCE_INFO_DTO);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__RESOURCE_NAME);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__RESOURCE_TYPE);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__RESOURCE_ICON);
        createEReference(resourceInfoDTOEClass, RESOURCE_INFO_DTO__CHILD_RESOURCE);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__RESOURCE_URN);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__RELATIVE_PATH);
        createEAttribute(resourceInfoDTOEClass, RESOURCE_INFO_DTO__SHARE_PREFIX);

        adapterResponseDTOEClass = createEClass(ADAPTER_RESPONSE_DTO);
        createEAttribute(adapterResponseDTOEClass, ADAPTER_RESPONSE_DTO__DATA);
        createEReference(adapterResponseDTOEClass, ADAPTER_RESPONSE_DTO__MESSAGES);
        createEReference(adapterResponseDTOEClass, ADAPTER_RESPONSE_DTO__PROPERTIES);

        messageDTOEClass = createEClass(MESSAGE_DTO);
        createEAttribute(messageDTOEClass, MESSAGE_DTO__MESSAGE);
        createEAttribute(messageDTOEClass, MESSAGE_DTO__STATUS_CODE);

        machineDTOEClass = createEClass(MACHINE_DTO);
        createEAttribute(machineDTOEClass, MACHINE_DTO__NAME);
        createEAttribute(machineDTOEClass, MACHINE_DTO__PRIMARYMAC_ADDRESS);
        createEAttribute(machineDTOEClass, MACHINE_DTO__IP_ADDRESS);
        createEAttribute(machineDTOEClass, MACHINE_DTO__FQDN);
        createEAttribute(machineDTOEClass, MACHINE_DTO__ITEM_ID);

        // The enum is created with no literals. Its name, instance class and literals are set in
        // initializePackageContents.
        adapterHealthEEnum = createEEnum(ADAPTER_HEALTH);
    }

    /**
     * Per-instance guard that keeps names, types and supertypes from being applied twice.
     */
    private boolean isInitialized = false;

    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // The namespace URI set here must match the URI used in the constructor, in init and in
        // createResource, because all of these use it to identify the same package.
        setName("rest");
        setNsPrefix("executionframework.restDTO");
        setNsURI("com.ibm.rqm.executionframework.rest.dto");

        // Packages from other models are found by namespace URI. Each cast expects the registry
        // entry under that URI to be an instance of the named package interface.
        RepositoryPackage theRepositoryPackage = (RepositoryPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");
        com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage workItemRestPackage = (com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.workitem.rest.dto");
        ExecutionframeworkPackage theExecutionframeworkPackage = (ExecutionframeworkPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.executionframework");
        com.ibm.rqm.planning.common.web.rest.dto.RestPackage planningRestPackage = (com.ibm.rqm.planning.common.web.rest.dto.RestPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.planning.rest.dto");

        // Each of the six classes gets the repository Helper class as its supertype. They
        // therefore inherit its features in addition to the local ones listed here.
        toolAdapterDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterRequestDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        resourceInfoDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        adapterResponseDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        messageDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
        machineDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

        // The booleans mark the class as neither abstract nor an interface, so instances can be
        // created and it is bound to the ToolAdapterDTO Java interface.
        initEClass(toolAdapterDTOEClass, ToolAdapterDTO.class, "ToolAdapterDTO", false, false, true);
        // The attribute flags are, in order: not transient, not volatile, changeable, unsettable,
        // not an ID, unique, not derived and ordered. With bounds 0 and 1 this gives a single
        // optional value with no default. Every attribute in this package uses the same flags.
        initEAttribute(getToolAdapterDTO_Id(), ecorePackage.getEString(), "id", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_HostName(), ecorePackage.getEString(), "hostName", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_PollingInterval(), ecorePackage.getELong(), "pollingInterval", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_LastHeartBeat(), ecorePackage.getELong(), "lastHeartBeat", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Busy(), ecorePackage.getEBoolean(), "busy", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ExternalId(), ecorePackage.getEString(), "externalId", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        // The reference flags are, in order: not transient, not volatile, changeable, not
        // containment, resolves proxies, unsettable, unique, not derived and ordered. So creator
        // points to a contributor object from the work item package without owning it.
        initEReference(getToolAdapterDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null, 0, 1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_Description(), ecorePackage.getEString(), "description", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        // Upper bound -1 makes this a many-valued list. The fourth flag makes it a containment
        // reference, so the listed instruction objects are owned by the adapter object. The
        // uniqueness flag is false, so the same element may appear more than once.
        initEReference(getToolAdapterDTO_Instructions(), theExecutionframeworkPackage.getInstructionFacade(), null, "instructions", null, 0, -1, ToolAdapterDTO.class, false, false, true, true, false, true, false, false, true);
        // A non-containment reference to a MachineDTO class in this same package, so the machine
        // object is referenced but not owned.
        initEReference(getToolAdapterDTO_Machine(), this.getMachineDTO(), null, "machine", null, 0, 1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getToolAdapterDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_RequestsInQueue(), ecorePackage.getEInt(), "requestsInQueue", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getToolAdapterDTO_ServerTime(), ecorePackage.getELong(), "serverTime", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);
        // The adapter type comes from the planning package that init forced to load.
        initEReference(getToolAdapterDTO_AdapterType(), planningRestPackage.getExecutionScriptType(), null, "adapterType", null, 0, 1, ToolAdapterDTO.class, false, false, true, false, true, true, true, false, true);
        // Typed by this package's own enum, so the value is one of the three literals added at the
        // end of this method.
        initEAttribute(getToolAdapterDTO_Health(), this.getAdapterHealth(), "health", null, 0, 1, ToolAdapterDTO.class, false, false, true, true, false, true, false, true);

        initEClass(adapterRequestDTOEClass, AdapterRequestDTO.class, "AdapterRequestDTO", false, false, true);
        // Unlike ToolAdapterDTO, whose id is a string, the request id is an int.
        initEAttribute(getAdapterRequestDTO_Id(), ecorePackage.getEInt(), "id", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SelectedAdapterId(), ecorePackage.getEInt(), "selectedAdapterId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Progress(), ecorePackage.getEInt(), "progress", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Response(), this.getAdapterResponseDTO(), null, "response", null, 0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        // Many-valued but not containment, so the property objects from the planning package are
        // referenced rather than owned by the request. AdapterResponseDTO's properties list uses
        // the same setup.
        initEReference(getAdapterRequestDTO_PropertiesMap(), planningRestPackage.getExecutionPropertyDTO(), null, "propertiesMap", null, 0, -1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        // An attribute rather than a reference, so its type from the execution framework package
        // is a data type or enum, not a class.
        initEAttribute(getAdapterRequestDTO_RequestType(), theExecutionframeworkPackage.getAdapterCapability(), "requestType", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEReference(getAdapterRequestDTO_Creator(), workItemRestPackage.getContributorDTO(), null, "creator", null, 0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_Modified(), ecorePackage.getEString(), "modified", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_Taken(), ecorePackage.getEBoolean(), "taken", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceSharePrefix(), ecorePackage.getEString(), "resourceSharePrefix", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceRelativePath(), ecorePackage.getEString(), "resourceRelativePath", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResourceFullPath(), ecorePackage.getEString(), "resourceFullPath", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ManagedByAdapter(), ecorePackage.getEBoolean(), "managedByAdapter", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_StateId(), ecorePackage.getEString(), "stateId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        // The state object, typed from the planning package, sits alongside the plain stateId
        // string attribute. Both are single-valued.
        initEReference(getAdapterRequestDTO_State(), planningRestPackage.getSimpleExtensionType(), null, "state", null, 0, 1, AdapterRequestDTO.class, false, false, true, false, true, true, true, false, true);
        initEAttribute(getAdapterRequestDTO_EwiItemId(), ecorePackage.getEString(), "ewiItemId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultItemId(), ecorePackage.getEString(), "resultItemId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_TestSuiteItemId(), ecorePackage.getEString(), "testSuiteItemId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ScriptItemId(), ecorePackage.getEString(), "scriptItemId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_ResultGroupItemId(), ecorePackage.getEString(), "resultGroupItemId", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getAdapterRequestDTO_SuiteElementIndex(), ecorePackage.getEInt(), "suiteElementIndex", null, 0, 1, AdapterRequestDTO.class, false, false, true, true, false, true, false, true);

        initEClass(resourceInfoDTOEClass, ResourceInfoDTO.class, "ResourceInfoDTO", false, false, true);
        initEAttribute(getResourceInfoDTO_ResourceName(), ecorePackage.getEString(), "resourceName", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceType(), ecorePackage.getEString(), "resourceType", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceIcon(), ecorePackage.getEString(), "resourceIcon", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        // A containment list whose element type is this same class. ResourceInfoDTO objects can
        // therefore form a tree, with each child owned by its parent.
        initEReference(getResourceInfoDTO_ChildResource(), this.getResourceInfoDTO(), null, "childResource", null, 0, -1, ResourceInfoDTO.class, false, false, true, true, false, true, true, false, true);
        initEAttribute(getResourceInfoDTO_ResourceURN(), ecorePackage.getEString(), "resourceURN", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_RelativePath(), ecorePackage.getEString(), "relativePath", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getResourceInfoDTO_SharePrefix(), ecorePackage.getEString(), "sharePrefix", null, 0, 1, ResourceInfoDTO.class, false, false, true, true, false, true, false, true);

        initEClass(adapterResponseDTOEClass, AdapterResponseDTO.class, "AdapterResponseDTO", false, false, true);
        initEAttribute(getAdapterResponseDTO_Data(), ecorePackage.getEString(), "data", null, 0, 1, AdapterResponseDTO.class, false, false, true, true, false, true, false, true);
        // Many-valued and not containment, so a response refers to its MessageDTO objects without
        // owning them.
        initEReference(getAdapterResponseDTO_Messages(), this.getMessageDTO(), null, "messages", null, 0, -1, AdapterResponseDTO.class, false, false, true, false, true, true, true, false, true);
        initEReference(getAdapterResponseDTO_Properties(), planningRestPackage.getExecutionPropertyDTO(), null, "properties", null, 0, -1, AdapterResponseDTO.class, false, false, true, false, true, true, true, false, true);

        initEClass(messageDTOEClass, MessageDTO.class, "MessageDTO", false, false, true);
        initEAttribute(getMessageDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1, MessageDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMessageDTO_StatusCode(), ecorePackage.getEInt(), "statusCode", null, 0, 1, MessageDTO.class, false, false, true, true, false, true, false, true);

        initEClass(machineDTOEClass, MachineDTO.class, "MachineDTO", false, false, true);
        initEAttribute(getMachineDTO_Name(), ecorePackage.getEString(), "name", null, 0, 1, MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_PrimarymacAddress(), ecorePackage.getEString(), "primarymacAddress", null, 0, 1, MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_IpAddress(), ecorePackage.getEString(), "ipAddress", null, 0, 1, MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_Fqdn(), ecorePackage.getEString(), "fqdn", null, 0, 1, MachineDTO.class, false, false, true, true, false, true, false, true);
        initEAttribute(getMachineDTO_ItemId(), ecorePackage.getEString(), "itemId", null, 0, 1, MachineDTO.class, false, false, true, true, false, true, false, true);

        // The enum is bound to the AdapterHealth Java type. Literals are added in the order GREEN,
        // YELLOW, RED, and that order fixes their positions in the enum's literal list.
        initEEnum(adapterHealthEEnum, AdapterHealth.class, "AdapterHealth");
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.GREEN_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.YELLOW_LITERAL);
        addEEnumLiteral(adapterHealthEEnum, AdapterHealth.RED_LITERAL);

        // Attaches the package to a resource with the namespace URI, so model elements in it have
        // a resource-based URI. The call does nothing if the package already belongs to a
        // resource.
        createResource("com.ibm.rqm.executionframework.rest.dto");

        // Annotations come last because they are attached to the package object and to the class
        // objects set up above.
        createTeamPackageAnnotations();
        createComAnnotations();
    }

    /**
     * Adds a package-level annotation whose details are an alternating list of keys and values.
     * Here there are three pairs, with version given a null value.
     */
    protected void createTeamPackageAnnotations() {
        String source = "teamPackage";
        addAnnotation
          (this,
           source,
           new String[] {
           "clientBasePackage", "com.ibm.rqm.executionframework.common.web",
           "clientPackageSuffix", "dto",
           "version", null
           });
    }

    /**
     * Adds an annotation with this source and no details to each of the six classes. The
     * annotation works only as a marker, and it matches the Helper supertype set for the same
     * classes.
     */
    protected void createComAnnotations() {
        String source = "com.ibm.team.codegen.helperTypeMarker";
        addAnnotation
          (toolAdapterDTOEClass,
           source,
           new String[] {
           });
        addAnnotation
          (adapterRequestDTOEClass,
           source,
           new String[] {
           });
        addAnnotation
          (resourceInfoDTOEClass,
           source,
           new String[] {
           });
        addAnnotation
          (adapterResponseDTOEClass,
           source,
           new String[] {
           });
        addAnnotation
          (messageDTOEClass,
           source,
           new String[] {
           });
        addAnnotation
          (machineDTOEClass,
           source,
           new String[] {
           });
    }
}
