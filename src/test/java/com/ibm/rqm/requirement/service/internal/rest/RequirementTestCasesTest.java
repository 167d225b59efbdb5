/*
 * Tests the requirement services around external requirements: making test cases for requirements
 * and listing or exporting them, lookups by source id, creating requirements through the
 * serializer, views kept on test plans, and requirement work items changed since a date. Some
 * tests call the services in-process through the ServiceRegistry; the others go over HTTP with
 * SignedInClient. Each test starts its own TeamServer and stops it in a finally block.
 * Requirements are set up with createRequirementInfo and then createExternalRequirment, which also
 * take the source id and key each lookup depends on.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.planning.common.web.rest.dto.TestCaseSummaryDTO;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.requirement.common.IExternalRequirement;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProView;
import com.ibm.rqm.requirement.common.IReqProViewHandle;
import com.ibm.rqm.requirement.common.service.IReqProAssemblyService;
import com.ibm.rqm.requirement.common.service.IReqProViewService;
import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.common.service.IRequirementTypeService;
import com.ibm.rqm.requirement.common.service.rest.IReqProRequirementRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService;
import com.ibm.rqm.requirement.service.integration.internal.RequirementSerializer;
import com.ibm.rqm.requirement.sync.RequirementConst;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IContributorService;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.workitem.common.internal.model.impl.WorkItemImpl;
import com.ibm.team.workitem.common.model.IWorkItem;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import org.junit.Test;

/** A test case made for a requirement is linked to it, and listed among the requirement's test cases. */
public class RequirementTestCasesTest {

