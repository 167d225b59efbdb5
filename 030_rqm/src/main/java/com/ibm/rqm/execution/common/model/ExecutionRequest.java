package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.buildintegration.common.IBuildRecordHandle;
import com.ibm.rqm.execution.common.IAdapterResponse;
import com.ibm.rqm.execution.common.IExecutionRequest;
import com.ibm.rqm.execution.common.IExecutionResultGroupHandle;
import com.ibm.rqm.execution.common.IExecutionResultHandle;
import com.ibm.rqm.execution.common.IExecutionTaskHandle;
import com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle;
import com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle;
import com.ibm.rqm.execution.common.IToolAdapterHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;
import java.util.Map;

/**
 * Execution Request
 * 
 * @api
 * 
 * @model abstract="true"
 *        extends="ExecutionRequestHandle
 *                 ,com.ibm.rqm.execution.common.IExecutionRequest"
 *        annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:7B1'"
 *        annotation = "DatabaseAnnotation tableName='ExReq'" *
 * 
 */
public interface ExecutionRequest extends SimpleItem, ExecutionRequestHandle,
		IExecutionRequest {

	/**
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @transient
	 * @upstream
	 * @derived
	 * @collection ordered="false" unique="false"
	 *             dataTypeAnnotation="DataType
	 *                                     dataTypeClass='com.ibm.rqm.execution.common.model.ExecutionPropertyMap'
	 *                                     dataTypeFactory='getItem'"
	 *             dataTypeAnnotation="DatabaseAnnotation
	 *             columnName='properties'
	 *             eagerFetch='true'
	 *             inverseColumnName='ExReqProps'"
	 * 
	 */
	List getPropertiesMap();

	/**
	 * The properties list has no setter; only get, unset and isSet are declared. The signature
	 * uses a raw List, so every element read back needs a cast.
	 */
	void unsetPropertiesMap();

	boolean isSetPropertiesMap();

	/**
	 * Id returned from adapter.
	 */
	int getId();

	/**
	 * Because the id is a primitive int, an id of 0 and an id never assigned both read as 0;
	 * isSetId is the only way to tell them apart.
	 */
	void setId(int newId);

	void unsetId();

	boolean isSetId();

	/**
	 * Selected Tool Adapter
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.ToolAdapterHandle=
	 *       com.ibm.rqm.execution.common.IToolAdapterHandle
	 * @ramification "When the tool adapter deleted, leave ref. intact."
	 */
	IToolAdapterHandle getSelectedAdapter();

	/**
	 * This reference stays when the adapter is deleted, so a handle here can name an adapter that
	 * no longer exists.
	 */
	void setSelectedAdapter(IToolAdapterHandle newSelectedAdapter);

	void unsetSelectedAdapter();

	boolean isSetSelectedAdapter();

	/**
	 * Execution Progress
	 * 
	 */
	int getProgress();

	/**
	 * Progress is a plain int with no range declared here. A reported progress of 0 and no
	 * progress at all read the same; isSetProgress separates them.
	 */
	void setProgress(int newProgress);

	void unsetProgress();

	boolean isSetProgress();

	/**
	 * Adapter Response. Can be empty.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.AdapterResponse=
	 *       com.ibm.rqm.execution.common.IAdapterResponse
	 * @ramification "When the Adapter Response gets deleted, leave ref. intact"
	 */
	IAdapterResponse getResponse();

	/**
	 * The response may be absent, so check isSetResponse before relying on getResponse.
	 */
	void setResponse(IAdapterResponse newResponse);

	void unsetResponse();

	boolean isSetResponse();

	/**
	 * Indicates the type of the ExecutionRequest.
	 * 
	 * Valid values are: "IAdapterRequest.REQUEST_TYPE_TERMINATE" or
	 * "IAdapterRequest.REQUEST_TYPE_EXECUTION".
	 * 
	 */
	String getRequestType();

	/**
	 * The request type is a free string. The two request-type constants above are the documented
	 * values, but the signature does not restrict the setter to them.
	 */
	void setRequestType(String newRequestType);

	void unsetRequestType();

	boolean isSetRequestType();

	/**
	 * A flag indicating that this execution request has been picked up by a
	 * tool adapter.
	 */
	boolean isTaken();

	/**
	 * isTaken alone cannot tell a request never marked from one explicitly marked not taken;
	 * isSetTaken can.
	 */
	void setTaken(boolean newTaken);

	void unsetTaken();

	boolean isSetTaken();

	/**
	 * Creator of the execution request
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ContributorHandle=
	 *       com.ibm.team.repository.common.IContributorHandle
	 * @ramification "When the creator gets deleted, leave ref. intact"
	 */
	IContributorHandle getCreator();

	/**
	 * The creator reference is kept when the contributor is deleted, so it can point at a missing
	 * item.
	 */
	void setCreator(IContributorHandle newCreator);

	void unsetCreator();

	boolean isSetCreator();

	String getResourceSharePrefix();

	void setResourceSharePrefix(String newResourceSharePrefix);

	void unsetResourceSharePrefix();

	boolean isSetResourceSharePrefix();

	String getResourceRelativePath();

	void setResourceRelativePath(String newResourceRelativePath);

	void unsetResourceRelativePath();

	boolean isSetResourceRelativePath();

	String getResourceFullPath();

	void setResourceFullPath(String newResourceFullPath);

	void unsetResourceFullPath();

	boolean isSetResourceFullPath();

	boolean isManagedByAdapter();

	/**
	 * Like the other boolean flags, managedByAdapter reads false both when cleared and when never
	 * set.
	 */
	void setManagedByAdapter(boolean newManagedByAdapter);

	void unsetManagedByAdapter();

	boolean isSetManagedByAdapter();

	/**
	 * string field containing STATE name for serialization
	 */
	String getState();

	/**
	 * The state is held as a name string, not a typed value, so any string passes the setter.
	 */
	void setState(String newState);

	void unsetState();

	boolean isSetState();

	/**
	 * Project Area
	 * 
	 * @type com.ibm.team.process.common.ProjectAreaHandle=
	 *       com.ibm.team.process.common.IProjectAreaHandle
	 * @required
	 * @ramification "When a project area is deleted, leave ref intact"
	 * @model opposite = "FK_EXREQ_PA"
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * The project area is required, unlike most references here, so after unsetProjectArea the
	 * request lacks a field it must have.
	 */
	void setProjectArea(IProjectAreaHandle newProjectArea);

	void unsetProjectArea();

	boolean isSetProjectArea();

	boolean isScrapable();

	void setScrapable(boolean newScrapable);

	void unsetScrapable();

	boolean isSetScrapable();

	/**
	 * Execution Request can be associated with TestCase Execution Record.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.TestcaseExecutionRecord=
	 *       com.ibm.rqm.execution.common.ITestcaseExecutionRecordHandle
	 * @inverse owner opposite = "executionRequest"
	 * @ramification "delete. The reference to TER becomes null if TER deleted."
	 * @model abstract = "true"
	 */
	ITestcaseExecutionRecordHandle getTer();

	/**
	 * Ter and Tser are separate optional references, and the interface does not prevent both being
	 * set at once.
	 */
	void setTer(ITestcaseExecutionRecordHandle newTer);

	void unsetTer();

	boolean isSetTer();

	/**
	 * Payload. This is the Versioned Execution Script.
	 * 
	 * @optional
	 * @transient
	 * @existence dynamic="true"
	 * @type com.ibm.rqm.planning.common.model.VersionedExecutionScript=
	 *       com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle
	 * @ramification "delete the referenced {0}, too."
	 * 
	 */
	IVersionedExecutionScriptHandle getVScript();

	void setVScript(IVersionedExecutionScriptHandle newVScript);

	void unsetVScript();

	boolean isSetVScript();

	/**
	 * Execution of a single test script can produce Execution Result.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.ExecutionResult=
	 *       com.ibm.rqm.execution.common.IExecutionResultHandle
	 * @existence dynamic="true"
	 * @ramification "delete. The reference to TER Result becomes null if TER
	 *                deleted."
	 */
	IExecutionResultHandle getTerResult();

	void setTerResult(IExecutionResultHandle newTerResult);

	void unsetTerResult();

	boolean isSetTerResult();

	/**
	 * Execution Request that executes an intended test suite execution.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.TestSuiteExecutionRecord=
	 *       com.ibm.rqm.execution.common.ITestSuiteExecutionRecordHandle
	 * @inverse owner opposite = "executionRequest"
	 * @ramification "delete. The reference to TSER becomes null if TSER
	 *                deleted."
	 * @model abstract = "true"
	 */
	ITestSuiteExecutionRecordHandle getTser();

	void setTser(ITestSuiteExecutionRecordHandle newTser);

	void unsetTser();

	boolean isSetTser();

	/**
	 * Execution of Test Suite Execution Record (TSER) can lead to Execution
	 * Result Group.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.ExecutionResultGroup=
	 *       com.ibm.rqm.execution.common.IExecutionResultGroupHandle
	 * @existence dynamic="true"
	 * @ramification "delete. The reference to TSER Result becomes null if
	 *                TSERResult deleted."
	 */
	IExecutionResultGroupHandle getTserResult();

	void setTserResult(IExecutionResultGroupHandle newTserResult);

	void unsetTserResult();

	boolean isSetTserResult();

	/**
	 * There is an Execution Request associated with Execution Task. If
	 * TestPlanExecution - write new task for every selected test case
	 * Otherwise (TestSuiteexecution or TerExecution) create new task.
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.ExecutionTask=
	 *       com.ibm.rqm.execution.common.IExecutionTaskHandle
	 * @inverse owner opposite = "executionRequests"
	 * @ramification "delete the ExecutionRequest. The reference to Execution
	 *                Task becomes null if Execution Task deleted."
	 */
	IExecutionTaskHandle getExecutionTask();

	void setExecutionTask(IExecutionTaskHandle newExecutionTask);

	void unsetExecutionTask();

	boolean isSetExecutionTask();

	/**
	 * Optional Reservations. only necessary if script supports resources
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @transient dynamic="true"
	 * @collection ordered="false" unique="false"
	 * @model abstract = "true"
	 *        dataTypeAnnotation="DatabaseAnnotation columnName='reservations'"
	 */
	List getReservations();

	/**
	 * Reservations matter only when the script supports resources; the list has no setter.
	 */
	void unsetReservations();

	boolean isSetReservations();

	/**
	 * Index
	 * 
	 */
	int getIndex();

	/**
	 * Index is a primitive int, so 0 looks valid even when never set; consult isSetIndex.
	 */
	void setIndex(int newIndex);

	void unsetIndex();

	boolean isSetIndex();

	/**
	 * Map of variables
	 * 
	 * @optional
	 * @transient
	 * @existence dynamic="true"
	 * @collection ordered="false" unique="true"
	 *             dataTypeAnnotation="DataType dataTypeClass='java.util.Map'"
	 * @model abstract = "true"
	 *        annotation="Persistent fetchGroup = 'all' annotation =
	 *        'DatabaseAnnotation collectionType=''map-value''' mapKey =
	 *        'VariableName' mapKeyType = 'VARCHAR(256)' collectionElementType =
	 *        'VARCHAR(32000)'"
	 */
	Map getVariableMap();

	/**
	 * The variable map is a raw Map with no setter; key and value types are not declared in the
	 * signature.
	 */
	void unsetVariableMap();

	boolean isSetVariableMap();

	/**
	 * Build Record
	 * 
	 * @optional
	 * @transient
	 * @type com.ibm.rqm.buildintegration.common.model.BuildRecord=
	 *       com.ibm.rqm.buildintegration.common.IBuildRecordHandle
	 * @ramification "When deleting a record, dont delete {0}."
	 * @model abstract = "true"
	 */
	IBuildRecordHandle getBuildRecord();

	void setBuildRecord(IBuildRecordHandle newBuildRecord);

	void unsetBuildRecord();

	boolean isSetBuildRecord();

}
