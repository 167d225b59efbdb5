/*
 * Stores, finds, deletes and migrates saved query filters through the repository item and query
 * services. Filters are scoped to a project area by their context id, and their scope decides
 * visibility: project-scope filters are visible to everyone, while user-scope and auto-saved
 * filters are tied to the contributor who last modified them. Saving a new filter runs a
 * duplicate-name check and the write together in a bucket-locked transaction. Saving an existing
 * filter runs the same duplicate query and then writes directly. Migration rewrites values in four
 * filter types that refer to the old test phase field so they use iteration UUIDs instead.
 */
package com.ibm.rqm.planning.service.internal;

import com.ibm.rqm.common.IPersistableString;
import com.ibm.rqm.common.service.BucketLockCollisionException;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.util.TransactionUtils;
import com.ibm.rqm.planning.common.IFilterValue;
import com.ibm.rqm.planning.common.IQueryFilter;
import com.ibm.rqm.planning.common.IQueryFilterHandle;
import com.ibm.rqm.planning.common.model.FilterScope;
import com.ibm.rqm.planning.common.model.query.BaseQueryFilterQueryModel.QueryFilterQueryModel;
import com.ibm.rqm.planning.common.service.IQueryFilterService;
import com.ibm.rqm.planning.service.internal.rest.Messages;
import com.ibm.rqm.planning.service.internal.rest.QueryFilterRestService;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IImpersonationService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;
import com.ibm.team.repository.service.internal.util.ItemEmfUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import org.eclipse.emf.ecore.EObject;

/**
 * Each public method looks up the services it needs per call, so instances keep no state beyond
 * the static predicates and field names.
 */
public class QueryFilterService extends AbstractService implements IQueryFilterService {
    
    /**
     * Property list for a partial fetch that loads only the stored type of an existing filter
     * during the duplicate check.
     */
    private static final String[] SCOPE_CHECK_SCOPE = new String[] { IQueryFilter.TYPE_PROPERTY };

    /**
     * Fixed scope predicates reused by forEachAvailableFilter. They have no query arguments, so
     * they can be shared across queries.
     */
    private static final IPredicate PROJECT_SCOPE_PRED = QueryFilterQueryModel.ROOT.scope()._eq(FilterScope.PROJECT_AREA);
    private static final IPredicate USER_SCOPE_PRED = QueryFilterQueryModel.ROOT.scope()._eq(FilterScope.USER);
    private static final IPredicate AUTO_SAVE_SCOPE_PRED = QueryFilterQueryModel.ROOT.scope()._eq(FilterScope.AUTO_SAVE);

    /**
     * Filter value field names. The old phase field holds a phase name, and migration replaces it
     * with the new field holding iteration UUIDs; the sort and group-by values may embed the old
     * name as text.
     */
    private static final String OLD_ITERATION_FILTER_NAME = "testPhaseName";
    private static final String NEW_ITERATION_FILTER_NAME = "testPhases";
    private static final String SORT_COLUMN = "sortColumns";
    private static final String GROUP_BY = "QueryGroupBy";

    /**
     * Returns a working copy of the complete item, so the caller can change it and pass it to
     * save.
     */
    public IQueryFilter fetchForEdit(IQueryFilterHandle handle) throws TeamRepositoryException {
        IQueryFilter filter = (IQueryFilter)getItemService().fetchItem(handle, IRepositoryItemService.COMPLETE).getWorkingCopy();
        return filter;
    }
    
