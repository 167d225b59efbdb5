package com.ibm.rqm.configuration.common;

import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;

/**
 * Provides access to configuration data elements for convenience
 */
public interface IEWIConfiguration {

	/**
	 * @return the testCase
	 */
	IVersionedTestCaseHandle getTestCase();

	/**
	 * @return the environment
	 */
	IExecutionEnvironmentHandle getEnvironment();

}
