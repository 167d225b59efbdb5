/*
 * Supplies the EMF handle class for an individual assessment, reporting
 * INDIVIDUAL_ASSESSMENT_HANDLE as its class metadata and otherwise relying on
 * SimpleItemHandleImpl, since it declares no features of its own.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.IndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class IndividualAssessmentHandleImpl extends SimpleItemHandleImpl implements IndividualAssessmentHandle {
    /**
     * These bits represent the unsettable state of some features.
     */
    protected int ALL_FLAGS = 0;

    protected IndividualAssessmentHandleImpl() {}

    @Override
    protected EClass eStaticClass() {
        return RiskPackage.Literals.INDIVIDUAL_ASSESSMENT_HANDLE;
    }

}
