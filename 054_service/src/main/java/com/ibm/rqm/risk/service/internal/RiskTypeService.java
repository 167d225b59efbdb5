/*
 * Creates, saves, deletes and lists risk type items in the repository. New items get a numeric id
 * from the inherited computeId just before their first save. Existing items keep their id.
 * getMaxIdQuery overrides a base-class hook and returns a query for the largest risk type id.
 * Listing reuses one prebuilt query that filters by project area and is bound to a specific area
 * on each call.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rqm.risk.common.IRiskType;
import com.ibm.rqm.risk.common.IRiskTypeHandle;
import com.ibm.rqm.risk.common.model.query.BaseRiskTypeQueryModel;
import com.ibm.rqm.risk.common.service.IRiskTypeService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class RiskTypeService extends RiskCommon implements IRiskTypeService {

    /**
     * Built once when the class loads and shared by every call; its single item-handle argument is
     * filled with the project area in findAllRiskTypes.
     */
    private static final IItemQuery ALL_RISK_TYPE_QUERY = createAllRiskTypeQuery();

    @Override
    protected IDataQuery getMaxIdQuery() {
        // The max is taken over every risk type, with no project-area filter.
        BaseRiskTypeQueryModel.RiskTypeQueryModel model = BaseRiskTypeQueryModel.RiskTypeQueryModel.ROOT;
        IDataQuery query = IDataQuery.FACTORY.newInstance(model);
        query.select(query.max(model.id()));
        return query;
    }

    private static IItemQuery createAllRiskTypeQuery() {
        BaseRiskTypeQueryModel.RiskTypeQueryModel model = BaseRiskTypeQueryModel.RiskTypeQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        IPredicate predicate = model.projectArea()._eq(query.newItemHandleArg());
        query.filter(predicate);
        return query;
    }

    public RiskTypeService() {
        super();
    }

    /**
     * Goes through save, so the new item is numbered before it is stored; the caller gets the
     * saved item back, not the local working copy.
     */
    public IRiskType createRiskType(String name, IProjectAreaHandle projectArea) throws TeamRepositoryException {
        IRiskType item = (IRiskType) IRiskType.ITEM_TYPE.createItem();
        item.setName(name);
        item.setProjectArea(projectArea);
        IRiskType savedItem = save(item);
        return savedItem;
    }

    public void deleteRiskType(IRiskTypeHandle handle) throws TeamRepositoryException {
        getService(IRepositoryItemService.class).deleteItem(handle);
    }

    public IRiskType[] findAllRiskTypes(IProjectAreaHandle projectArea) throws TeamRepositoryException {
        // Integer.MAX_VALUE is the page size, and getAllItemsForPages still collects any further
        // pages into one list; a project area with no risk types gives an empty array.
        IItemQueryPage page = getQueryService().queryItems(ALL_RISK_TYPE_QUERY, new Object[] { projectArea },
                Integer.MAX_VALUE);
        List results = getAllItemsForPages(page);
        IRiskType[] items = (IRiskType[]) results.toArray(new IRiskType[results.size()]);
        return items;
    }

    public IRiskType save(IRiskType workingCopy) throws TeamRepositoryException {
        // Only items never saved get a fresh id, so saving an existing item again keeps its
        // number.
        if (workingCopy.isNewItem()) {
            int id = computeId();
            workingCopy.setId(id);
        }
        IRiskType item = (IRiskType) (getService(IRepositoryItemService.class))
                .saveItem(workingCopy);
        return item;
    }
}
