/*
 * Describes the execution framework's EMF model at runtime. Int constants give each classifier's
 * id and each feature's id within its class. Getter methods return the matching Ecore metaobjects:
 * EClass, EAttribute, EReference or EEnum. The single instance, eINSTANCE, is built by
 * ExecutionframeworkPackageImpl.init(). The nested Literals interface reads every one of its
 * fields from that instance, so a getter and the like-named literal return the same object. The
 * ids name parts of the model by number, and the metaobjects name the same parts by object.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.model.impl.ExecutionframeworkPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ExecutionframeworkPackage extends EPackage {
	/**
	 * eNAME and eNS_PREFIX hold the same text; the prefix is what EMF serialization uses to
	 * qualify elements of this namespace.
	 */
	String eNAME = "executionframework";

	/**
	 * EMF identifies and registers a package by this namespace URI, so changing it cuts the link
	 * to any data already written under the old one.
	 */
	String eNS_URI = "com.ibm.rqm.executionframework";

	String eNS_PREFIX = "executionframework";

	/**
	 * Assigned when the interface is initialized, and that happens on the first read of eINSTANCE
	 * or of a Literals field. Reading the int and String constants does not trigger it, because
	 * Java inlines compile-time constants into the code that reads them.
	 */
	ExecutionframeworkPackage eINSTANCE = ExecutionframeworkPackageImpl.init();

	/**
	 * Classifier ids run from 0 to 20 in declaration order, one per class or enum. Each class's
	 * feature ids restart at 0, and its FEATURE_COUNT is one past its highest id: ADAPTER_RESPONSE
	 * uses 0 to 3 and has count 4.
	 */
	int ADAPTER_RESPONSE = 0;

	/**
	 * INTERNAL_ID has an id but no getter here, like its counterparts in MESSAGE and INSTRUCTION.
	 * The metaobject getters for this class begin at DATA.
	 */
	int ADAPTER_RESPONSE__INTERNAL_ID = 0;

	int ADAPTER_RESPONSE__DATA = 1;

	int ADAPTER_RESPONSE__MESSAGES = 2;

	int ADAPTER_RESPONSE__PROPERTIES = 3;

	int ADAPTER_RESPONSE_FEATURE_COUNT = 4;

	/**
	 * Every facade classifier declares a feature count of 0, so none of them has features to
	 * address by id.
	 */
	int ADAPTER_RESPONSE_FACADE = 1;

	int ADAPTER_RESPONSE_FACADE_FEATURE_COUNT = 0;

	int TOOL_ADAPTER = 2;

	/**
	 * In EMF a class's feature list begins with the features it inherits. That is why ids 0 to 3
	 * here carry the same names and numbers as TOOL_ADAPTER_HANDLE's four features.
	 */
	int TOOL_ADAPTER__STATE_ID = 0;

	int TOOL_ADAPTER__ITEM_ID = 1;

	int TOOL_ADAPTER__ORIGIN = 2;

	int TOOL_ADAPTER__IMMUTABLE = 3;

	/**
	 * Ids 4 to 16, from CONTEXT_ID to PREDECESSOR, appear in ADAPTER_REQUEST with the same names
	 * and numbers, and neither class has getters for them in this interface.
	 */
	int TOOL_ADAPTER__CONTEXT_ID = 4;

	int TOOL_ADAPTER__MODIFIED = 5;

	int TOOL_ADAPTER__MODIFIED_BY = 6;

	int TOOL_ADAPTER__WORKING_COPY = 7;

	int TOOL_ADAPTER__STRING_EXTENSIONS = 8;

	int TOOL_ADAPTER__INT_EXTENSIONS = 9;

	int TOOL_ADAPTER__BOOLEAN_EXTENSIONS = 10;

	int TOOL_ADAPTER__TIMESTAMP_EXTENSIONS = 11;

	int TOOL_ADAPTER__LONG_EXTENSIONS = 12;

	int TOOL_ADAPTER__LARGE_STRING_EXTENSIONS = 13;

	int TOOL_ADAPTER__MEDIUM_STRING_EXTENSIONS = 14;

	int TOOL_ADAPTER__BIG_DECIMAL_EXTENSIONS = 15;

	int TOOL_ADAPTER__PREDECESSOR = 16;

	/**
	 * TOOL_ADAPTER's own features run from ID at 17 to PROJECT_AREA at 28, in the same order as
	 * the getToolAdapter_ getters below, so FEATURE_COUNT is 28 + 1 = 29.
	 */
	int TOOL_ADAPTER__ID = 17;

	int TOOL_ADAPTER__NAME = 18;

	int TOOL_ADAPTER__HOST_NAME = 19;

	int TOOL_ADAPTER__POLLING_INTERVAL = 20;

	int TOOL_ADAPTER__LAST_HEART_BEAT = 21;

	int TOOL_ADAPTER__BUSY = 22;

	int TOOL_ADAPTER__EXTERNAL_ID = 23;

	int TOOL_ADAPTER__CREATOR = 24;

	int TOOL_ADAPTER__DESCRIPTION = 25;

	int TOOL_ADAPTER__INSTRUCTIONS = 26;

	int TOOL_ADAPTER__ADAPTER_TYPE = 27;

	int TOOL_ADAPTER__PROJECT_AREA = 28;

	/**
	 * Inserting a feature into the model shifts every later id by one and raises this count, so
	 * the ids must stay in step with the model's feature order.
	 */
	int TOOL_ADAPTER_FEATURE_COUNT = 29;

	/**
	 * The handle has only the four features that it shares with TOOL_ADAPTER and ADAPTER_REQUEST,
	 * and none of the tool-adapter attributes.
	 */
	int TOOL_ADAPTER_HANDLE = 3;

	int TOOL_ADAPTER_HANDLE__STATE_ID = 0;

	int TOOL_ADAPTER_HANDLE__ITEM_ID = 1;

	int TOOL_ADAPTER_HANDLE__ORIGIN = 2;

	int TOOL_ADAPTER_HANDLE__IMMUTABLE = 3;

	int TOOL_ADAPTER_HANDLE_FEATURE_COUNT = 4;

	int TOOL_ADAPTER_HANDLE_FACADE = 4;

	int TOOL_ADAPTER_HANDLE_FACADE_FEATURE_COUNT = 0;

	int TOOL_ADAPTER_FACADE = 5;

	int TOOL_ADAPTER_FACADE_FEATURE_COUNT = 0;

	int ADAPTER_REQUEST = 6;

	int ADAPTER_REQUEST__STATE_ID = 0;

	int ADAPTER_REQUEST__ITEM_ID = 1;

	int ADAPTER_REQUEST__ORIGIN = 2;

	int ADAPTER_REQUEST__IMMUTABLE = 3;

	int ADAPTER_REQUEST__CONTEXT_ID = 4;

	int ADAPTER_REQUEST__MODIFIED = 5;

	int ADAPTER_REQUEST__MODIFIED_BY = 6;

	int ADAPTER_REQUEST__WORKING_COPY = 7;

	int ADAPTER_REQUEST__STRING_EXTENSIONS = 8;

	int ADAPTER_REQUEST__INT_EXTENSIONS = 9;

	int ADAPTER_REQUEST__BOOLEAN_EXTENSIONS = 10;

	int ADAPTER_REQUEST__TIMESTAMP_EXTENSIONS = 11;

	int ADAPTER_REQUEST__LONG_EXTENSIONS = 12;

	int ADAPTER_REQUEST__LARGE_STRING_EXTENSIONS = 13;

	int ADAPTER_REQUEST__MEDIUM_STRING_EXTENSIONS = 14;

	int ADAPTER_REQUEST__BIG_DECIMAL_EXTENSIONS = 15;

	int ADAPTER_REQUEST__PREDECESSOR = 16;

	/**
	 * ADAPTER_REQUEST's own features run from PROPERTIES_MAP at 17 to PROJECT_AREA at 30, in the
	 * order of the getAdapterRequest_ getters, giving a count of 31.
	 */
	int ADAPTER_REQUEST__PROPERTIES_MAP = 17;

	int ADAPTER_REQUEST__ID = 18;

	int ADAPTER_REQUEST__SELECTED_ADAPTER_ID = 19;

	int ADAPTER_REQUEST__PROGRESS = 20;

	int ADAPTER_REQUEST__RESPONSE = 21;

	int ADAPTER_REQUEST__REQUEST_TYPE = 22;

	int ADAPTER_REQUEST__TAKEN = 23;

	int ADAPTER_REQUEST__CREATOR = 24;

	int ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX = 25;

	int ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH = 26;

	int ADAPTER_REQUEST__RESOURCE_FULL_PATH = 27;

	int ADAPTER_REQUEST__MANAGED_BY_ADAPTER = 28;

	int ADAPTER_REQUEST__STATE = 29;

	int ADAPTER_REQUEST__PROJECT_AREA = 30;

	int ADAPTER_REQUEST_FEATURE_COUNT = 31;

	/**
	 * This has the same four-feature shape as TOOL_ADAPTER_HANDLE, at the same ids.
	 */
	int ADAPTER_REQUEST_HANDLE = 7;

	int ADAPTER_REQUEST_HANDLE__STATE_ID = 0;

	int ADAPTER_REQUEST_HANDLE__ITEM_ID = 1;

	int ADAPTER_REQUEST_HANDLE__ORIGIN = 2;

	int ADAPTER_REQUEST_HANDLE__IMMUTABLE = 3;

	int ADAPTER_REQUEST_HANDLE_FEATURE_COUNT = 4;

	int ADAPTER_REQUEST_HANDLE_FACADE = 8;

	int ADAPTER_REQUEST_HANDLE_FACADE_FEATURE_COUNT = 0;

	int ADAPTER_REQUEST_FACADE = 9;

	int ADAPTER_REQUEST_FACADE_FEATURE_COUNT = 0;

	int MESSAGE = 10;

	/**
	 * As in ADAPTER_RESPONSE, id 0 has no getter, so getMessage_Message and getMessage_StatusCode
	 * cover ids 1 and 2 only.
	 */
	int MESSAGE__INTERNAL_ID = 0;

	int MESSAGE__MESSAGE = 1;

	int MESSAGE__STATUS_CODE = 2;

	int MESSAGE_FEATURE_COUNT = 3;

	int MESSAGE_FACADE = 11;

	int MESSAGE_FACADE_FEATURE_COUNT = 0;

	int INSTRUCTION = 12;

	int INSTRUCTION__INTERNAL_ID = 0;

	int INSTRUCTION__REQUEST_ID = 1;

	int INSTRUCTION__INSTRUCTION_TYPE = 2;

	int INSTRUCTION__ITEM_ID = 3;

	int INSTRUCTION_FEATURE_COUNT = 4;

	int INSTRUCTION_FACADE = 13;

	int INSTRUCTION_FACADE_FEATURE_COUNT = 0;

	/**
	 * INSTRUCTION_TYPE and ADAPTER_CAPABILITY are enums, so each takes a classifier id but
	 * declares no feature ids. The double underscore sets INSTRUCTION__INSTRUCTION_TYPE (feature 2
	 * of INSTRUCTION) apart from INSTRUCTION_TYPE (classifier 14).
	 */
	int INSTRUCTION_TYPE = 14;

	int ADAPTER_CAPABILITY = 15;

	int EXECUTION_CONTEXT = 16;

	/**
	 * EXECUTION_CONTEXT's listed features start at 16, so ids 0 to 15 belong to features it does
	 * not name here. With three listed, its count is 16 + 3 = 19.
	 */
	int EXECUTION_CONTEXT__TOOL_REGISTRIES = 16;

	int EXECUTION_CONTEXT__REQUESTS = 17;

	int EXECUTION_CONTEXT__PROPERTIES = 18;

	int EXECUTION_CONTEXT_FEATURE_COUNT = 19;

	int EXECUTION_CONTEXT_HANDLE = 17;

	/**
	 * This declares only a count of four features and names none of them here.
	 */
	int EXECUTION_CONTEXT_HANDLE_FEATURE_COUNT = 4;

	int ADAPTER_REQUEST_LIST = 18;

	/**
	 * REQUESTS is id 1 and the count is 2, so id 0 is a feature that this interface does not name.
	 */
	int ADAPTER_REQUEST_LIST__REQUESTS = 1;

	int ADAPTER_REQUEST_LIST_FEATURE_COUNT = 2;

	int TOOL_REGISTRY_ENTRY = 19;

	/**
	 * Both entry classes put KEY at 1 and VALUE at 2 over an unnamed id 0. The key getter returns
	 * an EAttribute and the value getter an EReference, so keys are plain values and values are
	 * model objects.
	 */
	int TOOL_REGISTRY_ENTRY__KEY = 1;

	int TOOL_REGISTRY_ENTRY__VALUE = 2;

	int TOOL_REGISTRY_ENTRY_FEATURE_COUNT = 3;

	int REQUEST_ENTRY = 20;

	int REQUEST_ENTRY__KEY = 1;

	int REQUEST_ENTRY__VALUE = 2;

	int REQUEST_ENTRY_FEATURE_COUNT = 3;

	/**
	 * Each getter returns the metaobject for the like-named constant: getX for classifier X, and
	 * getX_Y for feature Y of X. These objects are what EObject's eGet, eSet and eIsSet take when
	 * code works by feature object rather than by id.
	 */
	EClass getAdapterResponse();

	EReference getAdapterResponse_Data();

	EReference getAdapterResponse_Messages();

	EReference getAdapterResponse_Properties();

	EClass getAdapterResponseFacade();

	EClass getToolAdapter();

	EAttribute getToolAdapter_Id();

	EAttribute getToolAdapter_Name();

	EAttribute getToolAdapter_HostName();

	EAttribute getToolAdapter_PollingInterval();

	EAttribute getToolAdapter_LastHeartBeat();

	EAttribute getToolAdapter_Busy();

	EAttribute getToolAdapter_ExternalId();

	EReference getToolAdapter_Creator();

	EAttribute getToolAdapter_Description();

	EReference getToolAdapter_Instructions();

	EAttribute getToolAdapter_AdapterType();

	EReference getToolAdapter_ProjectArea();

	EClass getToolAdapterHandle();

	EClass getToolAdapterHandleFacade();

	EClass getToolAdapterFacade();

	EClass getAdapterRequest();

	EReference getAdapterRequest_PropertiesMap();

	EAttribute getAdapterRequest_Id();

	EAttribute getAdapterRequest_SelectedAdapterId();

	EAttribute getAdapterRequest_Progress();

	EReference getAdapterRequest_Response();

	EAttribute getAdapterRequest_RequestType();

	EAttribute getAdapterRequest_Taken();

	EReference getAdapterRequest_Creator();

	EAttribute getAdapterRequest_ResourceSharePrefix();

	EAttribute getAdapterRequest_ResourceRelativePath();

	EAttribute getAdapterRequest_ResourceFullPath();

	EAttribute getAdapterRequest_ManagedByAdapter();

	EAttribute getAdapterRequest_State();

	EReference getAdapterRequest_ProjectArea();

	EClass getAdapterRequestHandle();

	EClass getAdapterRequestHandleFacade();

	EClass getAdapterRequestFacade();

	EClass getMessage();

	EAttribute getMessage_Message();

	EAttribute getMessage_StatusCode();

	EClass getMessageFacade();

	EClass getInstruction();

	EAttribute getInstruction_RequestId();

	EAttribute getInstruction_InstructionType();

	EAttribute getInstruction_ItemId();

	EClass getInstructionFacade();

	/**
	 * These two return EEnum rather than EClass, matching the two enum classifier ids, which have
	 * no feature ids.
	 */
	EEnum getAdapterCapability();

	EEnum getInstructionType();

	EClass getExecutionContext();

	EReference getExecutionContext_ToolRegistries();

	EReference getExecutionContext_Requests();

	EReference getExecutionContext_Properties();

	EClass getExecutionContextHandle();

	EClass getAdapterRequestList();

	EReference getAdapterRequestList_Requests();

	EClass getToolRegistryEntry();

	EAttribute getToolRegistryEntry_Key();

	EReference getToolRegistryEntry_Value();

	EClass getRequestEntry();

	EAttribute getRequestEntry_Key();

	EReference getRequestEntry_Value();

	/**
	 * Returns the factory that belongs to this same package instance.
	 */
	ExecutionframeworkFactory getExecutionframeworkFactory();

	/**
	 * Literals gives the metaobjects the same names as the int ids but with Ecore types. For
	 * example, Literals.ADAPTER_RESPONSE is the EClass, while ADAPTER_RESPONSE is the int 0. Its
	 * fields are read from eINSTANCE when Literals is first used, so init() must finish before
	 * then.
	 */
	public interface Literals {
		EClass ADAPTER_RESPONSE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterResponse();

		EReference ADAPTER_RESPONSE__DATA = ExecutionframeworkPackage.eINSTANCE
				.getAdapterResponse_Data();

		EReference ADAPTER_RESPONSE__MESSAGES = ExecutionframeworkPackage.eINSTANCE
				.getAdapterResponse_Messages();

		EReference ADAPTER_RESPONSE__PROPERTIES = ExecutionframeworkPackage.eINSTANCE
				.getAdapterResponse_Properties();

		EClass ADAPTER_RESPONSE_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterResponseFacade();

		EClass TOOL_ADAPTER = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter();

		/**
		 * Literals cover only the features that have getters above, so ids such as
		 * TOOL_ADAPTER__STATE_ID have no literal.
		 */
		EAttribute TOOL_ADAPTER__ID = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Id();

		EAttribute TOOL_ADAPTER__NAME = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Name();

		EAttribute TOOL_ADAPTER__HOST_NAME = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_HostName();

		EAttribute TOOL_ADAPTER__POLLING_INTERVAL = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_PollingInterval();

		EAttribute TOOL_ADAPTER__LAST_HEART_BEAT = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_LastHeartBeat();

		EAttribute TOOL_ADAPTER__BUSY = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Busy();

		EAttribute TOOL_ADAPTER__EXTERNAL_ID = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_ExternalId();

		EReference TOOL_ADAPTER__CREATOR = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Creator();

		EAttribute TOOL_ADAPTER__DESCRIPTION = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Description();

		EReference TOOL_ADAPTER__INSTRUCTIONS = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_Instructions();

		EAttribute TOOL_ADAPTER__ADAPTER_TYPE = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_AdapterType();

		EReference TOOL_ADAPTER__PROJECT_AREA = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapter_ProjectArea();

		EClass TOOL_ADAPTER_HANDLE = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapterHandle();

		EClass TOOL_ADAPTER_HANDLE_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapterHandleFacade();

		EClass TOOL_ADAPTER_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getToolAdapterFacade();

		EClass ADAPTER_REQUEST = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest();

		EReference ADAPTER_REQUEST__PROPERTIES_MAP = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_PropertiesMap();

		EAttribute ADAPTER_REQUEST__ID = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_Id();

		EAttribute ADAPTER_REQUEST__SELECTED_ADAPTER_ID = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_SelectedAdapterId();

		EAttribute ADAPTER_REQUEST__PROGRESS = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_Progress();

		EReference ADAPTER_REQUEST__RESPONSE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_Response();

		EAttribute ADAPTER_REQUEST__REQUEST_TYPE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_RequestType();

		EAttribute ADAPTER_REQUEST__TAKEN = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_Taken();

		EReference ADAPTER_REQUEST__CREATOR = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_Creator();

		EAttribute ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_ResourceSharePrefix();

		EAttribute ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_ResourceRelativePath();

		EAttribute ADAPTER_REQUEST__RESOURCE_FULL_PATH = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_ResourceFullPath();

		EAttribute ADAPTER_REQUEST__MANAGED_BY_ADAPTER = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_ManagedByAdapter();

		EAttribute ADAPTER_REQUEST__STATE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_State();

		EReference ADAPTER_REQUEST__PROJECT_AREA = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequest_ProjectArea();

		EClass ADAPTER_REQUEST_HANDLE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequestHandle();

		EClass ADAPTER_REQUEST_HANDLE_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequestHandleFacade();

		EClass ADAPTER_REQUEST_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequestFacade();

		EClass MESSAGE = ExecutionframeworkPackage.eINSTANCE.getMessage();

		EAttribute MESSAGE__MESSAGE = ExecutionframeworkPackage.eINSTANCE
				.getMessage_Message();

		EAttribute MESSAGE__STATUS_CODE = ExecutionframeworkPackage.eINSTANCE
				.getMessage_StatusCode();

		EClass MESSAGE_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getMessageFacade();

		EClass INSTRUCTION = ExecutionframeworkPackage.eINSTANCE
				.getInstruction();

		EAttribute INSTRUCTION__REQUEST_ID = ExecutionframeworkPackage.eINSTANCE
				.getInstruction_RequestId();

		EAttribute INSTRUCTION__INSTRUCTION_TYPE = ExecutionframeworkPackage.eINSTANCE
				.getInstruction_InstructionType();

		EAttribute INSTRUCTION__ITEM_ID = ExecutionframeworkPackage.eINSTANCE
				.getInstruction_ItemId();

		EClass INSTRUCTION_FACADE = ExecutionframeworkPackage.eINSTANCE
				.getInstructionFacade();

		/**
		 * The two enum literals are EEnum metaobjects, not EClass.
		 */
		EEnum ADAPTER_CAPABILITY = ExecutionframeworkPackage.eINSTANCE
				.getAdapterCapability();

		EEnum INSTRUCTION_TYPE = ExecutionframeworkPackage.eINSTANCE
				.getInstructionType();

		EClass EXECUTION_CONTEXT = ExecutionframeworkPackage.eINSTANCE
				.getExecutionContext();

		EReference EXECUTION_CONTEXT__TOOL_REGISTRIES = ExecutionframeworkPackage.eINSTANCE
				.getExecutionContext_ToolRegistries();

		EReference EXECUTION_CONTEXT__REQUESTS = ExecutionframeworkPackage.eINSTANCE
				.getExecutionContext_Requests();

		EReference EXECUTION_CONTEXT__PROPERTIES = ExecutionframeworkPackage.eINSTANCE
				.getExecutionContext_Properties();

		EClass EXECUTION_CONTEXT_HANDLE = ExecutionframeworkPackage.eINSTANCE
				.getExecutionContextHandle();

		EClass ADAPTER_REQUEST_LIST = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequestList();

		EReference ADAPTER_REQUEST_LIST__REQUESTS = ExecutionframeworkPackage.eINSTANCE
				.getAdapterRequestList_Requests();

		EClass TOOL_REGISTRY_ENTRY = ExecutionframeworkPackage.eINSTANCE
				.getToolRegistryEntry();

		EAttribute TOOL_REGISTRY_ENTRY__KEY = ExecutionframeworkPackage.eINSTANCE
				.getToolRegistryEntry_Key();

		EReference TOOL_REGISTRY_ENTRY__VALUE = ExecutionframeworkPackage.eINSTANCE
				.getToolRegistryEntry_Value();

		EClass REQUEST_ENTRY = ExecutionframeworkPackage.eINSTANCE
				.getRequestEntry();

		EAttribute REQUEST_ENTRY__KEY = ExecutionframeworkPackage.eINSTANCE
				.getRequestEntry_Key();

		/**
		 * Like every field here, this holds exactly what its getter returns; a new feature gets a
		 * literal only by adding both a getter above and a field in this interface.
		 */
		EReference REQUEST_ENTRY__VALUE = ExecutionframeworkPackage.eINSTANCE
				.getRequestEntry_Value();

	}

}
