/*
 * Describes, as EMF metadata, a model of REST data-transfer objects: six classes (tool adapter,
 * adapter request, resource info, adapter response, message, machine) and one enum. Each class has
 * an int classifier ID, an int ID for each of its structural features, and a feature count. The
 * methods return the matching EClass, EAttribute, EReference or EEnum objects from the single
 * package instance built by RestPackageImpl.init(). The nested Literals interface keeps the same
 * objects as constants. Because Literals reads RestPackage.eINSTANCE, touching any literal first
 * runs that package initialisation.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto;

import com.ibm.rqm.executionframework.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage lets callers use both the generic EMF package API and the typed accessors
 * declared here on the same object.
 */
public interface RestPackage extends EPackage {
    /**
     * Short name of the package, separate from its namespace URI.
     */
    String eNAME = "rest";

    /**
     * Namespace URI that identifies this package, for example when its objects are serialised to
     * XML.
     */
    String eNS_URI = "com.ibm.rqm.executionframework.rest.dto";

    /**
     * Namespace prefix paired with eNS_URI when writing XML.
     */
    String eNS_PREFIX = "executionframework.restDTO";

    /**
     * Built once by RestPackageImpl.init() when this interface is first initialised; every
     * accessor and every Literals constant is read from this instance.
     */
    RestPackage eINSTANCE = RestPackageImpl.init();

    /**
     * Classifier IDs are numbered 0 to 6 in declaration order: the six DTO classes take 0 to 5 and
     * the enum takes 6.
     */
    int TOOL_ADAPTER_DTO = 0;

    /**
     * Feature IDs start again at 0 in each class and have no gaps. INTERNAL_ID is in slot 0 of
     * every class here, so the typed getters and the Literals entries begin with the feature in
     * slot 1.
     */
    int TOOL_ADAPTER_DTO__INTERNAL_ID = 0;

    int TOOL_ADAPTER_DTO__ID = 1;

    int TOOL_ADAPTER_DTO__NAME = 2;

    int TOOL_ADAPTER_DTO__HOST_NAME = 3;

    int TOOL_ADAPTER_DTO__POLLING_INTERVAL = 4;

    int TOOL_ADAPTER_DTO__LAST_HEART_BEAT = 5;

    int TOOL_ADAPTER_DTO__BUSY = 6;

    int TOOL_ADAPTER_DTO__EXTERNAL_ID = 7;

    int TOOL_ADAPTER_DTO__CREATOR = 8;

    int TOOL_ADAPTER_DTO__DESCRIPTION = 9;

    int TOOL_ADAPTER_DTO__MODIFIED = 10;

    int TOOL_ADAPTER_DTO__INSTRUCTIONS = 11;

    int TOOL_ADAPTER_DTO__MACHINE = 12;

    int TOOL_ADAPTER_DTO__STATE_ID = 13;

    int TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE = 14;

    int TOOL_ADAPTER_DTO__SERVER_TIME = 15;

    int TOOL_ADAPTER_DTO__ADAPTER_TYPE = 16;

    int TOOL_ADAPTER_DTO__HEALTH = 17;

    /**
     * One past the last feature ID: the IDs 0 to 17 give 18. Adding a feature to this class means
     * giving it the next ID and raising this count to match.
     */
    int TOOL_ADAPTER_DTO_FEATURE_COUNT = 18;

    /**
     * Classifier 1. Its feature IDs restart at 0 and do not continue from the tool adapter's 18.
     */
    int ADAPTER_REQUEST_DTO = 1;

    int ADAPTER_REQUEST_DTO__INTERNAL_ID = 0;

    int ADAPTER_REQUEST_DTO__ID = 1;

    int ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID = 2;

    int ADAPTER_REQUEST_DTO__PROGRESS = 3;

    int ADAPTER_REQUEST_DTO__RESPONSE = 4;

    /**
     * PropertiesMap is modelled as a reference, as getAdapterRequestDTO_PropertiesMap shows by its
     * EReference type.
     */
    int ADAPTER_REQUEST_DTO__PROPERTIES_MAP = 5;

    int ADAPTER_REQUEST_DTO__REQUEST_TYPE = 6;

    int ADAPTER_REQUEST_DTO__CREATOR = 7;

    int ADAPTER_REQUEST_DTO__MODIFIED = 8;

    int ADAPTER_REQUEST_DTO__TAKEN = 9;

    int ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX = 10;

