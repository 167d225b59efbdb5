/*
 * Saves one incoming integration artifact (an attribute map, a link list and a category list) as a
 * test plan through the test plan REST service. serialize looks up an existing versioned plan by
 * internal or external id and records the test cases and execution environments already attached
 * to it. It then compares these with the incoming links to work out what to add and what to
 * remove, so that items that stay keep their history. The plan is posted first, then the
 * configuration changes, then the plan's links are cleared and rebuilt, because the later steps
 * need the saved plan's ids.
 */
package com.ibm.rqm.planning.service.integration.serialize;

import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IItemSerializer;
import com.ibm.rqm.planning.common.ICategory;
import com.ibm.rqm.planning.common.IExecutionEnvironmentHandle;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestPlanRestService;
import com.ibm.rqm.planning.service.integration.PlanningIntegrationServiceURI;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.template.common.ITemplate;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.LogFactory;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;

/**
 * Serializes ITestPlans to their internal repository representations
 * 
 */
public class TestPlanSerializer extends AbstractPlanningSerializer implements IItemSerializer {

	/**
	 * Receives warnings for unresolved links and failed section building, and debug messages
	 * before and after the save.
	 */
	protected Log log = LogFactory.getLog(TestPlanSerializer.class.getName());

	/**
	 * Constructor
	 * 
	 * @param requiredServicesLocator
	 */
	public TestPlanSerializer(AbstractService requiredServicesLocator) {
		// The locator goes to the base class, which uses it for every getService lookup made in
		// serialize.
		super(requiredServicesLocator);
	}

