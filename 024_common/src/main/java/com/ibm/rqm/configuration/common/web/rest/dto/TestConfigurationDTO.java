/*
 * Each of its three features follows the EMF unsettable pattern: get and set the value, unset
 * clears it, and isSet tells an explicit value apart from the default.
 */
package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseDTO;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;

/**
 * One generated test configuration: an execution environment, optionally for a test case.
 */
public interface TestConfigurationDTO extends Helper {
	ExecutionEnvironmentDTO getExecutionEnvironment();

	void setExecutionEnvironment(ExecutionEnvironmentDTO value);

	void unsetExecutionEnvironment();

	boolean isSetExecutionEnvironment();

	TestCaseDTO getTestCase();

	void setTestCase(TestCaseDTO value);

	void unsetTestCase();

	boolean isSetTestCase();

	/**
	 * Identifies the configuration with a repository UUID rather than a string.
	 */
	UUID getId();

	void setId(UUID value);

	void unsetId();

	boolean isSetId();
}
