/*
 * Contract for builders that turn lists of items per configuration type, plus a policy, into test
 * configurations.
 */
package com.ibm.rqm.configuration.builder;

import java.util.List;
import java.util.Map;

public interface ITestConfigurationBuilder {

	
	public List<TestConfiguration> build(Map<TestConfigurationType,List<TestConfigurationItem>> configs, BuildPolicy policy) throws BuilderException;
	
	public String getName();
}