    int ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH = 11;

    int ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH = 12;

    int ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER = 13;

    int ADAPTER_REQUEST_DTO__STATE_ID = 14;

    /**
     * StateId (slot 14) is a plain attribute, while State (slot 15) is a separate reference
     * feature.
     */
    int ADAPTER_REQUEST_DTO__STATE = 15;

    int ADAPTER_REQUEST_DTO__EWI_ITEM_ID = 16;

    int ADAPTER_REQUEST_DTO__RESULT_ITEM_ID = 17;

    int ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID = 18;

    int ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID = 19;

    int ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID = 20;

    int ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX = 21;

    /**
     * Last ID is SUITE_ELEMENT_INDEX at 21, so the count is 21 + 1 = 22.
     */
    int ADAPTER_REQUEST_DTO_FEATURE_COUNT = 22;

    /**
     * Classifier 2. CHILD_RESOURCE in slot 4 is a reference, so a resource can point at further
     * resource objects.
     */
    int RESOURCE_INFO_DTO = 2;

    int RESOURCE_INFO_DTO__INTERNAL_ID = 0;

    int RESOURCE_INFO_DTO__RESOURCE_NAME = 1;

    int RESOURCE_INFO_DTO__RESOURCE_TYPE = 2;

    int RESOURCE_INFO_DTO__RESOURCE_ICON = 3;

    int RESOURCE_INFO_DTO__CHILD_RESOURCE = 4;

    int RESOURCE_INFO_DTO__RESOURCE_URN = 5;

    int RESOURCE_INFO_DTO__RELATIVE_PATH = 6;

    int RESOURCE_INFO_DTO__SHARE_PREFIX = 7;

    /**
     * Slots 0 to 7 give a count of 8.
     */
    int RESOURCE_INFO_DTO_FEATURE_COUNT = 8;

    /**
     * Classifier 3. MESSAGES and PROPERTIES are references, while DATA is an attribute.
     */
    int ADAPTER_RESPONSE_DTO = 3;

    int ADAPTER_RESPONSE_DTO__INTERNAL_ID = 0;

    int ADAPTER_RESPONSE_DTO__DATA = 1;

    int ADAPTER_RESPONSE_DTO__MESSAGES = 2;

    int ADAPTER_RESPONSE_DTO__PROPERTIES = 3;

    /**
     * Slots 0 to 3 give a count of 4.
     */
    int ADAPTER_RESPONSE_DTO_FEATURE_COUNT = 4;

    /**
     * Classifier 4, with the smallest feature set here: internal ID, message text and status code.
     */
    int MESSAGE_DTO = 4;

    int MESSAGE_DTO__INTERNAL_ID = 0;

    int MESSAGE_DTO__MESSAGE = 1;

    int MESSAGE_DTO__STATUS_CODE = 2;

    /**
     * Slots 0 to 2 give a count of 3.
     */
    int MESSAGE_DTO_FEATURE_COUNT = 3;

    /**
     * Classifier 5. This is the type returned through the tool adapter's MACHINE reference.
     */
    int MACHINE_DTO = 5;

    int MACHINE_DTO__INTERNAL_ID = 0;

    int MACHINE_DTO__NAME = 1;

    /**
     * The name is kept exactly as written in the model, so the getter and the literal share this
     * spelling.
     */
    int MACHINE_DTO__PRIMARYMAC_ADDRESS = 2;

    int MACHINE_DTO__IP_ADDRESS = 3;

    int MACHINE_DTO__FQDN = 4;

    int MACHINE_DTO__ITEM_ID = 5;

    /**
     * Slots 0 to 5 give a count of 6.
     */
    int MACHINE_DTO_FEATURE_COUNT = 6;

    /**
     * An enum classifier, not a class, so it has no feature IDs or feature count. It is read back
     * through getAdapterHealth.
     */
    int ADAPTER_HEALTH = 6;

    /**
     * Each get<Class>() returns the class metadata, and each get<Class>_<Feature>() returns the
     * feature object whose ID is the matching int constant above.
     */
    EClass getToolAdapterDTO();

    EAttribute getToolAdapterDTO_Id();

    EAttribute getToolAdapterDTO_Name();

    EAttribute getToolAdapterDTO_HostName();

    EAttribute getToolAdapterDTO_PollingInterval();

    EAttribute getToolAdapterDTO_LastHeartBeat();

    EAttribute getToolAdapterDTO_Busy();

