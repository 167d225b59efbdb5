/*
 * Checks that starting the server registers the test process EMF model and that test-phase items
 * round-trip through the repository and its query service. Two items of one item type are saved,
 * differing only in their table type. A query filtered on the phase table type must return just
 * the phase, and the fetched item must have the saved item's id and name.
 */
package com.ibm.rqm.rqmprocess.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.rqmprocess.common.model.query.BaseTestPhaseQueryModel.TestPhaseQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class TestPhaseModelTest {

    /**
     * The start registers the test process model under its namespace, so the test-phase item
     * type makes test phases; a saved phase is found again by its table type, and a key date is
     * not.
     */
    @Test
    public void testPhaseIsSavedAndQueriedBackByTableType() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // The lookup goes through the EMF global package registry, so the package is
            // registered there by the server start and not by this test.
            assertTrue(EPackage.Registry.INSTANCE.get(RqmprocessPackage.eNS_URI) instanceof RqmprocessPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            // Both items share the test-phase item type and differ only in table type, which makes
            // the filter below the only thing that tells them apart.
            ITestPhase phase = save(repoService, "System test", ITestPhase.TYPE_PHASE);
            save(repoService, "Code freeze", ITestPhase.TYPE_KEYDATE);

            TestPhaseQueryModel model = TestPhaseQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The filter compares the table type for equality with the phase constant, so the key
            // date saved above is excluded.
            query.filter(model.tableType()._eq(ITestPhase.TYPE_PHASE));
            IItemHandle[] found = queryService.queryItems(query, IQueryService.EMPTY_PARAMETERS, 512).handlesAsArray();
            // Exactly one handle is expected: the phase matches the filter, and the key date does
            // not.
            assertEquals(1, found.length);
            // The match is fetched with the COMPLETE profile so that its name can be read below.
            ITestPhase fetched = (ITestPhase) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(phase.getItemId(), fetched.getItemId());
            assertEquals("System test", fetched.getName());
        } finally {
            server.stop();
        }
    }

    /**
     * Creates a test phase with the given name and table type and returns the copy the repository
     * answers from saveItem.
     */
    private static ITestPhase save(IRepositoryItemService repoService, String name, String tableType) throws Exception {
        ITestPhase phase = (ITestPhase) ITestPhase.ITEM_TYPE.createItem();
        phase.setName(name);
        phase.setTableType(tableType);
        return (ITestPhase) repoService.saveItem(phase);
    }
}
