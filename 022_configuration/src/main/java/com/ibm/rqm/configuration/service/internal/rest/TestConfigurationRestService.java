/*
 * Serves REST requests about test configurations: it lists saved asset configurations, links and
 * unlinks them to a test plan with audit events, and bulk-creates saved configurations and test
 * case and suite execution records. It can also generate execution-environment combinations into
 * an in-memory group. Generation runs from the request through createBuildPolicy and
 * createConfigs, which both read the executionEnvTypes JSON array, into
 * ITestConfigurationService.buildConfigurations. Each resulting environment gets its own DTO.
 * Generated groups live in a per-instance concurrent map keyed by a fresh group UUID.
 * postDeleteTestConfiguration can therefore only act on groups returned earlier by
 * postGenerateTestConfigurations on the same instance. Across several parallel-array parameters,
 * the string "-1" marks an id that is not set.
 */
package com.ibm.rqm.configuration.service.internal.rest;

import com.ibm.logging.icl.Level;
import com.ibm.rational.test.lm.catalog.common.ISavedConfigurationRestService;
import com.ibm.rational.test.lm.common.MultiUUIDParam;
import com.ibm.rational.test.lm.common.ProjectAreaWrapper;
import com.ibm.rational.test.lm.common.rest.dto.AssetConfigurationDTO;
import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.configuration.builder.BuildPolicy;
import com.ibm.rqm.configuration.builder.TestConfiguration;
import com.ibm.rqm.configuration.builder.TestConfigurationItem;
import com.ibm.rqm.configuration.builder.TestConfigurationType;
import com.ibm.rqm.configuration.common.service.ITestConfigurationService;
import com.ibm.rqm.configuration.common.service.rest.ITestConfigurationRestService;
import com.ibm.rqm.configuration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;
import com.ibm.rqm.configuration.internal.Messages;
import com.ibm.rqm.execution.common.service.rest.ITestSuiteExecutionRecordRestService;
import com.ibm.rqm.execution.common.service.rest.ITestcaseExecutionRecordRestService;
import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.rqm.integration.common.DuplicateResourceException;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.service.ITestPlanService;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionEnvironmentDTO;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.internal.util.ItemUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemType;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class TestConfigurationRestService extends AbstractService implements ITestConfigurationRestService {

	public static final String TYPES_SPLITER = "\\|"; // | is a reserved regex char
	public static final String VARIABLES_SPLITER = ",";

	public static final String DEFAULT_GROUPNAME = "default";

	/**
	 * Marker for an unset id. getConfigurations compares the plan UUID to it to choose the
	 * project-area branch, and the two bulk-create methods turn matching entries into null instead
	 * of passing them on.
	 */
	public static final String EMPTY_VALUE = "-1";
	/**
	 * Instance-level map filled by postGenerateTestConfigurations and read by
	 * postDeleteTestConfiguration; for a group id not found here group is null and the call throws
	 * NullPointerException.
	 */
	Map<UUID, TestConfigurationGroupDTO> idToConfigurationGroup = new ConcurrentHashMap<UUID, TestConfigurationGroupDTO>();

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.configuration.service"); //$NON-NLS-1$

	/**
	 * Looks up a group created earlier by postGenerateTestConfigurations and removes from it the
	 * configuration whose id matches itemId, returning that configuration. It returns null when no
	 * entry matches. The group's list is changed in place, so deleting the same id a second time
	 * returns null.
	 */
	@Override
	public TestConfigurationDTO postDeleteTestConfiguration(ParamsDeleteConfiguration params) throws TeamRepositoryException {

		logger.trace(getClass(), "postDeleteTestConfiguration", Util.paramsToString(new Object[] { params }));

		UUID key = UUID.valueOf(params.groupId);
		TestConfigurationGroupDTO group = idToConfigurationGroup.get(key);
		List<TestConfigurationDTO> list = group.getConfigurations();
		// Returning right after remove means the index shift caused by the removal never affects
		// the loop.
		for (int i = 0; i < list.size(); i++) {
			TestConfigurationDTO config = list.get(i);
			// The match ignores case, so an itemId in upper case still matches the UUID's string
			// form.
			if (config.getId().getUuidValue().equalsIgnoreCase(params.itemId)) {
				list.remove(i);
				logger.trace(getClass(), "postDeleteTestConfiguration", Util.paramsToString(new Object[] { params }));
				return config;
			}
		}
		logger.trace(getClass(), "postDeleteTestConfiguration", Util.paramsToString(new Object[] { params }));
		return null;
	}

	/**
	 * When a test plan UUID is set and is not "-1", returns the saved configurations linked from
	 * that plan by environment links. Otherwise it returns every saved configuration of the
	 * project area named by processArea.
	 */
	@Override
	public AssetConfigurationDTO[] getConfigurations(ParamsGetConfiguration params) throws TeamRepositoryException {

		logger.traceEntry(getClass(), "getConfigurations");
		// The level check avoids building the parameter string unless FINEST tracing is on.
		if (logger.isEnabled(Level.FINEST)) {
			logger.trace(getClass(), "getConfigurations", Util.paramsToString(new Object[] { params }));
		}

		ISavedConfigurationRestService configSvc = getService(ISavedConfigurationRestService.class);
		List<AssetConfigurationDTO> results = new ArrayList<AssetConfigurationDTO>();

		if (RestUtils.isParameterSet(params.testsPlanUUID) && !params.testsPlanUUID.equals(TestConfigurationRestService.EMPTY_VALUE)) {

			IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
					.createItemHandle(UUID.valueOf(params.testsPlanUUID), null);

			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

			IReference src = linkServiceLibrary.referenceFactory().createReferenceToItem(handle);

			// Links are found by source and then filtered again by link id over this page and the
			// pages after it, so only environment links leaving this plan are collected.
			ILinkQueryPage resultPage = linkServiceLibrary.findLinksBySource("com.ibm.rqm.planning.environments", src);
			Collection<ILink> links = resultPage.getAllLinksFromHereOn()
					.getLinksById("com.ibm.rqm.planning.environments");

			List<UUID> configUUIDs = new ArrayList<UUID>();
			for (ILink link : links) {
				// Each target reference is resolved only to read its item id. All ids then go to
				// the saved configuration service in a single batch call.
				IItemHandle resolved = (IItemHandle) link.getTargetRef().resolve();
				configUUIDs.add(resolved.getItemId());
			}

			MultiUUIDParam uuidParam = new MultiUUIDParam();
			uuidParam.uuid = configUUIDs.toArray(new UUID[configUUIDs.size()]);

			final AssetConfigurationDTO[] configDTOs = configSvc.postConfigurationsWithDetails(uuidParam);
			// A null or empty answer adds nothing, and the method then returns an empty array.
			if (configDTOs != null && configDTOs.length > 0) {
				results.addAll(Arrays.asList(configDTOs));
			}
		} else {

			// This branch needs processArea to be a valid UUID string, because UUID.valueOf parses
			// it.
			final ProjectAreaWrapper projectAreaWrapper = new ProjectAreaWrapper();
			projectAreaWrapper.projectAreaItemId = UUID.valueOf(params.processArea);
			final AssetConfigurationDTO[] configurationDTOs = configSvc.getAllWithDetails(projectAreaWrapper);

			results.addAll(Arrays.asList(configurationDTOs));

		}

		logger.traceExit(getClass(), "getConfigurations");
		return results.toArray(new AssetConfigurationDTO[results.size()]);

	}

	/**
	 * First adds, then removes environment links between the test plan and the given configuration
	 * ids. It writes one audit event on the plan for each added link and for each deleted link,
	 * naming the configuration by its "name" property.
	 */
	@Override
	public void postConfigurations(ParamsPostConfiguration params) throws TeamRepositoryException {

		logger.trace(getClass(), "postConfigurations", Util.paramsToString(new Object[] { params }));

		IVersionedTestPlanHandle handle = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE
				.createItemHandle(UUID.valueOf(params.testsPlanUUID), null);

		// The target endpoint of the link type supplies the item type used to build handles from
		// the configuration id strings.
		ILinkType linkType = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.planning.environments");

		ItemType itemType = (ItemType) linkType.getTargetEndPointDescriptor().getReferencedItemType();

		ITestPlanService testPlanService = getService(ITestPlanService.class);

		// added
		if (RestUtils.isParameterSet(params.addedConfigurations)) {

			for (String uuid : params.addedConfigurations) {
				IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(uuid), null);
				testPlanService.createAuditableLink("com.ibm.rqm.planning.environments", handle, target);

				// Get the configuration's name
				IItem req = getService(IRepositoryItemService.class).fetchItem(target, IRepositoryItemService.COMPLETE);
				// The configuration is fetched only to read its name for the audit message.
				String name = (String) ((Item) req).getPropertyValue("name");

				String message = Messages.getString("Asset_Configuration_added", new Object[] { name });
				getService(IAuditEventService.class).createEvent(handle, message);
			}
		}

		// remove deleted
		if (RestUtils.isParameterSet(params.deletedConfigurations)) {

			ILinkService linkService = getService(ILinkService.class);
			ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

			for (String uuid : params.deletedConfigurations) {

				IItemHandle target = ItemUtil.createItemHandle(itemType, UUID.valueOf(uuid), null);

				IReference targetRef = linkServiceLibrary.referenceFactory().createReferenceToItem(target);
				// The query uses only the link name and the target reference, and the plan handle
				// is not part of it. The audit event is still written on this plan for every link
				// found.
				ILink[] result = getService(ILinkService.class).findAuditableLinksByNamesByTarget(
						new String[] { "com.ibm.rqm.planning.environments" }, targetRef);
				for (int j = 0; j < result.length; j++)
				{
					linkServiceLibrary.deleteLink(result[j]);
					// Get the configuration's name
					IItem req = getService(IRepositoryItemService.class).fetchItem(target, IRepositoryItemService.COMPLETE);
					String name = (String) ((Item) req).getPropertyValue("name");

					String message = Messages.getString("Asset_Configuration_removed", new Object[] { name });
					getService(IAuditEventService.class).createEvent(handle, message);
				}
			}
		}


		logger.trace(getClass(), "postConfigurations", Util.paramsToString(new Object[] { params }));

	}

	/**
	 * Builds the policy and the per-type value lists from the request, then lets
	 * ITestConfigurationService compute the environment combinations. Each combination is wrapped
	 * in a TestConfigurationDTO with a new random id, and the group is returned under a new group
	 * id.
	 */
	@Override
	public TestConfigurationGroupDTO postGenerateTestConfigurations(ParamsPostGenerateTestConfigurations params)
			throws TeamRepositoryException {

		logger.trace(getClass(), "postGenerateTestConfigurations", Util.paramsToString(new Object[] { params }));

		IRepositoryItemService service = getService(IRepositoryItemService.class);

		TestConfigurationGroupDTO group = RestFactory.eINSTANCE.createTestConfigurationGroupDTO();
		group.setGroupId(UUID.generate());

		ITestConfigurationService configService = getService(ITestConfigurationService.class);

		// The policy and the configs are both derived from executionEnvTypes by index, so its
		// order must match the order of resourceInfomation, includes, excludes and weights.
		BuildPolicy policy = createBuildPolicy(params);

		Map<TestConfigurationType, List<TestConfigurationItem>> configs = createConfigs(params);

		List<ExecutionEnvironmentDTO> ewiConfigurations = configService.buildConfigurations(configs, policy);

		for (ExecutionEnvironmentDTO config : ewiConfigurations) {
			TestConfigurationDTO configDTO = RestFactory.eINSTANCE.createTestConfigurationDTO();
			configDTO.setId(UUID.generate());
			configDTO.setExecutionEnvironment(config);
			group.getConfigurations().add(configDTO);
		}
		// The group is stored before returning, so its group id can be passed to
		// postDeleteTestConfiguration on this instance.
		idToConfigurationGroup.put(group.getGroupId(), group);

		logger.trace(getClass(), "postGenerateTestConfigurations", Util.paramsToString(new Object[] { params }));

		return group;

	}

	/**
	 * newConfigurations and newConfigurationNames are parallel arrays read at the same index. The
	 * loop length comes from newConfigurations, so the names array needs at least as many entries.
	 * Each configuration is saved in the processArea project, and the results come back in input
	 * order.
	 */
	@Override
	public AssetConfigurationDTO[] postCreateConfigurations(ParamsNewConfigurations params) throws TeamRepositoryException {

		logger.trace(getClass(), "postCreateConfigurations", Util.paramsToString(new Object[] { params }));

		ISavedConfigurationRestService service = getService(ISavedConfigurationRestService.class);
		List<AssetConfigurationDTO> configDTOList = new ArrayList<AssetConfigurationDTO>();

		for (int i = 0; i < params.newConfigurations.length; i++) {

			ISavedConfigurationRestService.SavedConfigurationParameters configParams = new ISavedConfigurationRestService.SavedConfigurationParameters();
			configParams.configuration = params.newConfigurations[i];
			configParams.name = params.newConfigurationNames[i];
			configParams.projectAreaItemId = UUID.valueOf(params.processArea);
			final AssetConfigurationDTO postCreateConfiguration = service.postCreateConfiguration(configParams);
			configDTOList.add(postCreateConfiguration);
		}

		logger.trace(getClass(), "postCreateConfigurations", Util.paramsToString(new Object[] { params }));

		return configDTOList.toArray(new AssetConfigurationDTO[configDTOList.size()]);

	}

	/**
	 * Creates one test case execution record for each entry of executionWorkItemNameArray. Every
	 * other id array is read at the same index and must be at least that long. Returns the number
	 * of calls that produced a non-null result; a DuplicateResourceException for one entry does
	 * not stop the remaining entries.
	 */
	@Override
	public int postCreateExecutionWorkitems(ParamsNewExecutionWorkitems params) throws TeamRepositoryException {

		logger.trace(getClass(), "postCreateExecutionWorkitems", Util.paramsToString(new Object[] { params }));

		int count = 0;
		ITestcaseExecutionRecordRestService service = getService(ITestcaseExecutionRecordRestService.class);
		for (int i = 0; i < params.executionWorkItemNameArray.length; i++) {
			ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem parametersPostExecWorkItem = new ITestcaseExecutionRecordRestService.ParametersPostExecWorkItem();
			// The ids here stay strings, and "-1" becomes null for the test configuration, test
			// phase, test plan and default script. Owner and weight are copied without any check.
			parametersPostExecWorkItem.testConfig = params.testConfigIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE) ? null : params.testConfigIdArray[i];
			parametersPostExecWorkItem.testCase = params.testCaseIdArray[i];
			parametersPostExecWorkItem.name = params.executionWorkItemNameArray[i];
			parametersPostExecWorkItem.newExecutionWorkItem = true;
			parametersPostExecWorkItem.owner = params.ownerIdArray[i];
			parametersPostExecWorkItem.weight = params.weightArray[i];
			parametersPostExecWorkItem.testPhase = params.testPhaseIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE) ? null : params.testPhaseIdArray[i];
			parametersPostExecWorkItem.testPlanItemId = params.testPlanItemIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE)
					? null : params.testPlanItemIdArray[i];

			parametersPostExecWorkItem.defaultScript = params.defaultScriptIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE)
					? null : params.defaultScriptIdArray[i];

			parametersPostExecWorkItem.projectAreaItemId = params.processArea;

			if (RestUtils.isParameterSet(params.categories))
			{
				// categories may be shorter than the name array. For example, two categories with
				// three names give null for i = 2.
				parametersPostExecWorkItem.categories = params.categories.length > i ? params.categories[i] : null;
			}
			if (RestUtils.isParameterSet(params.sortableCategories))
			{
				parametersPostExecWorkItem.sortableCategories = params.sortableCategories.length > i ? params.sortableCategories[i] : null;
			}
			try
			{
				if (service.postWorkItemEx(parametersPostExecWorkItem) != null)
				{
					count++;
				}
			}
			catch (DuplicateResourceException e)
			{
				// duplicates are skipped and not counted
			}
		}

		logger.trace(getClass(), "postCreateExecutionWorkitems", Util.paramsToString(new Object[] { params }));

		return count;
	}

	/**
	 * Parses interactionLevel, where -1 means the number of entries in the executionEnvTypes
	 * array. For example, ["A","B","C"] gives 3. Includes, excludes and weights are set only when
	 * their parameter is non-null. A non-numeric level, or a read failure while counting types, is
	 * rethrown as TeamRepositoryException with the same message.
	 */
	private BuildPolicy createBuildPolicy(ParamsPostGenerateTestConfigurations params) throws TeamRepositoryException {

		logger.trace(getClass(), "createBuildPolicy", Util.paramsToString(new Object[] { params }));

		BuildPolicy policy = new BuildPolicy();

		try {
			int interactionLevel = Integer.parseInt(params.interactionLevel);

			if (interactionLevel == -1) {
				interactionLevel = JSONArray.parse(new StringReader(params.executionEnvTypes)).toArray().length;
			}
			policy.setInteractionLevel(interactionLevel);
			policy.setRandomSelectTestCase(params.isRandomSelectCase);

			if (params.includes != null) {
				List<TestConfiguration> includes = getAdvancedProperties(params.executionEnvTypes,
						params.includes);
				policy.setIncludes(includes);
			}
			if (params.excludes != null) {
				List<TestConfiguration> excludes = getAdvancedProperties(params.executionEnvTypes,
						params.excludes);
				policy.setExcludes(excludes);
			}
			if (params.weightsJsonString != null) {
				policy.setWeights(parserWeightParameter(params.executionEnvTypes, params.weightsJsonString));
			}
		} catch (NumberFormatException e) {
			logger.trace(getClass(), "createBuildPolicy", e.getMessage(), e);
			throw new TeamRepositoryException(e.getMessage());
		} catch (IOException e) {
			logger.trace(getClass(), "createBuildPolicy", e.getMessage(), e);
			throw new TeamRepositoryException(e.getMessage());
		}

		logger.trace(getClass(), "createBuildPolicy", Util.paramsToString(new Object[] { params }));

		return policy;
	}

	/**
	 * Maps each type name in pattern, by index, to the integers of the matching inner array of
	 * weights. For example, pattern ["A","B"] with weights [[1,2],[3]] gives {A=[1,2], B=[3]}. If
	 * either string cannot be read, the failure is only traced and an empty map is returned.
	 */
	private Map<String, List<Integer>> parserWeightParameter(String pattern, String weights) {

		logger.trace(getClass(), "parserWeightParameter", Util.paramsToString(new Object[] { pattern, weights }));

		Map<String, List<Integer>> retMap = new HashMap<String, List<Integer>>();
		try {
			Object[] types = JSONArray.parse(new StringReader(pattern)).toArray();
			Object[] values = JSONArray.parse(new StringReader(weights)).toArray();

			for (int i = 0; i < values.length; i++) {
				JSONArray value = (JSONArray) values[i];
				ArrayList<Integer> weight = new ArrayList<Integer>();
				for (int j = 0; j < value.toArray().length; j++) {
					// Each weight is cast to Long before narrowing, so it must be a whole JSON
					// number.
					weight.add(((Long) value.get(j)).intValue());
				}
				// Uses types[i] for every weight row, so weights must not have more rows than
				// pattern has types.
				retMap.put(types[i].toString(), weight);
			}
		} catch (IOException e) {
			logger.trace(getClass(), "parserWeightParameter", e.getMessage(), e);
		}

		logger.trace(getClass(), "parserWeightParameter", Util.paramsToString(new Object[] { pattern, weights }));

		return retMap;
	}

	/**
	 * Turns each inner array of values into one TestConfiguration, pairing element j with type j
	 * of pattern. An element is either a plain string or an object whose "value" member is used.
	 * For example, pattern ["A","B"] with values [["a1",{"value":"b2"}]] gives one configuration
	 * with A=a1 and B=b2. A read failure is traced and yields an empty list.
	 */
	private List<TestConfiguration> getAdvancedProperties(String pattern, String values) {

		logger.trace(getClass(), "getAdvancedProperties", Util.paramsToString(new Object[] { pattern, values }));

		List<TestConfiguration> retList = new ArrayList<TestConfiguration>();
		try {
			Object[] types = JSONArray.parse(new StringReader(pattern)).toArray();
			Object[] items = JSONArray.parse(new StringReader(values)).toArray();

			for (int i = 0; i < items.length; i++) {
				JSONArray item = (JSONArray) items[i];
				TestConfiguration config = new TestConfiguration();
				for (int j = 0; j < item.toArray().length; j++) {
					Object object = item.get(j);
					String value;
					if ((object instanceof String)) {
						value = (String) object;
					} else {
						JSONObject jsonObj = (JSONObject) object;
						value = (String) jsonObj.get("value");
					}
					// Each inner array may have no more elements than pattern has types, since
					// types[j] is indexed by the element position.
					TestConfigurationItem configItem = new TestConfigurationItem(types[j].toString(), value);
					config.addConfigurationItem(configItem);
				}
				retList.add(config);
			}
		} catch (IOException e) {
			logger.trace(getClass(), "getAdvancedProperties", e.getMessage(), e);
		}

		logger.trace(getClass(), "getAdvancedProperties", Util.paramsToString(new Object[] { pattern, values }));

		return retList;
	}

	/**
	 * Builds the candidate values for each type. The i-th inner array of resourceInfomation holds
	 * the values for type i of executionEnvTypes, and each item is tagged with that type's name.
	 * The TreeMap orders entries by the natural ordering of TestConfigurationType. A read failure
	 * is only traced and gives an empty or partial map.
	 */
	private Map<TestConfigurationType, List<TestConfigurationItem>> createConfigs(
			ParamsPostGenerateTestConfigurations params) throws TeamRepositoryException {

		logger.trace(getClass(), "createConfigs", Util.paramsToString(new Object[] { params }));

		Map<TestConfigurationType, List<TestConfigurationItem>> configs = new TreeMap<TestConfigurationType, List<TestConfigurationItem>>();
		try {
			JSONArray typesJSON = JSONArray.parse(new StringReader(params.executionEnvTypes));
			Object[] types = typesJSON.toArray();
			JSONArray jsonArray = JSONArray.parse(new StringReader(params.resourceInfomation));
			Object[] values = jsonArray.toArray();
			for (int i = 0; i < types.length; i++) {

				// resourceInfomation needs at least as many rows as there are types, because it is
				// indexed by the type loop.
				JSONArray value = (JSONArray) values[i];
				List<TestConfigurationItem> items = new ArrayList<TestConfigurationItem>();
				TestConfigurationType type = new TestConfigurationType(types[i]);
				for (int j = 0; j < value.toArray().length; j++) {

					Object object = value.get(j);
					String objValue;
					// As in getAdvancedProperties, a value is either a bare string or an object
					// carrying it under "value".
					if ((object instanceof String)) {
						objValue = (String) object;
					} else {
						JSONObject jsonObj = (JSONObject) object;
						objValue = (String) jsonObj.get("value");
					}
					TestConfigurationItem item = new TestConfigurationItem(types[i].toString(), objValue);
					items.add(item);
				}
				configs.put(type, items);
			}
		} catch (IOException e) {
			logger.trace(getClass(), "createConfigs", e.getMessage(), e);
		}

		logger.trace(getClass(), "createConfigs", Util.paramsToString(new Object[] { params }));

		return configs;
	}

	/**
	 * Works like postCreateExecutionWorkitems but for suite execution records. Here the ids are
	 * parsed into UUIDs, so every id that is not "-1" must be a valid UUID string. Returns the
	 * number of non-null results, and duplicate entries do not stop the loop.
	 */
	@Override
	public int postCreateSuiteExecutionRecords(ParamsNewSuiteExecutionRecords params) throws TeamRepositoryException {

		logger.trace(getClass(), "postCreateSuiteExecutionRecords", Util.paramsToString(new Object[] { params }));

		int count = 0;
		ITestSuiteExecutionRecordRestService service = getService(ITestSuiteExecutionRecordRestService.class);
		for (int i = 0; i < params.executionWorkItemNameArray.length; i++) {
			ITestSuiteExecutionRecordRestService.ParametersPostTSER parametersPostExecWorkItem = new ITestSuiteExecutionRecordRestService.ParametersPostTSER();
			parametersPostExecWorkItem.configurationItemId = params.testConfigIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE) ? null : UUID.valueOf(params.testConfigIdArray[i]);
			parametersPostExecWorkItem.suiteVersionableItemId = UUID.valueOf(params.testSuiteIdArray[i]);
			parametersPostExecWorkItem.name = params.executionWorkItemNameArray[i];
			parametersPostExecWorkItem.newTestExecutionSuite = true;
			// For the owner, the marker for no value is "unassigned" instead of "-1", and it
			// becomes null.
			parametersPostExecWorkItem.owner = params.ownerIdArray[i].equals("unassigned") ? null : params.ownerIdArray[i];
			parametersPostExecWorkItem.weight = params.weightArray[i];
			parametersPostExecWorkItem.testPhaseItemId = params.testPhaseIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE) ? null : UUID.valueOf(params.testPhaseIdArray[i]);
			parametersPostExecWorkItem.versionedTestPlanItemId = params.testPlanItemIdArray[i].equals(TestConfigurationRestService.EMPTY_VALUE)
					? null : UUID.valueOf(params.testPlanItemIdArray[i]);

			parametersPostExecWorkItem.projectAreaItemId = UUID.valueOf(params.processArea);

			if (RestUtils.isParameterSet(params.categories))
			{
				parametersPostExecWorkItem.categories = params.categories.length > i ? params.categories[i] : null;
			}
			if (RestUtils.isParameterSet(params.sortableCategories))
			{
				parametersPostExecWorkItem.sortableCategories = params.sortableCategories.length > i ? params.sortableCategories[i] : null;
			}
			try
			{
				if (service.postTestSuiteExecutionRecordEx(parametersPostExecWorkItem) != null)
				{
					count++;
				}
			}
			catch (DuplicateResourceException e)
			{
				// ignore it
			}
		}

		logger.trace(getClass(), "postCreateSuiteExecutionRecords", Util.paramsToString(new Object[] { params }));

		return count;
	}

}