	/**
	 * Its server is configured directly from Properties with one member user and one project,
	 * instead of using SignedInClient.settings().
	 */
	@Test
	public void testCaseLinkedToRequirementIsListed() throws Exception {
		Properties settings = new Properties();
		settings.setProperty("port", "0");
		settings.setProperty("user.alice.password", "alice");
		settings.setProperty("project.1.name", "Payments");
		settings.setProperty("project.1.members", "alice");
		TeamServer server = TeamServer.start(settings);
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
			IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
			byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
			// At most one handle is asked for; the area created from the project.1 settings is
			// expected to be the only one named "Payments".
			IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
			IRequirementService requirements = (IRequirementService) services.getService(IRequirementService.class.getName());
			final IRequirementWorkItemRestService rest = (IRequirementWorkItemRestService) services.getService(IRequirementWorkItemRestService.class.getName());
			// A service context for the member user, with no extra permissions and English as its
			// locale; the create call below runs in it.
			TeamServiceContext alice = new TeamServiceContext(((IContributorService) services.getService(IContributorService.class.getName()))
					.fetchContributorByUserId("alice"), Collections.<String>emptySet(), Collections.singletonList(Locale.ENGLISH));

			IExternalRequirement login = requirements.createExternalRequirment(requirements.createRequirementInfo("Login", "reqpro:PR1",
					"PR1", "A user signs in.", "High", "Approved", null, null, null), null, null, "new", project);
			// The second requirement gets no test case; it is there so the listing below can be
			// shown to hold only the first one's case.
			requirements.createExternalRequirment(requirements.createRequirementInfo("Logout", "reqpro:PR2", "PR2", "A user signs out.",
					"Low", "Approved", null, null, null), null, null, "new", project);

			// The request's arrays are parallel: index 0 of ids, names, descriptions, weights and
			// ownerIds together describe one case. The variable is final so the anonymous Callable
			// can read it.
			final IRequirementWorkItemRestService.ParametersPostCreateTestCaseByReq create = new IRequirementWorkItemRestService.ParametersPostCreateTestCaseByReq();
			create.isSingleTestCase = true;
			create.processArea = project.getItemId().getUuidValue();
			// Requirements are named by their numeric id, as text, not by their item UUID.
			create.ids = new String[] { String.valueOf(login.getId()) };
			create.names = new String[] { "Sign in" };
			create.descriptions = new String[] { "Checks the login." };
			create.weights = new int[] { 1 };
			create.ownerIds = new String[] { "-1" };
			// runIn runs the call as the member user and returns what the Callable returns.
			TestCaseSummaryDTO[] created = TeamServiceContext.runIn(alice, new Callable<TestCaseSummaryDTO[]>() {
				public TestCaseSummaryDTO[] call() throws Exception {
					return rest.postCreateTestCasesByRequirement(create);
				}
			});
			assertEquals(1, created.length);

			IRequirementWorkItemRestService.ParametersGetTestByRequirement byRequirement = new IRequirementWorkItemRestService.ParametersGetTestByRequirement();
			byRequirement.reqWorkItemUUID = login.getItemId().getUuidValue();
			// The listing looks the requirement up by its item UUID, whereas the create call used
			// its numeric id.
			TestCaseSummaryDTO[] linked = rest.getTestCasesByRequirement(byRequirement);
			assertEquals(1, linked.length);
			assertEquals("Sign in", linked[0].getName());
			// The listed case must be the same one that was created, not just one with the same
			// name.
			assertEquals(created[0].getId(), linked[0].getId());
		} finally {
			server.stop();
		}
	}

	/** A case made for each of two requirements at once over HTTP; the project's cases exported as CSV with the default parameters. */
	@Test
	public void testCasesMadeForEachRequirementAreExported() throws Exception {
		// With SignedInClient.settings(), areas named "Alpha" (and "Beta", used later) are
		// expected to exist already; findProcessArea looks them up by name.
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
					.findProcessArea("Alpha", null).getItemHandle();
			IRequirementService requirements = (IRequirementService) services.getService(IRequirementService.class.getName());
			IExternalRequirement pay = requirements.createExternalRequirment(requirements.createRequirementInfo("Pay", "reqpro:PR3",
					"PR3", "A user pays.", "High", "Approved", null, null, null), null, null, "new", project);
			IExternalRequirement refund = requirements.createExternalRequirment(requirements.createRequirementInfo("Refund", "reqpro:PR4",
					"PR4", "A user is refunded.", "Low", "Approved", null, null, null), null, null, "new", project);

			SignedInClient alice = new SignedInClient(server, "alice", "alice-pw");
			String area = project.getItemId().getUuidValue();
			// Repeated parameter names form arrays in order, so index 0 pairs the "Pay"
			// requirement with "Pay by card" and weight 1, and index 1 pairs "Refund" with "Refund
			// to card" and weight 2.
			Object[] created = alice.post("com.ibm.rqm.requirement.common.service.rest.IRequirementWorkItemRestService/createTestCasesByRequirement",
					"isSingleTestCase", "false", "processArea", area, "ids", String.valueOf(pay.getId()), "ids", String.valueOf(refund.getId()),
					"names", "Pay by card", "names", "Refund to card", "descriptions", "Checks the payment.", "descriptions", "Checks the refund.",
					"weights", "1", "weights", "2", "ownerIds", "-1", "ownerIds", "-1");
			assertEquals((String) created[1], 200, created[0]);

			// The CSV export is requested with nothing but the project area, so every other
			// parameter keeps its default.
			Object[] csv = alice.get("com.ibm.rqm.planning.common.service.raw.ITestCaseCSVRawService?processArea=" + area);
			assertEquals((String) csv[1], 200, csv[0]);
			// each case's line: name, state, owner, weight and, last, its modified date
			String text = (String) csv[1];
			// (?s) lets .* match across lines. The owner field may be empty but the last field
			// must not be: for "Pay by card" a line such as "Pay by card","New","","1","x"
			// matches.
			assertTrue(text, text.matches("(?s).*\"Pay by card\",\"New\",\"[^\"]*\",\"1\",\"[^\"]+\".*"));
			// The weight 2 here shows that the second set of array entries was paired with the
			// second requirement.
			assertTrue(text, text.matches("(?s).*\"Refund to card\",\"New\",\"[^\"]*\",\"2\",\"[^\"]+\".*"));
		} finally {
			server.stop();
		}
	}

	/** A requirement name longer than its 1000-byte limit is cut before a character that would not fit whole. */
	@Test
	public void longNameIsCutOnACharacter() throws Exception {
		// Only the server's services are needed here; no project area or client is used.
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			IRequirementService requirements = (IRequirementService) ServiceRegistry.getCurrent().getService(IRequirementService.class.getName());
			StringBuilder name = new StringBuilder();
			// 999 ASCII letters take 999 bytes, one short of the 1000-byte limit.
			for (int i = 0; i < 999; i++) {
				name.append('a');
			}
			String kept = name.toString();
			name.append("\u00e9t\u00e9");
			assertEquals(kept, requirements.createRequirementInfo(name.toString(), "reqpro:PR5", "PR5", "A long name.", "Low", "Approved", null, null, null)
					.getName());
		} finally {
			server.stop();
		}
	}

	/** A source id that no stored requirement has lists no test cases. */
	@Test
	public void unknownSourceIdListsNoTestCases() throws Exception {
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
					.findProcessArea("Alpha", null).getItemHandle();
			IReqProRequirementRestService rest = (IReqProRequirementRestService) services.getService(IReqProRequirementRestService.class.getName());
			IReqProRequirementRestService.ParametersFindAssociatedTestCases find = new IReqProRequirementRestService.ParametersFindAssociatedTestCases();
			find.projectAreaItemId = project.getItemId().getUuidValue();
			// No requirement is created in this test, so no stored requirement can have this
			// source id.
			find.requirementSrcId = "reqpro:PR9";
			find.pageSize = 10;
			PagedSearchResultDTO found = rest.getFindAssociatedTestCases(find);
			// The result is an empty page, not an error.
			assertEquals(0, found.getResults().size());
		} finally {
			server.stop();
		}
	}

	/** Of two requirements in a project, the lookup by source id finds the one with that id. */
	@Test
	public void lookupBySourceIdFindsThatRequirement() throws Exception {
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
					.findProcessArea("Alpha", null).getItemHandle();
			IRequirementService requirements = (IRequirementService) services.getService(IRequirementService.class.getName());
			// The two requirements differ only in their content and source ids, so the lookup has
			// to go by source id to get the right one.
			requirements.createExternalRequirment(requirements.createRequirementInfo("Pay", "doors:1", "D1", "A user pays.", "High",
					"Approved", null, null, null), null, null, "new", project);
			IExternalRequirement refund = requirements.createExternalRequirment(requirements.createRequirementInfo("Refund", "doors:2",
					"D2", "A user is refunded.", "Low", "Approved", null, null, null), null, null, "new", project);

			IRequirementWorkItemRestService.ParamtersGetReqsBySrcId bySrcId = new IRequirementWorkItemRestService.ParamtersGetReqsBySrcId();
			bySrcId.srcId = "doors:2";
			bySrcId.projectAreaItemId = project.getItemId().getUuidValue();
			IRequirementWorkItemRestService rest = (IRequirementWorkItemRestService) services.getService(IRequirementWorkItemRestService.class.getName());
			// Item ids are compared, so the match must be the very requirement created with
			// "doors:2".
			assertEquals(refund.getItemId(), rest.getExternalRequirementBySrcId(bySrcId).getItemId());
		} finally {
			server.stop();
		}
	}

	/** A requirement posted through the serializer with neither an id nor a launch URL: the handle returned is the new one. */
	@Test
	public void serializeWithoutIdReturnsTheNewRequirement() throws Exception {
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IProjectAreaHandle project = (IProjectAreaHandle) ((IProcessService) services.getService(IProcessService.class.getName()))
					.findProcessArea("Alpha", null).getItemHandle();
			IRequirementService requirements = (IRequirementService) services.getService(IRequirementService.class.getName());
			requirements.createExternalRequirment(requirements.createRequirementInfo("Pay", "doors:1", "D1", "A user pays.", "High",
					"Approved", null, null, null), null, null, "new", project);
			IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
			// The URI gets the project alias and item services and is then pointed at Alpha, so
			// the serializer saves into that area.
			IntegrationServiceURI uri = new IntegrationServiceURI((IProjectAliasService) services.getService(IProjectAliasService.class.getName()), items);
			uri.setProjectAreaHandle(project);
			// The registered IRequirementTypeService object is cast to AbstractService, which the
			// serializer's constructor needs.
			RequirementSerializer serializer = new RequirementSerializer((AbstractService) services.getService(IRequirementTypeService.class.getName()));
			Map<String, String> attributes = new HashMap<String, String>();
			// "title" is the only attribute; there is no id and no launch URL, which is the case
			// under test.
			attributes.put("title", "Refund");
			// With no links and no categories, the call only creates the requirement and returns
			// its handle.
			IItemHandle saved = serializer.serialize(uri, attributes, Collections.<IArtifactLink>emptyList(), Collections.<IArtifactCategory>emptyList());
			// The handle is fetched in full and its name must be "Refund", which tells it apart
			// from the "Pay" requirement saved beforehand.
			assertEquals("Refund", ((IExternalRequirement) items.fetchItem(saved, IRepositoryItemService.COMPLETE)).getRequirementInfo().getName());
		} finally {
			server.stop();
		}
	}

	/** A view set on two test plans, then dropped from the first: the second still has it. */
	@Test
	public void viewKeptWhileAnotherTestPlanHoldsIt() throws Exception {
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
			IReqProViewService views = (IReqProViewService) services.getService(IReqProViewService.class.getName());
			// The project is saved before the view is created, and the view refers to the saved
			// copy that saveItem returns.
			IReqProProject reqPro = (IReqProProject) IReqProProject.ITEM_TYPE.createItem();
			reqPro.setName("Cards");
			IReqProView view = views.createView("Open items", "All open items.", "VW1", (IReqProProject) items.saveItem(reqPro));
			// The plan handles are built from new UUIDs; no test plan item is saved for them.
			IVersionedTestPlanHandle first = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.generate(), null);
			IVersionedTestPlanHandle second = (IVersionedTestPlanHandle) IVersionedTestPlan.ITEM_TYPE.createItemHandle(UUID.generate(), null);
			views.setViewsForTestPlan(new IReqProViewHandle[] { view }, first);
			views.setViewsForTestPlan(new IReqProViewHandle[] { view }, second);
			// Setting an empty array drops every view from the first plan; the view must stay on
			// the second.
			views.setViewsForTestPlan(new IReqProViewHandle[0], first);
			// The second plan's assembly is fetched in full so its view handles can be read.
			IReqProAssembly held = (IReqProAssembly) items.fetchItem(((IReqProAssemblyService) services.getService(IReqProAssemblyService.class.getName()))
					.findAssemblyForTestPlan(second), IRepositoryItemService.COMPLETE);
			// Only the first view handle is checked, and it must still point to "Open items".
			assertEquals("Open items", ((IReqProView) items.fetchItem((IReqProViewHandle) held.getReqProViews().get(0), IRepositoryItemService.COMPLETE)).getName());
		} finally {
			server.stop();
		}
	}

	/** Requirement work items in two projects: those changed since a date are asked for one project, and only its own come back. */
	@Test
	public void workItemsChangedSinceAreThoseOfTheProject() throws Exception {
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IProcessService process = (IProcessService) services.getService(IProcessService.class.getName());
			IProjectAreaHandle alpha = (IProjectAreaHandle) process.findProcessArea("Alpha", null).getItemHandle();
			IProjectAreaHandle beta = (IProjectAreaHandle) process.findProcessArea("Beta", null).getItemHandle();
			IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
			for (IProjectAreaHandle area : new IProjectAreaHandle[] { alpha, beta }) {
				// One requirement-type work item is saved in each area, Alpha and then Beta; the
				// cast to WorkItemImpl gives access to the setters used here.
				WorkItemImpl workItem = (WorkItemImpl) IWorkItem.ITEM_TYPE.createItem();
				workItem.setWorkItemType(RequirementConst.WITYPE_REQUIREMENT);
				workItem.setProjectArea(area);
				items.saveItem(workItem);
			}
			IRequirementWorkItemRestService rest = (IRequirementWorkItemRestService) services.getService(IRequirementWorkItemRestService.class.getName());
			// Date(0) is the epoch, so both saved items are new enough, and only the project
			// filter can drop one.
			IWorkItem[] changed = rest.getWorkItemsByModifiedSince(new Date(0), alpha);
			assertEquals(1, changed.length);
			// The one item returned must be Alpha's.
			assertEquals(alpha.getItemId(), changed[0].getProjectArea().getItemId());
		} finally {
			server.stop();
		}
	}
}
