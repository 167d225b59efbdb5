/*
 * Builder that ignores both the configuration map and the policy and returns a new empty list on
 * each call, so null arguments are accepted and nothing is thrown.
 */
package com.ibm.rqm.configuration.builder.internal;

import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.BuilderException;
import com.ibm.rqm.configuration.builder.ITestConfigurationBuilder;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * test configuration builder always returning an empty list
 */
public class DummyTestConfigurationBuilder implements ITestConfigurationBuilder {

	private static final String NAME="Dummy Builder";

	@Override
	public List<TestConfiguration> build(
			Map<TestConfigurationType, List<TestConfigurationItem>> configs,
			BuildPolicy policy) throws BuilderException {
		
		// The list is new on each call, so callers may add to it without affecting later calls.
		return new ArrayList<TestConfiguration>();
		
	}

	@Override
	public String getName() {
		return NAME;
	}

}
