/*
 * Handle type for risk types: an EMF object whose metaclass is RISK_TYPE_HANDLE from the risk
 * package and which adds no features beyond its superclass.
 */
package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.rqm.risk.common.model.RiskTypeHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Risk Type Handle</b></em>'.
 */
public class RiskTypeHandleImpl extends SimpleItemHandleImpl implements RiskTypeHandle {
	protected int ALL_FLAGS = 0;

	protected RiskTypeHandleImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return RiskPackage.Literals.RISK_TYPE_HANDLE;
	}

}
