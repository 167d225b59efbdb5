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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage
 */
public class RqmprocessAdapterFactory extends AdapterFactoryImpl 
{
    /**
     * The cached model package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    protected static RqmprocessPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     */
    public RqmprocessAdapterFactory()
    {
        if (modelPackage == null)
        {
            modelPackage = RqmprocessPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object)
    {
        if (object == modelPackage)
        {
            return true;
        }
        if (object instanceof EObject)
        {
            return ((EObject)object).eClass().getEPackage() == modelPackage ? true : false;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected RqmprocessSwitch modelSwitch =
        new RqmprocessSwitch()
        {
        @Override
        public Object caseTestPhase(TestPhase object)
            {
            return createTestPhaseAdapter();
            }
        @Override
        public Object caseTestPhaseHandle(TestPhaseHandle object)
            {
            return createTestPhaseHandleAdapter();
            }
        @Override
        public Object caseTestPhaseHandleFacade(ITestPhaseHandle object)
            {
            return createTestPhaseHandleFacadeAdapter();
            }
        @Override
        public Object caseTestPhaseFacade(ITestPhase object)
            {
            return createTestPhaseFacadeAdapter();
            }
        @Override
        public Object caseTestSchedule(TestSchedule object)
            {
            return createTestScheduleAdapter();
            }
        @Override
        public Object caseTestScheduleHandle(TestScheduleHandle object)
            {
            return createTestScheduleHandleAdapter();
            }
        @Override
        public Object caseTestScheduleHandleFacade(ITestScheduleHandle object)
            {
            return createTestScheduleHandleFacadeAdapter();
            }
        @Override
        public Object caseTestScheduleFacade(ITestSchedule object)
            {
            return createTestScheduleFacadeAdapter();
            }
        @Override
        public Object caseSizingRecord(SizingRecord object)
            {
            return createSizingRecordAdapter();
            }
        @Override
        public Object caseSizingRecordHandle(SizingRecordHandle object)
            {
            return createSizingRecordHandleAdapter();
            }
        @Override
        public Object caseSizingRecordHandleFacade(ISizingRecordHandle object)
            {
            return createSizingRecordHandleFacadeAdapter();
            }
        @Override
        public Object caseSizingRecordFacade(ISizingRecord object)
            {
            return createSizingRecordFacadeAdapter();
            }
        @Override
        public Object caseTestPhaseDetail(TestPhaseDetail object)
            {
            return createTestPhaseDetailAdapter();
            }
        @Override
        public Object caseTestPhaseDetailFacade(ITestPhaseDetail object)
            {
            return createTestPhaseDetailFacadeAdapter();
            }
        @Override
        public Object caseItemHandleFacade(IItemHandle object)
            {
            return createItemHandleFacadeAdapter();
            }
        @Override
        public Object caseItemHandle(ItemHandle object)
            {
            return createItemHandleAdapter();
            }
        @Override
        public Object caseItemFacade(IItem object)
            {
            return createItemFacadeAdapter();
            }
        @Override
        public Object caseItem(Item object)
            {
            return createItemAdapter();
            }
        @Override
        public Object caseManagedItemHandleFacade(IManagedItemHandle object)
            {
            return createManagedItemHandleFacadeAdapter();
            }
        @Override
        public Object caseManagedItemHandle(ManagedItemHandle object)
            {
            return createManagedItemHandleAdapter();
            }
        @Override
        public Object caseManagedItemFacade(IManagedItem object)
            {
            return createManagedItemFacadeAdapter();
            }
        @Override
        public Object caseManagedItem(ManagedItem object)
            {
            return createManagedItemAdapter();
            }
        @Override
        public Object caseAuditableHandleFacade(IAuditableHandle object)
            {
            return createAuditableHandleFacadeAdapter();
            }
        @Override
        public Object caseAuditableHandle(AuditableHandle object)
            {
            return createAuditableHandleAdapter();
            }
        @Override
        public Object caseAuditableFacade(IAuditable object)
            {
            return createAuditableFacadeAdapter();
            }
        @Override
        public Object caseAuditable(Auditable object)
            {
            return createAuditableAdapter();
            }
        @Override
        public Object caseHelperFacade(IHelper object)
            {
            return createHelperFacadeAdapter();
            }
        @Override
        public Object caseHelper(Helper object)
            {
            return createHelperAdapter();
            }
        @Override
        public Object defaultCase(EObject object)
            {
            return createEObjectAdapter();
            }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target)
    {
        return (Adapter)modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.TestPhase <em>Test Phase</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.TestPhase
     * @generated
     */
    public Adapter createTestPhaseAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle <em>Test Phase Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.TestPhaseHandle
     * @generated
     */
    public Adapter createTestPhaseHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ITestPhaseHandle <em>Test Phase Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ITestPhaseHandle
     * @generated
     */
    public Adapter createTestPhaseHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ITestPhase <em>Test Phase Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ITestPhase
     * @generated
     */
    public Adapter createTestPhaseFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.TestSchedule <em>Test Schedule</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.TestSchedule
     * @generated
     */
    public Adapter createTestScheduleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle <em>Test Schedule Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.TestScheduleHandle
     * @generated
     */
    public Adapter createTestScheduleHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ITestScheduleHandle <em>Test Schedule Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ITestScheduleHandle
     * @generated
     */
    public Adapter createTestScheduleHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ITestSchedule <em>Test Schedule Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ITestSchedule
     * @generated
     */
    public Adapter createTestScheduleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.SizingRecord <em>Sizing Record</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.SizingRecord
     * @generated
     */
    public Adapter createSizingRecordAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle <em>Sizing Record Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.SizingRecordHandle
     * @generated
     */
    public Adapter createSizingRecordHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ISizingRecordHandle <em>Sizing Record Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ISizingRecordHandle
     * @generated
     */
    public Adapter createSizingRecordHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ISizingRecord <em>Sizing Record Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ISizingRecord
     * @generated
     */
    public Adapter createSizingRecordFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail <em>Test Phase Detail</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.rqmprocess.common.model.TestPhaseDetail
     * @generated
     */
    public Adapter createTestPhaseDetailAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.process.common.ITestPhaseDetail <em>Test Phase Detail Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.process.common.ITestPhaseDetail
     * @generated
     */
    public Adapter createTestPhaseDetailFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItemHandle <em>Item Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItemHandle
     * @generated
     */
    public Adapter createItemHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ItemHandle <em>Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ItemHandle
     * @generated
     */
    public Adapter createItemHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItem <em>Item Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItem
     * @generated
     */
    public Adapter createItemFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Item
     * @generated
     */
    public Adapter createItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Item Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Item Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Item Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItem
     * @generated
     */
    public Adapter createManagedItemFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItem
     * @generated
     */
    public Adapter createManagedItemAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.AuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditable <em>Auditable Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditable
     * @generated
     */
    public Adapter createAuditableFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Auditable
     * @generated
     */
    public Adapter createAuditableAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Adapter createHelperFacadeAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
     * <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Adapter createHelperAdapter()
    {
        return null;
    }

    /**
     * Creates a new adapter for the default case.
     * <!-- begin-user-doc -->
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter()
    {
        return null;
    }

}