    EAttribute getToolAdapterDTO_ExternalId();

    /**
     * Creator is an EReference, not an attribute, because it points at another model object.
     */
    EReference getToolAdapterDTO_Creator();

    EAttribute getToolAdapterDTO_Description();

    EAttribute getToolAdapterDTO_Modified();

    /**
     * Instructions is a reference feature, returned as an EReference like Creator and Machine.
     */
    EReference getToolAdapterDTO_Instructions();

    EReference getToolAdapterDTO_Machine();

    EAttribute getToolAdapterDTO_StateId();

    EAttribute getToolAdapterDTO_RequestsInQueue();

    EAttribute getToolAdapterDTO_ServerTime();

    /**
     * AdapterType is a reference to an object of a type defined outside this package.
     */
    EReference getToolAdapterDTO_AdapterType();

    /**
     * Health is typed by the enum returned from getAdapterHealth.
     */
    EAttribute getToolAdapterDTO_Health();

    EClass getAdapterRequestDTO();

    EAttribute getAdapterRequestDTO_Id();

    EAttribute getAdapterRequestDTO_SelectedAdapterId();

    EAttribute getAdapterRequestDTO_Progress();

    /**
     * The response is a reference to an object of the class returned by getAdapterResponseDTO.
     */
    EReference getAdapterRequestDTO_Response();

    EReference getAdapterRequestDTO_PropertiesMap();

    EAttribute getAdapterRequestDTO_RequestType();

    EReference getAdapterRequestDTO_Creator();

    EAttribute getAdapterRequestDTO_Modified();

    EAttribute getAdapterRequestDTO_Taken();

    EAttribute getAdapterRequestDTO_ResourceSharePrefix();

    EAttribute getAdapterRequestDTO_ResourceRelativePath();

    EAttribute getAdapterRequestDTO_ResourceFullPath();

    EAttribute getAdapterRequestDTO_ManagedByAdapter();

    EAttribute getAdapterRequestDTO_StateId();

    /**
     * State is a reference, while StateId above is an attribute.
     */
    EReference getAdapterRequestDTO_State();

    EAttribute getAdapterRequestDTO_EwiItemId();

    EAttribute getAdapterRequestDTO_ResultItemId();

    EAttribute getAdapterRequestDTO_TestSuiteItemId();

    EAttribute getAdapterRequestDTO_ScriptItemId();

    EAttribute getAdapterRequestDTO_ResultGroupItemId();

    EAttribute getAdapterRequestDTO_SuiteElementIndex();

    EClass getResourceInfoDTO();

    EAttribute getResourceInfoDTO_ResourceName();

    EAttribute getResourceInfoDTO_ResourceType();

    EAttribute getResourceInfoDTO_ResourceIcon();

    /**
     * A reference back into the same class, which allows a tree of resources.
     */
    EReference getResourceInfoDTO_ChildResource();

    EAttribute getResourceInfoDTO_ResourceURN();

    EAttribute getResourceInfoDTO_RelativePath();

    EAttribute getResourceInfoDTO_SharePrefix();

    EClass getAdapterResponseDTO();

    EAttribute getAdapterResponseDTO_Data();

    EReference getAdapterResponseDTO_Messages();

    EReference getAdapterResponseDTO_Properties();

    EClass getMessageDTO();

    EAttribute getMessageDTO_Message();

    EAttribute getMessageDTO_StatusCode();

    EClass getMachineDTO();

    EAttribute getMachineDTO_Name();

    EAttribute getMachineDTO_PrimarymacAddress();

    EAttribute getMachineDTO_IpAddress();

    EAttribute getMachineDTO_Fqdn();

    EAttribute getMachineDTO_ItemId();

    /**
     * Returns the enum metadata that ADAPTER_HEALTH (6) identifies, for use as the type of the
     * tool adapter's Health attribute.
     */
    EEnum getAdapterHealth();

    /**
     * Returns the RestFactory that goes with this package.
     */
    RestFactory getRestFactory();

    /**
     * Caches each classifier and feature object as a constant so callers can use them without a
     * method call. Each one is fetched through eINSTANCE, so the package is always initialised
     * before the first literal is read.
     */
    public interface Literals {
        /**
         * Holds the same object that getToolAdapterDTO() returns. Fields in this interface are
         * resolved in declaration order during its initialisation.
         */
        EClass TOOL_ADAPTER_DTO = RestPackage.eINSTANCE.getToolAdapterDTO();

