/*
 * Generates test configurations by translating the configuration map and the build policy into
 * named handler arguments, running the selected Whitch handler, and converting the resulting
 * tuples back into TestConfiguration objects. The arguments are built before the handler is
 * fetched. The handler's own exception is rethrown as this package's BuilderException, keeping
 * only its message.
 */
package com.ibm.rqm.configuration.builder.internal;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.research.testing.whitch.StatisticalTuples;
import com.ibm.research.testing.whitch.TypeProfile;
import com.ibm.research.testing.whitch.builder.Builder;
import com.ibm.research.testing.whitch.builder.BuilderArguments;
import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.BuilderException;
import com.ibm.rqm.configuration.builder.ITestConfigurationBuilder;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;
import com.ibm.rqm.configuration.builder.internal.util.BuilderUtil;
import com.ibm.rqm.configuration.builder.internal.util.Util;

import java.util.List;
import java.util.Map;

/**
 * Builds test configurations using the Whitch handler chosen by the handler
 * registry (tofu unless another one is configured)
 * 
 */
public class WhitchTestConfigurationBuilder implements ITestConfigurationBuilder {

  private static final String NAME_OF_THE_GENERATED_TEST_SUITE = "name of the generated test suite";
  private static final String NAME = "Wrapper around Whitch builders";
  private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.configuration.builder");


  @Override
  public List<TestConfiguration> build(Map<TestConfigurationType, List<TestConfigurationItem>> configs, BuildPolicy policy) throws BuilderException {
    logger.trace(getClass(), "build", Util.paramsToString(new Object[]{configs, policy}));
    BuilderArguments arguments = mapConfigAndPolicyToArguments(configs, policy);
    // May be null when no handler is registered under the selected id, reported as a BuilderException.
    Builder builder = WhitchHandlerWrapper.getHandler();
    if (builder == null) {
      throw new BuilderException("No Whitch handler is available");
    }
    StatisticalTuples results = null;

    try {
      results = builder.build(arguments);
    } catch (com.ibm.research.testing.whitch.builder.BuilderException be) {
      throw new BuilderException(be.getMessage());
    }

    List<TestConfiguration> testConfigurations = BuilderUtil.mapTuplesToTestConfigurations(
        results);

    logger.trace(getClass(), "build", Util.paramsToString(new Object[]{configs, policy}));
    return testConfigurations;
  }


  /**
   * Turns the generic test config and policy into handler policies
   * 
   * @param configs
   * @param policy
   * @return
   */
  private BuilderArguments mapConfigAndPolicyToArguments(Map<TestConfigurationType, List<TestConfigurationItem>> configs, BuildPolicy policy) {
    logger.trace(getClass(), "mapConfigAndPolicyToArguments", Util.paramsToString(new Object[]{configs, policy}));
    BuilderArguments arguments = new BuilderArguments();

    // Every call passes the same fixed suite name.
    String name = NAME_OF_THE_GENERATED_TEST_SUITE;
    arguments.put("name", name);

    // The profile built from the configuration map is shared by the include, exclude and weight
    // conversions below, so it must be created first.
    TypeProfile profile = BuilderUtil.createProfileFromConfigs(configs);
    arguments.put("profile", profile);

    // Includes and excludes are added only when non-empty, so the handler sees no key at all
    // rather than an empty list.
    if (policy.getInclusions().size() > 0) {
      arguments.put("includes", BuilderUtil.mapTestConfigurationsToTuples(policy.getInclusions(),
          profile));
    }
    if (policy.getExclusions().size() > 0)
      arguments.put("excludes", BuilderUtil.mapTestConfigurationsToTuples(policy.getExclusions(),
          profile));
    // Interaction level and coverage target are always passed; with the policy defaults they are 1
    // and 1.0.
    arguments.put("interaction level", policy.getInteractionLevel());
    int maxTests = policy.getMaxTestCases();
    // Only a positive cap is passed: the default 0 or a negative value omits the key, while 20
    // passes 20.
    if (maxTests > 0)
      arguments.put("max new test cases", maxTests);

    arguments.put("coverage target", policy.getCoverageTarget());

    Map weightsMap;
    // A non-empty weights map from the policy wins, and null or empty falls back to defaults
    // derived from the profile; either map is then turned into the list passed as weights.
    if (policy.getWeights() != null && policy.getWeights().size()>0)
      weightsMap = policy.getWeights();
    else
      weightsMap = BuilderUtil.buildDefaultWeightMap(profile);

    List desiredList = BuilderUtil.buildWeightList(weightsMap, profile);
    arguments.put("weights", desiredList);

    logger.trace(getClass(), "mapConfigAndPolicyToArguments", Util.paramsToString(new Object[]{configs, policy}));
    return arguments;
  }

  @Override
  public String getName() {
    return NAME;
  }

}
