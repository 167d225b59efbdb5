/*
 * Risk factor handle type that adds no features of its own and only reports RISK_FACTOR_HANDLE
 * from RiskPackage as its EMF metaclass.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskFactorHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class RiskFactorHandleImpl extends SimpleItemHandleImpl implements RiskFactorHandle {
    protected int ALL_FLAGS = 0;

    protected RiskFactorHandleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK_FACTOR_HANDLE;
    }

}
