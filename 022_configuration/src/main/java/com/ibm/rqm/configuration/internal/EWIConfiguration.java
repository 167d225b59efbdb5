/*
 * Holds an execution environment handle paired with a versioned test case handle. Both are set
 * once by the constructor, and each getter writes trace entries before returning its field.
 */
package com.ibm.rqm.configuration.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.configuration.common.IEWIConfiguration;
import com.ibm.rqm.configuration.service.internal.rest.Util;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;

public class EWIConfiguration implements IEWIConfiguration
{
    private IExecutionEnvironmentHandle environment;

    private IVersionedTestCaseHandle testCase;

    /**
     * One static tracer is shared by every instance and logs under the configuration service name.
     */
    private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.configuration.service");

    /**
     * Stores both handles as given without checks, so a null argument comes back from its getter.
     */
    public 	EWIConfiguration (IExecutionEnvironmentHandle environment, IVersionedTestCaseHandle testCase) {
    	this.environment = environment;
    	this.testCase = testCase;
    }
    
    public IExecutionEnvironmentHandle getEnvironment() {
        // Passes an empty parameter array because the getter takes no arguments.
        logger.trace(this.getClass(), "getEnvironment", Util.paramsToString(new Object[0]));
        logger.trace(this.getClass(), "getEnvironment", Util.paramsToString(new Object[0]));
        return this.environment;
    }
    
    public IVersionedTestCaseHandle getTestCase() {
        // Traces the same way as getEnvironment before returning the stored test case.
        logger.trace(this.getClass(), "getTestCase", Util.paramsToString(new Object[0]));
        logger.trace(this.getClass(), "getTestCase", Util.paramsToString(new Object[0]));
        return this.testCase;
    }
}
