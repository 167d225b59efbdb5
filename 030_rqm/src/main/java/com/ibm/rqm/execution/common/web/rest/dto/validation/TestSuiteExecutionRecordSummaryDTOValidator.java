package com.ibm.rqm.execution.common.web.rest.dto.validation;

/**
 * Validator for a TestSuiteExecutionRecordSummary DTO; the summary carries ids and names rather
 * than nested objects.
 */
public interface TestSuiteExecutionRecordSummaryDTOValidator {

    /** 
	 * Validate this TestSuiteExecutionRecordSummary based on the EAttribute' constraints. 
	 * 
	 * Note that a false return value indicates that the data is invalid, modification of the data is required and sending the data back as is will cause 
	 * the request to fail. 
	 * 
	 * Note that a true return value does not guarantee that the request will not generate an error as other aspects of the request might still be invalid. 
	 * This does not address request issues like access violations. 
	*/ 
    public boolean validate();

    public boolean validateItemId(String docs);

    public boolean validateId(String docs);

    public boolean validateName(String docs);

    public boolean validateState(String docs);

    public boolean validateStateId(String docs);

    public boolean validateModified(String docs);

    public boolean validateOwnerName(String docs);

    /**
     * The current result group is referenced by an int id here, not by a DTO, so no null case
     * exists.
     */
    public boolean validateCurrentResultGroupId(int docs);

    public boolean validateCurrentResultGroupStateName(String docs);

    public boolean validatePhaseItemId(String docs);

    public boolean validatePhaseName(String docs);

    public boolean validateTestPlanId(String docs);

    public boolean validateTestPlanVersionableItemId(String docs);

    public boolean validateTestPlanName(String docs);

    public boolean validateConfigId(String docs);

    /**
     * Weight is a primitive int; any range rule lives in the implementation.
     */
    public boolean validateWeight(int docs);
}
