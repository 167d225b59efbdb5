package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.DatapoolRecordSelectionCriteriaHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle of a DatapoolRecordSelectionCriteria item; it adds no features.
 * @generated
 */
public class DatapoolRecordSelectionCriteriaHandleImpl extends AuditableHandleImpl implements DatapoolRecordSelectionCriteriaHandle {
    /**
     * @generated
     */
    protected DatapoolRecordSelectionCriteriaHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getDatapoolRecordSelectionCriteriaHandle();
    }
}
