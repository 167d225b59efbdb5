/*
 * Runs a RequirementsServer next to a TeamServer and drives the requirement connection, project
 * and server REST services. Together they check how requirements come in over a connection, how
 * later changes reach the stored requirement items, and how project credentials are checked. Each
 * test starts both servers from Properties and stops both in a finally block. The helper items
 * re-fetches the project, its types and their items on every call, so each map it returns shows
 * the repository as it is at that moment. The scenarios rely on setting up the RequirementsServer
 * content with putRequirement before the matching sync step.
 */
package com.ibm.rqm.requirement.service.internal.rest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.rqm.requirement.common.IRequirementConnection;
import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementProject;
import com.ibm.rqm.requirement.common.IRequirementType;
import com.ibm.rqm.requirement.common.service.IRequirementTypeService;
import com.ibm.rqm.requirement.common.service.rest.IReqProServerRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementConnectionRestService;
import com.ibm.rqm.requirement.common.service.rest.IRequirementProjectRestService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

import standin.requirements.RequirementsServer;

/**
 * A connection to the stand-in requirements server: its project found, its requirements brought in as requirement
 * items once the project's credentials are given (wrong ones refused); a sync after one requirement changed updates that item only; so
 * does a sync asked for now; the scheduled sync task picks up the next change on its own.
 */
public class RequirementSyncTest {

