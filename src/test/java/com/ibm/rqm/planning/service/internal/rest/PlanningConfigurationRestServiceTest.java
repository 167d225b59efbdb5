package com.ibm.rqm.planning.service.internal.rest;

import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.field;
import static com.ibm.rqm.planning.service.internal.rest.TestPlanRestServiceTest.ok;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.newCase;
import static com.ibm.rqm.planning.service.internal.rest.TestSuiteRestServiceTest.template;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.common.rest.dto.CountDTO;
import com.ibm.rqm.common.rest.dto.FieldCountsDTO;
import com.ibm.rqm.common.service.rest.ICountSearchRestService;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.service.IItemHashRestService;
import com.ibm.rqm.planning.common.service.ITestCaseService;
import com.ibm.rqm.planning.common.service.rest.ITestSuiteRestService;
import com.ibm.rqm.planning.common.service.rest.IValidityConfigurationService;
import com.ibm.rqm.planning.common.service.rest.IValidityRestService;
import com.ibm.rqm.process.deployment.internal.SignedInClient;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.process.internal.common.service.IProcessService;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.async.AbstractAutoScheduledTask;
import com.ibm.team.repository.service.internal.TeamServer;
import com.ibm.team.repository.service.validity.IValidityClientService.ValidityInfoWithMetadata;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The planning services kept beside the artifacts: validity of requirement links, item hashes and their clean-up task, count
 * searches and the transaction document service.
 */
public class PlanningConfigurationRestServiceTest {

    private static final String REST = "com.ibm.rqm.planning.common.service.rest."; //$NON-NLS-1$

    private static TeamServer server;
    private static SignedInClient alice;
    private static String area;

