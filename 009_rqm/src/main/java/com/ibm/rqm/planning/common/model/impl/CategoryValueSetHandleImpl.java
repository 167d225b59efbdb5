package com.ibm.rqm.planning.common.model.impl;

import com.ibm.rqm.planning.common.model.CategoryValueSetHandle;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Category Value Set Handle</b></em>'. <!-- end-user-doc -->
 *
 * @generated
 */
public class CategoryValueSetHandleImpl extends SimpleItemHandleImpl implements CategoryValueSetHandle {

    protected int ALL_FLAGS = 0;

    protected CategoryValueSetHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return PlanningPackage.eINSTANCE.getCategoryValueSetHandle();
    }

} // CategoryValueSetHandleImpl