    /**
     * Returns the most recently modified auto-saved filter of the given type that the contributor
     * owns in the project area, or null when none exists.
     */
    public IQueryFilter getAutoSavedFilter(IProjectAreaHandle projectArea, String filterType, IContributorHandle contributor) throws TeamRepositoryException
    {
        IItemQuery q = IItemQuery.FACTORY.newInstance(QueryFilterQueryModel.ROOT);
        IPredicate pred = QueryFilterQueryModel.ROOT.scope()._eq(q.newEnumArg());
        pred = pred._and(QueryFilterQueryModel.ROOT.modifiedBy()._eq(q.newItemHandleArg()));
        pred = pred._and(QueryFilterQueryModel.ROOT.contextId()._eq(q.newUUIDArg()));
        pred = pred._and(QueryFilterQueryModel.ROOT.type()._eq(q.newStringArg()));

        // Values must follow the order in which the arguments were created: scope, modifier,
        // context, type.
        Object[] qArgs = new Object[] { FilterScope.AUTO_SAVE, contributor, projectArea.getItemId(), filterType };

        q.filter(pred);
        // With a limit of 1 and descending modified order, the single hit is the newest match.
        q.setResultLimit(1);
        q.orderByDsc(QueryFilterQueryModel.ROOT.modified());
        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // The context UUID array limits the query to the project area, in addition to the
        // contextId predicate.
        IItemQueryPage page = qSvc.queryItemsInContext(q, qArgs, 1, new UUID[] { projectArea.getItemId() });
        IQueryFilter filter = null;
        if (page.getSize() > 0) {
            IQueryFilterHandle filterH = (IQueryFilterHandle)page.getItemHandles().get(0);
            filter = (IQueryFilter)rSvc.fetchItem(filterH, IRepositoryItemService.COMPLETE).getWorkingCopy();
        }
        return filter;
    }

    protected IRepositoryItemService getItemService() {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        return rSvc;
    }
    
    /**
     * Rejects a name already used by another filter of the same project, scope, type and folder
     * (and owner, for user scope). New filters take a locked path, and existing ones a direct
     * path.
     */
    public IQueryFilter save(IProjectAreaHandle projectArea, final IQueryFilter filterToSave) throws TeamRepositoryException 
    {
        final UUID projectAreaUuid = projectArea.getItemId();
        final boolean isNew = filterToSave.isNewItem();
        final FilterScope newScope = filterToSave.getScope();

        // Only new filters get their context set. An existing filter keeps the context it was
        // stored with.
        if (isNew) {
            filterToSave.setContextId(projectAreaUuid);
        }

        IQueryFilter filter = filterToSave;
        
        // Lock key from scope value, folder and name. For example, a scope value of 1, folder "A"
        // and name "Smoke" give "1ASmoke"; a null folder is appended as the text "null", giving
        // "1nullSmoke". Two new filters with the same scope, folder and name therefore contend for
        // one bucket.
        String bucketKey = new StringBuilder(String.valueOf(newScope.getValue())).append(filterToSave.getFolder())
                .append(filterToSave.getName()).toString();

        // Handle built from the UUID alone. It names the area the bucket lock is taken in.
        IProjectAreaHandle processArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                projectAreaUuid, null);

        IBucketLockService bucketLockService = getService(IBucketLockService.class);

        //If it isNew we will use the BucketLockService.
        if(isNew) {
            
            // Attempts are counted from 0 to 9. A collision on attempt 9 throws instead of
            // retrying, so the transaction runs at most ten times.
            int attempt = 0;
            //Retry while the bucket lock collides, up to 10 attempts
            while (attempt<10) {
                // Effectively final alias so the anonymous runnable can capture the filter.
                final IQueryFilter filterToSave2 = filterToSave;
                try {
                    // The duplicate query and the save run inside one locked transaction, so a
                    // concurrent save with the same key cannot slip in between the check and the
                    // write.
                    filter = bucketLockService.runInTransactionS(new ITransactionRunnable<IQueryFilter>() {
                        public IQueryFilter run() throws TeamRepositoryException {

                            // For a new filter every match is another filter, so any nonzero count
                            // is a duplicate.
                            int numFiltersWithNameInScope = getNumberOfFiltersWithSameNameInScope(projectAreaUuid, filterToSave2, newScope, isNew);
                            if (numFiltersWithNameInScope != 0) {
                                throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_alreadyExists"));
                                
                            }
                        
                            return TransactionUtils.saveItem(getItemService(), filterToSave2);
                        }
                    }, processArea, IQueryFilter.ITEM_TYPE.getName(), bucketKey);
                    
                    return filter;
                    
                } catch (BucketLockCollisionException e) {
                    
                    // After a collision the other transaction may have just saved the same name.
                    // Rechecking here reports that as a duplicate rather than spending a retry on
                    // it.
                    int numFiltersWithNameInScope = getNumberOfFiltersWithSameNameInScope(projectAreaUuid, filterToSave, newScope, isNew);
                    if (numFiltersWithNameInScope != 0) {
                        throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_alreadyExists"));
                        
                    }

                    // On the last attempt, the lock error is rethrown with "BucketLock" replaced
                    // by "Query" in its localized message.
                    if (9 == attempt) {
                        String message = e.getLocalizedMessage();
                        message = message.replace("BucketLock", "Query");
                        throw new TeamRepositoryException("Exceeded BucketLockService retry threshold", 
                                message, e);
                    }
                    attempt++;
                } catch (TeamRepositoryException e) {
                    // Any other repository failure gets the same message rewrite and is rethrown
                    // wrapped.
                    String message = e.getLocalizedMessage();
                    message = message.replace("BucketLock", "Query");
                    throw new TeamRepositoryException(message, e);
                }
            }
            
            return filter;
        }
            