	/**
	 * Covers, in order, creating the connection, a refused login, the first sync, a sync after a
	 * change, a sync run on request, and finally the scheduled sync. Each later step depends on
	 * the items that the earlier steps stored.
	 */
	@Test
	public void syncBringsRequirementsInAndUpdatesTheChangedOne() throws Exception {
		Properties rmSettings = new Properties();
		rmSettings.setProperty("rm.port", "0");
		rmSettings.setProperty("rm.user", "rmuser");
		rmSettings.setProperty("rm.password", "rmpassword");
		rmSettings.setProperty("rm.projectArea", "Mobile Banking");
		// The rm.* settings give the RequirementsServer its login and project name; later steps
		// use the same user and password and expect this project name back.
		RequirementsServer rm = RequirementsServer.start(rmSettings);
		rm.putRequirement("r1", "Login", "A user signs in.", "High", "Approved");
		rm.putRequirement("r2", "Logout", "A user signs out.", "Low", "Approved");
		Properties settings = new Properties();
		settings.setProperty("port", "0");
		settings.setProperty("project.1.name", "Payments");
		// The fixedDelay value is passed to the TeamServer; the final polling loop depends on the
		// scheduled sync running within its deadline.
		settings.setProperty("config.fixedDelay", "2");
		TeamServer server = TeamServer.start(settings);
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
			IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
			IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
			byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
			// The query returns at most one handle; if no area is named "Payments", indexing [0]
			// throws and the test stops here.
			IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
			IRequirementConnectionRestService connections = (IRequirementConnectionRestService) services.getService(IRequirementConnectionRestService.class.getName());
			IRequirementProjectRestService projects = (IRequirementProjectRestService) services.getService(IRequirementProjectRestService.class.getName());

			IRequirementConnectionRestService.ParametersPostReqConnection post = new IRequirementConnectionRestService.ParametersPostReqConnection();
			post.processArea = project.getItemId().getUuidValue();
			post.name = "Requirements";
			post.connectionType = "reqpro";
			post.hostname = "localhost";
			post.port = String.valueOf(rm.getPort());
			// Creating the connection already finds the RequirementsServer's projects, so one
			// project handle is there before any credentials are given.
			IRequirementConnection connection = connections.postRequirementConnection(post);
			assertEquals(1, connection.getRequirementProjects().size());
			IRequirementProject rmProject = (IRequirementProject) items.fetchItem((IItemHandle) connection.getRequirementProjects().get(0), null);
			assertEquals("Mobile Banking", rmProject.getName());

			IRequirementProjectRestService.ParametersGetReqProject credentials = new IRequirementProjectRestService.ParametersGetReqProject();
			credentials.connectionItemId = connection.getItemId().getUuidValue();
			credentials.projectItemId = rmProject.getItemId().getUuidValue();
			credentials.username = "rmuser";
			credentials.password = "wrong";
			// fail() throws an AssertionError, which is not a TeamRepositoryException, so a
			// wrongly accepted login goes past this catch and fails the test.
			try {
				projects.getRequirementProject(credentials);
				fail("wrong credentials were accepted");
			} catch (TeamRepositoryException e) {
				// The message has to carry the HTTP 401 (Unauthorized) code from the
				// RequirementsServer, not some other failure.
				assertTrue(e.getMessage(), e.getMessage().contains("Error code: 401"));
			}
			credentials.password = "rmpassword";
			// With the right password the same call succeeds and runs the first sync; its result
			// replaces rmProject, and the later syncs and the items helper use it.
			rmProject = projects.getRequirementProject(credentials);
			assertTrue(rmProject.isLastSyncSuccess());
			Map<String, IRequirementItem> first = items(items, rmProject);
			assertEquals(2, first.size());
			// The stored name is not the bare title "Login"; the expected value carries a prefix
			// ahead of it.
			assertEquals("PR1:Login", first.get("r1").getName());
			assertEquals("A user signs out.", first.get("r2").getDescription());

			// a second sync after r2 changed: r2 updated, r1 untouched
			rm.putRequirement("r2", "Logout", "A user signs out and the session ends.", "Low", "Approved");
			IRequirementConnectionRestService.ParametersGetUpdatedReqConnections sync = new IRequirementConnectionRestService.ParametersGetUpdatedReqConnections();
			// The sync request names the connection by its numeric id, as text, not by its item
			// id.
			sync.id = String.valueOf(connection.getId());
			connections.getUpdatedRequirementConnection(sync);
			Map<String, IRequirementItem> second = items(items, rmProject);
			assertEquals("A user signs out and the session ends.", second.get("r2").getDescription());
			assertEquals("updated", second.get("r2").getStatus());
			// After the second sync only r2 is "updated"; r1, which did not change, keeps status
			// "new" and its old description.
			assertEquals("new", second.get("r1").getStatus());
			assertEquals("A user signs in.", second.get("r1").getDescription());

			// "synchronize now": the sync runs after the request's transaction
			rm.putRequirement("r2", "Logout", "A user signs out; the session ends.", "Low", "Approved");
			IRequirementConnectionRestService.ParametersPostSynchronizeNow now = new IRequirementConnectionRestService.ParametersPostSynchronizeNow();
			now.id = sync.id;
			// The description is checked right after this call returns, so the sync it starts must
			// be finished by then.
			assertTrue(connections.postSynchronizeNow(now));
			assertEquals("A user signs out; the session ends.", items(items, rmProject).get("r2").getDescription());

			// the scheduled task syncs the connection on its own
			rm.putRequirement("r1", "Login", "A user signs in with a password.", "High", "Approved");
			// The deadline is 120000 ms, that is two minutes from now, for the scheduled sync to
			// pick up r1's new description.
			long deadline = System.currentTimeMillis() + 120000;
			String description = null;
			// The assignment inside the condition keeps the description from the last read, so the
			// assertion after the loop can show what was last stored if time runs out; get("r1")
			// returning null would throw here.
			while (System.currentTimeMillis() < deadline
					&& !"A user signs in with a password.".equals(description = items(items, rmProject).get("r1").getDescription())) {
				Thread.sleep(500);
			}
			// This passes only if the loop ended because the description matched, not because the
			// deadline passed.
			assertEquals("A user signs in with a password.", description);
		} finally {
			// The TeamServer is stopped before the RequirementsServer.
			server.stop();
			rm.stop();
		}
	}

	/** A suspect flag given to a synced requirement item stays in its version, and the item is not marked updated for it. */
	@Test
	public void suspectFlagIsKeptInTheVersion() throws Exception {
		// Same RequirementsServer setup as the first test, but with just one requirement, r1.
		Properties rmSettings = new Properties();
		rmSettings.setProperty("rm.port", "0");
		rmSettings.setProperty("rm.user", "rmuser");
		rmSettings.setProperty("rm.password", "rmpassword");
		rmSettings.setProperty("rm.projectArea", "Mobile Banking");
		RequirementsServer rm = RequirementsServer.start(rmSettings);
		rm.putRequirement("r1", "Login", "A user signs in.", "High", "Approved");
		Properties settings = new Properties();
		settings.setProperty("port", "0");
		settings.setProperty("project.1.name", "Payments");
		TeamServer server = TeamServer.start(settings);
		try {
			ServiceRegistry services = ServiceRegistry.getCurrent();
			IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
			IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
			IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
			byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
			IProjectAreaHandle project = (IProjectAreaHandle) queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0];
			IRequirementConnectionRestService connections = (IRequirementConnectionRestService) services.getService(IRequirementConnectionRestService.class.getName());
			IRequirementProjectRestService projects = (IRequirementProjectRestService) services.getService(IRequirementProjectRestService.class.getName());
			IRequirementConnectionRestService.ParametersPostReqConnection post = new IRequirementConnectionRestService.ParametersPostReqConnection();
			post.processArea = project.getItemId().getUuidValue();
			post.name = "Requirements";
			post.connectionType = "reqpro";
			post.hostname = "localhost";
			post.port = String.valueOf(rm.getPort());
			IRequirementConnection connection = connections.postRequirementConnection(post);
			IRequirementProjectRestService.ParametersGetReqProject credentials = new IRequirementProjectRestService.ParametersGetReqProject();
			credentials.connectionItemId = connection.getItemId().getUuidValue();
			// The project's item id comes straight from the connection's first project handle;
			// unlike the first test, the project is not fetched first.
			credentials.projectItemId = ((IItemHandle) connection.getRequirementProjects().get(0)).getItemId().getUuidValue();
			credentials.username = "rmuser";
			credentials.password = "rmpassword";
			// A successful credentials call also syncs, so r1 is there with status "new"
			// afterwards.
			IRequirementProject rmProject = projects.getRequirementProject(credentials);
			IRequirementItem login = items(items, rmProject).get("r1");
			assertEquals("new", login.getStatus());

			IRequirementTypeService types = (IRequirementTypeService) services.getService(IRequirementTypeService.class.getName());
			// Every field except the suspect timestamp and the trailing nulls is passed back
			// unchanged, so the only change is the suspect flag.
			types.updateRequirementItem(login, login.getName(), login.getTag(), login.getDescription(), login.getPriority(), login.getReviewStatus(),
					"2020-01-02 03:04:05", null, login.getVersion(), null);
			IRequirementItem flagged = items(items, rmProject).get("r1");
			// The timestamp is added to the old version after "&&": a version v becomes v&&, then
			// the timestamp string.
			assertEquals(login.getVersion() + "&&2020-01-02 03:04:05", flagged.getVersion());
			// The status stays "new", so setting a suspect flag does not count as an update.
			assertEquals("new", flagged.getStatus());
		} finally {
			server.stop();
			rm.stop();
		}
	}

	/** A ReqPro project's credentials are tested by a POST, which carries them in its body, not in the URL. */
	@Test
	public void projectCredentialsAreTestedByAPost() throws Exception {
		Properties rmSettings = new Properties();
		rmSettings.setProperty("rm.port", "0");
		rmSettings.setProperty("rm.user", "rmuser");
		rmSettings.setProperty("rm.password", "rmpassword");
		rmSettings.setProperty("rm.projectArea", "Mobile Banking");
		RequirementsServer rm = RequirementsServer.start(rmSettings);
		// SignedInClient.settings() sets up a server that SignedInClient can sign in to with the
		// user and password used below.
		TeamServer server = TeamServer.start(SignedInClient.settings());
		try {
			IReqProServerRestService servers = (IReqProServerRestService) ServiceRegistry.getCurrent().getService(IReqProServerRestService.class.getName());
			IReqProServerRestService.ParametersPostReqProServer reqPro = new IReqProServerRestService.ParametersPostReqProServer();
			reqPro.protocol = "http";
			reqPro.hostname = "localhost";
			reqPro.port = rm.getPort();
			reqPro.name = "ReqPro";
			// The server item id that comes back is what the project test below is given in
			// serverItemId.
			String serverItemId = servers.postReqProServer(reqPro).getItemId();

			// post sends its trailing arguments as name/value pairs, so the project name, user
			// name and password go in the request body.
			Object[] tested = new SignedInClient(server, "alice", "alice-pw").post(
					"com.ibm.rqm.requirement.common.service.rest.IReqProProjectRestService/testReqProProjects", "serverItemId", serverItemId,
					"reqproPrjNames", "Mobile Banking", "usernames", "rmuser", "passwords", "rmpassword");
			// Element 0 holds the HTTP status and element 1 the body text; the body also serves as
			// the failure message.
			assertEquals((String) tested[1], 200, tested[0]);
			// The body only has to contain "true" somewhere; its exact format is not checked.
			assertTrue((String) tested[1], ((String) tested[1]).contains("true"));
		} finally {
			server.stop();
			rm.stop();
		}
	}

	/** The requirement items of the project's types by key. */
	private static Map<String, IRequirementItem> items(IRepositoryItemService items, IRequirementProject project) throws Exception {
		// Requirement items are keyed by their requirement key, so tests can look them up as "r1"
		// and "r2"; if two items shared a key, the one put last would win.
		Map<String, IRequirementItem> byKey = new HashMap<String, IRequirementItem>();
		// The project is fetched again so that types and items added by a sync since the caller's
		// copy was taken are included.
		project = (IRequirementProject) items.fetchItem(project, null);
		for (Object typeHandle : project.getRequirementTypes()) {
			IRequirementType type = (IRequirementType) items.fetchItem((IItemHandle) typeHandle, null);
			for (Object itemHandle : type.getItems()) {
				IRequirementItem item = (IRequirementItem) items.fetchItem((IItemHandle) itemHandle, null);
				byKey.put(item.getReqKey(), item);
			}
		}
		return byKey;
	}
}
