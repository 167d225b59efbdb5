package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.CommunityRiskAssessmentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Community Risk Assessment Handle</b></em>'.
 */
public class CommunityRiskAssessmentHandleImpl extends SimpleItemHandleImpl implements CommunityRiskAssessmentHandle
{
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The constructor is protected, so only this package's factory or subclasses can create this
     * handle; it adds no state beyond the inherited handle.
     */
    protected CommunityRiskAssessmentHandleImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Binds the handle to its class in the risk package, which reflective feature access
        // relies on.
        return RiskPackage.Literals.COMMUNITY_RISK_ASSESSMENT_HANDLE;
    }

} //CommunityRiskAssessmentHandleImpl
