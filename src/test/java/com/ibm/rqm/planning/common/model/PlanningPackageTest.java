/*
 * Starts an in-process repository server and checks that the planning and risk model packages are
 * registered in the global EMF package registry. It then saves two test cases, a test plan and a
 * versioned plan that links them, and reads them back through two queries and a complete fetch.
 * saveTestCase and saveVersion each create a new item, fill it and save it through the repository
 * item service, so every reference the plan holds points at an item that is already stored. Items
 * are saved before anything refers to them, and the server is stopped in a finally block even when
 * an assertion fails.
 */
package com.ibm.rqm.planning.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.rqm.planning.common.ITestCase;
import com.ibm.rqm.planning.common.ITestCaseHandle;
import com.ibm.rqm.planning.common.ITestPlan;
import com.ibm.rqm.planning.common.ITestPlanHandle;
import com.ibm.rqm.planning.common.IVersionedTestCase;
import com.ibm.rqm.planning.common.IVersionedTestCaseHandle;
import com.ibm.rqm.planning.common.IVersionedTestPlan;
import com.ibm.rqm.planning.common.model.query.BaseTestCaseQueryModel.TestCaseQueryModel;
import com.ibm.rqm.planning.common.model.query.BaseVersionedTestPlanQueryModel.VersionedTestPlanQueryModel;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.StaleDataException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class PlanningPackageTest {

    /**
     * The start registers the planning and risk models, so their item types make items: a test
     * plan holding two test cases (through its versioned plan) is saved, found again by name and
     * by the relation plan - test case, and a save from a stale copy is refused.
     */
    @Test
    public void testPlanWithTwoTestCasesIsSavedQueriedAndGuardedAgainstStaleSaves() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // The lookup by namespace URI must return the package class itself; instanceof is also
            // false for null, so a package that was never registered fails here.
            assertTrue(EPackage.Registry.INSTANCE.get(PlanningPackage.eNS_URI) instanceof PlanningPackage);
            assertTrue(EPackage.Registry.INSTANCE.get(RiskPackage.eNS_URI) instanceof RiskPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            // Services are looked up by interface name only after the server has started, and are
            // cast to the interface that was asked for.
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            ITestCase login = saveTestCase(repoService, "Login");
            ITestCase logout = saveTestCase(repoService, "Logout");
            TestPlan planCopy = (TestPlan) ITestPlan.ITEM_TYPE.createItem();
            planCopy.setName("Release plan");
            // The item returned by saveItem, not planCopy, is used from here on: its handle goes
            // into the versioned plan and its working copies drive the stale-save check.
            ITestPlan plan = (ITestPlan) repoService.saveItem(planCopy);
            VersionedTestPlan versionedPlan = (VersionedTestPlan) IVersionedTestPlan.ITEM_TYPE.createItem();
            versionedPlan.setName("Release plan");
            // The versioned plan refers to the plan through a handle, so the plan has to be saved
            // first.
            versionedPlan.setTestPlan((ITestPlanHandle) plan.getItemHandle());
            // The list holds handles of saved versioned test cases in insertion order, Login first
            // and then Logout.
            versionedPlan.getTestCases().add(saveVersion(repoService, login));
            versionedPlan.getTestCases().add(saveVersion(repoService, logout));
            IVersionedTestPlan savedVersionedPlan = (IVersionedTestPlan) repoService.saveItem(versionedPlan);

            TestCaseQueryModel testCases = TestCaseQueryModel.ROOT;
            IItemQuery byName = IItemQuery.FACTORY.newInstance(testCases);
            // The filter holds a string placeholder; the value "Logout" is bound when the query
            // runs, through the Object[] in the same position.
            byName.filter(testCases.name()._eq(byName.newStringArg()));
            IItemHandle[] named = queryService.queryItems(byName, new Object[] { "Logout" }, 512).handlesAsArray();
            // Only one saved test case is named "Logout", so exactly one handle is expected and
            // Login must not match.
            assertEquals(1, named.length);
            assertEquals(logout.getItemId(), named[0].getItemId());

            VersionedTestPlanQueryModel plans = VersionedTestPlanQueryModel.ROOT;
            IItemQuery byTestCase = IItemQuery.FACTORY.newInstance(plans);
            // The path runs from a versioned plan through its versioned test cases to each test
            // case id, and the UUID placeholder is bound to Login's id, which only the one saved
            // versioned plan contains.
            byTestCase.filter(plans.testCases().testCase().itemId()._eq(byTestCase.newUUIDArg()));
            IItemHandle[] holding = queryService.queryItems(byTestCase, new Object[] { login.getItemId() }, 512).handlesAsArray();
            assertEquals(1, holding.length);
            // The query returns handles only; a COMPLETE fetch is needed to read the plan
            // reference and the test case list.
            IVersionedTestPlan fetched = (IVersionedTestPlan) repoService.fetchItem(holding[0], IRepositoryItemService.COMPLETE);
            assertEquals(savedVersionedPlan.getItemId(), fetched.getItemId());
            assertEquals(plan.getItemId(), fetched.getTestPlan().getItemId());
            assertEquals(2, fetched.getTestCases().size());

            // Both working copies start from the same saved state of the plan.
            TestPlan first = (TestPlan) plan.getWorkingCopy();
            TestPlan stale = (TestPlan) plan.getWorkingCopy();
            first.setName("Release plan 2");
            // This save moves the stored plan past the state that stale was copied from.
            repoService.saveItem(first);
            stale.setName("Release plan 3");
            try {
                // The save must be refused with StaleDataException; if it succeeds, fail ends the
                // test, and any other exception propagates out of the test.
                repoService.saveItem(stale);
                fail("a copy of a former state was saved");
            } catch (StaleDataException expected) {
                // the plan was changed since the copy was made
            }
        } finally {
            server.stop();
        }
    }

    /**
     * Only the name is set, and the saved item is returned so callers can take its id and handle.
     */
    private static ITestCase saveTestCase(IRepositoryItemService repoService, String name) throws Exception {
        TestCase testCase = (TestCase) ITestCase.ITEM_TYPE.createItem();
        testCase.setName(name);
        return (ITestCase) repoService.saveItem(testCase);
    }

    /**
     * The version takes the test case's name and points at it; only the handle is returned because
     * the versioned plan's test case list holds handles.
     */
    private static IVersionedTestCaseHandle saveVersion(IRepositoryItemService repoService, ITestCase testCase) throws Exception {
        VersionedTestCase version = (VersionedTestCase) IVersionedTestCase.ITEM_TYPE.createItem();
        version.setName(testCase.getName());
        version.setTestCase((ITestCaseHandle) testCase.getItemHandle());
        return (IVersionedTestCaseHandle) repoService.saveItem(version).getItemHandle();
    }
}
