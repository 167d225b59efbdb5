package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionResultGroupDTO;

import java.util.List;

/**
 * Validator for a TestSuiteExecutionRecord DTO; each validateX method checks one attribute, and
 * validate checks the whole record.
 */
public interface TestSuiteExecutionRecordDTOValidator {

    /** 
	 * Validate this TestSuiteExecutionRecord based on the EAttribute' constraints. 
	 * 
	 * Note that a false return value indicates that the data is invalid, modification of the data is required and sending the data back as is will cause 
	 * the request to fail. 
	 * 
	 * Note that a true return value does not guarantee that the request will not generate an error as other aspects of the request might still be invalid. 
	 * This does not address request issues like access violations. 
	*/ 
    public boolean validate();

    /**
     * Lists are raw, so element types are not enforced here; callers decide what each list holds.
     */
    public boolean validateResultGroups(List docs);

    public boolean validateWorkItems(List docs);

    public boolean validateState(String docs);

    public boolean validateStateId(String docs);

    public boolean validateCurrentResultGroup(ExecutionResultGroupDTO docs);

    /**
     * A primitive boolean can never be null, so only its value can fail a check.
     */
    public boolean validateSequentialExecution(boolean doc);

    public boolean validatePhaseItemId(String docs);

    public boolean validatePhaseName(String docs);

    public boolean validateTestPlanId(String docs);

    public boolean validateTestPlanVersionableItemId(String docs);

    public boolean validateTestPlanName(String docs);

    public boolean validateConfigId(String docs);

    public boolean validateConfigName(String docs);

    public boolean validateSteps(List docs);

    public boolean validateTestSuiteVersionableId(String docs);
}
