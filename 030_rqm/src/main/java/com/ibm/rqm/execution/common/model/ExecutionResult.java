package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.execution.common.IExecutionResult;
import com.ibm.rqm.execution.common.IExecutionResultStateHandle;
import com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.team.repository.common.IContent;

import java.util.List;

/* *
 * Axis: Test Execution
 * 
 * @api
 * 
 * @model abstract="true" projectAreaMember="true" annotation="spi com.ibm.team.jfs.index.IIndexable captureNullAttributes"
 *        annotation="dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:14F'"
 *        annotation="attribute.jfs name = 'Machine' type='STRING' -location '.machine'"
 *        annotation="attribute.jfs name = 'checked' type='BOOLEAN' -location
 *        'directionCheck.checked'" annotation="attribute.jfs name = 'key' type='STRING' -location
 *        'getCollectionKey(properties.key)'" annotation="attribute.jfs name = 'value' type='STRING'
 *        -location 'getCollectionElementAt(properties.values)'" annotation="attribute.jfs name =
 *        'value' type='BOOLEAN' -location 'getCollectionElementAt(properties.values)'" annotation =
 *        "attribute.jfs name='reservations' type='STRING' -location
 *        'getCollectionElementAt(reservations)'" annotation =
 *        "attribute.jfs name='reservations' type='INT' -location
 *        'getCollectionElementAt(reservations)'" annotation =
 *        "attribute.jfs name='reservations' type='BOOLEAN' -location
 *        'getCollectionElementAt(reservations)'" annotation =
 *        "attribute.jfs name='key' type='STRING' -location 'getCollectionKey(reservations)'"
 *        annotation = "attribute.jfs name='value' type='STRING' -location
 *        'getCollectionElementAt(reservations)'" annotation = "attribute.jfs name='value'
 *        type='INT' -location 'getCollectionElementAt(reservations)'" annotation =
 *        "attribute.jfs name='value' type='BOOLEAN' -location 'getCollectionElementAt(reservations)'"
 */
