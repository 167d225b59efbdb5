/*
 * Declares an execution work item as an ExecutionRecordDTO and Helper, adding a default script,
 * test case, environment, frequency, current result, priority, state, notes and tags. Results,
 * work items and defects are lists with no setter, while the current result is a single
 * ExecutionResultDTO held apart from the results list. Each scalar property has get, set, unset
 * and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptDTO;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

/**
 * Because it extends ExecutionRecordDTO, an instance can be handed to
 * ExecutionTaskDTO.setExecutionRecord.
 */
public interface ExecutionWorkItemDTO extends Helper, ExecutionRecordDTO {
	ExecutionScriptDTO getDefaultScript();
	void setDefaultScript(ExecutionScriptDTO defaultScript);
	void unsetDefaultScript();
	boolean isSetDefaultScript();
	TestCaseDTO getTestCase();
	void setTestCase(TestCaseDTO testCase);
	void unsetTestCase();
	boolean isSetTestCase();
	List getResults();
	void unsetResults();
	boolean isSetResults();
	List getWorkItems();
	void unsetWorkItems();
	boolean isSetWorkItems();
	SimpleExtensionType getFrequency();
	void setFrequency(SimpleExtensionType frequency);
	void unsetFrequency();
	boolean isSetFrequency();
	/**
	 * The current result is set on its own; nothing in this interface requires it to be one of the
	 * entries in getResults.
	 */
	ExecutionResultDTO getCurrentResult();
	void setCurrentResult(ExecutionResultDTO currentResult);
	void unsetCurrentResult();
	boolean isSetCurrentResult();
	String getConfiguration();
	void setConfiguration(String configuration);
	void unsetConfiguration();
	boolean isSetConfiguration();
	String getPriority();
	void setPriority(String priority);
	void unsetPriority();
	boolean isSetPriority();
	String getLegacyData();
	void setLegacyData(String legacyData);
	void unsetLegacyData();
	boolean isSetLegacyData();
	String getReservationRequest();
	void setReservationRequest(String reservationRequest);
	void unsetReservationRequest();
	boolean isSetReservationRequest();
	List getDefects();
	void unsetDefects();
	boolean isSetDefects();
	String getTags();
	void setTags(String tags);
	void unsetTags();
	boolean isSetTags();
	/**
	 * regression and clonedForSnapshot return primitive booleans, so false alone does not show
	 * whether they were set; check isSetRegression or isSetClonedForSnapshot.
	 */
	boolean isRegression();
	void setRegression(boolean regression);
	void unsetRegression();
	boolean isSetRegression();
	String getSummary();
	void setSummary(String summary);
	void unsetSummary();
	boolean isSetSummary();
	String getNotes();
	void setNotes(String notes);
	void unsetNotes();
	boolean isSetNotes();
	String getState();
	void setState(String state);
	void unsetState();
	boolean isSetState();
	String getStateId();
	void setStateId(String stateId);
	void unsetStateId();
	boolean isSetStateId();
	String getCurrentRequestId();
	void setCurrentRequestId(String currentRequestId);
	void unsetCurrentRequestId();
	boolean isSetCurrentRequestId();
	boolean isClonedForSnapshot();
	void setClonedForSnapshot(boolean clonedForSnapshot);
	void unsetClonedForSnapshot();
	boolean isSetClonedForSnapshot();

	/**
	 * The environment uses the parameter name value but follows the same get, set, unset and isSet
	 * pattern.
	 */
	ExecutionEnvironmentDTO getEnvironment();

	void setEnvironment(ExecutionEnvironmentDTO value);

	void unsetEnvironment();

	boolean isSetEnvironment();
}
