/*
 * Describes one test suite step: a full TestCaseDTO, an ExecutionScriptSummaryDTO as its test
 * script, and a configuration id and name. Without unset or isSet, it also holds a default script
 * and an owner.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import com.ibm.team.repository.common.model.Helper;

public interface SuiteStepDTO extends Helper
{
    TestCaseDTO getTestCase();
    void setTestCase(TestCaseDTO value);
    void unsetTestCase();
    boolean isSetTestCase();
    ExecutionScriptSummaryDTO getTestScript();
    void setTestScript(ExecutionScriptSummaryDTO value);
    void unsetTestScript();
    boolean isSetTestScript();
    String getConfigId();
    void setConfigId(String value);
    void unsetConfigId();
    boolean isSetConfigId();
    String getConfigName();
    void setConfigName(String value);
    void unsetConfigName();
    boolean isSetConfigName();

	/**
	 * The default script is a separate reference from the test script, of the same summary type.
	 */
	ExecutionScriptSummaryDTO getDefaultScript();
	void setDefaultScript(ExecutionScriptSummaryDTO value);

	ContributorDTO getOwner();
	void setOwner(ContributorDTO value);
}
