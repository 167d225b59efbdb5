/*
 * Registers, updates, deletes and looks up tool adapter items within a project area, storing them
 * through the repository item service. Lookups run prebuilt item queries filtered by project area
 * plus one or two attribute arguments, and gather every result page through the inherited
 * getAllItemsForPages. getRegisteredToolAdapter and updateRegisteredToolAdapter choose among these
 * lookups according to which arguments are set. New adapters pass through save, which gives each
 * new item an id from the inherited computeId before storing it. A test cell lookup instead
 * follows machine links from the cell's lab resources to adapters, and a search builds its
 * predicate per call and may then filter by heartbeat age.
 */
package com.ibm.rqm.executionframework.service.internal;

import com.ibm.rational.test.lm.common.model.CellTopology;
import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rational.test.lm.common.model.LmPackage;
import com.ibm.rational.test.lm.common.model.ResourceCollection;
import com.ibm.rational.test.lm.common.model.ResourceCollectionHandle;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.links.LinkEndpoints;
import com.ibm.rqm.executionframework.common.model.query.BaseToolAdapterQueryModel;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.executionframework.common.service.IToolAdapterRegistrationService;
import com.ibm.rqm.planning.common.ISearchResult;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.service.rest.RestUtils;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Service plumbing used below (getService, getQueryService, getAllItemsForPages, computeId,
 * createSearchResult, getAuthenticatedContributor) is not declared here and comes from the
 * superclass chain; this class supplies getMaxIdQuery back to it.
 */
public class ToolAdapterRegistrationService extends TestArtifactCommon implements IToolAdapterRegistrationService {



    /**
     * Each static query is built once at class load and shared by every call. Arguments bind
     * positionally in the order the filter creates them, so callers must pass them in that order;
     * this one takes only the project area handle.
     */
    private static IItemQuery ALL_ADAPTERS = createAllAdapterQuery();

    /**
     * Arguments are an Integer id, then the project area handle.
     */
    private static IItemQuery ADAPTER_BY_ID = createAdapterByIdQuery();

    /**
     * Arguments are the external id string, then the project area handle.
     */
    private static IItemQuery ADAPTER_BY_EXTERNALID = createAdapterByExternalIdQuery();

    /**
     * Arguments are the name, then the project area; it serves both the exact name lookup and the
     * name-only branch of the combined finder.
     */
    private static IItemQuery ALL_ADAPTER_BY_NAME = createAdapterByNameQuery();

    /**
     * Arguments are the host name, then the project area handle.
     */
    private static IItemQuery ALL_ADAPTER_BY_HOSTNAME = createAllAdapterByHostNameQuery();

    /**
     * Arguments are the adapter type string, then the project area handle.
     */
    private static IItemQuery ALL_ADAPTER_BY_TYPE = createAllAdapterQueryByType();

    /**
     * Arguments are name, host name, then project area; both strings must match exactly.
     */
    private static IItemQuery ALL_ADAPTER_BY_NAME_HOSTNAME = createAllAdapterByNameHostNameQuery();

    /**
     * Gets an tool adapter with the given parameters. Checks first if the ID is set > 0
     * Then look for the External id and after that the name, hostname and type
     *
     * @param id - tool adapter id; only used when greater than 0
     */
    public IToolAdapter[] getRegisteredToolAdapter(int id,
            String externalId,
            String name,
            String hostName,
            String adapterType,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {

        // An id above zero wins over every other argument, so id 5 with an external id set still
        // looks up only id 5; zero or negative ids fall through to the next check.
        if (id > 0) {
            IToolAdapter adapter = findToolAdapterById(Integer.valueOf(id), projectArea);
            // A miss yields an empty array rather than null, so callers can always iterate the
            // result.
            return (adapter != null) ? new IToolAdapter[] { adapter } : new IToolAdapter[0];
        }

        // The external id is checked only for null, so an empty string still selects the external
        // id lookup, unlike updateRegisteredToolAdapter, which skips empty external ids.
        if (externalId != null) {
            IToolAdapter adapter = findToolAdapterByExternalId(externalId, projectArea);
            return (adapter != null) ? new IToolAdapter[] { adapter } : new IToolAdapter[0];
        }

        //name and/or hostname and/or type
        IToolAdapter[] infos = findToolAdapterByNameAndHostNameAndType(name, hostName, adapterType, projectArea);
        // The remaining arguments go to the combined finder, which falls back to all adapters of
        // the project area for combinations it has no query for.
        return infos;
    }

    /**
     * Creates all adapter query by tool type query IItemQuery instance
     */
    private static IItemQuery createAllAdapterQueryByType() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The string argument for the type is created before the handle argument, which fixes the
        // order callers pass them in.
        query.filter(queryModel.adapterType()
            ._eq(query.newStringArg())
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;

    }

    /**
     * Creates all adapter IItemQuery query instance
     */
    private static IItemQuery createAllAdapterQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // Project area is the only filter, so the result is every adapter registered in that area.
        query.filter(queryModel.projectArea()
            ._eq(query.newItemHandleArg()));
        return query;

    }

