/*
 * Handles copying of system risk assessments. The copy's list of assess-element (risk measurement)
 * handles is rebuilt from the source, with each measurement copied through the context's copy
 * service. Saving goes through the system risk assessment service, and the Id attribute is
 * registered as deferred.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.process.deployment.ICopyService;
import com.ibm.rqm.risk.common.IRiskMeasurementHandle;
import com.ibm.rqm.risk.common.ISystemRiskAssessment;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.SystemRiskAssessment;
import com.ibm.rqm.risk.common.service.ISystemRiskAssessmentService;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.Iterator;
import java.util.List;

public final class SystemRiskAssessmentCopyHandler extends RiskItemCopyHandler<SystemRiskAssessment, ISystemRiskAssessment> {
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, SystemRiskAssessment fromItem, SystemRiskAssessment toItem) throws TeamRepositoryException {
        final ICopyService cpSvc = context.getCopyService();
        List<IRiskMeasurementHandle> toElements = toItem.getAssessElements();
        // Clearing first means the target holds only handles to fresh copies, in the same order as
        // the source's assess elements. An empty source list leaves it empty.
        toElements.clear();
        for (Iterator<IRiskMeasurementHandle> it = fromItem.getAssessElements().iterator(); it.hasNext();) {
            final IRiskMeasurementHandle fromElem = it.next();
            // copyItem returns the handle of the copied measurement, and that handle replaces the
            // source handle in the new assessment.
            toElements.add(cpSvc.copyItem(fromElem, context));
        }
    }

    @Override
    protected ISystemRiskAssessment saveItem(SystemRiskAssessment item) throws TeamRepositoryException {
        return getService(ISystemRiskAssessmentService.class).save(item);
    }

    public SystemRiskAssessmentCopyHandler() {
        super(ISystemRiskAssessment.ITEM_TYPE);
        // The Id attribute of the system assessment is handed to the base handler's
        // registerDeferredAttribute.
        registerDeferredAttribute(RiskPackage.eINSTANCE.getSystemRiskAssessment_Id());
    }
}
