/*
 * Handles copying of individual assessments. Only the item type and a save step are supplied; the
 * copy is saved through the generic repository item service and cast back to the individual
 * assessment interface.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.risk.common.IIndividualAssessment;
import com.ibm.rqm.risk.common.model.IndividualAssessment;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

public final class IndividualAssessmentCopyHandler extends RiskItemCopyHandler<IndividualAssessment, IIndividualAssessment> {
    @Override
    protected IIndividualAssessment saveItem(IndividualAssessment item) throws TeamRepositoryException {
        return (IIndividualAssessment) getService(IRepositoryItemService.class).saveItem(item);
    }

    public IndividualAssessmentCopyHandler() {
        super(IIndividualAssessment.ITEM_TYPE);
    }
}
