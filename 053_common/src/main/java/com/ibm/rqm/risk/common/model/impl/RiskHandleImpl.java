/*
 * EMF handle object for a risk item, built on the repository's auditable handle base. Its only
 * model-specific behaviour is reporting `RISK_HANDLE` as its static `EClass`.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Risk Handle</b></em>'.
 */
public class RiskHandleImpl extends AuditableHandleImpl implements RiskHandle {
    protected int ALL_FLAGS = 0;

    protected RiskHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RiskPackage.Literals.RISK_HANDLE;
    }
}
