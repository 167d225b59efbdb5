/*
 * Manages risk measurement items: building a new one tied to a risk factor, saving, deleting and
 * listing all of them. Building and saving are separate steps. createRiskMeasurement only returns
 * an unsaved item, and save gives a new item an id from computeId and stores it through the
 * repository item service. Listing runs one unfiltered query built when the class loads.
 */
package com.ibm.rqm.risk.service.internal;

import com.ibm.rqm.planning.service.internal.TestArtifactCommon;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.model.query.BaseRiskMeasurementQueryModel;
import com.ibm.rqm.risk.common.service.IRiskMeasurementService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IDataQuery;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.List;

public class RiskMeasurementService extends TestArtifactCommon implements IRiskMeasurementService {

    /**
     * Has no filter, so it matches every risk measurement and needs no parameters.
     */
    private static final IItemQuery ALL_RISK_MEASUREMENT_QUERY = createAllRiskMeasurementQuery();

    /**
     * Selects the largest id among all risk measurements. The query is rebuilt on each call.
     */
    protected IDataQuery getMaxIdQuery() {
        BaseRiskMeasurementQueryModel.RiskMeasurementQueryModel model = BaseRiskMeasurementQueryModel.RiskMeasurementQueryModel.ROOT;
        IDataQuery maxIdQuery =
                IDataQuery.FACTORY.newInstance(model);
        maxIdQuery.select(maxIdQuery.max(model.id()));
        return maxIdQuery;
    }

    private static IItemQuery createAllRiskMeasurementQuery() {
        BaseRiskMeasurementQueryModel.RiskMeasurementQueryModel model = BaseRiskMeasurementQueryModel.RiskMeasurementQueryModel.ROOT;
        IItemQuery query = IItemQuery.FACTORY.newInstance(model);
        return query;
    }

    /**
     * The item is not stored here and has no id yet. The caller must set any further fields and
     * pass it to save.
     */
    @Override
    public IRiskMeasurement createRiskMeasurement(IRiskFactorHandle riskFactor)
            throws TeamRepositoryException {
        IRiskMeasurement item =
                (IRiskMeasurement) IRiskMeasurement.ITEM_TYPE.createItem();
        item.setRiskFactor(riskFactor);
        return item;
    }

    @Override
    public void deleteRiskMeasurement(IRiskMeasurementHandle handle)
            throws TeamRepositoryException {
        IRepositoryItemService itemService =
                this
                        .getService(IRepositoryItemService.class);
        itemService.deleteItem(handle);
    }

    /**
     * Returns every stored risk measurement as an array, and the array is empty when there are
     * none. All results are fetched at once, with Integer.MAX_VALUE as the page size.
     */
    @Override
    public IRiskMeasurement[] findAllRiskMeasurements()
            throws TeamRepositoryException {
        IItemQueryPage page =
                getQueryService().queryItems(
                        ALL_RISK_MEASUREMENT_QUERY,
                        IQueryService.EMPTY_PARAMETERS,
                        Integer.MAX_VALUE);
        List results = getAllItemsForPages(page);
        IRiskMeasurement[] items =
                (IRiskMeasurement[]) results
                        .toArray(new IRiskMeasurement[results.size()]);
        return items;
    }

    @Override
    public IRiskMeasurement save(IRiskMeasurement workingCopy)
            throws TeamRepositoryException {
        // Only never-saved items receive an id, so saving an existing item keeps its id.
        if (workingCopy.isNewItem()) {
            int id = computeId();
            workingCopy.setId(id);
        }
        IRepositoryItemService itemService =
                this
                        .getService(IRepositoryItemService.class);
        IRiskMeasurement item =
                (IRiskMeasurement) itemService.saveItem(workingCopy);
        return item;
    }
}