	/*
	 * @see com.ibm.rqm.integration.service.IItemSerializer#serialize(com.ibm.rqm
	 * .integration .common.IIntegrationServiceURI, java.util.Map, java.util.List,
	 * java.util.List)
	 */
	public IItemHandle serialize(IIntegrationServiceURI uri, Map<String, String> attributes,
			List<IArtifactLink> links, List<IArtifactCategory> categories)
			throws TeamRepositoryException {

		// Get required services
		ITestPlanRestService testPlanRestService = getService(
				ITestPlanRestService.class);
		IIntegrationService integrationService = getService(
				IIntegrationService.class);
		IProcessRestService processService = getService(
				IProcessRestService.class);

		// Get required handlers
		IURIHandler<?> testcaseGetHandler = integrationService.getHandler(
				"testcase", "GET");
		integrationService.getHandler(
				"testplan", "GET");
		IURIHandler<?> requirementGetHandler = integrationService
				.getHandler("requirement", "GET");
		IURIHandler<?> templateGetHandler = integrationService.getHandler(
				"template", "GET");
		IURIHandler<?> configurationGetHandler = integrationService
				.getHandler("configuration", "GET");

		// Create the categories if neccessary
		createCategoriesIfNeccessary(uri.getProjectArea(), categories, ITestPlan.ITEM_TYPE,
				processService);

		// Prepare the serialization
		ITestPlanRestService.ParamsPostTestPlan postParam = new ITestPlanRestService.ParamsPostTestPlan();
		// getParam is filled only when the URI carries an id; it is used for the single lookup of
		// the existing plan.
		ITestPlanRestService.ParamsGetTestPlan getParam = new ITestPlanRestService.ParamsGetTestPlan();
		// This is null when the "id" attribute is absent; it is sent as the external id of the
		// saved plan.
		postParam.externalId = attributes
				.get("id");
		// These hold the UUIDs attached before this call; for a new plan they stay empty, so
		// nothing is removed further down.
		List<String> oldLinkedTestCases = new ArrayList<>();
		List<String> oldLinkedConfigurations = new ArrayList<>();
		if (!uri.hasId()) {
			// this is a "new" element
			postParam.newTestPlan = true;
		} else {
			// The lookup is scoped to the project area, and an internal id is preferred over the
			// external id.
			getParam.processArea = uri.getProjectArea().getItemId().getUuidValue();
			if (uri.hasInternalId()) {
				getParam.id = uri.getInternalId();
			} else {
				getParam.externalId = uri.getId();
			}

			// Try to find versioned testplan
			IVersionedTestPlan[] versionedTestPlans = testPlanRestService
					.getTestPlansAsVersionable(getParam);

			// Only the first match is used. If nothing matches, the plan is created as new even
			// though the URI had an id.
			if (versionedTestPlans.length >= 1) {
				// Record the already attached test cases
				postParam.newTestPlan = false;
				postParam.itemId = versionedTestPlans[0].getTestPlan().getItemId().getUuidValue();
				String plannedStateId = attributes
						.get("stateId");
				// A "stateId" attribute overrides the plan's current state id.
				if (plannedStateId != null) {
					postParam.stateId = plannedStateId;
				} else {
					postParam.stateId = versionedTestPlans[0].getTestPlan().getStateId()
							.getUuidValue();
				}
				List<?> oldVTestCaseHandles = versionedTestPlans[0].getTestCases();
				Iterator<?> oldVTCHandlesIterator = oldVTestCaseHandles.iterator();
				while (oldVTCHandlesIterator.hasNext()) {
					IVersionedTestCaseHandle vtcHandle = (IVersionedTestCaseHandle) oldVTCHandlesIterator
							.next();
					oldLinkedTestCases.add(vtcHandle.getItemId().getUuidValue());
				}
				ITestPlanHandle testPlanHandle = versionedTestPlans[0].getTestPlan();
				// The full test plan item is fetched because its target environments are the
				// configurations to compare with the incoming links.
				ITestPlan testPlanItem = (ITestPlan) (getService(
						IRepositoryItemService.class)).fetchItem(testPlanHandle, null);
				List<?> oldConfigurationList = (List<?>) testPlanItem.getTargetEnvironments();
				Iterator<?> oldConfigurationListIterator = oldConfigurationList.iterator();
				while (oldConfigurationListIterator.hasNext()) {
					IExecutionEnvironmentHandle envHandle = (IExecutionEnvironmentHandle) oldConfigurationListIterator
							.next();
					oldLinkedConfigurations.add(envHandle.getItemId().getUuidValue());
				}

			} else {
				postParam.newTestPlan = true;
			}
		}
		// String.valueOf turns a missing title into the literal text "null" rather than a null
		// name.
		postParam.name = String
				.valueOf(attributes.get("title"));
		postParam.description = attributes
				.get("summary");
		postParam.state = attributes.get("state");

		// Handle sections
		List<String> sectionsStringList = new ArrayList<>();
		// Keys are parsed as QName strings. A key like "{urn:a}objective" has a namespace and is
		// treated as section content, while plain keys such as "title" have an empty namespace and
		// are skipped.
		for (java.util.Map.Entry<String, String> entry : attributes.entrySet()) {
			String tag = entry.getKey();
			QName nsQname = null;
			try {
				// Keys that QName cannot parse are skipped rather than failing the whole save.
				nsQname = QName.valueOf(tag);
			} catch (IllegalArgumentException e) {
				// Ignore; this is OK
			}
			if (nsQname == null) {
				continue;
			}
			String ns = nsQname.getNamespaceURI();
			if (ns.length() > 0) {
				// this is a section element string
				sectionsStringList.add(entry.getValue());
			}
		}
		// Section JSON is built only when at least one section exists. If building fails,
		// sectionJsonString stays null and the plan is saved without sections.
		if (sectionsStringList.size() > 0) {
			String jsonSectionsString = null;
			try {
				jsonSectionsString = createSectionsJSON(sectionsStringList);
			} catch (Exception e) {
				if (log.isWarnEnabled())
					log.warn("cannot create sections for test plan " + postParam.name, e);
			}
			postParam.sectionJsonString = jsonSectionsString;
		}

		// handle special attributes owner/author
		String ownerID = attributes.get("ownerid");
		String ownerUUID = null;
		IContributorService contributorService = getService(
				IContributorService.class);
		postParam.ownerId = userId2UUID(ownerID, contributorService);
		// The owner UUID is kept for building the default work item JSON later.
		ownerUUID = postParam.ownerId;
		String orginatorID = attributes.get("authorid");
		postParam.originatorId = userId2UUID(orginatorID, contributorService);

		// Get default template
		postParam.templateItemId = getDefaultTemplateId(uri.getProjectArea(), ITestPlan.ITEM_TYPE,
				processService);

		// TestCases and ExecutionEnvironments
		ArrayList<String> itemLinksToAdd = new ArrayList<>(links.size());
		// Capacity is the link count, the most any one list can receive. Test cases and
		// configurations are each split into "kept" and "new".
		ArrayList<String> oldLinkedTestCasestoKeep = new ArrayList<>(links.size());
		ArrayList<String> oldConfigurationstoAdd = new ArrayList<>(links.size());
		ArrayList<String> oldLinkedConfigurationstoKeep = new ArrayList<>(links.size());
		Iterator<IArtifactLink> linksIterator = links.iterator();
		while (linksIterator.hasNext()) {
			IArtifactLink link = linksIterator.next();
			if ("testcase".equals(link.getRelation())) {
				// test case link
				IIntegrationServiceURI linkedArtifactIntegrationServiceURI = uri.resolve(link);
				ITestCaseHandle linkedTestCase = (ITestCaseHandle) testcaseGetHandler
						.getItem(linkedArtifactIntegrationServiceURI);
				if (linkedTestCase != null) {
					IVersionedTestCaseHandle vtc = getService(
							ITestCaseService.class).findVersionedTestCaseCurrentState(
									linkedTestCase, false);
					// The versioned test case of the current state is compared against the old
					// UUIDs. A match goes to the keep list so it is neither re-added nor removed.
					String vtcUUID = vtc.getItemId().getUuidValue();
					// Check if test case was already assigned, in order to
					// maintain history information. If yes remember this test
					// case, so it should NOT be removed below.
					if (oldLinkedTestCases.contains(vtcUUID)) {
						oldLinkedTestCasestoKeep.add(vtcUUID);
					} else {
						itemLinksToAdd.add(vtcUUID);
					}
				} else {
					// An unresolved test case link is logged and skipped; the save goes on without
					// it.
					log.warn("no target artifact found for link " + link.getLinkTargetURI()
							+ " from test plan " + postParam.name);
				}
			} else if ("template"
					.equals(link.getRelation())) {
				// template
				IIntegrationServiceURI linkedArtifactIntegrationServiceURI = uri.resolve(link);
				ITemplate linkedItem = (ITemplate) templateGetHandler
						.getItem(linkedArtifactIntegrationServiceURI);
				if (linkedItem != null) {
					// This replaces the default template. If several template links resolve, the
					// last one wins.
					postParam.templateItemId = linkedItem.getItemId().getUuidValue();
				} else {
					log.warn("no template found for link " + link.getLinkTargetURI()
							+ " from test plan " + postParam.name);
				}
			} else if ("configuration"
					.equals(link.getRelation())) {
				// configuration link
				IItemHandle ihandle = null;
				IIntegrationServiceURI linkedArtifactIntegrationServiceURI = uri.resolve(link);
				ihandle = configurationGetHandler.getItem(linkedArtifactIntegrationServiceURI);
				if (ihandle != null) {
					String itemUUID = ihandle.getItemId().getUuidValue();
					// Configurations are split the same way as test cases: already attached ones
					// are kept, the rest are added.
					if (oldLinkedConfigurations.contains(itemUUID)) {
						// configuration already assigend; keep in history
						oldLinkedConfigurationstoKeep.add(itemUUID);
					} else {
						oldConfigurationstoAdd.add(itemUUID);
					}
				} else {
					log.warn(
							"no target configuration found for link " + link.getLinkTargetURI()
									+ " from test plan " + postParam.name);
				}
			}
		}

		postParam.testCasesAdded = itemLinksToAdd.toArray(new String[itemLinksToAdd.size()]);
		// Compute which testcases to delete
		List<String> oldLinkedTestCasestoRemove = new ArrayList<>();
		Iterator<?> oldLinkedTestCasesIterator = oldLinkedTestCases.iterator();
		while (oldLinkedTestCasesIterator.hasNext()) {
			String linkedTestCaseUUID = (String) oldLinkedTestCasesIterator.next();
			// Removed means old minus kept. Example: old {A,B,C} and links resolving to B and D
			// give keep {B}, add {D}, remove {A,C}.
			if (!oldLinkedTestCasestoKeep.contains(linkedTestCaseUUID)) {
				oldLinkedTestCasestoRemove.add(linkedTestCaseUUID);
			}
		}
		postParam.testCasesRemoved = oldLinkedTestCasestoRemove
				.toArray(new String[oldLinkedTestCasestoRemove.size()]);

		// Configuration changes go in a separate request that needs the plan UUID, so it can only
		// be posted after postTestPlan.
		ITestPlanRestService.ParamsPostConfiguration paramsPostConfiguration = new ITestPlanRestService.ParamsPostConfiguration();

		paramsPostConfiguration.addedConfigurations = oldConfigurationstoAdd
				.toArray(new String[oldConfigurationstoAdd.size()]);
		// Compute which configurations to delete
		List<String> oldLinkedConfigurationstoRemove = new ArrayList<>();
		Iterator<?> oldLinkedConfigurationIterator = oldLinkedConfigurations.iterator();
		while (oldLinkedConfigurationIterator.hasNext()) {
			String linkedTestCaseUUID = (String) oldLinkedConfigurationIterator.next();
			if (!oldLinkedConfigurationstoKeep.contains(linkedTestCaseUUID)) {
				oldLinkedConfigurationstoRemove.add(linkedTestCaseUUID);
			}
		}
		paramsPostConfiguration.deletedConfigurations = oldLinkedConfigurationstoRemove
				.toArray(new String[oldLinkedConfigurationstoRemove.size()]);

		// add work items.
		postParam.workItemsJsonString = getDefaultWorkItemJSON(uri.getProjectArea(),
				ITestPlan.ITEM_TYPE, ownerUUID, processService);

		// Category UUIDs are joined with a trailing comma, e.g. "u1,u2,", and the value is an
		// empty string when there are none. The lookup depends on the categories created at the
		// start.
		postParam.categories = "";
		Iterator<?> catIter = categories.iterator();
		while (catIter.hasNext()) {
			IArtifactCategory cat = (IArtifactCategory) catIter.next();
			// This sets the item type on the caller's category objects before matching them to
			// modelled categories.
			cat.setItemType(ITestPlan.ITEM_TYPE);
			// Find modelled category
			ICategory lconn = getModelledCategory(uri.getProjectArea(), cat);
			postParam.categories += lconn.getItemId().getUuidValue() + ",";
		}

		// Process area
		postParam.processArea = uri.getProjectArea().getItemId().getUuidValue();

		if (log.isDebugEnabled()) {
			log.debug("Saving test plan " + postParam.name);
		}

		// The versioned plan's UUID is used for configurations and requirement links, while
		// attachment links use the test plan item's UUID.
		IVersionedTestPlan vplan = testPlanRestService.postTestPlan(postParam);
		paramsPostConfiguration.testsPlanUUID = vplan.getItemId().getUuidValue();
		// modify configuration
		testPlanRestService.postConfigurations(paramsPostConfiguration);

		ITestPlan plan = (ITestPlan) vplan.getTestPlan().getFullState();

		// Deal with links
		ILinkService linkService = getService(ILinkService.class);

		// Remove all links from and to the test plan
		clearLinks("com.ibm.rqm.planning.linktype.planattachment",
				plan.getItemId().getUuidValue(), linkService);
		// Clearing before recreating makes attachment and requirement links match the incoming
		// list exactly; referenced-plan links are only removed here.
		clearLinks("com.ibm.rqm.planning.linktype.referencedplan",
				plan.getItemId().getUuidValue(), linkService);
		clearLinks("com.ibm.rqm.requirement.linkType.testPlan",
				vplan.getItemId().getUuidValue(), linkService);

		// Create the links
		Iterator<?> linksIterator2 = links.iterator();
		while (linksIterator2.hasNext()) {
			IArtifactLink link = (IArtifactLink) linksIterator2.next();
			if ("attachment".equals(link.getRelation())) {
				// The attachment UUID is taken from the link target URI.
				String uuid = getAttachmentId(link.getLinkTargetURI());
				createLink("com.ibm.rqm.planning.linktype.planattachment",
						plan.getItemId().getUuidValue(), uuid, linkService);
			} else if ("requirement"
					.equals(link.getRelation())) {
				// requirement link
				IProjectAliasService aliasService = getService(
						IProjectAliasService.class);
				IRepositoryItemService repositoryItemService = getService(
						IRepositoryItemService.class);
				// Requirement targets are parsed into a new URI object with the external id
				// extracted, instead of going through uri.resolve as test case links do.
				PlanningIntegrationServiceURI linkedArtifactIntegrationServiceURI = new PlanningIntegrationServiceURI(
						aliasService, repositoryItemService);
				linkedArtifactIntegrationServiceURI.parse(link.getLinkTargetURI());
				linkedArtifactIntegrationServiceURI
						.parseExternalId();
				IItemHandle ihandle = requirementGetHandler
						.getItem(linkedArtifactIntegrationServiceURI);
				if (ihandle != null) {
					String reqUUID = ihandle.getItemId().getUuidValue();
					createLink("com.ibm.rqm.requirement.linkType.testPlan",
							vplan.getItemId().getUuidValue(), reqUUID, linkService);
				} else {
					// An unresolved requirement link is logged and skipped, like an unresolved
					// test case link.
					log.warn("no target artifact found for link " + link.getLinkTargetURI()
							+ " from test plan " + postParam.name);
				}
			}
		}

		if (log.isDebugEnabled()) {
			log.debug("Saved test plan " + postParam.name);
		}

		// Returns the full state of the saved test plan as the item handle of the result.
		return plan;

	}

}
