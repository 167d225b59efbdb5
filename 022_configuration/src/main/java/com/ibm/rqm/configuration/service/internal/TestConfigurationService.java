/*
 * Turns a map of configuration types to candidate items, plus a build policy, into a list of
 * execution environment DTOs. buildTestConfigurations gets the registry's current builder and
 * hands the build to it. buildConfigurations calls that method and converts each resulting
 * configuration with createEnvironment. createEnvironment makes one key/value entry for each item.
 * The only shared state is the static tracer, so the class keeps no data between calls. A builder
 * failure is traced and swallowed, so callers get an empty environment list instead of an
 * exception.
 */
package com.ibm.rqm.configuration.service.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.BuilderException;
import com.ibm.rqm.configuration.builder.ITestConfigurationBuilder;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationBuilderRegistry;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;
import com.ibm.rqm.configuration.common.service.ITestConfigurationService;
import com.ibm.rqm.configuration.service.internal.rest.Util;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentEntryDTO;
import com.ibm.rqm.planning.common.web.rest.dto.RestFactory;
import com.ibm.team.repository.service.AbstractService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TestConfigurationService extends AbstractService implements ITestConfigurationService
{
	
	/**
	 * One tracer shared by all instances; each public method traces its name and parameters when
	 * it starts and again before it returns.
	 */
	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.configuration.service"); //$NON-NLS-1$
	
	public List<ExecutionEnvironmentDTO> buildConfigurations(Map<TestConfigurationType, List<TestConfigurationItem>> configs, 
																BuildPolicy policy)
	{
		logger.trace(this.getClass(), "buildConfigurations", Util.paramsToString(configs, policy));
		
		// This returns null when the builder throws BuilderException; that case yields no
		// environments.
		List<TestConfiguration> testConfigurations = buildTestConfigurations(configs, policy);
		
		// The list is created before the null check so that a failed build returns an empty list,
		// never null.
		List<ExecutionEnvironmentDTO> environments = new ArrayList<ExecutionEnvironmentDTO>();
		if (testConfigurations == null) {
			return environments;
		}
		Iterator<TestConfiguration> it = testConfigurations.iterator();
		while (it.hasNext()) {
			// Each configuration maps to exactly one environment, in builder order.
			TestConfiguration testConfiguration = it.next();
			ExecutionEnvironmentDTO environment = createEnvironment(testConfiguration);
			environments.add(environment);
		}
		
		logger.trace(this.getClass(), "buildConfigurations", Util.paramsToString(configs, policy));
		
		return environments;
	}

	public List<TestConfiguration> buildTestConfigurations(Map<TestConfigurationType, List<TestConfigurationItem>> configs, 
																	   BuildPolicy policy)
	{
		logger.trace(this.getClass(), "buildTestConfigurations", Util.paramsToString(configs, policy));

		// The builder is fetched from the registry singleton on every call rather than kept in a
		// field, so whatever builder the registry holds at call time is used.
		ITestConfigurationBuilder builder = TestConfigurationBuilderRegistry.getInstance().getBuilder();
		
		// This stays null if build throws, which is the signal buildConfigurations checks for.
		List<TestConfiguration> testConfigurations = null;
		
		try
		{
			testConfigurations = builder.build(configs, policy);
		}
		catch (BuilderException e)
		{
			// The exception is only traced and not rethrown, so the failure reaches the caller
			// only as a null return.
			logger.trace(this.getClass(), "buildTestConfigurations", e.getMessage(), e);
		}
		
		logger.trace(this.getClass(), "buildTestConfigurations", Util.paramsToString(configs, policy));
		return testConfigurations;
	}
	
	private ExecutionEnvironmentDTO createEnvironment(TestConfiguration testConfiguration) 
	{
		logger.trace(this.getClass(), "createEnvironment", Util.paramsToString(testConfiguration));
		ExecutionEnvironmentDTO result = RestFactory.eINSTANCE.createExecutionEnvironmentDTO();
		// The result is filled by adding to the list that getExecutionEnvironmentEntries returns;
		// no setter is called afterwards.
		List<ExecutionEnvironmentEntryDTO> environmentEntries = result.getExecutionEnvironmentEntries();
		
		for (TestConfigurationItem item: testConfiguration.getAllConfigurations()) {
			ExecutionEnvironmentEntryDTO entry = RestFactory.eINSTANCE.createExecutionEnvironmentEntryDTO();
			// Key and value are the toString forms of the item's type and value; a configuration
			// with three items yields three entries in getAllConfigurations order, and a null type
			// or value throws NullPointerException here.
			entry.setKey(item.getType().toString());
			entry.setValue(item.getValue().toString());
			environmentEntries.add(entry);
		}
		
		logger.trace(this.getClass(), "createEnvironment", Util.paramsToString(testConfiguration));
		return result;
	}

}
