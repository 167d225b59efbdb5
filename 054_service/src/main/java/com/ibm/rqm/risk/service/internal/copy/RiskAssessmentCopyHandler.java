/*
 * Copies a risk assessment helper and, when the target is a different project area, remaps its
 * risk factor to one that exists in the target area. copyToDifferentProjectArea asks the context
 * for a correlated item and passes this class as the alternative retriever. The context then calls
 * back into getAlternatives, which lists candidate factors in the target area, and into
 * getHintItem, which picks a candidate by the source factor's name.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.CopyCorrelationAlternatives;
import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ManagedItemCorrelationIdentifier;
import com.ibm.rqm.process.deployment.ManagedItemKeyValuePair;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.IRiskFactor;
import com.ibm.rqm.risk.common.IRiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskAssessment;
import com.ibm.rqm.risk.common.model.query.BaseRiskFactorQueryModel;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.util.HashMap;

public final class RiskAssessmentCopyHandler extends HelperCopyHandler<RiskAssessment>
        implements ICopyContext.IAlternativeRetriever<IRiskFactorHandle> {

    /**
     * The projectArea parameter is not read; the query is bound to the context's target project
     * area instead. Archived risk factors are filtered out, so they are never offered as matches.
     * Results are keyed by item id, so a handle seen twice is stored once.
     */
    public HashMap<UUID, IRiskFactorHandle> getAlternatives(IProjectAreaHandle projectArea, final ICopyContext context,
            final IRiskFactorHandle sourceItem) throws TeamRepositoryException {
        BaseRiskFactorQueryModel.RiskFactorQueryModel m = BaseRiskFactorQueryModel.RiskFactorQueryModel.ROOT;
        IItemQuery q = IItemQuery.FACTORY.newInstance(m);
        q.distinct();
        q.filter(m.projectArea()._eq(q.newItemHandleArg())._and(m.archived()._isFalse()));
        final IQueryService qSvc = context.getQueryService();
        final HashMap<UUID, IRiskFactorHandle> alternatives = new HashMap<UUID, IRiskFactorHandle>();
        // Pages of 512 handles are read until hasNext is false; for example, 1,100 factors arrive
        // as pages of 512, 512 and 76, all merged into one map.
        IItemQueryPage page = qSvc.queryItems(q, new Object[] { context.getTargetProjectArea() }, 512);
        while (true) {
            for (Object handleObj : page.getItemHandles()) {
                IRiskFactorHandle handle = (IRiskFactorHandle) handleObj;
                alternatives.put(handle.getItemId(), handle);
            }
            if (page.hasNext()) {
                page = (IItemQueryPage) qSvc.fetchPage(page.getToken(), page.getNextStartPosition(), 512);
                continue;
            }
            break;
        }
        return alternatives;
    }

    /**
     * An exact name match is returned at once. Otherwise the last case-insensitive match seen is
     * kept. For a source named "High", a candidate "High" wins immediately, while between "HIGH"
     * and "high" the one later in the map's iteration order is returned. The result is null when
     * alternatives is null or when no name matches.
     */
    public IRiskFactorHandle getHintItem(final IRiskFactorHandle sourceItem,
            final HashMap<?, IRiskFactorHandle> alternatives, final ICopyContext context) throws TeamRepositoryException {
        IRiskFactorHandle hintItem = null;
        if (alternatives == null) {
            return hintItem;
        }

        final IRepositoryItemService rSvc = context.getRepoService();

        // Every candidate is fetched in full, one repository call each, just to read its name.
        IRiskFactor fromRiskFactorItem = (IRiskFactor) rSvc.fetchItem(sourceItem,
                IRepositoryItemService.COMPLETE);
        String fromName = fromRiskFactorItem.getName();

        for (IRiskFactorHandle riskFactorHandle : alternatives.values()) {
            IRiskFactor riskFactor = (IRiskFactor) rSvc.fetchItem(riskFactorHandle,
                    IRepositoryItemService.COMPLETE);
            if (riskFactor.getName().equals(fromName)) {
                return riskFactorHandle;
            } else if (riskFactor.getName().equalsIgnoreCase(fromName)) {
                hintItem = riskFactorHandle;
            }
        }

        return hintItem;
    }

    public RiskAssessmentCopyHandler() {
        super(IRiskAssessment.HELPER_TYPE);
    }

    @Override
    protected void copyToDifferentProjectArea(ICopyContext context, RiskAssessment fromItem,
            RiskAssessment toItem) throws TeamRepositoryException {
        IRiskFactorHandle fromRiskFactor = fromItem.getRiskFactor();
        if (fromRiskFactor == null) {
            // not correlatable!
            return;
        }

        // The key pair wraps the source factor, and this handler supplies alternatives and hints.
        // The anonymous identifier reads each factor's name for matching. Whatever the context
        // returns replaces the target's factor.
        toItem.setRiskFactor(context.getCorrelatedItem(
                new ManagedItemKeyValuePair(fromRiskFactor), this, CopyCorrelationAlternatives.CorrelationType.RISK_FACTOR,
                new ManagedItemCorrelationIdentifier<IRiskFactor, IRiskFactorHandle>() {
                    @Override
                    protected String getItemNameHelper(IRiskFactor item) {
                        return item.getName();
                    }
                }));
    }
}
