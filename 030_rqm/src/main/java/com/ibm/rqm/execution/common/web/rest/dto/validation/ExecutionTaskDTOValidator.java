/*
 * Declares a no-argument validate() and boolean checks for a task's originator, ids, a nested
 * execution record, two strings and two raw lists.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionRecordDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface ExecutionTaskDTOValidator {
	public boolean validate();
	
	public boolean validateOriginator(ContributorDTO originator);
	
	public boolean validateItemId(String itemId);
	
	public boolean validateId(int id);
	
	public boolean validateExecutionRecord(ExecutionRecordDTO executionRecord);

	public boolean validateExecutionRecordType(String executionRecordType);
	
	public boolean validateAdapterSelectionCriteria(String adapterSelectionCriteria);
	
	/**
	 * Adapters and scripts are raw Lists, so element types are left unchecked by the compiler.
	 */
	public boolean validateAdapters(List adapters);
	
	public boolean validateScripts(List scripts);
}
