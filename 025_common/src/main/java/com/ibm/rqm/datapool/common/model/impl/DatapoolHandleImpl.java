package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.model.DatapoolHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Datapool Handle</b></em>'.
 */
public class DatapoolHandleImpl extends AuditableHandleImpl implements DatapoolHandle 
{
    /**
     * Bit flags of this class.
     */
    protected int ALL_FLAGS = 0;

    /**
     * Protected so instances are made through the factory, which is in the same package.
     */
    protected DatapoolHandleImpl()
    {
        super();
    }

    /**
     * Tells EMF which EClass this handle is, so reflective access resolves against the Datapool
     * Handle class.
     */
    protected EClass eStaticClass()
    {
        return DatapoolPackage.Literals.DATAPOOL_HANDLE;
    }

} //DatapoolHandleImpl