    /**
     * Creates all adapter query by host name and name instance
     */
    private static IItemQuery createAllAdapterByNameHostNameQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // Three positional arguments: name, then host name, then project area handle.
        query.filter(queryModel.name()
            ._eq(query.newStringArg())
            ._and(queryModel.hostName()
                ._eq(query.newStringArg()))
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Creates Adapter By Id query instance
     */
    private static IItemQuery createAdapterByIdQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The integer argument is bound first and the project area second, matching the Object
        // array built in findToolAdapterById.
        query.filter(queryModel.id()
            ._eq(query.newIntegerArg())
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * creates Adapter By External Id query instance
     */
    private static IItemQuery createAdapterByExternalIdQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The external id string is bound first and the project area second.
        query.filter(queryModel.externalId()
            ._eq(query.newStringArg())
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * creates Adapter By Name query instance
     */
    private static IItemQuery createAdapterByNameQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The name string is bound first and the project area second.
        query.filter(queryModel.name()
            ._eq(query.newStringArg())
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Creates all Adapter by host name query instance
     */
    private static IItemQuery createAllAdapterByHostNameQuery() {
        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        // The host name string is bound first and the project area second.
        query.filter(queryModel.hostName()
            ._eq(query.newStringArg())
            ._and(queryModel.projectArea()
                ._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Registers a {@link IToolAdapter}; returns null when both name and hostName are null
     */
    public IToolAdapter registerToolAdapter(String name,
            String description,
            String externalId,
            String hostName,
            long pollingInterval,
            String adapterType,
            IInstruction[] instruction,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Returns null, not an empty adapter, only when both identifying fields are missing; one
        // of them is enough, so a host name with a null name is still registered.
        if (hostName == null && name == null) {
            return null;
        }

        IToolAdapter adapter = null;
        // Creation and the first save happen in one step, so the returned adapter already carries
        // its assigned id.
        adapter = createAdapterRegistry(name, description, externalId, hostName, pollingInterval, adapterType, instruction, projectArea);

        return adapter;
    }

    /**
     * Saves the tool adapter, assigning a new id to new items
     */
    public IToolAdapter save(IToolAdapter workingCopy) throws TeamRepositoryException {

        // Only new items receive an id; a working copy of an existing adapter keeps the id it had,
        // so updates never renumber adapters.
        boolean newItem = workingCopy.isNewItem();
        if (newItem) {
            int id = computeId();
            workingCopy.setId(id);
        }
        // Callers get back the item returned by the repository service's save, not the working
        // copy they passed in.
        return (IToolAdapter) (getService(IRepositoryItemService.class)).saveItem(workingCopy);
    }

    /**
     * Returns a query with the max value of the ID data attribute.
     */
    @Override
    protected IDataQuery getMaxIdQuery() {
        // Overrides the superclass hook for this item type by selecting the maximum id attribute;
        // with no project area filter, the maximum spans adapters in every project area.
        BaseToolAdapterQueryModel.ToolAdapterQueryModel model = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        return query;
    }

    /**
     * Create the registry
     */
    private IToolAdapter createAdapterRegistry(String name,
            String description,
            String externalId,
            String hostname,
            long pollingInterval,
            String adapterType,
            IInstruction[] instruction,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // A fresh item is built from the item type and filled field by field; null arguments are
        // stored as given, and the last heartbeat keeps its default.
        IToolAdapter adapter = (IToolAdapter) IToolAdapter.ITEM_TYPE.createItem();
        // The authenticated caller is recorded as the creator.
        adapter.setCreator(getAuthenticatedContributor());
        adapter.setName(name);
        adapter.setDescription(description);
        adapter.setHostName(hostname);
        adapter.setPollingInterval(pollingInterval);
        adapter.setExternalId(externalId);
        adapter.setAdapterType(adapterType);
        adapter.setProjectArea(projectArea);

        // A null instruction array leaves the list empty; otherwise each instruction is appended
        // in array order.
        if (instruction != null) {
            adapter.getInstructions().addAll(Arrays.asList(instruction));
        }
        // Goes through save so the new item gets its id before it is stored.
        return save(adapter);
    }


    /**
     * Deletes the {@link IToolAdapter} instance
     */
    public void deleteToolRegistry(IToolAdapterHandle handle, IProjectAreaHandle projectArea) throws TeamRepositoryException {

        // The adapter is fetched before the project area check, so it must exist for the check to
        // run at all.
        IToolAdapter adapter = (IToolAdapter) (getService(IRepositoryItemService.class)).fetchItem(handle, null);

        // Project areas are compared by UUID string value; an adapter from another area is
        // rejected before any request is cancelled or anything is deleted.
        if (!adapter.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue())) {
            throw new TeamRepositoryException("Illegal Project Area Access");
        }
        // Running requests are cancelled by the adapter's integer id while the adapter item still
        // exists, and only then is the item deleted.
        IAdapterRequestService adreq = getService(IAdapterRequestService.class);

        /** cancel all running request of this adapter */
        adreq.cancelAllRunningRequests(adapter.getId(), projectArea);

        /** delete tool registry */
        getService(IRepositoryItemService.class).deleteItem(handle);

    }

    /**
     * Returns every adapter in the project area; the 1000 passed to queryItems is a page size, and
     * getAllItemsForPages walks the remaining pages.
     */
    public IToolAdapter[] findAllRegisteredToolAdapter(
            IProjectAreaHandle projectArea
            ) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        page = getQueryService().queryItems(ALL_ADAPTERS, new Object[] { projectArea }, 1000);
        // The list created above is replaced by the collected pages.
        results = getAllItemsForPages(page);

        return (IToolAdapter[]) results.toArray(new IToolAdapter[results.size()]);
    }

    /**
     * Find all {@link IToolAdapter} by the given name and/or hostname, or by type
     */
    public IToolAdapter[] findToolAdapterByNameAndHostNameAndType(String name,
            String hostName,
            String toolType,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        // Exactly one branch runs, chosen by which of the three filters are non-null, and type
        // never combines with name or host name. For example, name "a" with type "x" matches no
        // branch and falls to the all-adapters query, so both filters are ignored.
        if (name != null && hostName != null && toolType == null) {
            page = getQueryService().queryItems(ALL_ADAPTER_BY_NAME_HOSTNAME, new Object[] { name, hostName, projectArea }, 1000);
        } else if (name != null && hostName == null && toolType == null) {
            page = getQueryService().queryItems(ALL_ADAPTER_BY_NAME, new Object[] { name, projectArea }, 1000);
        } else if (name == null && hostName != null && toolType == null) {
            page = getQueryService().queryItems(ALL_ADAPTER_BY_HOSTNAME, new Object[] { hostName, projectArea }, 1000);
        } else if (name == null && hostName == null && toolType != null) {
            page = getQueryService().queryItems(ALL_ADAPTER_BY_TYPE, new Object[] { toolType, projectArea }, 1000);
        } else {
            // Also taken when all three filters are null, returning every adapter in the project
            // area.
            page = getQueryService().queryItems(ALL_ADAPTERS, new Object[] { projectArea }, 1000);
        }

        results = getAllItemsForPages(page);

        return (IToolAdapter[]) results.toArray(new IToolAdapter[results.size()]);

    }

    /**
     * Finds adapters linked as machines to the lab resources of a test cell, optionally narrowed
     * by adapter type, and deletes links whose adapter item no longer exists.
     */
    public IToolAdapter[] findToolAdapterByTypeAndTestcell(String toolType,
            String testcellId,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);

        // Builds a handle of the resource collection item type registered under the lab management
        // namespace from the given id string, which must parse as a UUID.
        ResourceCollectionHandle testcellHandle = (ResourceCollectionHandle) IItemType.IRegistry.INSTANCE.getItemType(LmPackage.eINSTANCE.getResourceCollection()
            .getName(), "com.ibm.rational.test.lm").createItemHandle(UUID.valueOf(testcellId), null);

        ResourceCollection testCell = (ResourceCollection) rSvc.fetchItem(testcellHandle, null);

        List<IToolAdapter> adapters = new ArrayList<IToolAdapter>();
        List<LabResourceHandle> resourceHandles = new ArrayList<LabResourceHandle>();

        // Each topology contributes its resource handle, so a resource that sits in several
        // topologies appears once per topology.
        for (CellTopology topo : testCell.getTopologies()) {
            resourceHandles.add(topo.getResource());
        }

        // A cell with no topologies returns an empty array without touching the link service.
        if (resourceHandles.size() == 0) {
            return new IToolAdapter[0];
        }

        ILinkService linkService = getService(ILinkService.class);
        ILinkServiceLibrary linkServiceLibrary = linkService.getServiceLibrary(ILinkServiceLibrary.class);

        /** Create a items reference to the LabResorces */
        IReference[] references = new IReference[resourceHandles.size()];

        int index = 0;
        for (LabResourceHandle labResourceHandle : resourceHandles) {
            // References are built in the same order as the resource handles.
            references[index++] = linkServiceLibrary.referenceFactory()
                .createReferenceToItem(labResourceHandle);
        }

        // Only links of the related-to-machine type are searched.
        String[] linkTypes = new String[] { LinkEndpoints.RELATEDTO_MACHINE.getLinkType()
            .getLinkTypeId() };

        /** fetch all links, 7400 source references at a time */
        int cursor = 0;
        // Obsolete links are gathered across all chunks and deleted together after the loop, so no
        // link is removed while pages are still being read.
        List<ILink> obsoleteLinks = new ArrayList<ILink>();
        while (cursor < references.length) {
            // Source references are sent 7400 at a time; 15000 references give chunks [0,7400),
            // [7400,14800) and [14800,15000), of sizes 7400, 7400 and 200, with the last trimmed
            // by the min.
            int toIndex = Math.min(cursor + 7400, references.length);
            int chunkSize = toIndex - cursor;
            IReference[] chunkReferences = new IReference[chunkSize];
            // Copies the current window into its own array for the query.
            System.arraycopy(references, cursor, chunkReferences, 0, chunkSize);
 
            ILinkQueryPage page = linkServiceLibrary.findLinksBySource(linkTypes, chunkReferences);
            // Reads all links from the current page on, then moves to the next page until hasNext
            // is false.
            while (true) {
                for (Iterator<ILink> iter = page.getAllLinksFromHereOn()
                    .iterator(); iter.hasNext();) {
                    ILink link = iter.next();
                    IReference target = link.getTargetRef();
                    IReference source = link.getSourceRef();

                    // Links with either end not an item reference are skipped: they are neither
                    // collected nor deleted.
                    if (target.isItemReference() && source.isItemReference()) {
                        IToolAdapterHandle handle = (IToolAdapterHandle) ((IItemReference) target).getReferencedItem();

                        // Existence is checked before the complete fetch, so a link whose target
                        // is gone joins the delete list instead of reaching the fetch.
                        if (rSvc.itemExists(handle)) {
                            IToolAdapter adapter = (IToolAdapter) rSvc.fetchItem(handle, IRepositoryItemService.COMPLETE);
                            // A null type keeps every linked adapter; otherwise the type must
                            // match exactly. An adapter linked from two resources is added twice.
                            if (toolType == null || toolType.equals(adapter.getAdapterType())) {
                                adapters.add(adapter);
                            }
                        } else {
                            /** if the item does not exists anymore then delete the link */
                            obsoleteLinks.add(link);
                        }
                    }

                }
                if (!page.hasNext()) {
                    break;
                }
                page = page.next();
            }
            cursor = toIndex;
        }
        // Deletion runs only when some link was found dangling; the link service library is
        // obtained afresh here.
        if (obsoleteLinks.size() > 0) {
            /** Delete obsolete links */
            ILinkServiceLibrary linkSvc = getService(ILinkService.class).getServiceLibrary(ILinkServiceLibrary.class);
            linkSvc.deleteLinks(obsoleteLinks);
        }

        return adapters.toArray(new IToolAdapter[adapters.size()]);
    }

    /**
     * Retrieves all {@link IToolAdapter} for a given hostname
     */
    public IToolAdapter[] findToolAdapterByHostName(String hostName,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        // A null host name returns all adapters in the area rather than querying for a null value.
        if (hostName == null) {
            return findAllRegisteredToolAdapter( projectArea );
        }

        page = getQueryService().queryItems(ALL_ADAPTER_BY_HOSTNAME, new Object[] { hostName, projectArea }, 1000);
        results = getAllItemsForPages(page);

        return (IToolAdapter[]) results.toArray(new IToolAdapter[results.size()]);
    }

    /**
     * Retrieves all {@link IToolAdapter} for a given name
     */
    public IToolAdapter[] findToolAdapterByName(String name,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        // Unlike the host name lookup, a null name is passed straight to the query.
        page = getQueryService().queryItems(ALL_ADAPTER_BY_NAME, new Object[] { name, projectArea }, 1000);
        results = getAllItemsForPages(page);

        return (IToolAdapter[]) results.toArray(new IToolAdapter[results.size()]);
    }

    /**
     * Retrieve the {@link IToolAdapter} with the given ID
     */
    public IToolAdapter findToolAdapterById(int id,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        // The id is boxed for the query's integer argument; 1000 is the page size.
        page = getQueryService().queryItems(ADAPTER_BY_ID, new Object[] { new Integer(id),
                projectArea }, 1000);
        results = getAllItemsForPages(page);
        // The query is not limited to one match; only the first collected item is returned, and
        // null when there are none.
        if (results != null && results.size() > 0) {
            return (IToolAdapter) results.get(0);
        }

        return null;
    }

    /**
     * Finds the {@link IToolAdapter} with the given external Id
     */
    public IToolAdapter findToolAdapterByExternalId(String external,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        List results = new ArrayList();
        IItemQueryPage page = null;

        page = getQueryService().queryItems(ADAPTER_BY_EXTERNALID, new Object[] { external, projectArea }, 1000);
        results = getAllItemsForPages(page);

        // Only the first match is returned; null when the external id is not found in this project
        // area.
        if (results != null && results.size() > 0) {
            return (IToolAdapter) results.get(0);
        }

        return null;
    }

    /**
     * Looks up an adapter by id or external id and changes only the fields that carry a value, or
     * registers a new adapter when no match is found.
     */
    public IToolAdapter updateRegisteredToolAdapter(int id,
            String description,
            String name,
            String externalId,
            String hostName,
            long pollingInterval,
            String adapterType,
            IInstruction[] instructions,
            String[] removeInstructions,
            boolean clearInstructions,
            long lastHeartBeat,
            IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IToolAdapter toolAdapter = null;
        // Any nonzero id, including a negative one, selects the id lookup and the external id is
        // then not consulted; the external id is tried only when the id is zero and it is
        // non-empty.
        if (id != 0) {
            toolAdapter = findToolAdapterById(id, projectArea);
        } else if (externalId != null && !"".equals(externalId)) {
            toolAdapter = findToolAdapterByExternalId(externalId, projectArea);
        }

        // No match, including when neither key is given, turns the update into a registration;
        // removeInstructions, clearInstructions and lastHeartBeat are not used on that path.
        if (toolAdapter == null) {
            return registerToolAdapter(name, description, externalId, hostName, pollingInterval, adapterType, instructions,
                    projectArea);
        }

        // Changes are made on a working copy, which save then persists.
        toolAdapter = (IToolAdapter) toolAdapter.getWorkingCopy();

        // Each string field changes only when RestUtils.isParameterSet accepts the value;
        // otherwise the stored value stays.
        if (RestUtils.isParameterSet(hostName)) {
            toolAdapter.setHostName(hostName);
        }

        if (RestUtils.isParameterSet(name)) {
            toolAdapter.setName(name);
        }

        if (RestUtils.isParameterSet(description)) {
            toolAdapter.setDescription(description);
        }

        // Zero means leave unchanged for both numeric fields, so neither can be set to zero
        // through this method.
        if (pollingInterval != 0) {
            toolAdapter.setPollingInterval(pollingInterval);
        }

        if (lastHeartBeat != 0) {
            toolAdapter.setLastHeartBeat(lastHeartBeat);
        }

        if (RestUtils.isParameterSet(adapterType)) {
            toolAdapter.setAdapterType(adapterType);
        }

        // New instructions are appended before the clear or remove step runs.
        if (instructions != null) {
            toolAdapter.getInstructions()
                .addAll(Arrays.asList(instructions));
        }

        // Clearing runs after the append above, so with clearInstructions set the saved list ends
        // empty even when instructions were passed.
        if (clearInstructions) {
            toolAdapter.getInstructions()
                .clear();
        } else {
            // Removal is by item id: matching instructions are gathered first and then removed in
            // one call, so the list is not changed while it is being iterated.
            if (removeInstructions != null && removeInstructions.length > 0) {
                List<String> remo = Arrays.asList(removeInstructions);
                List<IInstruction> removeThese = new ArrayList<IInstruction>();
                for (Iterator<IInstruction> iterator = toolAdapter.getInstructions()
                    .iterator(); iterator.hasNext();) {
                    IInstruction ins = iterator.next();
                    if (remo.contains(ins.getItemId())) {
                        removeThese.add(ins);
                    }
                }
                toolAdapter.getInstructions()
                    .removeAll(removeThese);
            }
        }

        // An existing adapter keeps its id in save because it is not a new item.
        return save(toolAdapter);

    }

    /**
     * Creates an unsaved instruction helper with a freshly generated UUID string as its item id;
     * these ids are what removeInstructions in the update is matched against.
     */
    public IInstruction createInstruction() throws TeamRepositoryException {

        IInstruction instruction = (IInstruction) IInstruction.HELPER_TYPE.createHelper();

        instruction.setItemId(UUID.generate().getUuidValue());

        return instruction;
    }

    /**
     * Builds a predicate per call from the optional filters, queries adapters of the project area,
     * then filters the results by availability in memory before wrapping them in a search result.
     */
    public ISearchResult searchRegisteredToolAdapter(IProjectAreaHandle projectArea,
            ITestArtifactCommon.SearchLimitPolicy policy,
            boolean fetchFullStates,
            int id,
            String[] adapterTypes,
            AdapterStatus[] adapterStatusArray,
            String hostname,
            String intervalComparator,
            Long interval) throws TeamRepositoryException {

        IPredicate searchPredicate;

        BaseToolAdapterQueryModel.ToolAdapterQueryModel queryModel = BaseToolAdapterQueryModel.ToolAdapterQueryModel.ROOT;

        // Project area is always part of the predicate; each further filter is ANDed on only when
        // its argument is given.
        searchPredicate = queryModel.projectArea()._eq(projectArea);
        if (id > 0) {
            searchPredicate = searchPredicate._and(queryModel.id()
                ._eq(Integer.valueOf(id)));
        }
        // A non-null type array matches an adapter whose type equals any of its entries.
        if (adapterTypes != null) {
            searchPredicate = searchPredicate._and(queryModel.adapterType()
                ._in(adapterTypes));
        }
        // Host name matches as a case-insensitive substring: "lab" becomes the pattern "%lab%".
        if (hostname != null) {
            searchPredicate = searchPredicate._and(queryModel.hostName()
                ._ignoreCaseLike("%" + hostname + "%"));
        }

        // Both the comparator string and the interval are needed; with either one missing, the
        // polling interval is not filtered.
        if (intervalComparator != null && interval != null) {
            switch (NumericComparator.fromOperator(intervalComparator)) {
                case EQUAL:
                    searchPredicate = searchPredicate._and(queryModel.pollingInterval()
                        ._eq(interval));
                    break;
                case GREATER_THAN:
                    searchPredicate = searchPredicate._and(queryModel.pollingInterval()
                        ._gt(interval));
                    break;
                case GREATER_THAN_OR_EQUAL_TO:
                    searchPredicate = searchPredicate._and(queryModel.pollingInterval()
                        ._gtOrEq(interval));
                    break;
                case LESS_THAN:
                    searchPredicate = searchPredicate._and(queryModel.pollingInterval()
                        ._lt(interval));
                    break;
                case LESS_THAN_OR_EQUAL_TO:
                    searchPredicate = searchPredicate._and(queryModel.pollingInterval()
                        ._ltOrEq(interval));
                    break;
                // Any comparator without a case above raises an error naming the given value and
                // the intervalComparator parameter.
                default:
                    throw new TeamRepositoryException(Messages.getClientString("Planning_InvalidNumericComparator",
                            new Object[] { intervalComparator, "intervalComparator" }));
            }
        }

        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(searchPredicate);
        query.distinct();
        // EMPTY_PARAMETERS is passed because the predicate holds its values directly; the page
        // size is Integer.MAX_VALUE.
        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> allResults = getAllItemsForPages(page);

        List<IItem> searchResults = new ArrayList<IItem>();
        // Status filtering is skipped when no status is requested, or when the array has as many
        // entries as AdapterStatus has values, since every status then counts as asked for.
        if ((adapterStatusArray == null) || (adapterStatusArray.length == 0)
                || (adapterStatusArray.length == AdapterStatus.values().length)) {
            searchResults = allResults;
        } else {
            // One server time is read for the whole loop, so every adapter is judged against the
            // same moment.
            long serverTime = System.currentTimeMillis();
            for (IItem item : allResults) {
                if (item instanceof IToolAdapter) {
                    IToolAdapter toolAdapter = (IToolAdapter) item;
                    if (checkAdapterStatus(toolAdapter, adapterStatusArray, serverTime)) {
                        searchResults.add(item);
                    }
                }
            }
        }

        // Results are passed as handles to createSearchResult along with the caller's limit policy
        // and this service's default result limit.
        ISearchResult searchResult = createSearchResult(searchResults.toArray(new IItemHandle[searchResults.size()]), policy,
                IToolAdapterRegistrationService.PREF_SEARCH_RESULT_LIMIT_DEFAULT, fetchFullStates);

        return searchResult;
    }

    /**
     * An adapter counts as unavailable when more than ten polling intervals have passed since its
     * last heartbeat by the server clock, and as available otherwise. Example: with a polling
     * interval of 30000 and a heartbeat 350000 before serverTime, 350000 > 300000, so it is kept
     * only when UNAVAILABLE is requested.
     */
    private boolean checkAdapterStatus(IToolAdapter adapter, AdapterStatus[] statusArray, long serverTime) {
        long lastHeartBeat = adapter.getLastHeartBeat();
        long pollingInterval = adapter.getPollingInterval();

        List<AdapterStatus> statusList = Arrays.asList(statusArray);
        // The comparison is strict, so exactly ten intervals still counts as available; with an
        // interval of 0, any time passed since the heartbeat makes the adapter unavailable.
        if ((serverTime - lastHeartBeat) > (10 * pollingInterval)) {
            return statusList.contains(AdapterStatus.UNAVAILABLE);
        } else {
            return statusList.contains(AdapterStatus.AVAILABLE);
        }
    }

}
