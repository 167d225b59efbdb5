/*
 * Stores, queries and updates adapter requests in the repository, each tied to a project area.
 * Reusable item queries with argument placeholders are built once into static fields. Each finder
 * binds its arguments to one of them and turns the collected items into an IAdapterRequest array,
 * while the state-and-date range finder builds its query on every call from literal values.
 * Updates follow a fetch, working copy, modify, save sequence, and the public save gives new items
 * a numeric id before the repository write. Cleanup methods delete requests for an adapter, or
 * completed requests that are old enough and unlinked, removing auditable links before each item.
 */
package com.ibm.rqm.executionframework.service.internal;

import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.query.BaseAdapterRequestQueryModel;
import com.ibm.rqm.executionframework.common.service.IAdapterRequestService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.internal.registry.AdapterRequestStateTypeRegistry;
import com.ibm.rqm.planning.common.service.ITestArtifactCommon;
import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;
import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.internal.registry.LinkTypeRegistry;
import com.ibm.team.links.common.registry.ILinkType;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * Query helpers, id allocation, link lookup and logging come from the inherited
 * TestArtifactCommon; the nls suppression covers the literal state ids and messages used below.
 */
@SuppressWarnings("nls")
public class AdapterRequestService extends TestArtifactCommon implements IAdapterRequestService
{
    /**
     * These queries are built once when the class loads and shared by every call. Each holds
     * placeholders that a call fills from its Object array in the order the placeholders were
     * created, so the arrays passed by the finders must keep that order.
     */
    private static IItemQuery ALL_REQUESTS = createAllRequestsQuery();
    private static IItemQuery ALL_REQUEST_BY_ID = createRequestByIdQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE = createRequestByRequestTypeQuery();
    private static IItemQuery ALL_REQUEST_BY_SELECTEDADAPTER = createRequestBySelectedAdapterQuery();
    private static IItemQuery ALL_REQUEST_BY_SELECTEDADAPTER_AND_ISTAKEN = createRequestBySelectedAdapterAndIsTakenQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER = createRequestByRequestTypeAndSelectedAdapterQuery();
    private static IItemQuery ALL_REQUEST_BY_STATE_AND_MODIFIED_TIME = createRequestByRequestStateAndModifiedQuery();
    private static IItemQuery ALL_REQUEST_BY_MODIFIED_TIME = createRequestByModifiedQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_ANDISTAKEN = createRequestByRequestTypeAndSelectedAdapterAndIsTakenQuery();
    private static IItemQuery ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_STATE_ANDISTAKEN = createRequestByRequestTypeAndSelectedAdapterStateAndIsTakenQuery();

