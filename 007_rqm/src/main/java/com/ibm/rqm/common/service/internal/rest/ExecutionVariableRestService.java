/*
 * Serves execution variables over REST for one project area. postExecutionVariable creates a
 * variable or renames an existing one, checking name uniqueness and saving inside a transaction
 * run by the bucket lock service. That lock is keyed by the project area, the variable item type
 * and the name. getExecutionVariablesDTO returns every active variable of the project area sorted
 * by name. The paged search hooks (predicate, selected column, row conversion, DTO conversion) let
 * the base class page through variable ids. findVariable and queryAll are also used by the value
 * service.
 */
package com.ibm.rqm.common.service.internal.rest;

import com.ibm.rqm.common.IExecutionVariable;
import com.ibm.rqm.common.IExecutionVariableValue;
import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;
import com.ibm.rqm.common.rest.dto.RestFactory;
import com.ibm.rqm.common.service.IBucketLockService;
import com.ibm.rqm.common.service.IDataQueryResultForPaging;
import com.ibm.rqm.common.service.IExecutionVariableService;
import com.ibm.rqm.common.service.IPagedSearchService;
import com.ibm.rqm.common.service.rest.BasePagedDataQueryBasedSearchRestService;
import com.ibm.rqm.common.service.rest.IExecutionVariableRestService;
import com.ibm.rqm.common.service.rest.IExecutionVariableValueRestService;
import com.ibm.rqm.common.service.util.RestUtils;
import com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel;
import com.ibm.rqm.deployment.model.query.BaseExecutionVariableValueQueryModel;
import com.ibm.team.process.common.IProjectArea;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IDataQueryPage;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.IQuery;
import com.ibm.team.repository.common.query.ast.IField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.ITransactionRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The execution variables of a project area: saved under a lock of their name (names are unique
 * among a project area's active variables), and listed by a paged search of the project area.
 */
public class ExecutionVariableRestService extends BasePagedDataQueryBasedSearchRestService implements IExecutionVariableRestService {

    /**
     * The root query model, shared by every query built in this class.
     */
    private static final BaseExecutionVariableQueryModel.ExecutionVariableQueryModel MODEL = BaseExecutionVariableQueryModel.ExecutionVariableQueryModel.ROOT;

    @Override
    public IPagedSearchService getPagedSearchService() {
        return getService(IExecutionVariableService.class);
    }

    public IExecutionVariable postExecutionVariable(ParamsPostExecutionVariable params) throws TeamRepositoryException {
        // Validation happens before any repository access, so a missing project area or name fails
        // with IllegalArgumentException.
        if (!RestUtils.isParameterSet(params.processArea) || !RestUtils.isParameterSet(params.name)) {
            throw new IllegalArgumentException("processArea and name are required"); //$NON-NLS-1$
        }
        final IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        final IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(params.processArea), null);
        // The name is trimmed before it is stored, checked and used as the lock key, so " Env "
        // and "Env" compete for one name.
        final String name = params.name.trim();
        IExecutionVariable variable;
        if (params.newExecutionVariable) {
            variable = (IExecutionVariable) IExecutionVariable.ITEM_TYPE.createItem();
            variable.setProjectArea(projectArea);
        } else {
            // When newExecutionVariable is false, itemId must name an existing variable, and the
            // new name is set on a working copy of the fetched item.
            variable = (IExecutionVariable) rSvc.fetchItem(IExecutionVariable.ITEM_TYPE.createItemHandle(
                    UUID.valueOf(params.itemId), null), IRepositoryItemService.COMPLETE).getWorkingCopy();
        }
        variable.setName(name);
        final IExecutionVariable toSave = variable;

        // The name check and the save hold the project area's lock of the name.
        return getService(IBucketLockService.class).runInTransactionSCount(new ITransactionRunnable<IExecutionVariable>() {
            public IExecutionVariable run() throws TeamRepositoryException {
                // Passing toSave as the excluded item lets a variable keep its own name on save;
                // any other active variable with the same name, ignoring case, aborts the save.
                if (findVariable(getService(IQueryService.class), rSvc, projectArea, name, toSave) != null) {
                    throw new TeamRepositoryException("An execution variable named \"" + name + "\" already exists"); //$NON-NLS-1$ //$NON-NLS-2$
                }
                return (IExecutionVariable) rSvc.saveItem(toSave);
            }
        }, projectArea, IExecutionVariable.ITEM_TYPE.getName(), name, 10);
    }

    public ExecutionVariableDTO[] getExecutionVariablesDTO(ParamsGetExecutionVariable params) throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new IllegalArgumentException("processArea is required"); //$NON-NLS-1$
        }
        IProjectAreaHandle projectArea = (IProjectAreaHandle) IProjectArea.ITEM_TYPE.createItemHandle(
                UUID.valueOf(params.processArea), null);
        IItemQuery query = IItemQuery.FACTORY.newInstance(MODEL);
        query.filter(MODEL.projectArea()._eq(query.newItemHandleArg())._and(MODEL.archived()._isFalse()));
        List<IItem> variables = queryAll(getService(IQueryService.class), getService(IRepositoryItemService.class), query,
                new Object[] { projectArea });
        List<ExecutionVariableDTO> dtos = new ArrayList<ExecutionVariableDTO>();
        for (IItem variable : variables) {
            // The default value is always resolved here; the values list is resolved only when
            // params.resolveValues is set.
            dtos.add(executionVariableToDTO((IExecutionVariable) variable, true, params.resolveValues));
        }
        Collections.sort(dtos, new Comparator<ExecutionVariableDTO>() {
            public int compare(ExecutionVariableDTO a, ExecutionVariableDTO b) {
                // String.valueOf turns a null name into "null" so the comparison never throws; for
                // example "beta" and "Alpha" sort as Alpha, beta.
                return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
            }
        });
        return dtos.toArray(new ExecutionVariableDTO[dtos.size()]);
    }

    @SuppressWarnings("unchecked")
    public ExecutionVariableDTO executionVariableToDTO(IExecutionVariable variable, boolean resolveDefaultValue,
            boolean resolveValues) throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        IExecutionVariableValueRestService valueService = getService(IExecutionVariableValueRestService.class);
        ExecutionVariableDTO dto = RestFactory.eINSTANCE.createExecutionVariableDTO();
        dto.setItemId(variable.getItemId().getUuidValue());
        dto.setName(variable.getName());
        // The default value is held as a handle and is fetched in full before conversion.
        if (resolveDefaultValue && variable.getDefaultValue() != null) {
            dto.setDefaultValue(valueService.ExecutionVariableValueToDTO(
                    (IExecutionVariableValue) rSvc.fetchItem(variable.getDefaultValue(), IRepositoryItemService.COMPLETE), false));
        }
        if (resolveValues) {
            BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel values = BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel.ROOT;
            IItemQuery query = IItemQuery.FACTORY.newInstance(values);
            // Only non-archived values of this variable are listed; the variable itself is bound
            // as the item handle argument.
            query.filter(values.executionVariable()._eq(query.newItemHandleArg())._and(values.archived()._isFalse()));
            for (IItem value : queryAll(getService(IQueryService.class), rSvc, query, new Object[] { variable })) {
                // fetchCurrent is false because queryAll already returned complete items.
                dto.getValues().add(valueService.ExecutionVariableValueToDTO((IExecutionVariableValue) value, false));
            }
        }
        return dto;
    }

    @Override
    public IPredicate buildQueryPredicate(IQuery searchQuery, ArrayList<Object> queryParamList, PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        if (!RestUtils.isParameterSet(params.processArea)) {
            throw new TeamRepositoryException("The parameter processArea is required"); //$NON-NLS-1$
        }
        // The project area handle is appended to queryParamList right after its argument is
        // created, keeping arguments and parameters in the same order.
        IPredicate predicate = MODEL.projectArea()._eq(searchQuery.newItemHandleArg());
        queryParamList.add(IProjectArea.ITEM_TYPE.createItemHandle(UUID.valueOf(params.processArea), null));
        // Archived variables are excluded unless includeArchived is set.
        if (!params.includeArchived) {
            predicate = predicate._and(MODEL.archived()._isFalse());
        }
        return predicate;
    }

    /**
     * Selecting only the item id makes it column 0 of each row, which getResultForDataQuery reads.
     */
    @Override
    protected void setSelectionAttributesToQuery(IQuery searchQuery) {
        ((IDataQuery) searchQuery).select(MODEL.itemId());
    }

    @Override
    protected IField getCountColumn() {
        return MODEL.itemId();
    }

    /** The rows' variable ids (the results of this search). */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected List<IDataQueryResultForPaging> getResultForDataQuery(IDataQueryPage page, int pageNumber, int pageSize)
            throws TeamRepositoryException {
        // The list holds plain UUIDs, not paging result objects; toDataSearchResultsDTO casts each
        // entry back to UUID, so the two methods must change together.
        List results = new ArrayList();
        for (int row = 0; row < page.getSize(); row++) {
            UUID itemId = page.getRow(row).getUUID(0);
            // Rows without an id are skipped.
            if (itemId != null) {
                results.add(itemId);
            }
        }
        return results;
    }

    @Override
    public List<?> toDataSearchResultsDTO(List<IDataQueryResultForPaging> results, PagedSearchParamWrapper params)
            throws TeamRepositoryException {
        IRepositoryItemService rSvc = getService(IRepositoryItemService.class);
        List<ExecutionVariableDTO> dtos = new ArrayList<ExecutionVariableDTO>();
        for (Object itemId : results) {
            // Each variable is fetched one by one; its default value is resolved but its values
            // list is not.
            IExecutionVariable variable = (IExecutionVariable) rSvc.fetchItem(
                    IExecutionVariable.ITEM_TYPE.createItemHandle((UUID) itemId, null), IRepositoryItemService.COMPLETE);
            dtos.add(executionVariableToDTO(variable, true, false));
        }
        return dtos;
    }

    /**
     * The active variable of the project area with the name (ignoring case) other than the given
     * one (null: any), or null.
     */
    static IExecutionVariable findVariable(IQueryService queryService, IRepositoryItemService rSvc,
            IProjectAreaHandle projectArea, String name, IItemHandle other) throws TeamRepositoryException {
        // Loads every active variable of the project area and compares names in memory, ignoring
        // case, so a variable named "ENV" matches a request for "env".
        IItemQuery query = IItemQuery.FACTORY.newInstance(MODEL);
        query.filter(MODEL.projectArea()._eq(query.newItemHandleArg())._and(MODEL.archived()._isFalse()));
        for (IItem item : queryAll(queryService, rSvc, query, new Object[] { projectArea })) {
            IExecutionVariable variable = (IExecutionVariable) item;
            if (variable.getName() != null && variable.getName().equalsIgnoreCase(name)
                    && (other == null || !variable.sameItemId(other))) {
                return variable;
            }
        }
        return null;
    }

    /** Every item the query answers, fetched in full. */
    static List<IItem> queryAll(IQueryService queryService, IRepositoryItemService rSvc, IItemQuery query, Object[] params)
            throws TeamRepositoryException {
        List<IItemHandle> handles = new ArrayList<IItemHandle>();
        // All pages of 512 handles are gathered before any item is fetched, so memory grows with
        // the number of matches.
        IItemQueryPage page = queryService.queryItems(query, params, 512);
        handles.addAll(page.getItemHandles());
        while (page.hasNext()) {
            // Each further page is requested with the token and next start position of the
            // previous one until hasNext is false.
            page = (IItemQueryPage) queryService.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
            handles.addAll(page.getItemHandles());
        }
        List<IItem> items = new ArrayList<IItem>();
        for (IItem item : rSvc.fetchItems(handles.toArray(new IItemHandle[handles.size()]), IRepositoryItemService.COMPLETE)) {
            // Null entries in the fetched array are dropped, so the result may be shorter than the
            // handle list; a query with no matches gives an empty list.
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }
}
