/*
 * Declares a step result that is also a Helper, adding the executable, machine and execution
 * record type as strings, each with get, set, unset and isSet.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.rational.test.lm.sequencer.extend.web.rest.dto.StepResultDTO;
import com.ibm.team.repository.common.model.Helper;

public interface ExecutionTaskResultDTO  extends Helper, StepResultDTO {
	String getExecutable();
	void setExecutable(String executable);
	void unsetExecutable();
	boolean isSetExecutable();
	String getMachine();
	void setMachine(String machine);
	void unsetMachine();
	boolean isSetMachine();
	String getExecutionRecordType();
	void setExecutionRecordType(String executionRecordType);
	void unsetExecutionRecordType();
	boolean isSetExecutionRecordType();
}
