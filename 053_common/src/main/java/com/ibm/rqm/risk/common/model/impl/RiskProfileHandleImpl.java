/*
 * EMF handle object for a risk profile, built on the repository's simple item handle base. Its
 * only model-specific behaviour is reporting `RISK_PROFILE_HANDLE` as its static `EClass`.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.RiskProfileHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Risk Profile Handle</b></em>'.
 */
public class RiskProfileHandleImpl extends SimpleItemHandleImpl implements RiskProfileHandle {
    protected int ALL_FLAGS = 0;

    protected RiskProfileHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK_PROFILE_HANDLE;
    }

}
