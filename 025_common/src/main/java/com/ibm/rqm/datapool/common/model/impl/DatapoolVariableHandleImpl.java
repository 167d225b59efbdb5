package com.ibm.rqm.datapool.common.model.impl;

import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolVariableHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * Handle counterpart of DatapoolVariableImpl; it adds no features of its own, so its flag word
 * stays zero and only the metaobject differs from the inherited handle behaviour.
 */
public class DatapoolVariableHandleImpl extends AuditableHandleImpl implements DatapoolVariableHandle
{
    /** 
     * The hasSet flags for all single-valued features.
     */
    protected int ALL_FLAGS = 0;
    
    /**
     * The default constructor.
     */
    protected DatapoolVariableHandleImpl() {
        super();
    }
    
    /**
     * Returns the static metaobject for this class.
     */
    protected EClass eStaticClass() {
        return DatapoolPackage.Literals.DATAPOOL_VARIABLE_HANDLE;
    }
    
} // DatapoolVariableHandleImpl
