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
     * Prefers the factory registered under the package namespace so every caller shares one
     * instance; on a lookup failure it logs and builds a new one.
     */
    public static RqmprocessFactory init() {
        try {
            RqmprocessFactory theRqmprocessFactory = (RqmprocessFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.process");
            if (theRqmprocessFactory != null) {
                return theRqmprocessFactory;
            }
        } catch (Exception exception) {
            // The failure is only logged, so init always returns a usable factory.
            EcorePlugin.INSTANCE.log(exception);
        }
        return new RqmprocessFactoryImpl();
    }

    /**
     * The case numbers are classifier IDs from the package; they must change together with the
     * package when classes are added or reordered.
     */
    public EObject create(EClass eClass) {
        // IDs with no case, such as 2, 3, 6 and 7, fall through to the exception below, so only
        // these seven classes can be made here.
        switch (eClass.getClassifierID()) {
            case 0:
                return (EObject) createTestPhase();
            case 1:
                return (EObject) createTestPhaseHandle();
            case 4:
                return (EObject) createTestSchedule();
            case 5:
                return (EObject) createTestScheduleHandle();
            case 8:
                return (EObject) createSizingRecord();
            case 9:
                return (EObject) createSizingRecordHandle();
            case 12:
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
     * Casts the package this factory is attached to; that only works once the factory belongs to
     * the rqmprocess package.
     */
    public RqmprocessPackage getRqmprocessPackage() {
        return (RqmprocessPackage) getEPackage();
    }

    /**
     * Static access to the package singleton, without needing a factory instance.
     */
    public static RqmprocessPackage getPackage() {
        return RqmprocessPackage.eINSTANCE;
    }
}