    /**
     * Matches every request in one project area; the only argument is the project-area handle.
     */
    private static IItemQuery createAllRequestsQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.projectArea()._eq(query.newItemHandleArg()));
        return query;
    }

    /**
     * Arguments in order: integer request id, then project-area handle.
     */
    private static IItemQuery createRequestByIdQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        query.filter(queryModel.id()._eq(query.newIntegerArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

        return query;
    }

    /**
     * Arguments in order: request type as an enum (an AdapterCapability), then project-area
     * handle.
     */
    private static IItemQuery createRequestByRequestTypeQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        query.filter(queryModel.requestType()._eq(query.newEnumArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

        return query;
    }

    /**
     * Arguments in order: exact state string, a date-time that modified must be strictly earlier
     * than, then project-area handle.
     */
    private static IItemQuery createRequestByRequestStateAndModifiedQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        query.filter(queryModel.state()._eq(query.newStringArg())._and(queryModel.modified()._lt(query.newDateTimeArg()))
                ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

        return query;
    }

    /**
     * Arguments in order: a date-time that modified must be strictly earlier than, then
     * project-area handle.
     */
    private static IItemQuery createRequestByModifiedQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.modified()._lt(query.newDateTimeArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

        return query;
    }

    /**
     * Arguments in order: selected adapter id, then project-area handle.
     */
    private static IItemQuery createRequestBySelectedAdapterQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);

        query.filter(queryModel.selectedAdapterId()._eq(query.newIntegerArg())._and(queryModel.projectArea()._eq(query.newItemHandleArg())));

        return query;
    }

    /**
     * Arguments in order: selected adapter id, taken flag, then project-area handle.
     */
    private static IItemQuery createRequestBySelectedAdapterAndIsTakenQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.selectedAdapterId()._eq(query.newIntegerArg())
            ._and(queryModel.taken()._eq(query.newBooleanArg()))
            ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Arguments in order: request type, selected adapter id, then project-area handle.
     */
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()._eq(query.newEnumArg())
            ._and(queryModel.selectedAdapterId()._eq(query.newIntegerArg()))
            ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Arguments in order: request type, selected adapter id, taken flag, then project-area handle.
     */
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterAndIsTakenQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()
            ._eq(query.newEnumArg())
            ._and(queryModel.selectedAdapterId()._eq(query.newIntegerArg()))
            ._and(queryModel.taken()._eq(query.newBooleanArg()))
            ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Arguments in order: request type, adapter id, taken flag, state, then project-area handle.
     * The state is compared after lowering both sides, so it matches regardless of case, unlike
     * the exact state match in the state-and-modified query.
     */
    private static IItemQuery createRequestByRequestTypeAndSelectedAdapterStateAndIsTakenQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(queryModel.requestType()
            ._eq(query.newEnumArg())
            ._and(queryModel.selectedAdapterId()._eq(query.newIntegerArg()))
            ._and(queryModel.taken()._eq(query.newBooleanArg()))
            ._and(queryModel.state()._lower()._eq(query.newStringArg()._lower()))
            ._and(queryModel.projectArea()._eq(query.newItemHandleArg())));
        return query;
    }

    /**
     * Runs the query with a page size of 1000 and gathers the items through the inherited
     * getAllItemsForPages. The result is an empty array when the project area has no requests.
     */
    @Override
    public IAdapterRequest[] findAllRequest(IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;
        page = getQueryService().queryItems(ALL_REQUESTS, new Object[] { projectArea }, 1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * A null id returns null without querying. Otherwise the first matching item is returned, or
     * null when nothing matches.
     */
    @Override
    public IAdapterRequest findRequestById(Integer id, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page = getQueryService().queryItems(ALL_REQUEST_BY_ID, new Object[] { id, projectArea }, 1000);
        results = getAllItemsForPages(page);
        if (results != null && results.size() > 0)
        {
            return (IAdapterRequest) results.get(0);
        }
        return null;
    }

    /**
     * A null id yields null rather than an empty array. Callers in this class pass an autoboxed
     * int, so they always receive an array.
     */
    @Override
    public IAdapterRequest[] findRequestBySelectedAdapterId(Integer id, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page = getQueryService().queryItems(ALL_REQUEST_BY_SELECTEDADAPTER, new Object[] { id, projectArea }, 1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * Only the id is checked for null; a null taken flag is passed to the query unchanged.
     */
    @Override
    public IAdapterRequest[] findRequestBySelectedAdapterIdAndIsTaken(Integer id, Boolean taken, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page =
                getQueryService().queryItems(ALL_REQUEST_BY_SELECTEDADAPTER_AND_ISTAKEN, new Object[] { id, taken, projectArea },
                    1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * Builds a count query on each call instead of using a static one, and returns 0 for a null
     * id. A count selection yields one row, so row 0, column 0 holds the number of matching
     * requests.
     */
    @Override
    public int findTotalWorkByTakenByAdapter(Integer id, Boolean taken, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        if (id == null)
        {
            return 0;
        }

        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IDataQuery dataQuery = IDataQuery.FACTORY.newInstance(queryModel);
        dataQuery.filter(queryModel.selectedAdapterId()._eq(dataQuery.newIntegerArg())
            ._and(queryModel.taken()._eq(dataQuery.newBooleanArg()))
            ._and(queryModel.projectArea()._eq(dataQuery.newItemHandleArg())));
        dataQuery.select(dataQuery.count());

        IDataQueryPage page = getQueryService().queryData(dataQuery, new Object[] { id, taken, projectArea }, 512);

        return ((IDataQueryPage.Row) page.getRow(0)).getInt(0);
    }

    /**
     * Counts requests routed to the adapter that are not yet marked taken.
     */
    public int findWorkAvailableForAdapter(Integer id, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        return findTotalWorkByTakenByAdapter(id, Boolean.valueOf(false), projectArea);
    }

    /**
     * A null state returns null. The millisecond value is wrapped in a Timestamp, and only
     * requests modified strictly before that instant match.
     */
    @Override
    public IAdapterRequest[] findRequestByStateAndModified(String state, long modified, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (state == null)
        {
            return null;
        }

        page =
                getQueryService().queryItems(ALL_REQUEST_BY_STATE_AND_MODIFIED_TIME, new Object[] { state, new Timestamp(modified), projectArea },
                    1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * Despite the method name, the query keeps requests modified strictly before the instant. For
     * example, with modified = 1000 a request last changed at 999 ms is returned, but one changed
     * at 1000 ms is not.
     */
    @Override
    public IAdapterRequest[] findRequestByModifiedSince(long modified, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        page = getQueryService().queryItems(ALL_REQUEST_BY_MODIFIED_TIME, new Object[] { new Timestamp(modified), projectArea }, 1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * A null capability returns null without querying.
     */
    @Override
    public IAdapterRequest[] findRequestByRequestType(AdapterCapability capability, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (capability == null)
        {
            return null;
        }

        page = getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE, new Object[] { capability, projectArea }, 1000);
        results = getAllItemsForPages(page);

        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * Only the id is guarded; a null capability is bound to the query as is.
     */
    @Override
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterId(AdapterCapability capability, Integer id,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page =
                getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER, new Object[] { capability, id, projectArea },
                    1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    @Override
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterIdAndIsTaken(AdapterCapability capability, Integer id,
            Boolean taken, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page =
                getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_ANDISTAKEN, new Object[] { capability, id, taken, projectArea },
                    1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * The state argument goes through the lower-cased comparison, so "Complete" and "complete"
     * select the same requests.
     */
    @Override
    public IAdapterRequest[] findRequestByRequestTypeSelectedAdapterIdStateAndIsTaken(AdapterCapability capability, Integer id,
            Boolean taken, String state, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        List results = new ArrayList();
        IItemQueryPage page = null;

        if (id == null)
        {
            return null;
        }

        page =
                getQueryService().queryItems(ALL_REQUEST_BY_REQUESTTYPE_AND_SELECTEDADAPTER_STATE_ANDISTAKEN,
                    new Object[] { capability, id, taken, state, projectArea }, 1000);
        results = getAllItemsForPages(page);
        return (IAdapterRequest[]) results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * Starts from a project-area filter and adds each non-null filter. The modified range is
     * half-open: from 1000 to 2000 includes 1000 but excludes 2000. Because the values are
     * embedded as literals, the query has no placeholders and runs with EMPTY_PARAMETERS, a page
     * size of Integer.MAX_VALUE and distinct results.
     */
    @Override
    public IAdapterRequest[] findRequestByStateIdsAndModifiedRange(String[] stateIds, Long modifiedFrom, Long modifiedTo,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel queryModel = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IPredicate searchPredicate = queryModel.projectArea()._eq(projectArea);
        if (stateIds != null)
        {
            searchPredicate = searchPredicate._and(queryModel.state()._in(stateIds));
        }
        if (modifiedFrom != null)
        {
            searchPredicate = searchPredicate._and(queryModel.modified()._gtOrEq(new Date(modifiedFrom.longValue())));
        }
        if (modifiedTo != null)
        {
            searchPredicate = searchPredicate._and(queryModel.modified()._lt(new Date(modifiedTo.longValue())));
        }

        IItemQuery query = IItemQuery.FACTORY.newInstance(queryModel);
        query.filter(searchPredicate);
        query.distinct();

        IItemQueryPage page = getQueryService().queryItems(query, IQueryService.EMPTY_PARAMETERS, Integer.MAX_VALUE);
        List<IItem> results = getAllItemsForPages(page);
        return results.toArray(new IAdapterRequest[results.size()]);
    }

    /**
     * The creator is the authenticated contributor, and the int requestType is mapped through
     * AdapterCapability.get.
     */
    @Override
    public IAdapterRequest createRequest(int selectedAdapterId, int requestType, IPropertyEntry[] props, IAdapterResponse response,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IAdapterRequest request = IAdapterRequest.ITEM_TYPE.createItem();
        request.setCreator(getAuthenticatedContributor());
        request.setRequestType(AdapterCapability.get(requestType));
        request.setSelectedAdapterId(selectedAdapterId);
        request.setResponse(response);
        request.setProjectArea(projectArea);

        // A null props array leaves the property map untouched; otherwise every entry is appended.
        if (props != null)
        {
            request.getPropertiesMap().addAll(Arrays.asList(props));
        }

        // Goes through the public save, so the new item is given its id before it is stored.
        request = save(request);

        return request;
    }

    /**
     * Affects only requests already taken by the adapter. Untaken requests stay queued.
     */
    @Override
    public void cancelAllRunningRequests(int adapterId, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IAdapterRequest[] requests = findRequestBySelectedAdapterIdAndIsTaken(adapterId, Boolean.valueOf(true), projectArea);
        for (int i = 0; i < requests.length; i++)
        {
            // Each edit is made on a working copy, which replaces the array entry and is the
            // object that gets saved.
            requests[i] = (IAdapterRequest) requests[i].getWorkingCopy();

            // Completed requests keep their state but are still saved.
            if (!"com.ibm.rqm.executionframework.common.requeststate.complete".equals(requests[i].getState()))
            {
                requests[i].setState("com.ibm.rqm.executionframework.common.requeststate.cancelled");
            }

            save(requests[i]);
        }
    }

    /**
     * Moves only requests that are not yet taken; requests already taken stay with adapterIdFrom.
     */
    @Override
    public void reAssignRequest(int adapterIdFrom, int adapterIdTo, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IAdapterRequest[] requests = findRequestBySelectedAdapterIdAndIsTaken(adapterIdFrom, Boolean.valueOf(false), projectArea);
        for (int i = 0; i < requests.length; i++)
        {
            requests[i] = (IAdapterRequest) requests[i].getWorkingCopy();
            requests[i].setSelectedAdapterId(adapterIdTo);

            save(requests[i]);
        }
    }

    /**
     * The request's project-area UUID must equal the caller's, otherwise the call fails with a
     * TeamRepositoryException before any response data is read.
     */
    @Override
    public IAdapterResponse getLoggedResponse(IAdapterRequestHandle requestHandle, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        IAdapterRequest request = (IAdapterRequest) fetchItem(requestHandle);
        if (!request.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue()))
            throw new TeamRepositoryException("Illegal Project area access");
        IAdapterResponse response = request.getResponse();

        if (response == null)
        {
            return null;
        }

        return response;
    }

    /**
     * Applies the same project-area check as getLoggedResponse, then edits a working copy and
     * saves it.
     */
    @Override
    public IAdapterRequest logStatus(IAdapterRequestHandle request, String message, IContent data, int statusCode, int progress,
            IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IAdapterRequest _request = (IAdapterRequest) fetchItem(request);
        if (!_request.getProjectArea().getItemId().getUuidValue().equals(projectArea.getItemId().getUuidValue()))
            throw new TeamRepositoryException("Illegal Project area access");
        _request = (IAdapterRequest) _request.getWorkingCopy();
        IAdapterResponse response = _request.getResponse();

        // The first status logged on a request creates its response holder.
        if (response == null)
        {
            response = (IAdapterResponse) IAdapterResponse.HELPER_TYPE.createHelper();
            _request.setResponse(response);
        }

        IMessage _message = (IMessage) IMessage.HELPER_TYPE.createHelper();
        _message.setMessage(message);
        _message.setStatusCode(statusCode);

        // Messages accumulate across calls, but the data is replaced each time, so only the latest
        // call's content is kept.
        response.getMessages().add(_message);
        response.setData(data);
        _request.setProgress(progress);
        // Marking the request taken moves it out of the set that reAssignRequest moves, and into
        // the set that cancelAllRunningRequests acts on.
        _request.setTaken(true);

        return save(_request);
    }

    /**
     * A missing request and an unregistered state id both end in a TeamRepositoryException, and in
     * either case nothing is saved.
     */
    @Override
    public IAdapterRequest setRequestState(Integer requestId, String stateId, IProjectAreaHandle projectArea)
            throws TeamRepositoryException
    {
        // findRequestById returns null for a null id or no match, which is reported as a repository
        // error.
        IAdapterRequest request = findRequestById(requestId, projectArea);
        if (request == null)
            throw new TeamRepositoryException("Request not found: " + requestId);
        request = (IAdapterRequest) request.getWorkingCopy();

        // The value stored is the id of the registered type, not the raw argument.
        SimpleExtensionType state = AdapterRequestStateTypeRegistry.getInstance().getTypeById(stateId);
        if (state == null)
            throw new TeamRepositoryException("Unknown request state: " + stateId);

        request.setState(state.getId());

        return save(request);
    }

    /**
     * Every save in this class goes through here. Only a new item is given an id; an existing item
     * keeps the id it has.
     */
    @Override
    public IAdapterRequest save(IAdapterRequest workingCopy) throws TeamRepositoryException
    {

        boolean newItem = workingCopy.isNewItem();

        if (newItem)
        {
            // The id comes from the inherited computeId and is set through the AdapterRequest
            // implementation class, since the interface type is cast to reach setId.
            int id = computeId();
            ((AdapterRequest) workingCopy).setId(id);
        }
        // The cast to IManagedItem selects the private overload. Without it, this call would
        // resolve to this same method and recurse.
        return (IAdapterRequest) save((IManagedItem) workingCopy);
    }

    /**
     * Writes the working copy through the repository item service and returns the saved item.
     */
    private IItem save(IManagedItem workingCopy) throws TeamRepositoryException
    {
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        return service.saveItem(workingCopy);
    }

    /**
     * Auditable links are removed before the item itself is deleted.
     */
    @Override
    public void delete(IItemHandle handle) throws TeamRepositoryException
    {
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        deleteAuditableLinks(handle);
        service.deleteItem(handle);
    }

    /**
     * Fetches the full item for a handle, passing null as the service's second argument.
     */
    private IItem fetchItem(IItemHandle handle) throws TeamRepositoryException
    {
        IRepositoryItemService service = getService(IRepositoryItemService.class);
        return service.fetchItem(handle, null);
    }

    /**
     * Selects the largest id across all adapter requests, with no project-area filter.
     */
    @Override
    protected IDataQuery getMaxIdQuery()
    {
        BaseAdapterRequestQueryModel.AdapterRequestQueryModel model = BaseAdapterRequestQueryModel.AdapterRequestQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        return query;
    }

    /**
     * Deletes completed requests older than howOld milliseconds that have no task result group
     * links, and returns how many were deleted.
     */
    @Override
    public int scrapOldCompletedRequests(long howOld, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        // For example, with howOld = 86,400,000 (one day) and current time T, the cutoff is T −
        // 86,400,000. Only complete requests last modified before that cutoff are considered.
        long currentime = System.currentTimeMillis();
        IAdapterRequest[] oldRequests =
                findRequestByStateAndModified("com.ibm.rqm.executionframework.common.requeststate.complete", currentime - howOld,
                    projectArea);

        List<IAdapterRequest> unusedRequests = new ArrayList<IAdapterRequest>();
        IAdapterRequest request = null;
        for (int i = 0; i < oldRequests.length; i++)
        {
            request = oldRequests[i];

            // old complete requests are deleted only if they have no
            // task result group links

            ILinkType linkTypeTask_ERG = LinkTypeRegistry.INSTANCE.getLinkType("com.ibm.rqm.executionframework.linktype.taskresultgroup");
            // Only links where the request is the source endpoint are counted.
            Collection<ILink> allLinks = findLinks(request.getItemHandle(), linkTypeTask_ERG, ITestArtifactCommon.EndpointType.SOURCE);

            // Any such link keeps the request.
            if (allLinks.size() <= 0)
            {
                unusedRequests.add(request);
            }
        }

        // Deletion starts only after every candidate has been checked. Each delete also removes
        // the request's auditable links.
        for (IAdapterRequest adapterRequest : unusedRequests)
        {
            delete(adapterRequest);
        }

        getLog().debug("scrapOldCompletedRequests: Deleted unused requests: " + unusedRequests.size());

        // The count covers only the requests deleted here; old completed requests that are still
        // linked are not counted.
        return unusedRequests.size();
    }

    /**
     * Deletes every request routed to the adapter, whatever its state or taken flag.
     */
    @Override
    public void deleteAllRequests(int selectedAdapterId, IProjectAreaHandle projectArea) throws TeamRepositoryException
    {
        IAdapterRequest[] requests = null;

        requests = findRequestBySelectedAdapterId(selectedAdapterId, projectArea);
        for (int i = 0; i < requests.length; i++)
        {
            // Null entries in the result are skipped.
            if (requests[i] != null)
                delete(requests[i]);
        }
    }
}
