package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionResultGroup;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.List;

/*
 * Test Suite Execution Result
 * @api
 * @model abstract="true" projectAreaMember="true" 
 * 		  extends="com.ibm.rqm.execution.common.model.ExecutionTaskResult
 * 		  		  ,com.ibm.rqm.execution.common.IExecutionResultGroupHandle
 * 		  		  ,com.ibm.rqm.execution.common.IExecutionResultGroup"
 *        annotation="dccd556B http://galbenia.net/xmlns/prod/jazz/jduic/1.0/ modelId='IDCCD556:16F'" 
 *        annotation="attribute.jfs name = 'name' type='STRING' -location '.name'"
 *        annotation="attribute.jfs name = 'creator' type='STRING' -location 'creator.name'"
 *        annotation="attribute.jfs name = 'archived' type='BOOLEAN' -location 'archived'"
 *        annotation="attribute.jfs name = 'owner' type='STRING' -location 'owner.name'"
 *        annotation="spi com.ibm.team.jfs.index.IIndexable captureNullAttributes"
 */
public interface ExecutionResultGroup extends ExecutionTaskResult,
		ExecutionResultGroupHandle, IExecutionResultGroup {

	/**
	 * Execution Result State
	 * 
	 * @optional
	 * @ramification "When the Result State gets deleted, leave ref. intact"
	 * @model abstract = "true"
	 */
	String getState();

	/**
	 * The group's state is a plain string, not a handle to an ExecutionResultState as on
	 * ExecutionResult.
	 */
	void setState(String newState);

	void unsetState();

	boolean isSetState();

	/**
	 * Creator
	 * 
	 * @optional
	 * @type com.ibm.team.repository.common.ContributorHandle=
	 *       com.ibm.team.repository.common.IContributorHandle
	 * @ramification "When the creator gets deleted, leave ref intact"
	 * @model abstract = "true"
	 */
	IContributorHandle getCreator();

	void setCreator(IContributorHandle newCreator);

	void unsetCreator();

	boolean isSetCreator();

	/**
	 * @optional
	 * @ramification "Flag indicating that the test cases should be run
	 *                sequentially"
	 */
	boolean isSequentialExecution();

	/**
	 * The sequential, pass-variables and halt-on-failure flags are primitive booleans. Each
	 * returns false both when turned off and when never set, so use the matching isSet method to
	 * tell them apart.
	 */
	void setSequentialExecution(boolean newSequentialExecution);

	void unsetSequentialExecution();

	boolean isSetSequentialExecution();

	/**
	 * @optional
	 * @ramification "Indicates whether or not test case results should be
	 *                propagated up to the test suite result"
	 */
	boolean isPassVariables();

	void setPassVariables(boolean newPassVariables);

	void unsetPassVariables();

	boolean isSetPassVariables();

	/**
	 * @optional
	 * @ramification "Indicates whether or not subsequent test cases should be
	 *                halted if a test case fails"
	 */
	boolean isHaltOnFailure();

	void setHaltOnFailure(boolean newHaltOnFailure);

	void unsetHaltOnFailure();

	boolean isSetHaltOnFailure();

	/**
	 * Elements
	 * 
	 * 
	 * @optional
	 * @owned
	 * @transient
	 * @derived
	 * @type com.ibm.rqm.execution.common.model.ExecutionTaskResult =
	 *       com.ibm.rqm.execution.common.IExecutionTaskResultHandle
	 * @inverse owner opposite = "executionResultGroup"
	 * @collection ordered="false" unique="false" annotation =
	 *             "attribute projection='true'"
	 * @model abstract = "true"
	 *        dataTypeAnnotation="DatabaseAnnotation columnName='elements' eagerFetch='true'"
	 */
	List getElements();

	/**
	 * Elements are task results that name this group as owner. There is no setter; only get, unset
	 * and isSet are declared.
	 */
	void unsetElements();

	boolean isSetElements();

}
