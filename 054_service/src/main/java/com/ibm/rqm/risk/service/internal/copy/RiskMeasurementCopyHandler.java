/*
 * Handles copying of risk measurements. When the target is a different project area, the copy's
 * risk factor reference is swapped for a correlated risk factor in the target area. The class
 * itself serves as the alternative retriever for that correlation: getAlternatives lists every
 * unarchived risk factor in the target project area, and getHintItem picks one whose name matches
 * the source factor. Saving goes through the risk measurement service, and the Id attribute is
 * registered as deferred.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.IRiskMeasurement;
import com.ibm.rqm.risk.common.model.RiskMeasurement;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.query.BaseRiskFactorQueryModel;
import com.ibm.rqm.risk.common.service.IRiskMeasurementService;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;
import java.util.Iterator;

public final class RiskMeasurementCopyHandler extends RiskItemCopyHandler<RiskMeasurement, IRiskMeasurement> implements ICopyContext.IAlternativeRetriever<IRiskFactorHandle> {
    @Override
    protected void copyToDifferentProjectArea(ICopyContext context, RiskMeasurement fromItem, RiskMeasurement toItem) throws TeamRepositoryException {
        final IRiskFactorHandle fromRiskFactor = fromItem.getRiskFactor();
        // A measurement with no risk factor needs no correlation, so the copy's risk factor is
        // left as it is.
        if (fromRiskFactor == null) {
            return;
        }

        // The correlation lookup receives the source factor wrapped as a key-value pair, this
        // handler as the retriever of alternatives and hint, the RISK_FACTOR correlation type, and
        // an identifier that names a factor by its getName value.
        toItem.setRiskFactor(context.getCorrelatedItem(new ManagedItemKeyValuePair(fromRiskFactor), this, CopyCorrelationAlternatives.CorrelationType.RISK_FACTOR, new ManagedItemCorrelationIdentifier<IRiskFactor, IRiskFactorHandle>() {
            @Override
            protected String getItemNameHelper(IRiskFactor item) {
                return item.getName();
            }
        }));
    }

    @Override
    protected IRiskMeasurement saveItem(RiskMeasurement item) throws TeamRepositoryException {
        return getService(IRiskMeasurementService.class).save(item);
    }

    public HashMap<UUID, IRiskFactorHandle> getAlternatives(IProjectAreaHandle projectArea, ICopyContext context, IRiskFactorHandle sourceItem) throws TeamRepositoryException {
        BaseRiskFactorQueryModel.RiskFactorQueryModel m = BaseRiskFactorQueryModel.RiskFactorQueryModel.ROOT;
        IItemQuery q = IItemQuery.FACTORY.newInstance(m);
        q.distinct();
        // Only risk factors whose project area equals the bound argument and that are not archived
        // are candidates. distinct keeps a factor from appearing twice in the results.
        q.filter(m.projectArea()._eq(q.newItemHandleArg())._and(m.archived()._isFalse()));
        IQueryService qSvc = context.getQueryService();

        HashMap<UUID, IRiskFactorHandle> alternatives = new HashMap<UUID, IRiskFactorHandle>();
        // The single handle argument is bound to the context's target project area, and results
        // are fetched 512 handles per page.
        IItemQueryPage page = qSvc.queryItems(q, new Object[] { context.getTargetProjectArea() }, 512);
        // The loop reads every page until hasNext is false. For 1100 matching factors, it would
        // read pages of 512, 512 and 76 handles.
        while (true) {
            for (Iterator<?> it = page.getItemHandles().iterator(); it.hasNext();) {
                IRiskFactorHandle riskFactorHandle = (IRiskFactorHandle) it.next();
                // The map is keyed by item id, so a handle returned more than once still yields
                // one entry.
                alternatives.put(riskFactorHandle.getItemId(), riskFactorHandle);
            }
            if (!page.hasNext()) {
                break;
            }
            // Each later page is requested with the previous page's token and its next start
            // position, again 512 at a time.
            page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
        }

        return alternatives;
    }

    public IRiskFactorHandle getHintItem(IRiskFactorHandle sourceItem, HashMap<?, IRiskFactorHandle> alternatives, ICopyContext context) throws TeamRepositoryException {
        IRiskFactorHandle hintItem = null;

        // A null map yields a null hint. An empty map also yields null, because the loop below
        // never runs.
        if (alternatives == null) {
            return hintItem;
        }

        IRepositoryItemService rSvc = context.getRepoService();
        // The complete source factor is fetched only to read its name for comparison.
        IRiskFactor fromRiskFactorItem = (IRiskFactor) rSvc.fetchItem(sourceItem, IRepositoryItemService.COMPLETE);
        String fromName = fromRiskFactorItem.getName();

        for (Iterator<IRiskFactorHandle> it = alternatives.values().iterator(); it.hasNext();) {
            IRiskFactorHandle riskFactorHandle = it.next();
            IRiskFactor riskFactor;
            {
                // Every candidate is fetched in full to read its name, so the cost grows with the
                // number of alternatives.
                riskFactor = (IRiskFactor) rSvc.fetchItem(riskFactorHandle, IRepositoryItemService.COMPLETE);
            }
            // An exact, case-sensitive name match wins at once. A case-insensitive match is only
            // remembered and can be replaced by a later one. Because HashMap iteration order is
            // unspecified, a source "Security" with candidates "SECURITY" and "security" yields
            // whichever of the two is visited last.
            if (riskFactor.getName().equals(fromName)) {
                return riskFactorHandle;
            } else if (riskFactor.getName().equalsIgnoreCase(fromName)) {
                hintItem = riskFactorHandle;
            }
        }
        // Null is returned when no name matches, even ignoring case.
        return hintItem;
    }

    public RiskMeasurementCopyHandler() {
        super(IRiskMeasurement.ITEM_TYPE);
        // The Id attribute of the risk measurement is handed to the base handler's
        // registerDeferredAttribute.
        registerDeferredAttribute(RiskPackage.eINSTANCE.getRiskMeasurement_Id());
    }
}