public interface ExecutionResult extends ExecutionTaskResult, ExecutionResultHandle,
        IExecutionResult {

	/**
	 * Machine used to execute.
	 * 
	 * @optional
	 */
	String getMachine();

	/**
	 * Machine is optional free text; an empty string and an unset machine are different states,
	 * told apart by isSetMachine.
	 */
	void setMachine(String newMachine);

	void unsetMachine();

	boolean isSetMachine();

	/**
	 * Execution Result State
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.ExecutionResultState=
	 *       com.ibm.rqm.execution.common.IExecutionResultStateHandle
	 * @transient
	 * @ramification "When the Result State gets deleted, leave ref. intact"
	 * @model abstract = "true"
	 */
	IExecutionResultStateHandle getState();

	/**
	 * Here the state is a handle to an ExecutionResultState item, whereas ExecutionRequest and
	 * ExecutionResultGroup keep their state as a string, so moving state between them needs a
	 * conversion.
	 */
	void setState(IExecutionResultStateHandle newState);

	void unsetState();

	boolean isSetState();

	/**
	 * Build Id
	 * 
	 * @optional
	 */
	String getBuildId();

	void setBuildId(String newBuildId);

	void unsetBuildId();

	boolean isSetBuildId();

	/**
	 * Log
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @model abstract = "true"
	 *        annotation="Persistent fetchGroup='all' annotation =
	 *        'DatabaseAnnotation columnName='''logContent'''' annotation =
	 *        'DataType dataTypeClass=''com.ibm.team.repository.common.IContent''' annotation =
	 *        'DataType dataTypeFactory=''getItem''' annotation = 'CacheControl updateCaching=''off'''"
	 */
	IContent getLog();

	void setLog(IContent newLog);

	void unsetLog();

	boolean isSetLog();

	/**
	 * VersionedTestScript handle
	 * 
	 * @optional
	 * @type com.ibm.rqm.planning.common.model.VersionedExecutionScript=
	 *       com.ibm.rqm.planning.common.IVersionedExecutionScriptHandle
	 * @ramification "When the versioned Test Script gets deleted, leave ref. intact"
	 */
	IVersionedExecutionScriptHandle getVScript();

	/**
	 * The script reference is left intact when the script is deleted, so getVScript can return a
	 * handle whose item no longer exists.
	 */
	void setVScript(IVersionedExecutionScriptHandle newVScript);

	void unsetVScript();

	boolean isSetVScript();

	/**
	 * Step Results
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @transient
	 * @collection ordered="false" unique="false"
	 */
	List getStepResults();

	/**
	 * Step results, properties and attachments are lists with no setters; only get, unset and
	 * isSet are declared for each.
	 */
	void unsetStepResults();

	boolean isSetStepResults();

	/**
	 * Script State
	 * 
	 * @optional
	 * @transient
	 * @ramification "When the referenced Execution Script State gets deleted, leave ref. intact"
	 */
	String getScriptState();

	void setScriptState(String newScriptState);

	void unsetScriptState();

	boolean isSetScriptState();

	/**
	 * Properties
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @derived
	 * @collection ordered="false" unique="false" dataTypeAnnotation= "DataType
	 *             dataTypeClass='com.ibm.rqm.execution.common.model.ExecutionResultProperties'
	 *             dataTypeFactory='getItem'" annotation = "attribute projection='true'"
	 * @model abstract = "true"
	 *        dataTypeAnnotation="DatabaseAnnotation columnName='properties'
	 *        inverseColumnName='TerResProps' eagerFetch='false'"
	 */
	List getProperties();

	/**
	 * These properties are marked eagerFetch='false', unlike ExecutionRequest's properties map, so
	 * reading them can cost a separate fetch.
	 */
	void unsetProperties();

	boolean isSetProperties();

	/**
	 * Test Script
	 * 
	 * @optional
	 * @type com.ibm.rqm.planning.common.model.VersionedTestCase=
	 *       com.ibm.rqm.planning.common.IVersionedTestCaseHandle
	 * @ramification "When the Test Script gets deleted, leave ref. intact"
	 * @model abstract = "true"
	 */
	IVersionedTestCaseHandle getTestCase();

	/**
	 * Like the script reference, the test case reference survives deletion of the test case and
	 * may point at a missing item.
	 */
	void setTestCase(IVersionedTestCaseHandle newTestCase);

	void unsetTestCase();

	boolean isSetTestCase();

	/**
	 * Content
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @model abstract = "true"
	 *        annotation="Persistent fetchGroup='all' annotation =
	 *        'DatabaseAnnotation columnName='''content''''" annotation =
	 *        'DataType dataTypeClass=''com.ibm.team.repository.common.IContent''' annotation =
	 *        'DataType dataTypeFactory=''getItem''' annotation = 'CacheControl updateCaching=''off'''"
	 */
	IContent getContent();

	void setContent(IContent newContent);

	void unsetContent();

	boolean isSetContent();

	/**
	 * @optional
	 * @transient
	 * @type com.ibm.rqm.datapool.common.model.Datapool=
	 *       com.ibm.rqm.datapool.common.IDatapoolHandle
	 * @ramification "delete the Execution Result if the Datapool gets deleted."
	 * @model abstract = "true"
	 */
	IDatapoolHandle getDatapool();

	/**
	 * Among the references on this result, this is the one whose deletion removes the result
	 * itself.
	 */
	void setDatapool(IDatapoolHandle newDatapool);

	void unsetDatapool();

	boolean isSetDatapool();

	/**
	 * Attachments
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @transient
	 * @collection ordered="false" unique="false" annotation =
	 *             "attribute projection='true'"
	 */
	List getAttachments();

	void unsetAttachments();

	boolean isSetAttachments();

	/**
	 * @optional
	 * @transient
	 * @ramification "When the referenced Test Script Result gets deleted, leave ref. intact"
	 */
	int getIterations();

	/**
	 * Iterations is a primitive int, so a count of 0 and an unset count read alike; use
	 * isSetIterations.
	 */
	void setIterations(int newIterations);

	void unsetIterations();

	boolean isSetIterations();
}
