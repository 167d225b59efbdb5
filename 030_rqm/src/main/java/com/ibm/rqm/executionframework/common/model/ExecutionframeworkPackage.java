/*
 * Describes an EMF metamodel as int ids and typed accessors. Classifier ids 0 to 15 pick a class
 * or enum in the package. Per-class feature ids index that class's structural features, and each
 * FEATURE_COUNT is one past the last id. Abstract getters return the EClass, EAttribute,
 * EReference or EEnum objects themselves. The nested Literals interface caches those objects as
 * constants read from the single eINSTANCE, which is built by the implementation's init() when
 * this interface is initialized.
 */
package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.model.impl.ExecutionframeworkPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extends EPackage, so the standard EMF package lookups are available on eINSTANCE alongside the
 * named getters below.
 */
public interface ExecutionframeworkPackage
  extends EPackage
{
  /**
   * eNAME and eNS_PREFIX share one value; together with the namespace URI they identify the
   * package in EMF metadata.
   */
  public static final String eNAME = "executionframework";

  public static final String eNS_URI = "com.ibm.rqm.executionframework";

  public static final String eNS_PREFIX = "executionframework";

  /**
   * Assigned once during interface initialization by the implementation's static init(). Every
   * Literals constant reads from this instance. Java's class-initialization order ensures it is
   * set first, because Literals refers back to this interface.
   */
  public static final ExecutionframeworkPackage eINSTANCE = ExecutionframeworkPackageImpl.init();

  /**
   * Classifier ids are unique across the package. Feature ids restart at 0 for each class, so they
   * only have meaning together with their class: 0 is ADAPTER_RESPONSE as a classifier, but also
   * INTERNAL_ID or STATE_ID as a feature of other classes.
   */
  public static final int ADAPTER_RESPONSE = 0;

  /**
   * The typed getters below start at DATA. Feature 0, the internal id, is reached here only by
   * this number.
   */
  public static final int ADAPTER_RESPONSE__INTERNAL_ID = 0;

  public static final int ADAPTER_RESPONSE__DATA = 1;

  public static final int ADAPTER_RESPONSE__MESSAGES = 2;

  public static final int ADAPTER_RESPONSE__PROPERTIES = 3;

  /**
   * Feature count is one past the last feature id: internal id 0 plus DATA, MESSAGES and
   * PROPERTIES at 1 to 3 gives 4.
   */
  public static final int ADAPTER_RESPONSE_FEATURE_COUNT = 4;

  /**
   * Facade classifiers declare no features, so their count is 0 and they have only an EClass
   * getter and literal.
   */
  public static final int ADAPTER_RESPONSE_FACADE = 1;

  public static final int ADAPTER_RESPONSE_FACADE_FEATURE_COUNT = 0;

  public static final int TOOL_ADAPTER = 2;

  /**
   * Ids 0 to 3 are the same four features, in the same order, that TOOL_ADAPTER_HANDLE numbers 0
   * to 3, so a handle-level feature has one number on both classes.
   */
  public static final int TOOL_ADAPTER__STATE_ID = 0;

  public static final int TOOL_ADAPTER__ITEM_ID = 1;

  public static final int TOOL_ADAPTER__ORIGIN = 2;

  public static final int TOOL_ADAPTER__IMMUTABLE = 3;

  /**
   * Ids 4 to 16, from CONTEXT_ID to PREDECESSOR, match ADAPTER_REQUEST's ids 4 to 16 feature for
   * feature.
   */
  public static final int TOOL_ADAPTER__CONTEXT_ID = 4;

  public static final int TOOL_ADAPTER__MODIFIED = 5;

  public static final int TOOL_ADAPTER__MODIFIED_BY = 6;

  public static final int TOOL_ADAPTER__WORKING_COPY = 7;

  /**
   * Ids 8 to 15 are the eight typed extension collections: string, int, boolean, timestamp, long,
   * large string, medium string and big decimal.
   */
  public static final int TOOL_ADAPTER__STRING_EXTENSIONS = 8;

  public static final int TOOL_ADAPTER__INT_EXTENSIONS = 9;

  public static final int TOOL_ADAPTER__BOOLEAN_EXTENSIONS = 10;

  public static final int TOOL_ADAPTER__TIMESTAMP_EXTENSIONS = 11;

  public static final int TOOL_ADAPTER__LONG_EXTENSIONS = 12;

  public static final int TOOL_ADAPTER__LARGE_STRING_EXTENSIONS = 13;

  public static final int TOOL_ADAPTER__MEDIUM_STRING_EXTENSIONS = 14;

  public static final int TOOL_ADAPTER__BIG_DECIMAL_EXTENSIONS = 15;

  public static final int TOOL_ADAPTER__PREDECESSOR = 16;

  /**
   * First id with a typed getter. getToolAdapter_Id and the following getters cover ids 17 to 28
   * only, so the shared ids 0 to 16 have number constants but no typed accessor in this interface.
   */
  public static final int TOOL_ADAPTER__ID = 17;

  public static final int TOOL_ADAPTER__NAME = 18;

  public static final int TOOL_ADAPTER__HOST_NAME = 19;

  public static final int TOOL_ADAPTER__POLLING_INTERVAL = 20;

  public static final int TOOL_ADAPTER__BUSY = 21;

  public static final int TOOL_ADAPTER__EXTERNAL_ID = 22;

  public static final int TOOL_ADAPTER__CREATOR = 23;

  public static final int TOOL_ADAPTER__DESCRIPTION = 24;

  public static final int TOOL_ADAPTER__INSTRUCTIONS = 25;

  public static final int TOOL_ADAPTER__ADAPTER_TYPE = 26;

  public static final int TOOL_ADAPTER__PROJECT_AREA = 27;

  public static final int TOOL_ADAPTER__LAST_HEART_BEAT = 28;

  /**
   * 29 = last id 28 (LAST_HEART_BEAT) plus one; a feature appended after it has to raise this
   * count as well.
   */
  public static final int TOOL_ADAPTER_FEATURE_COUNT = 29;

  /**
   * The handle classifier holds just the four leading features that TOOL_ADAPTER also starts with,
   * giving a count of 4.
   */
  public static final int TOOL_ADAPTER_HANDLE = 3;

  public static final int TOOL_ADAPTER_HANDLE__STATE_ID = 0;

  public static final int TOOL_ADAPTER_HANDLE__ITEM_ID = 1;

  public static final int TOOL_ADAPTER_HANDLE__ORIGIN = 2;

  public static final int TOOL_ADAPTER_HANDLE__IMMUTABLE = 3;

  public static final int TOOL_ADAPTER_HANDLE_FEATURE_COUNT = 4;

  /**
   * Classifiers 4 and 5 are the featureless facades for the tool adapter handle and the tool
   * adapter.
   */
  public static final int TOOL_ADAPTER_HANDLE_FACADE = 4;

  public static final int TOOL_ADAPTER_HANDLE_FACADE_FEATURE_COUNT = 0;

  public static final int TOOL_ADAPTER_FACADE = 5;

  public static final int TOOL_ADAPTER_FACADE_FEATURE_COUNT = 0;

  /**
   * Same layout as TOOL_ADAPTER up to id 16; the request's own features begin at 17.
   */
  public static final int ADAPTER_REQUEST = 6;

  public static final int ADAPTER_REQUEST__STATE_ID = 0;

  public static final int ADAPTER_REQUEST__ITEM_ID = 1;

  public static final int ADAPTER_REQUEST__ORIGIN = 2;

  public static final int ADAPTER_REQUEST__IMMUTABLE = 3;

  public static final int ADAPTER_REQUEST__CONTEXT_ID = 4;

  public static final int ADAPTER_REQUEST__MODIFIED = 5;

  public static final int ADAPTER_REQUEST__MODIFIED_BY = 6;

  public static final int ADAPTER_REQUEST__WORKING_COPY = 7;

  public static final int ADAPTER_REQUEST__STRING_EXTENSIONS = 8;

  public static final int ADAPTER_REQUEST__INT_EXTENSIONS = 9;

  public static final int ADAPTER_REQUEST__BOOLEAN_EXTENSIONS = 10;

  public static final int ADAPTER_REQUEST__TIMESTAMP_EXTENSIONS = 11;

  public static final int ADAPTER_REQUEST__LONG_EXTENSIONS = 12;

  public static final int ADAPTER_REQUEST__LARGE_STRING_EXTENSIONS = 13;

  public static final int ADAPTER_REQUEST__MEDIUM_STRING_EXTENSIONS = 14;

  public static final int ADAPTER_REQUEST__BIG_DECIMAL_EXTENSIONS = 15;

  public static final int ADAPTER_REQUEST__PREDECESSOR = 16;

  /**
   * Id 17 is PROPERTIES_MAP here but ID in TOOL_ADAPTER, so an id from 17 up must always be read
   * together with its classifier.
   */
  public static final int ADAPTER_REQUEST__PROPERTIES_MAP = 17;

  public static final int ADAPTER_REQUEST__ID = 18;

  public static final int ADAPTER_REQUEST__SELECTED_ADAPTER_ID = 19;

  public static final int ADAPTER_REQUEST__PROGRESS = 20;

  public static final int ADAPTER_REQUEST__RESPONSE = 21;

  public static final int ADAPTER_REQUEST__REQUEST_TYPE = 22;

  public static final int ADAPTER_REQUEST__TAKEN = 23;

  public static final int ADAPTER_REQUEST__CREATOR = 24;

  public static final int ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX = 25;

  public static final int ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH = 26;

  public static final int ADAPTER_REQUEST__RESOURCE_FULL_PATH = 27;

  public static final int ADAPTER_REQUEST__MANAGED_BY_ADAPTER = 28;

  public static final int ADAPTER_REQUEST__STATE = 29;

  public static final int ADAPTER_REQUEST__PROJECT_AREA = 30;

  public static final int ADAPTER_REQUEST__SCRAPABLE = 31;

  /**
   * 32 = last id 31 (SCRAPABLE) plus one: 17 shared features plus 15 of the request's own.
   */
  public static final int ADAPTER_REQUEST_FEATURE_COUNT = 32;

  /**
   * The request handle again holds only the four leading features, matching ADAPTER_REQUEST ids 0
   * to 3.
   */
  public static final int ADAPTER_REQUEST_HANDLE = 7;

  public static final int ADAPTER_REQUEST_HANDLE__STATE_ID = 0;

  public static final int ADAPTER_REQUEST_HANDLE__ITEM_ID = 1;

  public static final int ADAPTER_REQUEST_HANDLE__ORIGIN = 2;

  public static final int ADAPTER_REQUEST_HANDLE__IMMUTABLE = 3;

  public static final int ADAPTER_REQUEST_HANDLE_FEATURE_COUNT = 4;

  /**
   * Classifiers 8 and 9 are the featureless facades for the request handle and the request.
   */
  public static final int ADAPTER_REQUEST_HANDLE_FACADE = 8;

  public static final int ADAPTER_REQUEST_HANDLE_FACADE_FEATURE_COUNT = 0;

  public static final int ADAPTER_REQUEST_FACADE = 9;

  public static final int ADAPTER_REQUEST_FACADE_FEATURE_COUNT = 0;

  /**
   * MESSAGE numbers its features from an internal id at 0, like ADAPTER_RESPONSE and INSTRUCTION,
   * not from the 0 to 16 item prefix.
   */
  public static final int MESSAGE = 10;

  public static final int MESSAGE__INTERNAL_ID = 0;

  public static final int MESSAGE__MESSAGE = 1;

  public static final int MESSAGE__STATUS_CODE = 2;

  /**
   * 3 = internal id 0 plus MESSAGE and STATUS_CODE at 1 and 2.
   */
  public static final int MESSAGE_FEATURE_COUNT = 3;

  public static final int MESSAGE_FACADE = 11;

  public static final int MESSAGE_FACADE_FEATURE_COUNT = 0;

  public static final int INSTRUCTION = 12;

  public static final int INSTRUCTION__INTERNAL_ID = 0;

  public static final int INSTRUCTION__REQUEST_ID = 1;

  public static final int INSTRUCTION__INSTRUCTION_TYPE = 2;

  public static final int INSTRUCTION__ITEM_ID = 3;

  /**
   * 4 = internal id 0 plus request id, instruction type and item id at 1 to 3. This ITEM_ID is 3,
   * not the 1 that ITEM_ID has in the item classes.
   */
  public static final int INSTRUCTION_FEATURE_COUNT = 4;

  public static final int INSTRUCTION_FACADE = 13;

  public static final int INSTRUCTION_FACADE_FEATURE_COUNT = 0;

  /**
   * Classifiers 14 and 15 are enums, so no feature ids or counts follow them.
   */
  public static final int INSTRUCTION_TYPE = 14;

  public static final int ADAPTER_CAPABILITY = 15;

  /**
   * EClass getters match the classifier ids above; EReference and EAttribute getters match a
   * class's feature ids.
   */
  public abstract EClass getAdapterResponse();

  public abstract EReference getAdapterResponse_Data();

  public abstract EReference getAdapterResponse_Messages();

  public abstract EReference getAdapterResponse_Properties();

  public abstract EClass getAdapterResponseFacade();

  public abstract EClass getToolAdapter();

  /**
   * Of the tool adapter's twelve getters, creator, instructions and project area return EReference
   * and the other nine return EAttribute.
   */
  public abstract EAttribute getToolAdapter_Id();

  public abstract EAttribute getToolAdapter_Name();

  public abstract EAttribute getToolAdapter_HostName();

  public abstract EAttribute getToolAdapter_PollingInterval();

  public abstract EAttribute getToolAdapter_Busy();

  public abstract EAttribute getToolAdapter_ExternalId();

  public abstract EReference getToolAdapter_Creator();

  public abstract EAttribute getToolAdapter_Description();

  public abstract EReference getToolAdapter_Instructions();

  public abstract EAttribute getToolAdapter_AdapterType();

  public abstract EReference getToolAdapter_ProjectArea();

  public abstract EAttribute getToolAdapter_LastHeartBeat();

  public abstract EClass getToolAdapterHandle();

  public abstract EClass getToolAdapterHandleFacade();

  public abstract EClass getToolAdapterFacade();

  public abstract EClass getAdapterRequest();

  /**
   * The request's fifteen getters cover ids 17 to 31. Properties map, response, creator and
   * project area return EReference; the other eleven return EAttribute.
   */
  public abstract EReference getAdapterRequest_PropertiesMap();

  public abstract EAttribute getAdapterRequest_Id();

  public abstract EAttribute getAdapterRequest_SelectedAdapterId();

  public abstract EAttribute getAdapterRequest_Progress();

  public abstract EReference getAdapterRequest_Response();

  public abstract EAttribute getAdapterRequest_RequestType();

  public abstract EAttribute getAdapterRequest_Taken();

  public abstract EReference getAdapterRequest_Creator();

  public abstract EAttribute getAdapterRequest_ResourceSharePrefix();

  public abstract EAttribute getAdapterRequest_ResourceRelativePath();

  public abstract EAttribute getAdapterRequest_ResourceFullPath();

  public abstract EAttribute getAdapterRequest_ManagedByAdapter();

  public abstract EAttribute getAdapterRequest_State();

  public abstract EReference getAdapterRequest_ProjectArea();

  public abstract EAttribute getAdapterRequest_Scrapable();

  public abstract EClass getAdapterRequestHandle();

  public abstract EClass getAdapterRequestHandleFacade();

  public abstract EClass getAdapterRequestFacade();

  public abstract EClass getMessage();

  /**
   * Message getters cover ids 1 and 2 only, not the internal id at 0.
   */
  public abstract EAttribute getMessage_Message();

  public abstract EAttribute getMessage_StatusCode();

  public abstract EClass getMessageFacade();

  public abstract EClass getInstruction();

  /**
   * Instruction getters cover ids 1 to 3, not the internal id at 0.
   */
  public abstract EAttribute getInstruction_RequestId();

  public abstract EAttribute getInstruction_InstructionType();

  public abstract EAttribute getInstruction_ItemId();

  public abstract EClass getInstructionFacade();

  /**
   * Enum classifiers come back as EEnum rather than EClass.
   */
  public abstract EEnum getInstructionType();

  public abstract EEnum getAdapterCapability();

  /**
   * Returns the factory typed to this model's own factory interface rather than the generic
   * EFactory.
   */
  public abstract ExecutionframeworkFactory getExecutionframeworkFactory();

  /**
   * Holds constants only for features that have getters, so the shared ids 0 to 16 and the
   * internal ids are reached by number alone.
   */
  public static abstract interface Literals
  {
    /**
     * Each constant is fetched from eINSTANCE in declaration order when Literals is first used, so
     * an exception thrown while building the package surfaces as a class-initialization error
     * here.
     */
    public static final EClass ADAPTER_RESPONSE = ExecutionframeworkPackage.eINSTANCE.getAdapterResponse();

    public static final EReference ADAPTER_RESPONSE__DATA = ExecutionframeworkPackage.eINSTANCE.getAdapterResponse_Data();

    public static final EReference ADAPTER_RESPONSE__MESSAGES = ExecutionframeworkPackage.eINSTANCE.getAdapterResponse_Messages();

    public static final EReference ADAPTER_RESPONSE__PROPERTIES = ExecutionframeworkPackage.eINSTANCE.getAdapterResponse_Properties();

    public static final EClass ADAPTER_RESPONSE_FACADE = ExecutionframeworkPackage.eINSTANCE.getAdapterResponseFacade();

    public static final EClass TOOL_ADAPTER = ExecutionframeworkPackage.eINSTANCE.getToolAdapter();

    public static final EAttribute TOOL_ADAPTER__ID = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Id();

    public static final EAttribute TOOL_ADAPTER__NAME = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Name();

    public static final EAttribute TOOL_ADAPTER__HOST_NAME = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_HostName();

    public static final EAttribute TOOL_ADAPTER__POLLING_INTERVAL = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_PollingInterval();

    public static final EAttribute TOOL_ADAPTER__BUSY = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Busy();

    public static final EAttribute TOOL_ADAPTER__EXTERNAL_ID = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_ExternalId();

    public static final EReference TOOL_ADAPTER__CREATOR = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Creator();

    public static final EAttribute TOOL_ADAPTER__DESCRIPTION = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Description();

    public static final EReference TOOL_ADAPTER__INSTRUCTIONS = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_Instructions();

    public static final EAttribute TOOL_ADAPTER__ADAPTER_TYPE = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_AdapterType();

    public static final EReference TOOL_ADAPTER__PROJECT_AREA = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_ProjectArea();

    public static final EAttribute TOOL_ADAPTER__LAST_HEART_BEAT = ExecutionframeworkPackage.eINSTANCE.getToolAdapter_LastHeartBeat();

    public static final EClass TOOL_ADAPTER_HANDLE = ExecutionframeworkPackage.eINSTANCE.getToolAdapterHandle();

    public static final EClass TOOL_ADAPTER_HANDLE_FACADE = ExecutionframeworkPackage.eINSTANCE.getToolAdapterHandleFacade();

    public static final EClass TOOL_ADAPTER_FACADE = ExecutionframeworkPackage.eINSTANCE.getToolAdapterFacade();

    public static final EClass ADAPTER_REQUEST = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest();

    public static final EReference ADAPTER_REQUEST__PROPERTIES_MAP = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_PropertiesMap();

    public static final EAttribute ADAPTER_REQUEST__ID = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Id();

    public static final EAttribute ADAPTER_REQUEST__SELECTED_ADAPTER_ID = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_SelectedAdapterId();

    public static final EAttribute ADAPTER_REQUEST__PROGRESS = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Progress();

    public static final EReference ADAPTER_REQUEST__RESPONSE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Response();

    public static final EAttribute ADAPTER_REQUEST__REQUEST_TYPE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_RequestType();

    public static final EAttribute ADAPTER_REQUEST__TAKEN = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Taken();

    public static final EReference ADAPTER_REQUEST__CREATOR = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Creator();

    public static final EAttribute ADAPTER_REQUEST__RESOURCE_SHARE_PREFIX = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_ResourceSharePrefix();

    public static final EAttribute ADAPTER_REQUEST__RESOURCE_RELATIVE_PATH = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_ResourceRelativePath();

    public static final EAttribute ADAPTER_REQUEST__RESOURCE_FULL_PATH = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_ResourceFullPath();

    public static final EAttribute ADAPTER_REQUEST__MANAGED_BY_ADAPTER = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_ManagedByAdapter();

    public static final EAttribute ADAPTER_REQUEST__STATE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_State();

    public static final EReference ADAPTER_REQUEST__PROJECT_AREA = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_ProjectArea();

    public static final EAttribute ADAPTER_REQUEST__SCRAPABLE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequest_Scrapable();

    public static final EClass ADAPTER_REQUEST_HANDLE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequestHandle();

    public static final EClass ADAPTER_REQUEST_HANDLE_FACADE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequestHandleFacade();

    public static final EClass ADAPTER_REQUEST_FACADE = ExecutionframeworkPackage.eINSTANCE.getAdapterRequestFacade();

    public static final EClass MESSAGE = ExecutionframeworkPackage.eINSTANCE.getMessage();

    public static final EAttribute MESSAGE__MESSAGE = ExecutionframeworkPackage.eINSTANCE.getMessage_Message();

    public static final EAttribute MESSAGE__STATUS_CODE = ExecutionframeworkPackage.eINSTANCE.getMessage_StatusCode();

    public static final EClass MESSAGE_FACADE = ExecutionframeworkPackage.eINSTANCE.getMessageFacade();

    public static final EClass INSTRUCTION = ExecutionframeworkPackage.eINSTANCE.getInstruction();

    public static final EAttribute INSTRUCTION__REQUEST_ID = ExecutionframeworkPackage.eINSTANCE.getInstruction_RequestId();

    public static final EAttribute INSTRUCTION__INSTRUCTION_TYPE = ExecutionframeworkPackage.eINSTANCE.getInstruction_InstructionType();

    public static final EAttribute INSTRUCTION__ITEM_ID = ExecutionframeworkPackage.eINSTANCE.getInstruction_ItemId();

    public static final EClass INSTRUCTION_FACADE = ExecutionframeworkPackage.eINSTANCE.getInstructionFacade();

    /**
     * Enum literals are typed EEnum, matching getInstructionType and getAdapterCapability.
     */
    public static final EEnum INSTRUCTION_TYPE = ExecutionframeworkPackage.eINSTANCE.getInstructionType();

    public static final EEnum ADAPTER_CAPABILITY = ExecutionframeworkPackage.eINSTANCE.getAdapterCapability();
  }
}
