/*
 * Handle variant of the test schedule model object. It adds no features and only reports the
 * TEST_SCHEDULE_HANDLE metaclass, so EMF reflection treats instances as that type while all
 * behaviour comes from AuditableHandleImpl.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle;
import com.ibm.team.repository.common.model.impl.AuditableHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Test Schedule Handle</b></em>'.
 */
public class TestScheduleHandleImpl extends AuditableHandleImpl implements TestScheduleHandle {
    protected int ALL_FLAGS = 0;

    protected TestScheduleHandleImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RqmprocessPackage.Literals.TEST_SCHEDULE_HANDLE;
    }

} //TestScheduleHandleImpl
