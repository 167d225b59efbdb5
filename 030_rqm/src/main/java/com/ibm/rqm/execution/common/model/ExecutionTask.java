package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionRecordHandle;
import com.ibm.rqm.execution.common.IExecutionTask;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.Map;

/* *
 * Resource: Execution Task
 * 
 * @model projectAreaMember="true"
 *        annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:DC'"
 *        annotation = "DatabaseAnnotation tableName='ExTask'"
 *        annotation = "attribute projection = 'true'"
 *        extends="com.ibm.rqm.execution.common.model.ExecutionTaskHandle"
 */
public interface ExecutionTask extends SimpleItem, ExecutionTaskHandle,
        IExecutionTask {

	/**
	 * Id
	 */
	int getId();

	/**
	 * The task id is a primitive int; isSetId separates an assigned 0 from no id at all.
	 */
	void setId(int newId);

	void unsetId();

	boolean isSetId();

	/**
	 * ExecutionRecord
	 * 
	 * @optional
	 * @type com.ibm.rqm.execution.common.model.ExecutionRecord=
	 *       com.ibm.rqm.execution.common.IExecutionRecordHandle
	 * @inverse owner opposite = "executionTask"
	 * @model abstract = "true"
	 */
	IExecutionRecordHandle getExecutionRecord();

	void setExecutionRecord(IExecutionRecordHandle newExecutionRecord);

	void unsetExecutionRecord();

	boolean isSetExecutionRecord();

	/**
	 * adapterMap (contains Tool Adapter handles)
	 * 
	 * @optional
	 * @existence dynamic = "true"
	 * @transient
	 * @collection ordered="false" unique="false"
	 * @mapping annotation='DataType dynamicReference=''true'''
	 */
	Map getAdapterMap();

	/**
	 * The adapter and script maps hold tool adapter and versioned execution script handles as
	 * dynamic references. Neither map has a setter.
	 */
	void unsetAdapterMap();

	boolean isSetAdapterMap();

	/**
	 * scriptMap (contains VersionedExecutionScript handles)
	 * 
	 * @optional
	 * @existence dynamic = "true"
	 * @transient
	 * @collection ordered="false" unique="false"
	 * @mapping annotation='DataType dynamicReference=''true'''
	 */
	Map getScriptMap();

	void unsetScriptMap();

	boolean isSetScriptMap();

	/**
	 * Adapter Selection
	 * 
	 * @optional
	 * @existence dynamic="true"
	 * @owned
	 * @transient
	 * @model abstract = "true"
	 */
	AdapterSelectionCriteria getAdapterSelection();

	/**
	 * Unlike the handles in the adapter and script maps, the selection criteria object is owned by
	 * the task.
	 */
	void setAdapterSelection(AdapterSelectionCriteria adapterSelectionCriteria);

	void unsetAdapterSelection();

	boolean isSetAdapterSelection();

	/**
	 * Originator
	 * 
	 * @type com.ibm.team.repository.common.ContributorHandle=
	 *       com.ibm.team.repository.common.IContributorHandle
	 * @ramification "Originator deleted, leave reference intact."
	 */
	IContributorHandle getOriginator();

	void setOriginator(IContributorHandle newOriginator);

	void unsetOriginator();

	boolean isSetOriginator();

	/**
	 * Archive flag
	 * 
	 */
	boolean isArchived();

	/**
	 * isArchived reads false both when the task was unarchived and when the flag was never set.
	 */
	void setArchived(boolean newArchived);

	void unsetArchived();

	boolean isSetArchived();

	/**
	 * Project area
	 * 
	 * @type com.ibm.team.process.common.ProjectAreaHandle=
	 *       com.ibm.team.process.common.IProjectAreaHandle
	 * @ramification "project area deleted, leave reference intact."
	 */
	IProjectAreaHandle getProjectArea();

	/**
	 * The project area reference is kept when the project area is deleted, so it can name an item
	 * that no longer exists.
	 */
	void setProjectArea(IProjectAreaHandle newProjectArea);

	void unsetProjectArea();

	boolean isSetProjectArea();

}
