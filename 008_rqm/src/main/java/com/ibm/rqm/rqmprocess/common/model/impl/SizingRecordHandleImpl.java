/*
 * Concrete sizing record handle that adds no features; it only reports SIZING_RECORD_HANDLE as its
 * EMF class, so reflection treats instances as that type.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

public class SizingRecordHandleImpl extends AuditableHandleImpl implements SizingRecordHandle {
    protected int ALL_FLAGS = 0;

    protected SizingRecordHandleImpl() {}

    protected EClass eStaticClass() {
        return RqmprocessPackage.Literals.SIZING_RECORD_HANDLE;
    }
}
