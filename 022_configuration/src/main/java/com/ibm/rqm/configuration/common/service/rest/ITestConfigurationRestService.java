/*
 * REST service contract for test plan configurations, built on the team modelled REST transport.
 * Each operation takes one IParameterWrapper subclass nested here, whose public fields carry the
 * request values. It returns DTOs, an int or nothing. Array fields hold several values in one
 * request, such as the configurations to add and to delete for one test plan.
 */
package com.ibm.rqm.configuration.common.service.rest;

import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * Test configurations of test plans: generating configuration combinations, saving and linking
 * them, and creating execution records for them in bulk.
 */
public interface ITestConfigurationRestService extends ITeamModelledRestService {

	/**
	 * Names the configuration to delete by its group id and item id; the call returns a
	 * TestConfigurationDTO.
	 */
	public static final class ParamsDeleteConfiguration implements IParameterWrapper {
		public String groupId;
		public String itemId;
	}

	public static final class ParamsGetConfiguration implements IParameterWrapper {
		public String testsPlanUUID;
		public String processArea;
	}

	/**
	 * Carries, for one test plan, the configurations to add and those to delete as two separate
	 * string arrays.
	 */
	public static final class ParamsPostConfiguration implements IParameterWrapper {
		public String testsPlanUUID;
		public String[] addedConfigurations;
		public String[] deletedConfigurations;
	}

	/**
	 * executionEnvTypes: JSON array of type names; resourceInfomation: JSON array of the value
	 * arrays of those types; includes/excludes: JSON arrays of configurations (one value per type);
	 * weightsJsonString: JSON array of the weight arrays of the types.
	 */
	public static final class ParamsPostGenerateTestConfigurations implements IParameterWrapper {
		public String interactionLevel;
		public String executionEnvTypes;
		public String resourceInfomation;
		public boolean isRandomSelectCase;
		public String includes;
		public String excludes;
		public String weightsJsonString;
	}

	/**
	 * Input for creating configurations, with their names, in a process area; the result is an
	 * AssetConfigurationDTO array.
	 */
	public static final class ParamsNewConfigurations implements IParameterWrapper {
		public String[] newConfigurations;
		public String[] newConfigurationNames;
		public String processArea;
	}

	/**
	 * Bulk input for test case execution work items. The per-item values come as arrays (name,
	 * configuration, test case, owner, weight, phase, plan item, default script), plus one process
	 * area and the category arrays.
	 */
	public static final class ParamsNewExecutionWorkitems implements IParameterWrapper {
		public String[] executionWorkItemNameArray;
		public String[] testConfigIdArray;
		public String[] testCaseIdArray;
		public String[] ownerIdArray;
		public int[] weightArray;
		public String[] testPhaseIdArray;
		public String[] testPlanItemIdArray;
		public String[] defaultScriptIdArray;
		public String processArea;
		public String[] categories;
		public String[] sortableCategories;
	}

	/**
	 * Same shape as the work item input but for test suite execution records: test suite ids
	 * replace test case ids and there is no default script array.
	 */
	public static final class ParamsNewSuiteExecutionRecords implements IParameterWrapper {
		public String[] executionWorkItemNameArray;
		public String[] testConfigIdArray;
		public String[] testSuiteIdArray;
		public String[] ownerIdArray;
		public int[] weightArray;
		public String[] testPhaseIdArray;
		public String[] testPlanItemIdArray;
		public String processArea;
		public String[] categories;
		public String[] sortableCategories;
	}

	public TestConfigurationDTO postDeleteTestConfiguration(ParamsDeleteConfiguration params) throws TeamRepositoryException;

	public AssetConfigurationDTO[] getConfigurations(ParamsGetConfiguration params) throws TeamRepositoryException;

	public void postConfigurations(ParamsPostConfiguration params) throws TeamRepositoryException;

	public TestConfigurationGroupDTO postGenerateTestConfigurations(ParamsPostGenerateTestConfigurations params)
			throws TeamRepositoryException;

	public AssetConfigurationDTO[] postCreateConfigurations(ParamsNewConfigurations params) throws TeamRepositoryException;

	public int postCreateExecutionWorkitems(ParamsNewExecutionWorkitems params) throws TeamRepositoryException;

	public int postCreateSuiteExecutionRecords(ParamsNewSuiteExecutionRecords params) throws TeamRepositoryException;
}
