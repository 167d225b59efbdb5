/*
 * A handle object for a requirement type that holds no attributes of its own, only telling EMF
 * which model class describes it; everything else comes from SimpleItemHandleImpl.
 */
package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.rqm.requirement.common.model.RequirementTypeHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class RequirementTypeHandleImpl extends SimpleItemHandleImpl implements RequirementTypeHandle {

    protected int ALL_FLAGS = 0;

    protected RequirementTypeHandleImpl() {
        super();
    }

    /**
     * Reflective lookups on this handle use REQUIREMENT_TYPE_HANDLE's features.
     */
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQUIREMENT_TYPE_HANDLE;
    }
}
