/*
 * Builds the model objects of this package for EMF. init() yields the factory to use, preferring
 * one already registered under the package namespace. create(EClass) is the reflective entry point
 * that maps a class's classifier ID to one of the typed create methods. Each of those simply
 * constructs the matching Impl class, whose constructors are protected and so reachable from this
 * package.
 */
package com.ibm.rqm.rqmprocess.common.model.impl;

import com.ibm.rqm.rqmprocess.common.model.RqmprocessFactory;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecord;
import com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle;
import com.ibm.rqm.rqmprocess.common.model.TestPhase;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle;
import com.ibm.rqm.rqmprocess.common.model.TestSchedule;
import com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RqmprocessFactoryImpl extends EFactoryImpl implements RqmprocessFactory {
    /**
     * Looks up the factory registered for the namespace URI com.ibm.rqm.process in the global
     * EPackage registry. If none is found, or the lookup or cast throws, it falls back to a new
     * instance; this method does not put that fallback into the registry, so repeated calls can
     * each return a different object.
     */
    public static RqmprocessFactory init() {
        try {
            RqmprocessFactory theRqmprocessFactory = (RqmprocessFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.process");
            if (theRqmprocessFactory != null) {
                return theRqmprocessFactory;
            }
        } catch (Exception exception) {
            // Logging instead of rethrowing lets the caller carry on with a locally built factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        return new RqmprocessFactoryImpl();
    }

    /**
     * The cast on each branch is needed because the typed create methods return model interfaces,
     * not EObject.
     */
    public EObject create(EClass eClass) {
        // IDs with no case fall through to the exception below, so only these seven classes can be
        // made here.
        switch (eClass.getClassifierID()) {
            case RqmprocessPackage.TEST_PHASE:
                return (EObject) createTestPhase();
            case RqmprocessPackage.TEST_PHASE_HANDLE:
                return (EObject) createTestPhaseHandle();
            case RqmprocessPackage.TEST_SCHEDULE:
                return (EObject) createTestSchedule();
            case RqmprocessPackage.TEST_SCHEDULE_HANDLE:
                return (EObject) createTestScheduleHandle();
            case RqmprocessPackage.SIZING_RECORD:
                return (EObject) createSizingRecord();
            case RqmprocessPackage.SIZING_RECORD_HANDLE:
                return (EObject) createSizingRecordHandle();
            case RqmprocessPackage.TEST_PHASE_DETAIL:
                return (EObject) createTestPhaseDetail();
        }
        throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
    }

    public TestPhase createTestPhase() {
        TestPhaseImpl testPhase = new TestPhaseImpl();
        return testPhase;
    }

    public TestPhaseHandle createTestPhaseHandle() {
        TestPhaseHandleImpl testPhaseHandle = new TestPhaseHandleImpl();
        return testPhaseHandle;
    }

    public TestSchedule createTestSchedule() {
        TestScheduleImpl testSchedule = new TestScheduleImpl();
        return testSchedule;
    }

    public TestScheduleHandle createTestScheduleHandle() {
        TestScheduleHandleImpl testScheduleHandle = new TestScheduleHandleImpl();
        return testScheduleHandle;
    }

    public SizingRecord createSizingRecord() {
        SizingRecordImpl sizingRecord = new SizingRecordImpl();
        return sizingRecord;
    }

    public SizingRecordHandle createSizingRecordHandle() {
        SizingRecordHandleImpl sizingRecordHandle = new SizingRecordHandleImpl();
        return sizingRecordHandle;
    }

    public TestPhaseDetail createTestPhaseDetail() {
        TestPhaseDetailImpl testPhaseDetail = new TestPhaseDetailImpl();
        return testPhaseDetail;
    }

    /**
     * Returns the package this factory is attached to through EFactoryImpl, cast to the typed
     * package interface; the cast throws if the attached package is of another type.
     */
    public RqmprocessPackage getRqmprocessPackage() {
        return (RqmprocessPackage) getEPackage();
    }

    /**
     * Static shortcut to the package singleton, usable without a factory instance.
     */
    public static RqmprocessPackage getPackage() {
        return RqmprocessPackage.eINSTANCE;
    }
}
