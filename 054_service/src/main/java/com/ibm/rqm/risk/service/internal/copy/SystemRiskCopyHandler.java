/*
 * Copies a system risk helper by replacing the target's assessment list with copies of the
 * source's assessments. Each copy is made through the context's copy service and added in source
 * order.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.risk.common.IRiskAssessment;
import com.ibm.rqm.risk.common.ISystemRisk;
import com.ibm.rqm.risk.common.model.SystemRisk;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.List;

public final class SystemRiskCopyHandler extends HelperCopyHandler<SystemRisk> {
    public SystemRiskCopyHandler() {
        super(ISystemRisk.HELPER_TYPE);
    }

    @Override
    protected void copyToAnyProjectArea(ICopyContext context, SystemRisk fromItem, SystemRisk toItem)
            throws TeamRepositoryException {
        ICopyService cpSvc = context.getCopyService();

        List<IRiskAssessment> toElements = toItem.getAssessments();
        // Clearing first leaves the target with exactly one copy per source assessment; an empty
        // source gives an empty list.
        toElements.clear();
        for (Object fromElem : fromItem.getAssessments()) {
            toElements.add(cpSvc.copyHelper((IRiskAssessment) fromElem, context));
        }
    }
}