        // The existing-filter path takes no bucket lock. The duplicate check and save2 run as
        // separate steps.
        int numFiltersWithNameInScope = getNumberOfFiltersWithSameNameInScope(projectAreaUuid, filterToSave, newScope, isNew);
        // An existing filter is not counted among its own matches. Any count above 0 means another
        // filter holds the same name.
        if(numFiltersWithNameInScope > 0) {
            throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_duplicateFound"));
        }
        
        // save2 writes the filter in its own transaction through the item service.
        filter = save2(filterToSave);
        return filter;
    }

    /**
     * Saves without any name or scope check. Callers that need the duplicate rule must go through
     * save.
     */
    @Override
    public IQueryFilter save2(IQueryFilter filterToSave) throws TeamRepositoryException {
        IQueryFilter filter = TransactionUtils.saveItem(getItemService(), filterToSave);
        return filter;
    }

    /**
     * Counts filters that match on context, name, scope, type and folder, plus modifier for user
     * scope. For an existing filter, a match that is the filter itself is subtracted.
     */
    private int getNumberOfFiltersWithSameNameInScope(UUID projectAreaUuid, IQueryFilter filterToSave, FilterScope newScope, boolean isNew) throws TeamRepositoryException 
    {
        // Four arguments are always bound: context, name, scope and type. A folder adds one, and
        // user scope adds the contributor. For example, a user-scope filter in a folder needs 6.
        int numberOfFields = 4;
        boolean needsContribScope = FilterScope.USER_LITERAL == newScope;
        IItemQuery q = IItemQuery.FACTORY.newInstance(QueryFilterQueryModel.ROOT);
        
        if (filterToSave.getFolder() != null) {
            numberOfFields++;
        }
        if (needsContribScope) {
            numberOfFields++;
        }
        
        // Values are stored in the order the query arguments are created below, which is how they
        // are bound to the arguments.
        Object[] params = new Object[numberOfFields];
        
        // the following query searches for filter with a given name and same scope
        IPredicate pred = QueryFilterQueryModel.ROOT.contextId()._eq(q.newUUIDArg())
                ._and(QueryFilterQueryModel.ROOT.name()._eq(q.newStringArg())
                ._and(QueryFilterQueryModel.ROOT.scope()._eq(q.newEnumArg()))
                ._and(QueryFilterQueryModel.ROOT.type()._eq(q.newStringArg())));
        
        int paramIdx = 0;
        params[paramIdx++] = projectAreaUuid;
        params[paramIdx++] = filterToSave.getName();
        params[paramIdx++] = newScope.getValue();
        // An existing filter's type is read from the stored item rather than the working copy, so
        // the stored type is what is compared.
        IQueryFilter artifactSource = isNew ? filterToSave : ((IQueryFilter)getItemService().fetchItem(filterToSave, SCOPE_CHECK_SCOPE));
        params[paramIdx++] = artifactSource.getType();

        // A null folder is matched with an is-null test and takes no argument, which keeps the
        // array size computed above exact.
        if (filterToSave.getFolder() != null) {
            pred = pred._and(QueryFilterQueryModel.ROOT.folder()._eq(q.newStringArg()));
            params[paramIdx++] = filterToSave.getFolder();
        } else {
            pred = pred._and(QueryFilterQueryModel.ROOT.folder()._isNull());
        }
        
        // User-scope names only need to be unique per contributor, so the current user is added as
        // modifier.
        if (needsContribScope) {
            pred = pred._and(QueryFilterQueryModel.ROOT.modifiedBy()._eq(q.newItemHandleArg()));
            params[paramIdx++] = getAuthenticatedContributor();
        }

        q.filter(pred);
        IQueryService qSvc = getService(IQueryService.class);
        // Page size 2 is enough, because callers only test the count against 0 and an existing
        // filter is at most one of the matches.
        IItemQueryPage page = qSvc.queryItemsInContext(q, params, 2, new UUID[] { projectAreaUuid });

        // Result size counts every match, not just the up to two returned handles.
        int count = page.getResultSize();
        // Subtracts 1 when the filter's own id is among the returned handles. For example, 2
        // matches that include the filter itself give 1, which is a duplicate.
        if (!isNew) {
            for (Object handle : page.getItemHandles()) {
                if (((IItemHandle)handle).getItemId().equals(filterToSave.getItemId())) {
                    count--;
                }
            }
        }
        return count;
    }
    
    /**
     * True only when the item's last modifier and the authenticated contributor both exist and
     * have the same item id.
     */
    public boolean isContributorOwner(IItemHandle itemHandle) throws TeamRepositoryException 
    {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IItem filter = rSvc.fetchItem(itemHandle, IRepositoryItemService.COMPLETE);
        IContributorHandle owner = filter.getModifiedBy();
        IContributorHandle contributor = getAuthenticatedContributor();
        if (contributor != null && owner != null && owner.getItemId().equals(contributor.getItemId()))
            return true;
        return false;
    }

    public void delete(IProjectAreaHandle projectArea, IQueryFilter filter) throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        // Only user-scope filters need ownership. Project-scope and auto-saved filters are deleted
        // for any caller.
        if (filter.getScope() != null && filter.getScope().getValue() == FilterScope.USER_LITERAL.getValue())
        {
            if (!isContributorOwner(filter.getItemHandle()))
                throw new IllegalArgumentException(Messages.getClientString("QueryFilterRestService_isNotOwner"));
        }

        rSvc.deleteItem(filter.getItemHandle());
    }

    /**
     * Visits every filter in the project that the current user can see, optionally narrowed by
     * type, external id and menu flag, one fully fetched item at a time.
     */
    public void forEachAvailableFilter(IProjectAreaHandle projectArea, String type, String externalId, boolean menuOnly,
            boolean includeAutoSaved, IQueryFilterService.IVisitor visitor) throws TeamRepositoryException 
    {
        IItemQuery q = IItemQuery.FACTORY.newInstance(QueryFilterQueryModel.ROOT);
        // Project-scope filters are visible to everyone. User-scope filters are visible only to
        // the contributor who last modified them, as are auto-saved filters when included.
        IPredicate ownedScopePred = includeAutoSaved ? USER_SCOPE_PRED._or(AUTO_SAVE_SCOPE_PRED) : USER_SCOPE_PRED;
        // The modifier argument is created first and the context argument second, so paramValues
        // always begins with the contributor and then the project UUID.
        IPredicate pred = PROJECT_SCOPE_PRED._or(ownedScopePred._and(QueryFilterQueryModel.ROOT.modifiedBy()._eq(q.newItemHandleArg())));
        // Without auto-saved filters the owned branch already excludes them, and this clause also
        // keeps the project branch from returning them.
        if (!includeAutoSaved)
            pred = pred._and(AUTO_SAVE_SCOPE_PRED._not());
        // The context applies to both the project and the owned branch, since it is joined to the
        // whole disjunction.
        pred = pred._and(QueryFilterQueryModel.ROOT.contextId()._eq(q.newUUIDArg()));
        if (type != null)
            pred = pred._and(QueryFilterQueryModel.ROOT.type()._eq(q.newStringArg()));
        if (menuOnly)
            pred = pred._and(QueryFilterQueryModel.ROOT.menu()._isTrue());
        if (externalId != null)
        	pred = pred._and(QueryFilterQueryModel.ROOT.externalId()._eq(q.newStringArg()));
        q.filter(pred);
        q.distinct();
        // Menu listings come back oldest-modified first. Full listings are sorted by folder and
        // then by name.
        if (menuOnly)
            q.orderByAsc(QueryFilterQueryModel.ROOT.modified());
        else {
            q.orderByAsc(QueryFilterQueryModel.ROOT.folder());
            q.orderByAsc(QueryFilterQueryModel.ROOT.name());
        }
        
        IQueryService qSvc = getService(IQueryService.class);
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        
        // Optional type and external id values are appended in the order their arguments were
        // added. For example, type "X" with no external id gives {contributor, project UUID, "X"}.
        Object[] paramValues;
        if (type != null && externalId != null)
        	paramValues = new Object[] { getAuthenticatedContributor(), projectArea.getItemId(), type, externalId };
        else if (type != null)
        	paramValues = new Object[] { getAuthenticatedContributor(), projectArea.getItemId(), type };
        else if (externalId != null)
        	paramValues = new Object[] { getAuthenticatedContributor(), projectArea.getItemId(), externalId };
        else
        	paramValues = new Object[] { getAuthenticatedContributor(), projectArea.getItemId() };

        // Results come in pages of up to 512 handles. Each page's items are fetched in one batch
        // before the next page is requested.
        IItemQueryPage page = qSvc.queryItemsInContext(q, paramValues, 512, new UUID[] { projectArea.getItemId() });
        
        do {
            if (page.getSize() > 0) {
                IItemHandle[] itemHandles = page.handlesAsArray();
                IItem[] filters = rSvc.fetchItems(itemHandles, IRepositoryItemService.COMPLETE);
                for (IItem item : filters) {
                    IQueryFilter filter = (IQueryFilter)item;
                    visitor.visit(filter);
                }
            }
            if (!page.hasNext())
                break;

            // The token and next start position carry on the same query result set.
            page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
        } while (true);
    }

    /**
     * Rewrites filters of four execution-record and result query types across all project areas.
     * Each filter gets a rebuilt value list and is saved only if something was converted.
     */
    public void migrateFilters() throws TeamRepositoryException {
        String[] types = { "TEST_EXE_RECORD_QUERIES", "SUITE_EXE_RECORD_QUERIES", "TER_TC_RESULT_QUERIES", "TER_TS_RESULT_QUERIES" };
        QueryFilterQueryModel qm = QueryFilterQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(qm);
        query.filter(qm.type()._in(types));
        IQueryService qSvc = getService(IQueryService.class);
        // queryItems has no context restriction, so filters in every project area are migrated.
        IItemQueryPage page = qSvc.queryItems(query, new Object[0], 512);
        List<IQueryFilter> filters = getAllItemsForPages(page);
        
        for (IQueryFilter filter : filters) {
            // The working copy's value list is cleared and refilled. Values not involved in
            // conversion are added back as persistent copies.
            final IQueryFilter wc = (IQueryFilter)filter.getWorkingCopy();
            List<IFilterValue<?>> values = filter.getValues();
            wc.getValues().clear();
            IFilterValue<IPersistableString> testPhaseValue = null;
            IFilterValue<IPersistableString> sortColumns = null;
            IFilterValue<IPersistableString> groupBy = null;
            for (IFilterValue<?> value : values) {
                if (OLD_ITERATION_FILTER_NAME.equals(value.getField())) {
                    testPhaseValue = (IFilterValue<IPersistableString>)value;
                } else if (SORT_COLUMN.equals(value.getField())) {
                    sortColumns = (IFilterValue<IPersistableString>)value;
                } else if (GROUP_BY.equals(value.getField())) {
                    groupBy = (IFilterValue<IPersistableString>)value;
                } else {
                    IFilterValue<?> copy = (IFilterValue<?>)ItemEmfUtils.copyPersistent((EObject)value);
                    wc.getValues().add(copy);
                }
            }
            
            boolean updateQuery = false;
            
            // The sort value is handled first, and the group-by value is appended after it.
            updateQuery = updateFilterValue(wc, sortColumns, SORT_COLUMN);
            
            // The update call comes before the OR, so the group-by value is always re-added even
            // when the sort value already changed.
            updateQuery = updateFilterValue(wc, groupBy, GROUP_BY) || updateQuery;
            
            // The old phase value is never copied back. It is replaced by an iteration-list value
            // only when its first string is present.
            if (testPhaseValue != null && testPhaseValue.getValues() != null && !testPhaseValue.getValues().isEmpty()) {
                String phaseName = testPhaseValue.getValues().get(0).getString();
                if (phaseName != null) {
                    com.ibm.team.process.internal.common.query.BaseIterationQueryModel.IterationQueryModel iterationQm = com.ibm.team.process.internal.common.query.BaseIterationQueryModel.IterationQueryModel.ROOT;
                    IItemQuery iterationQuery = IItemQuery.FACTORY.newInstance(iterationQm);
                    // Iterations are matched by a case-insensitive substring of their name. For
                    // example, "Sprint" gives "%Sprint%", which matches "Sprint 1" and "sprint 2".
                    iterationQuery.filter(iterationQm.name()._ignoreCaseLike("%" + phaseName + "%"));
                    page = qSvc.queryItems(iterationQuery, new Object[0], 512);
                    JSONArray json = new JSONArray();
                    List<IItemHandle> iterationHandles = getAllItemHandlesForPages(page);
                    for (IItemHandle iterationHandle : iterationHandles) {
                        json.add(iterationHandle.getItemId().getUuidValue());
                    }
                    // The new value holds the matched iteration UUIDs as a JSON array string,
                    // which is empty when no iteration matched.
                    IFilterValue<?> iterationFilterValue = QueryFilterRestService.createFilterValue(NEW_ITERATION_FILTER_NAME, json.toString());
                    wc.getValues().add(iterationFilterValue);
                    updateQuery = true;
                }
            }
            
            if (updateQuery) {
                try {
                    IImpersonationService impersonationService = getService(IImpersonationService.class);
                    // The save runs as the filter's last modifier rather than the user running the
                    // migration.
                    impersonationService.runAs(filter.getModifiedBy(), new IImpersonationService.ImpersonationRunnable() {
                       public void run() throws TeamRepositoryException {
                           IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
                           rSvc.saveItem(wc);
                       } 
                    });
                } catch (ExecutionException e) {
                    throw new TeamRepositoryException(e);
                }
            }
        }
    }

    /**
     * Re-adds one filter value to the working copy. It returns true only when the value had to be
     * rewritten; a null value adds nothing and returns false.
     */
    private boolean updateFilterValue(final IQueryFilter wc, IFilterValue<IPersistableString> filterValue, final String filterName) {
        boolean modified = false;
        if (filterValue != null) {
            // All strings of the value are joined with no separator, and a rewritten value is
            // stored as that single string.
            StringBuffer buffer = new StringBuffer();
            for (IPersistableString sortValue : filterValue.getValues()) {
               buffer.append(sortValue.getString());
            }
            // Every occurrence of the old field name is replaced. For example, "testPhaseName:asc"
            // becomes "testPhases:asc"; the name has no regex metacharacters, so replaceAll
            // matches it literally.
            if (buffer.indexOf(OLD_ITERATION_FILTER_NAME) != -1) {
                
                IFilterValue<?> newSortColumnFilterValue = QueryFilterRestService.createFilterValue(filterName, buffer.toString().replaceAll(OLD_ITERATION_FILTER_NAME, NEW_ITERATION_FILTER_NAME));
                wc.getValues().add(newSortColumnFilterValue);
                modified = true;
            } else {
                // Values without the old name are kept as an unchanged persistent copy.
                IFilterValue<?> copy = (IFilterValue<?>)ItemEmfUtils.copyPersistent((EObject)filterValue);
                wc.getValues().add(copy);
            }
        }
        return modified;
    }

    /**
     * Collects the complete filter items from the first page and every later page of the query.
     */
    private List<IQueryFilter> getAllItemsForPages(IItemQueryPage page) throws TeamRepositoryException {
        List<IQueryFilter> results = new ArrayList<IQueryFilter>(page.getResultSize());
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IQueryService qSvc =  getService(IQueryService.class);
        do {
            for (IItem item : rSvc.fetchItems(page.handlesAsArray(), IRepositoryItemService.COMPLETE)) {
                results.add((IQueryFilter)item);
            }
            if (!page.hasNext())
                break;
            // Later pages are requested with the largest page size, so the rest can arrive in as
            // few fetches as the service allows.
            page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        } while (true);

        return results;
    }
    /**
     * Collects item handles from every page without fetching the items, and follows pages the same
     * way as the method above.
     */
    protected List<IItemHandle> getAllItemHandlesForPages(IItemQueryPage page) throws TeamRepositoryException {
        IQueryService qSvc =  getService(IQueryService.class);
        List<IItemHandle> results = new ArrayList<IItemHandle>(page.getResultSize());
        do {
            List<IItemHandle> handles = page.getItemHandles();
            results.addAll(handles);
            if (!page.hasNext())
                break;
            page = (IItemQueryPage)qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), Integer.MAX_VALUE);
        } while (true);

        return results;
    }
}
