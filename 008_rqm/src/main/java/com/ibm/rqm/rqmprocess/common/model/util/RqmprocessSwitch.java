package com.ibm.rqm.rqmprocess.common.model.util;

import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.rqm.process.common.ISizingRecordHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.rqm.process.common.ITestPhaseHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.rqm.process.common.ITestScheduleHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.rqm.rqmprocess.common.model.SizingRecord;
import com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle;
import com.ibm.rqm.rqmprocess.common.model.TestPhase;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail;
import com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle;
import com.ibm.rqm.rqmprocess.common.model.TestSchedule;
import com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.model.Auditable;
import com.ibm.team.repository.common.model.AuditableHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage
 * @generated
 */
public class RqmprocessSwitch {
    /**
     * The cached model package
     * <!-- begin-user-doc -->
     * in case a different package is used, recreate this class, change this field and replace all references to it using RqmprocessPackage with the new package
     * <!-- end-user-doc -->
     * @generated
     */
    protected static RqmprocessPackage modelPackage;

    /**
     * Creates an instance of the switch.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public RqmprocessSwitch() {
        if (modelPackage == null) {
            modelPackage = RqmprocessPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject)
                    : doSwitch((EClass) eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case RqmprocessPackage.TEST_PHASE: {
            TestPhase testPhase = (TestPhase) theEObject;
            Object result = caseTestPhase(testPhase);
            if (result == null)
                result = caseAuditable(testPhase);
            if (result == null)
                result = caseTestPhaseHandle(testPhase);
            if (result == null)
                result = caseTestPhaseFacade(testPhase);
            if (result == null)
                result = caseManagedItem(testPhase);
            if (result == null)
                result = caseAuditableHandle(testPhase);
            if (result == null)
                result = caseAuditableFacade(testPhase);
            if (result == null)
                result = caseTestPhaseHandleFacade(testPhase);
            if (result == null)
                result = caseItem(testPhase);
            if (result == null)
                result = caseManagedItemHandle(testPhase);
            if (result == null)
                result = caseManagedItemFacade(testPhase);
            if (result == null)
                result = caseAuditableHandleFacade(testPhase);
            if (result == null)
                result = caseItemHandle(testPhase);
            if (result == null)
                result = caseItemFacade(testPhase);
            if (result == null)
                result = caseManagedItemHandleFacade(testPhase);
            if (result == null)
                result = caseItemHandleFacade(testPhase);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.TEST_PHASE_HANDLE: {
            TestPhaseHandle testPhaseHandle = (TestPhaseHandle) theEObject;
            Object result = caseTestPhaseHandle(testPhaseHandle);
            if (result == null)
                result = caseAuditableHandle(testPhaseHandle);
            if (result == null)
                result = caseTestPhaseHandleFacade(testPhaseHandle);
            if (result == null)
                result = caseManagedItemHandle(testPhaseHandle);
            if (result == null)
                result = caseAuditableHandleFacade(testPhaseHandle);
            if (result == null)
                result = caseItemHandle(testPhaseHandle);
            if (result == null)
                result = caseManagedItemHandleFacade(testPhaseHandle);
            if (result == null)
                result = caseItemHandleFacade(testPhaseHandle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.TEST_SCHEDULE: {
            TestSchedule testSchedule = (TestSchedule) theEObject;
            Object result = caseTestSchedule(testSchedule);
            if (result == null)
                result = caseAuditable(testSchedule);
            if (result == null)
                result = caseTestScheduleHandle(testSchedule);
            if (result == null)
                result = caseTestScheduleFacade(testSchedule);
            if (result == null)
                result = caseManagedItem(testSchedule);
            if (result == null)
                result = caseAuditableHandle(testSchedule);
            if (result == null)
                result = caseAuditableFacade(testSchedule);
            if (result == null)
                result = caseTestScheduleHandleFacade(testSchedule);
            if (result == null)
                result = caseItem(testSchedule);
            if (result == null)
                result = caseManagedItemHandle(testSchedule);
            if (result == null)
                result = caseManagedItemFacade(testSchedule);
            if (result == null)
                result = caseAuditableHandleFacade(testSchedule);
            if (result == null)
                result = caseItemHandle(testSchedule);
            if (result == null)
                result = caseItemFacade(testSchedule);
            if (result == null)
                result = caseManagedItemHandleFacade(testSchedule);
            if (result == null)
                result = caseItemHandleFacade(testSchedule);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.TEST_SCHEDULE_HANDLE: {
            TestScheduleHandle testScheduleHandle = (TestScheduleHandle) theEObject;
            Object result = caseTestScheduleHandle(testScheduleHandle);
            if (result == null)
                result = caseAuditableHandle(testScheduleHandle);
            if (result == null)
                result = caseTestScheduleHandleFacade(testScheduleHandle);
            if (result == null)
                result = caseManagedItemHandle(testScheduleHandle);
            if (result == null)
                result = caseAuditableHandleFacade(testScheduleHandle);
            if (result == null)
                result = caseItemHandle(testScheduleHandle);
            if (result == null)
                result = caseManagedItemHandleFacade(testScheduleHandle);
            if (result == null)
                result = caseItemHandleFacade(testScheduleHandle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.SIZING_RECORD: {
            SizingRecord sizingRecord = (SizingRecord) theEObject;
            Object result = caseSizingRecord(sizingRecord);
            if (result == null)
                result = caseAuditable(sizingRecord);
            if (result == null)
                result = caseSizingRecordHandle(sizingRecord);
            if (result == null)
                result = caseSizingRecordFacade(sizingRecord);
            if (result == null)
                result = caseManagedItem(sizingRecord);
            if (result == null)
                result = caseAuditableHandle(sizingRecord);
            if (result == null)
                result = caseAuditableFacade(sizingRecord);
            if (result == null)
                result = caseSizingRecordHandleFacade(sizingRecord);
            if (result == null)
                result = caseItem(sizingRecord);
            if (result == null)
                result = caseManagedItemHandle(sizingRecord);
            if (result == null)
                result = caseManagedItemFacade(sizingRecord);
            if (result == null)
                result = caseAuditableHandleFacade(sizingRecord);
            if (result == null)
                result = caseItemHandle(sizingRecord);
            if (result == null)
                result = caseItemFacade(sizingRecord);
            if (result == null)
                result = caseManagedItemHandleFacade(sizingRecord);
            if (result == null)
                result = caseItemHandleFacade(sizingRecord);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.SIZING_RECORD_HANDLE: {
            SizingRecordHandle sizingRecordHandle = (SizingRecordHandle) theEObject;
            Object result = caseSizingRecordHandle(sizingRecordHandle);
            if (result == null)
                result = caseAuditableHandle(sizingRecordHandle);
            if (result == null)
                result = caseSizingRecordHandleFacade(sizingRecordHandle);
            if (result == null)
                result = caseManagedItemHandle(sizingRecordHandle);
            if (result == null)
                result = caseAuditableHandleFacade(sizingRecordHandle);
            if (result == null)
                result = caseItemHandle(sizingRecordHandle);
            if (result == null)
                result = caseManagedItemHandleFacade(sizingRecordHandle);
            if (result == null)
                result = caseItemHandleFacade(sizingRecordHandle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case RqmprocessPackage.TEST_PHASE_DETAIL: {
            TestPhaseDetail testPhaseDetail = (TestPhaseDetail) theEObject;
            Object result = caseTestPhaseDetail(testPhaseDetail);
            if (result == null)
                result = caseHelper(testPhaseDetail);
            if (result == null)
                result = caseTestPhaseDetailFacade(testPhaseDetail);
            if (result == null)
                result = caseHelperFacade(testPhaseDetail);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhase(TestPhase object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhaseHandle(TestPhaseHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhaseHandleFacade(ITestPhaseHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhaseFacade(ITestPhase object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Schedule</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Schedule</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestSchedule(TestSchedule object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Schedule Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Schedule Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestScheduleHandle(TestScheduleHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Schedule Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Schedule Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestScheduleHandleFacade(ITestScheduleHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Schedule Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Schedule Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestScheduleFacade(ITestSchedule object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizing Record</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sizing Record</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSizingRecord(SizingRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizing Record Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sizing Record Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSizingRecordHandle(SizingRecordHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizing Record Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sizing Record Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSizingRecordHandleFacade(ISizingRecordHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Sizing Record Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Sizing Record Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSizingRecordFacade(ISizingRecord object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase Detail</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase Detail</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhaseDetail(TestPhaseDetail object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Test Phase Detail Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Test Phase Detail Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseTestPhaseDetailFacade(ITestPhaseDetail object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemFacade(IItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItem(Item object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable Handle Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditableHandleFacade(IAuditableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable Handle</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditableHandle(AuditableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditableFacade(IAuditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditable(Auditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * <!-- begin-user-doc -->
     * This implementation returns null;
     * returning a non-null result will terminate the switch, but this is the last case anyway.
     * <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} //RqmprocessSwitch
