/*
 * Starts an in-process TeamServer in each test and stops it in a finally block, so a failed
 * assertion does not leave a server running. Services are looked up through
 * ServiceRegistry.getCurrent() only after the start, because the lookups depend on the running
 * server. The first test saves two tool adapters and queries them back by type and busy flag, then
 * checks that an execution context's map of adapter handles survives a save and a complete fetch.
 * The second test creates one adapter request in a project and searches that project by an adapter
 * external id that was never registered.
 */
package com.ibm.rqm.executionframework.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rqm.executionframework.common.IExecutionContext;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.query.BaseToolAdapterQueryModel.ToolAdapterQueryModel;
import com.ibm.rqm.executionframework.common.service.rest.IAdapterRequestRestService;
import com.ibm.team.process.internal.common.service.IProcessRestService;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repository.service.internal.TeamServer;

import java.util.Properties;

import org.eclipse.emf.ecore.EPackage;
import org.junit.Test;

public class ExecutionframeworkPackageTest {

    /**
     * The start registers the execution framework model, so the tool adapter item type makes
     * adapters; a saved adapter is found again by its type while idle, and a busy one is not. An
     * execution context keeps its adapter registry (an EMF map) through save and fetch.
     */
    @Test
    public void toolAdapterIsSavedAndQueriedBackByTypeAndBusy() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        TeamServer server = TeamServer.start(settings);
        try {
            // This is checked before anything else because the item types used below create
            // instances that are cast to this package's ToolAdapter and ExecutionContext classes.
            assertTrue(EPackage.Registry.INSTANCE.get(ExecutionframeworkPackage.eNS_URI) instanceof ExecutionframeworkPackage);
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IRepositoryItemService repoService = (IRepositoryItemService) services.getService(IRepositoryItemService.class.getName());
            IQueryService queryService = (IQueryService) services.getService(IQueryService.class.getName());

            // The two adapters share the type and differ in busy flag, id and heartbeat, so the
            // query below can match only one: id 1, idle, heartbeat 1000.
            ToolAdapter idle = save(repoService, 1, "RFT", false);
            save(repoService, 2, "RFT", true);

            ToolAdapterQueryModel model = ToolAdapterQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(model);
            // The filter is type equal to a string argument and busy false. The argument is bound
            // by position from the Object array passed to queryItems.
            query.filter(model.adapterType()._eq(query.newStringArg())._and(model.busy()._isFalse()));
            // At most 512 results are asked for, and with two saved adapters the result is never
            // cut short.
            IItemHandle[] found = queryService.queryItems(query, new Object[] { "RFT" }, 512).handlesAsArray();
            assertEquals(1, found.length);
            ToolAdapter fetched = (ToolAdapter) repoService.fetchItem(found[0], IRepositoryItemService.COMPLETE);
            assertEquals(idle.getItemId(), fetched.getItemId());
            // save sets the heartbeat to 1000 times the id, so 1000 shows that the complete fetch
            // returned adapter 1 with its fields, not just its handle.
            assertEquals(1000L, fetched.getLastHeartBeat());

            ExecutionContext context = (ExecutionContext) IExecutionContext.ITEM_TYPE.createItem();
            // The registry maps an Integer key to an item handle. Key 1 is read back from the
            // fetched copy below.
            context.getToolRegistries().put(Integer.valueOf(1), idle.getItemHandle());
            // saveItem returns the stored copy, which is reassigned so that getItemHandle refers
            // to the saved item.
            context = (ExecutionContext) repoService.saveItem(context);
            ExecutionContext fetchedContext = (ExecutionContext) repoService.fetchItem(context.getItemHandle(), IRepositoryItemService.COMPLETE);
            // The entry is read from a fresh COMPLETE fetch, so a match shows the map was stored
            // and not only kept in memory.
            IToolAdapterHandle registered = (IToolAdapterHandle) fetchedContext.getToolRegistries().get(Integer.valueOf(1));
            assertEquals(idle.getItemId(), registered.getItemId());
        } finally {
            server.stop();
        }
    }

    /**
     * Creates, fills and saves one adapter, with its name and heartbeat derived from id: id 2
     * gives "adapter 2" and heartbeat 2000. It returns the copy that saveItem hands back, so
     * callers get the stored item id.
     */
    private static ToolAdapter save(IRepositoryItemService repoService, int id, String type, boolean busy) throws Exception {
        ToolAdapter adapter = (ToolAdapter) IToolAdapter.ITEM_TYPE.createItem();
        adapter.setId(id);
        adapter.setName("adapter " + id);
        adapter.setAdapterType(type);
        adapter.setBusy(busy);
        adapter.setLastHeartBeat(1000L * id);
        return (ToolAdapter) repoService.saveItem(adapter);
    }

    /** A search of the project's requests by the external id of an adapter that is not registered finds none, not all. */
    @Test
    public void searchByAnUnknownAdapterExternalIdFindsNoRequest() throws Exception {
        Properties settings = new Properties();
        settings.setProperty("port", "0");
        // Defines the single project, so getAllProjectAreas below has an element at index 0. With
        // no project defined, that index would throw.
        settings.setProperty("project.1.name", "Payments Quality");
        TeamServer server = TeamServer.start(settings);
        try {
            ServiceRegistry services = ServiceRegistry.getCurrent();
            IAdapterRequestRestService requests = (IAdapterRequestRestService) services.getService(IAdapterRequestRestService.class.getName());
            IProcessRestService process = (IProcessRestService) services.getService(IProcessRestService.class.getName());
            IAdapterRequestRestService.ParamsPostRequest post = new IAdapterRequestRestService.ParamsPostRequest();
            // A new IMPORT request is created first, so the project is not empty and a zero count
            // means the adapter filter excluded it.
            post.isNew = true;
            post.projectAreaItemId = process.getAllProjectAreas(new IProcessRestService.ParmsGetAllProjectAreas())[0].getItemId();
            post.requestType = AdapterCapability.IMPORT;
            requests.postCreateRequest(post);
            IAdapterRequestRestService.ParamsSearchRequest search = new IAdapterRequestRestService.ParamsSearchRequest();
            search.projectAreaItemId = post.projectAreaItemId;
            search.selectedAdapterExternalId = "no-such-adapter";
            // The count must be zero, not one: an unmatched external id must not act as if there
            // were no filter.
            assertEquals(0, requests.getRequest(search).length);
        } finally {
            server.stop();
        }
    }
}
