/*
 * Declares an execution task that is both a Helper and a StepDTO. It adds an originator, an item
 * id and an int id, the execution record it refers to with that record's type as a separate
 * string, adapter and script lists, and an adapter selection criteria string.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepDTO;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionTaskDTO extends Helper, StepDTO {
	ContributorDTO getOriginator();
	void setOriginator(ContributorDTO originator);
	void unsetOriginator();
	boolean isSetOriginator();
	String getItemId();
	void setItemId(String itemId);
	void unsetItemId();
	boolean isSetItemId();
	int getId();
	void setId(int id);
	void unsetId();
	boolean isSetId();
	/**
	 * An ExecutionWorkItemDTO is also an ExecutionRecordDTO, so it can be passed here.
	 * executionRecordType is stored as its own property with its own set flag.
	 */
	ExecutionRecordDTO getExecutionRecord();
	void setExecutionRecord(ExecutionRecordDTO executionRecord);
	void unsetExecutionRecord();
	boolean isSetExecutionRecord();
	String getExecutionRecordType();
	void setExecutionRecordType(String executionRecordType);
	void unsetExecutionRecordType();
	boolean isSetExecutionRecordType();
	List getAdapters();
	void unsetAdapters();
	boolean isSetAdapters();
	List getScripts();
	void unsetScripts();
	boolean isSetScripts();
	String getAdapterSelectionCriteria();
	void setAdapterSelectionCriteria(String adapterSelectionCriteria);
	void unsetAdapterSelectionCriteria();
	boolean isSetAdapterSelectionCriteria();
}
