/*
 * Handles copying of community risk assessments. The handle lists for individual assessments and
 * comments on the new assessment are rebuilt. Each referenced item is copied through the context's
 * copy service, so the new assessment points at those copies rather than at the source's items.
 * Saving goes through the community risk assessment service, and the constructor registers the Id
 * attribute as deferred with the base handler.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.risk.common.ICommentHandle;
import com.ibm.rqm.risk.common.ICommunityRiskAssessment;
import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.CommunityRiskAssessment;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.service.ICommunityRiskAssessmentService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;
import java.util.List;

public final class CommunityRiskAssessmentCopyHandler extends RiskItemCopyHandler<CommunityRiskAssessment, ICommunityRiskAssessment> {
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, CommunityRiskAssessment fromItem, CommunityRiskAssessment toItem) throws TeamRepositoryException {
        final ICopyService cpSvc = context.getCopyService();
        List<IIndividualAssessmentHandle> toIndividuals = toItem.getIndividualAssessments();
        // The list is cleared before it is filled, so no handle already on the target item sits
        // alongside the copies. If the source has no individual assessments, the target's list
        // ends up empty.
        toIndividuals.clear();
        for (Iterator<IIndividualAssessmentHandle> it = fromItem.getIndividualAssessments().iterator(); it.hasNext();) {
            final IIndividualAssessmentHandle fromIndividual = it.next();
            // copyItem returns a handle to the copied item. Handles are added in source order, so
            // three source assessments give three copy handles in the same positions.
            toIndividuals.add(cpSvc.copyItem(fromIndividual, context));
        }
        List<ICommentHandle> toComments = toItem.getComments();
        // Comments follow the same clear-then-copy rule as individual assessments. Each comment
        // copy is created through the copy service, so it gets the creation date and creator that
        // the comment copy handler sets.
        toComments.clear();
        for (Iterator<ICommentHandle> it = fromItem.getComments().iterator(); it.hasNext();) {
            final ICommentHandle fromComment = it.next();
            toComments.add(cpSvc.copyItem(fromComment, context));
        }
    }

    @Override
    protected ICommunityRiskAssessment saveItem(CommunityRiskAssessment item) throws TeamRepositoryException {
        return getService(ICommunityRiskAssessmentService.class).save(item);
    }

    public CommunityRiskAssessmentCopyHandler() {
        super(ICommunityRiskAssessment.ITEM_TYPE);
        // The Id attribute of the community assessment is handed to the base handler's
        // registerDeferredAttribute.
        registerDeferredAttribute(RiskPackage.eINSTANCE.getCommunityRiskAssessment_Id());
    }
}
