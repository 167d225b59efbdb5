package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ManualExecutionScriptStepLookupHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle of a ManualExecutionScriptStepLookup item; it adds no features.
 * @generated
 */
public class ManualExecutionScriptStepLookupHandleImpl extends SimpleItemHandleImpl implements ManualExecutionScriptStepLookupHandle {
    /**
     * @generated
     */
    protected ManualExecutionScriptStepLookupHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getManualExecutionScriptStepLookupHandle();
    }
}
