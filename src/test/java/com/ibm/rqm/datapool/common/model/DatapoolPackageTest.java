/*
 * Starts a server in the same process, checks that the datapool EMF package is registered under
 * its namespace URI, then saves two datapools with the same name through the repository item
 * service, one of them archived. A query on name and a false archived flag must return one handle,
 * and fetching that handle must give back the item id of the unarchived datapool.
 */
package com.ibm.rqm.datapool.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.model.query.BaseDatapoolQueryModel.DatapoolQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class DatapoolPackageTest {

    /**
     * The start registers the datapool model under its namespace, so the datapool item type makes
     * datapools; a saved datapool is found again by its name, and an archived one is left out.
     */
    @Test
    public void datapoolIsSavedAndQueriedBackByName() throws Exception {
        Properties settings = new Properties();
        // A port of 0 by socket convention leaves the choice of port to the system, so the test
        // needs no fixed free port.
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // Checked before any item is made, so a missing package registration fails here with a
            // clear assertion.
            assertTrue(EPackage.Registry.INSTANCE.get(DatapoolPackage.eNS_URI) instanceof DatapoolPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            IDatapool saved = save(repoService, "logins", false);
            // This archived datapool matches the name filter too, so the single expected hit
            // depends on the archived clause of the filter.
            save(repoService, "logins", true);

            DatapoolQueryModel model = DatapoolQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The string argument is a placeholder bound by position to the Object array passed to
            // queryItems below, while archived is compared to a constant.
            query.filter(model.name()._eq(query.newStringArg())._and(model.archived()._eq(false)));
            // 512 is only the cap on returned handles; any cap of two or more lets a filter that
            // ignores archived show up as two results.
            IItemHandle[] found = queryService.queryItems(query, new Object[] { "logins" }, 512).handlesAsArray();
            assertEquals(1, found.length);
            IDatapool fetched = (IDatapool) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            // Item ids are compared rather than objects, since ids name the item whichever
            // instance the fetch returns.
            assertEquals(saved.getItemId(), fetched.getItemId());
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running for later
            // tests.
            server.stop();
        }
    }

    /**
     * Creates, names and flags a new datapool and returns what saveItem hands back, whose item id
     * the test compares later.
     */
    private static IDatapool save(IRepositoryItemService repoService, String name, boolean archived) throws Exception {
        IDatapool datapool = (IDatapool) IDatapool.ITEM_TYPE.createItem();
        datapool.setName(name);
        datapool.setArchived(archived);
        return (IDatapool) repoService.saveItem(datapool);
    }
}
