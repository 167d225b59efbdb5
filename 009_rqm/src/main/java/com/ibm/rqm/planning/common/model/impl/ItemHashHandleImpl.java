package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.ItemHashHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle of a ItemHash item; it adds no features.
 * @generated
 */
public class ItemHashHandleImpl extends SimpleItemHandleImpl implements ItemHashHandle {
    /**
     * @generated
     */
    protected ItemHashHandleImpl() {
        super();
    }

    /**
     * @generated
     */
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getItemHashHandle();
    }
}
