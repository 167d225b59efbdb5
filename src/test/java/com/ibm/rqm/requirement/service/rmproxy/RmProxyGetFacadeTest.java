/*
 * Starts a RequirementsServer holding two requirements in one collection and a TeamServer with one
 * project area, then links that area to the requirements project so that RmProxyUtils can derive
 * connection info from the link. Two tests pass that connection info, or a copy with a different
 * password, to RmProxyFacadeManager's get facade. The third test serves a hand-written RDF tags
 * answer from the JDK HttpServer and reads it through TagServiceClient. Both servers are started
 * before each test and stopped after it, so the tests share no server state.
 */
package com.ibm.rqm.requirement.service.rmproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ibm.rqm.requirement.common.service.IRequirementService;
import com.ibm.rqm.requirement.service.rmproxy.tags.TagServiceClient;
import com.ibm.rqm.requirement.service.rmproxy.util.RMRepository;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectLink;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel.ProjectAreaQueryModel;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.requirements.RequirementsServer;

/**
 * A project area linked to the stand-in requirements server (its project's name holds a space): the requirement
 * proxy reads a collection with its requirements and one requirement's details; wrong credentials are refused.
 */
public class RmProxyGetFacadeTest {

	private RequirementsServer rm;
	private TeamServer server;
	private RmProxyConnectionInfo connection;

	@Before
	public void start() throws Exception {
		Properties rmSettings = new Properties();
		// Port 0 lets the system choose a free port, which is why the tests ask rm for its URLs
		// instead of building them.
		rmSettings.setProperty("rm.port", "0");
		rmSettings.setProperty("rm.user", "rmuser");
		rmSettings.setProperty("rm.password", "rmpassword");
		rmSettings.setProperty("rm.projectArea", "Card Services");
		rm = RequirementsServer.start(rmSettings);
		rm.putRequirement("r1", "Login", "A user signs in.", "High", "Approved");
		rm.putRequirement("r2", "Logout", "A user signs out.", "Low", "Approved");
		rm.putCollection("c1", "Sessions", "r1", "r2");

		Properties settings = new Properties();
		settings.setProperty("port", "0");
		settings.setProperty("project.1.name", "Payments");
		// The same user and password as rm.user and rm.password above; the refusal test keeps this
		// user and changes only the password.
		settings.setProperty("config.userName", "rmuser");
		settings.setProperty("config.userPassword", "rmpassword");
		server = TeamServer.start(settings);
		ServiceRegistry services = ServiceRegistry.getCurrent();
		IRepositoryItemService items = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
		IQueryService queries = (IQueryService) services.getService(IQueryService.class.getName());
		// Finds the area by the name given in project.1.name; with no match, handlesAsArray()[0]
		// throws instead of returning an area.
		IItemQuery byName = IItemQuery.FACTORY.newInstance(ProjectAreaQueryModel.ROOT);
		byName.filter(ProjectAreaQueryModel.ROOT.name()._eq("Payments"));
		// Only the first hit is fetched, and as a working copy so that it can be changed and
		// saved.
		IProjectArea area = (IProjectArea) items.fetchItem(queries.queryItems(byName, IQueryService.EMPTY_PARAMETERS, 1).handlesAsArray()[0],
				IRepositoryItemService.COMPLETE).getWorkingCopy();
		IProjectLink link = (IProjectLink) IProjectLink.ITEM_TYPE.createItem();
		link.setLinkType("validates");
		// The target URLs come from rm because its port is only known after it starts.
		link.setTargetUrl(rm.getProjectAreaUrl());
		link.setTargetServicesUrl(rm.getUrl() + "oslc_rm/rm-project/services.xml");
		link.setProjectArea(area);
		// The link is saved before it is added to the area, and the area keeps the copy that
		// saveItem returns; the area itself is saved last so that it holds the link.
		area.addProjectLink((IProjectLink) items.saveItem(link));
		items.saveItem(area);
		// readsCollectionAndRequirement checks that this resolved to rm's repository URL.
		connection = RmProxyUtils.getRmConnectionInfo(area, items, queries,
				(IRequirementService) services.getService(IRequirementService.class.getName()));
	}

	@After
	public void stop() throws Exception {
		server.stop();
		rm.stop();
	}

	@Test
	public void readsCollectionAndRequirement() throws Exception {
		assertEquals(rm.getUrl(), connection.getRmRepositoryUrl());
		RmProxyGetFacade facade = RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(connection);
		QmCollectionItem collection = facade.getCollection(rm.getCollectionUrl("c1"));
		assertEquals("Sessions", collection.getName());
		// Two because c1 was filled with r1 and r2 in start.
		assertEquals(2, collection.numberOfRequirements());
		QmRequirementItem requirement = facade.getRequirement(rm.getRequirementUrl("r2"));
		assertEquals("Logout", requirement.getName());
		assertEquals("A user signs out.", requirement.getDescription());
	}

	@Test
	public void wrongCredentialsAreRefused() throws Exception {
		try {
			// Same repository and project area as the working connection, with only the password
			// changed to "wrong"; fail is reached only if getCollection returns instead of
			// throwing.
			RmProxyFacadeManager.INSTANCE.getRmProxyGetFacade(new RmProxyConnectionInfo(connection.getRmRepositoryUrl(), "rmuser", "wrong",
					connection.getRmProjectAreaUrl())).getCollection(rm.getCollectionUrl("c1"));
			fail("wrong credentials were accepted");
		} catch (TeamRepositoryException expected) {
			// the proxy reports the refusal
		}
	}

	/** The tags answer holds, besides a tag, a subject with no title: only the tag is listed, with its own URL. */
	@Test
	public void untitledSubjectsAreNoTags() throws Exception {
		// Port 0 picks a free port, and backlog 0 uses the system default.
		HttpServer tags = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		tags.createContext("/tags", exchange -> {
			// Built from the port the request arrived on, so the rdf:about values equal the URL
			// the test computes from tags.getAddress().
			String url = "http://localhost:" + exchange.getLocalAddress().getPort() + "/tags";
			// The first description has a dcterms:title and is the tag; the second describes the
			// feed URL itself with only dcterms:description, so the expected map is just urgent
			// mapped to url plus "/urgent".
			byte[] body = ("<rdf:RDF xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:dcterms=\"http://purl.org/dc/terms/\">"
					+ "<rdf:Description rdf:about=\"" + url + "/urgent\"><dcterms:title>urgent</dcterms:title></rdf:Description>"
					+ "<rdf:Description rdf:about=\"" + url + "\"><dcterms:description>Public tags</dcterms:description></rdf:Description>"
					+ "</rdf:RDF>").getBytes(StandardCharsets.UTF_8);
			// The length is the exact byte count, and closing the stream in the try block ends the
			// exchange.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		tags.start();
		try {
			String url = "http://localhost:" + tags.getAddress().getPort() + "/tags";
			// The repository is built directly with rm's URLs and credentials, so this test does
			// not use the linked project area.
			RMRepository repository = new RMRepository("rm", rm.getUrl(), rm.getProjectAreaUrl(), "rmuser", "rmpassword");
			assertEquals(Collections.singletonMap("urgent", url + "/urgent"), TagServiceClient.getAllPublicTags(url, rm.getProjectAreaUrl(), repository));
		} finally {
			// Delay 0 stops at once; it is in finally so the port is released even when the
			// assertion fails.
			tags.stop(0);
		}
	}
}