    @BeforeClass
    public static void start() throws Exception {
        Properties settings = SignedInClient.settings();
        settings.setProperty("project.1.name", "Configuration"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("config.com.ibm.team.web.validity.enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$
        settings.setProperty("config.ItemHashCleanUpTask.deletedAgedHash", "0"); // hashes of any age are cleaned up //$NON-NLS-1$ //$NON-NLS-2$
        server = TeamServer.start(settings);
        alice = new SignedInClient(server, "alice", "alice-pw"); //$NON-NLS-1$ //$NON-NLS-2$
        area = service(IProcessService.class).findProcessArea("Configuration", null).getItemId().getUuidValue(); //$NON-NLS-1$
    }

    @AfterClass
    public static void stop() throws Exception {
        server.stop();
    }

    static <T> T service(Class<T> type) {
        return type.cast(ServiceRegistry.getCurrent().getService(type.getName()));
    }

    /**
     * The validity of a test case's link to a requirement of another server (served here): unknown at first, set valid with a
     * comment, unknown again once the requirement changed. The server's configuration turns validity on.
     */
    @Test
    public void validityOfARequirementLinkIsSetAndRead() throws Exception {
        assertTrue(service(IValidityConfigurationService.class).getIsValidityEnabled());
        final String[] requirement = { "Transfers are confirmed by a code" }; //$NON-NLS-1$
        HttpServer rm = HttpServer.create(new InetSocketAddress("localhost", 0), 0); //$NON-NLS-1$
        rm.createContext("/rm/requirements/7", exchange -> { //$NON-NLS-1$
            byte[] body = requirement[0].getBytes("UTF-8"); //$NON-NLS-1$
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        rm.start();
        try {
            String caseId = newCase(alice, area, "Transfer with a code"); //$NON-NLS-1$
            IValidityRestService.ParamGetValidity read = new IValidityRestService.ParamGetValidity();
            read.testArtifactVersionableItemId = caseId;
            read.processArea = area;
            read.gcUrl = "default"; //$NON-NLS-1$
            read.requirementURLs = new String[] { "http://localhost:" + rm.getAddress().getPort() + "/rm/requirements/7" }; //$NON-NLS-1$ //$NON-NLS-2$
            IValidityRestService validities = service(IValidityRestService.class);
            assertEquals(3, validities.getTestCaseLinkValidity(read)[0].validity); // unknown
            // setting it checks a licence, which no one is granted here: set behind the check, in the server's own context
            Object[] refused = alice.post(REST + "IValidityRestService/testCaseRequirementValidity", "testArtifactVersionableItemId", caseId, //$NON-NLS-1$
                    "processArea", area, "gcUrl", "default", "requirementURLs", read.requirementURLs[0], "validity", "1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
            assertEquals((String) refused[1], 403, refused[0]);
            IValidityRestService.ParamPostValidity valid = new IValidityRestService.ParamPostValidity();
            valid.testArtifactVersionableItemId = caseId;
            valid.processArea = area;
            valid.gcUrl = "default"; //$NON-NLS-1$
            valid.requirementURLs = read.requirementURLs;
            valid.validity = 1;
            valid.comment = "Checked by Ann"; //$NON-NLS-1$
            assertTrue(validities.postTestCaseRequirementValidity(valid));
            ValidityInfoWithMetadata set = validities.getTestCaseLinkValidity(read)[0];
            assertEquals(1, set.validity);
            assertEquals("Checked by Ann", set.comment); //$NON-NLS-1$
            requirement[0] = "Transfers are confirmed by a code or a fingerprint"; //$NON-NLS-1$
            assertEquals(3, validities.getTestCaseLinkValidity(read)[0].validity);
        } finally {
            rm.stop(0);
        }
    }

    /** A test case's content hash is kept per state, a changed case hashes differently, and the clean-up task removes aged hashes. */
    @Test
    public void itemHashesAreKeptPerStateAndCleanedUp() throws Exception {
        String caseId = newCase(alice, area, "Transfer abroad"); //$NON-NLS-1$
        IRepositoryItemService items = service(IRepositoryItemService.class);
        IProjectAreaHandle project = (IProjectAreaHandle) service(IProcessService.class).findProcessArea("Configuration", null); //$NON-NLS-1$
        IVersionedTestCase first = (IVersionedTestCase) items.fetchItem(IVersionedTestCase.ITEM_TYPE.createItemHandle(UUID.valueOf(caseId), null), null);
        AbstractAutoScheduledTask cleanUp = ServiceRegistry.getCurrent().getScheduledTask("com.ibm.rqm.planning.service", "ItemHashCleanUpTask"); //$NON-NLS-1$ //$NON-NLS-2$
        cleanUp.setCancelled(true); // no scheduled run between the store and the reads below

        ITestCaseService cases = service(ITestCaseService.class);
        String hash = cases.getContentHashOfTestCase(caseId, null, project);
        IItemHashRestService hashes = service(IItemHashRestService.class);
        assertEquals(hash, hashes.getItemHash(project, first, first.getStateId()));
        assertEquals(hash, cases.getContentHashOfTestCase(caseId, null, project));

        Object[] current = ok(alice.get(REST + "ITestCaseRestService/testCasesDTO?processArea=" + area + "&versionableItemId=" + caseId)); //$NON-NLS-1$ //$NON-NLS-2$
        ok(alice.post(REST + "ITestCaseRestService/testCaseDTO", "processArea", area, "itemId", field(current, "itemId"), "stateId", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
                field(current, "stateId"), "name", "Transfer abroad", "description", "In another currency")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        assertFalse(hash.equals(cases.getContentHashOfTestCase(caseId, null, project)));

        cleanUp.setCancelled(false);
        assertTrue(cleanUp.runScheduled());
        assertNull(hashes.getItemHash(project, first, first.getStateId()));
    }

    /** Test suites counted by their state (the count search of the suites' REST service). */
    @Test
    public void suitesAreCountedByState() throws Exception {
        for (String name : new String[] { "Payments", "Statements" }) { //$NON-NLS-1$ //$NON-NLS-2$
            ok(alice.post(REST + "ITestSuiteRestService/testSuiteDTO", "processArea", area, "name", name, "isNewItem", "true", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
                    "templateItemId", template(alice, area, "testsuite"))); //$NON-NLS-1$ //$NON-NLS-2$
        }
        ICountSearchRestService.CountSearchParamWrapper params = new ICountSearchRestService.CountSearchParamWrapper();
        params.processArea = area;
        params.countField = "state"; //$NON-NLS-1$
        FieldCountsDTO counts = ((ICountSearchRestService) service(ITestSuiteRestService.class)).getCountSearchResult(params);
        assertEquals(2, counts.getTotalCount());
        CountDTO state = counts.getCounts().get(0);
        assertEquals("com.ibm.rqm.planning.common.new", state.getId()); //$NON-NLS-1$
        assertEquals(2, state.getCount());
    }

    /** A transaction document creating a test plan (the plan's save participant), the plan read back; a document without its JSON is refused. */
    @Test
    public void documentCreatesATestPlan() throws Exception {
        String document = "{\"ItemsCreate\":[{\"ItemType\":{\"ItemTypeName\":\"TestPlan\",\"PackageURI\":\"com.ibm.rqm.planning\"}," //$NON-NLS-1$
                + "\"ItemDetails\":{\"Attributes\":{\"name\":\"Autumn release\",\"description\":\"Saved as one document\",\"newTestPlan\":true," //$NON-NLS-1$
                + "\"templateItemId\":\"" + template(alice, area, "testplan") + "\"}}}]}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String documents = "com.ibm.rqm.common.service.rest.IDocumentRestService/document"; //$NON-NLS-1$
        String status = (String) ok(alice.post(documents, "processAreaUUID", area, "documentJsonString", document))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(status, status.contains("\"ok\":true")); //$NON-NLS-1$
        String plans = (String) ok(alice.get(REST + "ITestPlanRestService/testPlansDTO?processArea=" + area))[1]; //$NON-NLS-1$
        assertTrue(plans, plans.contains("Autumn release") && plans.contains("Saved as one document")); //$NON-NLS-1$ //$NON-NLS-2$

        Object[] refused = alice.post(documents, "processAreaUUID", area); //$NON-NLS-1$
        assertTrue(refused[0] + " " + refused[1], (Integer) refused[0] >= 400 //$NON-NLS-1$
                && ((String) refused[1]).contains("The document and the process area UUID must both be given.")); //$NON-NLS-1$
    }

    /** A document creating a test case group, whose type has no save participant at 007's document services, and a test plan. */
    private static String groupAndPlan(String plan) throws Exception {
        return "{\"ItemsCreate\":[{\"ItemType\":{\"ItemTypeName\":\"TestCaseGroup\",\"PackageURI\":\"com.ibm.rqm.planning\"}," //$NON-NLS-1$
                + "\"ItemDetails\":{\"Attributes\":{\"name\":\"Transfers\"}}},{\"ItemType\":{\"ItemTypeName\":\"TestPlan\",\"PackageURI\":\"com.ibm.rqm.planning\"}," //$NON-NLS-1$
                + "\"ItemDetails\":{\"Attributes\":{\"name\":\"" + plan + "\",\"newTestPlan\":true,\"templateItemId\":\"" //$NON-NLS-1$ //$NON-NLS-2$
                + template(alice, area, "testplan") + "\"}}}]}"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The raw document service saves the plan of a document that also creates an item of a type it has no save participant for. */
    @Test
    public void rawDocumentSavesThePlanBesideAnItemWithoutSaveParticipant() throws Exception {
        String status = (String) ok(alice.post("com.ibm.rqm.common.service.IDocumentRawService/", //$NON-NLS-1$
                "{\"processAreaUUID\":\"" + area + "\",\"documentJsonString\":" + groupAndPlan("Spring release") + "}"))[1]; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
        assertTrue(status, status.contains("\"ok\":true")); //$NON-NLS-1$
        String plans = (String) ok(alice.get(REST + "ITestPlanRestService/testPlansDTO?processArea=" + area))[1]; //$NON-NLS-1$
        assertTrue(plans, plans.contains("Spring release")); //$NON-NLS-1$
    }

    /** The document service saves the plan of a document that also creates an item of a type it has no save participant for. */
    @Test
    public void documentSavesThePlanBesideAnItemWithoutSaveParticipant() throws Exception {
        String status = (String) ok(alice.post("com.ibm.rqm.common.service.rest.IDocumentRestService/document", "processAreaUUID", area, //$NON-NLS-1$ //$NON-NLS-2$
                "documentJsonString", groupAndPlan("Winter release")))[1]; //$NON-NLS-1$ //$NON-NLS-2$
        assertTrue(status, status.contains("\"ok\":true")); //$NON-NLS-1$
        String plans = (String) ok(alice.get(REST + "ITestPlanRestService/testPlansDTO?processArea=" + area))[1]; //$NON-NLS-1$
        assertTrue(plans, plans.contains("Winter release")); //$NON-NLS-1$
    }
}
