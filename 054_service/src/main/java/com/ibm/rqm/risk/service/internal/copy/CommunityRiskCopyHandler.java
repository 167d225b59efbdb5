/*
 * Copies the nested content of a community risk helper: every individual assessment and every
 * comment of the source is copied through the context's copy service and added to the target's
 * lists. The constructor ties this handler to the community risk helper type. The base handler
 * calls it for any target project area.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.risk.common.ICommunityRisk;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.model.CommunityRisk;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class CommunityRiskCopyHandler extends HelperCopyHandler<CommunityRisk> {
    public CommunityRiskCopyHandler() {
        super(ICommunityRisk.HELPER_TYPE);
    }

    @Override
    protected void copyToAnyProjectArea(ICopyContext context, CommunityRisk fromItem, CommunityRisk toItem)
            throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();

        List<IIndividualRisk> toIndividuals = toItem.getIndividualAssessments(); {
            // Clearing first drops whatever the target list already held, so it ends with exactly
            // one copy per source entry, in source order; an empty source leaves it empty.
            toIndividuals.clear();
            for (Object fromIndividual : fromItem.getIndividualAssessments()) {
                toIndividuals.add(cpSvc.copyHelper((IIndividualRisk) fromIndividual, context));
            }
        }
        List<IRiskComment> toComments = toItem.getComments(); {
            // Same replace-then-copy step for comments, so earlier target comments never survive
            // alongside the copies.
            toComments.clear();
            for (Object fromComment : fromItem.getComments()) {
                toComments.add(cpSvc.copyHelper((IRiskComment) fromComment, context));
            }
        }
    }
}
