package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.model.CommentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Comment Handle</b></em>'.
 */
public class CommentHandleImpl extends SimpleItemHandleImpl implements CommentHandle
{
    /**
     * Bit flags recording which features have been set.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Only this package's factory or subclasses can create the handle, since the constructor is
     * protected; it adds no state beyond the inherited handle.
     */
    protected CommentHandleImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        // Ties this handle to the Comment Handle class in the risk package, which drives
        // reflective feature lookup.
        return RiskPackage.Literals.COMMENT_HANDLE;
    }

} //CommentHandleImpl
