/*
 * Starts a server in-process and confirms that the execution EMF package is in the global package
 * registry. It saves two records of one name that differ only in the archived flag, then runs an
 * item query on the record query model that filters by name and by not archived. The one hit is
 * fetched in full and compared with the saved record by item id and weight. The server is stopped
 * in a finally block, so a failed assertion does not leave it running.
 */
package com.ibm.rqm.execution.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.execution.common.ITestcaseExecutionRecord;
import com.ibm.rqm.execution.common.model.query.BaseTestcaseExecutionRecordQueryModel.TestcaseExecutionRecordQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class ExecutionPackageTest {

    /**
     * The start registers the execution model, so the test case execution record item type makes
     * records; a saved record is found again by its name while not archived, and an archived
     * record of the same name is left out.
     */
    @Test
    public void executionRecordIsSavedAndQueriedBackByName() throws Exception {
        Properties settings = new Properties();
        // Port 0 is the only setting; when a socket is bound to port 0, the system picks any free
        // port.
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // The lookup is by namespace URI; instanceof is false on null, so an unregistered
            // package fails here.
            assertTrue(EPackage.Registry.INSTANCE.get(ExecutionPackage.eNS_URI) instanceof ExecutionPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            ITestcaseExecutionRecord saved = save(repoService, "login on firefox", false);
            // The archived twin is not kept in a variable; it exists so the archived filter has
            // something to leave out.
            save(repoService, "login on firefox", true);

            TestcaseExecutionRecordQueryModel model = TestcaseExecutionRecordQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The name is a string argument, bound by position from the array passed when the
            // query runs, and it is combined with archived false, so one query both matches the
            // name and drops archived items.
            query.filter(model.name()._eq(query.newStringArg())._and(model.archived()._isFalse()));
            IItemHandle[] found = queryService.queryItems(query, new Object[] { "login on firefox" }, 512).handlesAsArray();
            assertEquals(1, found.length);
            ITestcaseExecutionRecord fetched = (ITestcaseExecutionRecord) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(saved.getItemId(), fetched.getItemId());
            // Weight 3 comes from save, so the fully fetched item must carry it.
            assertEquals(3, fetched.getWeight());
        } finally {
            server.stop();
        }
    }

    /**
     * Creates a new record from the item type and sets the name, weight 3 and the archived flag.
     * It returns the item saveItem gives back, whose item id the query hit is checked against.
     */
    private static ITestcaseExecutionRecord save(IRepositoryItemService repoService, String name, boolean archived) throws Exception {
        ITestcaseExecutionRecord record = (ITestcaseExecutionRecord) ITestcaseExecutionRecord.ITEM_TYPE.createItem();
        record.setName(name);
        record.setWeight(3);
        record.setArchived(archived);
        return (ITestcaseExecutionRecord) repoService.saveItem(record);
    }
}
