/*
 * Registers a copy handler for individual risk helpers that adds no steps of its own, so the base
 * helper copying applies unchanged.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.rqm.risk.common.model.IndividualRisk;

public final class IndividualRiskCopyHandler extends HelperCopyHandler<IndividualRisk> {
    public IndividualRiskCopyHandler() {
        super(IIndividualRisk.HELPER_TYPE);
    }
}
