/*
 * Copies a risk item after its project-area step by copying its calculated and community risk
 * helpers through the context's copy service, then stores the item through the repository item
 * service. Operation and action ids come from RiskItemCopyHandler, and so does the choice not to
 * assign a target project area.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.risk.common.IRisk;
import com.ibm.rqm.risk.common.model.Risk;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class RiskCopyHandler extends RiskItemCopyHandler<Risk, IRisk> {
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, Risk fromItem, Risk toItem)
            throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();
        // Both helpers go through the copy service, so the handlers registered for those helper
        // types run on them.
        toItem.setCalculatedRisk(cpSvc.copyHelper(fromItem.getCalculatedRisk(), context));
        toItem.setCommunityRisk(cpSvc.copyHelper(fromItem.getCommunityRisk(), context));
    }

    @Override
    protected IRisk saveItem(Risk item) throws TeamRepositoryException {
        // Returns the item produced by saveItem, not the item passed in.
        return (IRisk) (getService(IRepositoryItemService.class)).saveItem(item);
    }

    public RiskCopyHandler() {
        super(IRisk.ITEM_TYPE);
    }
}
