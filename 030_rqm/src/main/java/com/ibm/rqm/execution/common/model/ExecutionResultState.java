package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultState;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.model.SimpleItem;

/* *
 * Execution Result State
 * @model projectAreaMember="true"
 *        extends="com.ibm.rqm.execution.common.IExecutionResultState"
 *        extends="com.ibm.rqm.execution.common.model.ExecutionResultStateHandle"
 *        annotation = "dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:150'"
 * 	 	  annotation = "DatabaseAnnotation tableName='ExResState'"
 */
public interface ExecutionResultState extends SimpleItem,
        ExecutionResultStateHandle, IExecutionResultState {

	/**
	 * The id here is a String, unlike the int ids of requests, tasks and task results, so those
	 * ids cannot be used here directly.
	 */
	String getId();

	void setId(String newId);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String newName);

	void unsetName();

	boolean isSetName();

	/**
	 * Severity is an int with no range declared; 0 and unset read the same, so check
	 * isSetSeverity.
	 */
	int getSeverity();

	void setSeverity(int newSeverity);

	void unsetSeverity();

	boolean isSetSeverity();

	boolean isVisible();

	void setVisible(boolean newVisible);

	void unsetVisible();

	boolean isSetVisible();

	/**
	 * @type com.ibm.team.process.common.ProjectAreaHandle=
	 *       com.ibm.team.process.common.IProjectAreaHandle
	 * @required
	 * @ramification "When the Project Area gets deleted, leave ref intact"
	 * @model opposite = "FK_EXRESSTATE_PA"
	 */
	IProjectAreaHandle getProjectArea();

	void setProjectArea(IProjectAreaHandle newProjectArea);

	void unsetProjectArea();

	boolean isSetProjectArea();
}