        EAttribute TOOL_ADAPTER_DTO__ID = RestPackage.eINSTANCE.getToolAdapterDTO_Id();

        EAttribute TOOL_ADAPTER_DTO__NAME = RestPackage.eINSTANCE.getToolAdapterDTO_Name();

        EAttribute TOOL_ADAPTER_DTO__HOST_NAME = RestPackage.eINSTANCE.getToolAdapterDTO_HostName();

        EAttribute TOOL_ADAPTER_DTO__POLLING_INTERVAL = RestPackage.eINSTANCE.getToolAdapterDTO_PollingInterval();

        EAttribute TOOL_ADAPTER_DTO__LAST_HEART_BEAT = RestPackage.eINSTANCE.getToolAdapterDTO_LastHeartBeat();

        EAttribute TOOL_ADAPTER_DTO__BUSY = RestPackage.eINSTANCE.getToolAdapterDTO_Busy();

        EAttribute TOOL_ADAPTER_DTO__EXTERNAL_ID = RestPackage.eINSTANCE.getToolAdapterDTO_ExternalId();

        EReference TOOL_ADAPTER_DTO__CREATOR = RestPackage.eINSTANCE.getToolAdapterDTO_Creator();

        EAttribute TOOL_ADAPTER_DTO__DESCRIPTION = RestPackage.eINSTANCE.getToolAdapterDTO_Description();

        EAttribute TOOL_ADAPTER_DTO__MODIFIED = RestPackage.eINSTANCE.getToolAdapterDTO_Modified();

        EReference TOOL_ADAPTER_DTO__INSTRUCTIONS = RestPackage.eINSTANCE.getToolAdapterDTO_Instructions();

        EReference TOOL_ADAPTER_DTO__MACHINE = RestPackage.eINSTANCE.getToolAdapterDTO_Machine();

        EAttribute TOOL_ADAPTER_DTO__STATE_ID = RestPackage.eINSTANCE.getToolAdapterDTO_StateId();

        EAttribute TOOL_ADAPTER_DTO__REQUESTS_IN_QUEUE = RestPackage.eINSTANCE.getToolAdapterDTO_RequestsInQueue();

        EAttribute TOOL_ADAPTER_DTO__SERVER_TIME = RestPackage.eINSTANCE.getToolAdapterDTO_ServerTime();

        EReference TOOL_ADAPTER_DTO__ADAPTER_TYPE = RestPackage.eINSTANCE.getToolAdapterDTO_AdapterType();

        EAttribute TOOL_ADAPTER_DTO__HEALTH = RestPackage.eINSTANCE.getToolAdapterDTO_Health();

        EClass ADAPTER_REQUEST_DTO = RestPackage.eINSTANCE.getAdapterRequestDTO();

        EAttribute ADAPTER_REQUEST_DTO__ID = RestPackage.eINSTANCE.getAdapterRequestDTO_Id();

        EAttribute ADAPTER_REQUEST_DTO__SELECTED_ADAPTER_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_SelectedAdapterId();

        EAttribute ADAPTER_REQUEST_DTO__PROGRESS = RestPackage.eINSTANCE.getAdapterRequestDTO_Progress();

        EReference ADAPTER_REQUEST_DTO__RESPONSE = RestPackage.eINSTANCE.getAdapterRequestDTO_Response();

        EReference ADAPTER_REQUEST_DTO__PROPERTIES_MAP = RestPackage.eINSTANCE.getAdapterRequestDTO_PropertiesMap();

        EAttribute ADAPTER_REQUEST_DTO__REQUEST_TYPE = RestPackage.eINSTANCE.getAdapterRequestDTO_RequestType();

        EReference ADAPTER_REQUEST_DTO__CREATOR = RestPackage.eINSTANCE.getAdapterRequestDTO_Creator();

        EAttribute ADAPTER_REQUEST_DTO__MODIFIED = RestPackage.eINSTANCE.getAdapterRequestDTO_Modified();

        EAttribute ADAPTER_REQUEST_DTO__TAKEN = RestPackage.eINSTANCE.getAdapterRequestDTO_Taken();

        EAttribute ADAPTER_REQUEST_DTO__RESOURCE_SHARE_PREFIX = RestPackage.eINSTANCE.getAdapterRequestDTO_ResourceSharePrefix();

