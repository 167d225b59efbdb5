package com.ibm.rqm.requirement.common.model.impl;

import com.ibm.rqm.requirement.common.model.ReqProTypeFilterHandle;
import com.ibm.rqm.requirement.common.model.RequirementPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Req Pro Type Filter Handle</b></em>'.
 */
public class ReqProTypeFilterHandleImpl extends SimpleItemHandleImpl implements ReqProTypeFilterHandle {
    /**
     * Bit flags of this object.
     */
    protected int ALL_FLAGS = 0;

    /**
     * The constructor is protected, so instances are created from within this package or
     * subclasses. The handle keeps no attributes of its own beyond the inherited state.
     */
    protected ReqProTypeFilterHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RequirementPackage.Literals.REQ_PRO_TYPE_FILTER_HANDLE;
    }

} //ReqProTypeFilterHandleImpl
