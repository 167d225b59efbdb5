package com.ibm.rqm.configuration.common.service;

import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;

import java.util.List;
import java.util.Map;

/**
 * Builds test configurations (combinations of the values of each configuration type) with the
 * registered test configuration builder.
 */
public interface ITestConfigurationService {

	/**
	 * One execution environment per generated configuration, its entries keyed by type.
	 */
	public List<ExecutionEnvironmentDTO> buildConfigurations(Map<TestConfigurationType, List<TestConfigurationItem>> configs,
			BuildPolicy policy);

	/**
	 * The configurations the builder generates, or null when the build fails.
	 */
	public List<TestConfiguration> buildTestConfigurations(Map<TestConfigurationType, List<TestConfigurationItem>> configs,
			BuildPolicy policy);
}