        EAttribute ADAPTER_REQUEST_DTO__RESOURCE_RELATIVE_PATH = RestPackage.eINSTANCE.getAdapterRequestDTO_ResourceRelativePath();

        EAttribute ADAPTER_REQUEST_DTO__RESOURCE_FULL_PATH = RestPackage.eINSTANCE.getAdapterRequestDTO_ResourceFullPath();

        EAttribute ADAPTER_REQUEST_DTO__MANAGED_BY_ADAPTER = RestPackage.eINSTANCE.getAdapterRequestDTO_ManagedByAdapter();

        EAttribute ADAPTER_REQUEST_DTO__STATE_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_StateId();

        EReference ADAPTER_REQUEST_DTO__STATE = RestPackage.eINSTANCE.getAdapterRequestDTO_State();

        EAttribute ADAPTER_REQUEST_DTO__EWI_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_EwiItemId();

        EAttribute ADAPTER_REQUEST_DTO__RESULT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultItemId();

        EAttribute ADAPTER_REQUEST_DTO__TEST_SUITE_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_TestSuiteItemId();

        EAttribute ADAPTER_REQUEST_DTO__SCRIPT_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ScriptItemId();

        EAttribute ADAPTER_REQUEST_DTO__RESULT_GROUP_ITEM_ID = RestPackage.eINSTANCE.getAdapterRequestDTO_ResultGroupItemId();

        EAttribute ADAPTER_REQUEST_DTO__SUITE_ELEMENT_INDEX = RestPackage.eINSTANCE.getAdapterRequestDTO_SuiteElementIndex();

        EClass RESOURCE_INFO_DTO = RestPackage.eINSTANCE.getResourceInfoDTO();

        EAttribute RESOURCE_INFO_DTO__RESOURCE_NAME = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceName();

        EAttribute RESOURCE_INFO_DTO__RESOURCE_TYPE = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceType();

        EAttribute RESOURCE_INFO_DTO__RESOURCE_ICON = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceIcon();

        EReference RESOURCE_INFO_DTO__CHILD_RESOURCE = RestPackage.eINSTANCE.getResourceInfoDTO_ChildResource();

        EAttribute RESOURCE_INFO_DTO__RESOURCE_URN = RestPackage.eINSTANCE.getResourceInfoDTO_ResourceURN();

        EAttribute RESOURCE_INFO_DTO__RELATIVE_PATH = RestPackage.eINSTANCE.getResourceInfoDTO_RelativePath();

        EAttribute RESOURCE_INFO_DTO__SHARE_PREFIX = RestPackage.eINSTANCE.getResourceInfoDTO_SharePrefix();

        EClass ADAPTER_RESPONSE_DTO = RestPackage.eINSTANCE.getAdapterResponseDTO();

        EAttribute ADAPTER_RESPONSE_DTO__DATA = RestPackage.eINSTANCE.getAdapterResponseDTO_Data();

        EReference ADAPTER_RESPONSE_DTO__MESSAGES = RestPackage.eINSTANCE.getAdapterResponseDTO_Messages();

        EReference ADAPTER_RESPONSE_DTO__PROPERTIES = RestPackage.eINSTANCE.getAdapterResponseDTO_Properties();

        EClass MESSAGE_DTO = RestPackage.eINSTANCE.getMessageDTO();

        EAttribute MESSAGE_DTO__MESSAGE = RestPackage.eINSTANCE.getMessageDTO_Message();

        EAttribute MESSAGE_DTO__STATUS_CODE = RestPackage.eINSTANCE.getMessageDTO_StatusCode();

        EClass MACHINE_DTO = RestPackage.eINSTANCE.getMachineDTO();

        EAttribute MACHINE_DTO__NAME = RestPackage.eINSTANCE.getMachineDTO_Name();

        EAttribute MACHINE_DTO__PRIMARYMAC_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_PrimarymacAddress();

        EAttribute MACHINE_DTO__IP_ADDRESS = RestPackage.eINSTANCE.getMachineDTO_IpAddress();

        EAttribute MACHINE_DTO__FQDN = RestPackage.eINSTANCE.getMachineDTO_Fqdn();

        EAttribute MACHINE_DTO__ITEM_ID = RestPackage.eINSTANCE.getMachineDTO_ItemId();

        /**
         * The enum literal comes last, after all class and feature literals, matching its
         * classifier ID of 6.
         */
        EEnum ADAPTER_HEALTH = RestPackage.eINSTANCE.getAdapterHealth();
    }
}
