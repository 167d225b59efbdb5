package com.ibm.rqm.datapool.common.model.util;

import com.ibm.rqm.datapool.common.IDatapool;
import com.ibm.rqm.datapool.common.IDatapoolHandle;
import com.ibm.rqm.datapool.common.IDatapoolSuggestedType;
import com.ibm.rqm.datapool.common.IDatapoolVariable;
import com.ibm.rqm.datapool.common.IDatapoolVariableHandle;
import com.ibm.rqm.datapool.common.model.Datapool;
import com.ibm.rqm.datapool.common.model.DatapoolHandle;
import com.ibm.rqm.datapool.common.model.DatapoolPackage;
import com.ibm.rqm.datapool.common.model.DatapoolSuggestedType;
import com.ibm.rqm.datapool.common.model.DatapoolVariable;
import com.ibm.rqm.datapool.common.model.DatapoolVariableHandle;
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
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.datapool.common.model.DatapoolPackage
 * @generated
 */
public class DatapoolAdapterFactory extends AdapterFactoryImpl {
    /**
     * <!-- begin-user-doc -->
     * The cached model package.
     * <!-- end-user-doc -->
     * @generated
     */
    protected static DatapoolPackage modelPackage;

    /**
     * <!-- begin-user-doc -->
     * Creates an instance of the adapter factory.
     * <!-- end-user-doc -->
     * @generated
     */
    public DatapoolAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = DatapoolPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc -->
     * Returns whether this factory is applicable for the type of the object.
     * <!-- end-user-doc -->
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * <!-- begin-user-doc -->
     * The switch that delegates to the <code>createXXX</code> methods.
     * <!-- end-user-doc -->
     * @generated
     */
    protected DatapoolSwitch modelSwitch = new DatapoolSwitch() {
        public Object caseDatapoolSuggestedType(DatapoolSuggestedType object) {
            return createDatapoolSuggestedTypeAdapter();
        }

        public Object caseDatapoolSuggestedTypeFacade(IDatapoolSuggestedType object) {
            return createDatapoolSuggestedTypeFacadeAdapter();
        }

        public Object caseDatapoolVariable(DatapoolVariable object) {
            return createDatapoolVariableAdapter();
        }

        public Object caseDatapoolVariableHandle(DatapoolVariableHandle object) {
            return createDatapoolVariableHandleAdapter();
        }

        public Object caseDatapoolVariableHandleFacade(IDatapoolVariableHandle object) {
            return createDatapoolVariableHandleFacadeAdapter();
        }

        public Object caseDatapoolVariableFacade(IDatapoolVariable object) {
            return createDatapoolVariableFacadeAdapter();
        }

        public Object caseDatapool(Datapool object) {
            return createDatapoolAdapter();
        }

        public Object caseDatapoolHandle(DatapoolHandle object) {
            return createDatapoolHandleAdapter();
        }

        public Object caseDatapoolHandleFacade(IDatapoolHandle object) {
            return createDatapoolHandleFacadeAdapter();
        }

        public Object caseDatapoolFacade(IDatapool object) {
            return createDatapoolFacadeAdapter();
        }

        public Object caseHelperFacade(IHelper object) {
            return createHelperFacadeAdapter();
        }

        public Object caseHelper(Helper object) {
            return createHelperAdapter();
        }

        public Object caseItemHandleFacade(IItemHandle object) {
            return createItemHandleFacadeAdapter();
        }

        public Object caseItemHandle(ItemHandle object) {
            return createItemHandleAdapter();
        }

        public Object caseItemFacade(IItem object) {
            return createItemFacadeAdapter();
        }

        public Object caseItem(Item object) {
            return createItemAdapter();
        }

        public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
            return createManagedItemHandleFacadeAdapter();
        }

        public Object caseManagedItemHandle(ManagedItemHandle object) {
            return createManagedItemHandleAdapter();
        }

        public Object caseManagedItemFacade(IManagedItem object) {
            return createManagedItemFacadeAdapter();
        }

        public Object caseManagedItem(ManagedItem object) {
            return createManagedItemAdapter();
        }

        public Object caseAuditableHandleFacade(IAuditableHandle object) {
            return createAuditableHandleFacadeAdapter();
        }

        public Object caseAuditableHandle(AuditableHandle object) {
            return createAuditableHandleAdapter();
        }

        public Object caseAuditableFacade(IAuditable object) {
            return createAuditableFacadeAdapter();
        }

        public Object caseAuditable(Auditable object) {
            return createAuditableAdapter();
        }

        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * <!-- begin-user-doc -->
     * Creates an adapter for the <code>target</code>.
     * <!-- end-user-doc -->
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.model.DatapoolSuggestedType <em>Suggested Type</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.model.DatapoolSuggestedType
     * @generated
     */
    public Adapter createDatapoolSuggestedTypeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.IDatapoolSuggestedType <em>Suggested Type Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.IDatapoolSuggestedType
     * @generated
     */
    public Adapter createDatapoolSuggestedTypeFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.model.DatapoolVariable <em>Datapool Variable</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.model.DatapoolVariable
     * @generated
     */
    public Adapter createDatapoolVariableAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.model.DatapoolVariableHandle <em>Datapool Variable Handle</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.model.DatapoolVariableHandle
     * @generated
     */
    public Adapter createDatapoolVariableHandleAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.IDatapoolVariableHandle <em>Datapool Variable Handle Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariableHandle
     * @generated
     */
    public Adapter createDatapoolVariableHandleFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.IDatapoolVariable <em>Datapool Variable Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.IDatapoolVariable
     * @generated
     */
    public Adapter createDatapoolVariableFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.model.Datapool <em>Datapool</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.model.Datapool
     * @generated
     */
    public Adapter createDatapoolAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.model.DatapoolHandle <em>Datapool Handle</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.model.DatapoolHandle
     * @generated
     */
    public Adapter createDatapoolHandleAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.IDatapoolHandle <em>Datapool Handle Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.IDatapoolHandle
     * @generated
     */
    public Adapter createDatapoolHandleFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.datapool.common.IDatapool <em>Datapool Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.rqm.datapool.common.IDatapool
     * @generated
     */
    public Adapter createDatapoolFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IHelper <em>Helper Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IHelper
     * @generated
     */
    public Adapter createHelperFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Helper <em>Helper</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Helper
     * @generated
     */
    public Adapter createHelperAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItemHandle <em>Item Handle Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItemHandle
     * @generated
     */
    public Adapter createItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ItemHandle <em>Item Handle</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ItemHandle
     * @generated
     */
    public Adapter createItemHandleAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IItem <em>Item Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IItem
     * @generated
     */
    public Adapter createItemFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Item <em>Item</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Item
     * @generated
     */
    public Adapter createItemAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItemHandle <em>Managed Item Handle Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItemHandle <em>Managed Item Handle</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItemHandle
     * @generated
     */
    public Adapter createManagedItemHandleAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IManagedItem <em>Managed Item Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IManagedItem
     * @generated
     */
    public Adapter createManagedItemFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.ManagedItem <em>Managed Item</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.ManagedItem
     * @generated
     */
    public Adapter createManagedItemAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditableHandle <em>Auditable Handle Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.AuditableHandle <em>Auditable Handle</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.AuditableHandle
     * @generated
     */
    public Adapter createAuditableHandleAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.IAuditable <em>Auditable Facade</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.IAuditable
     * @generated
     */
    public Adapter createAuditableFacadeAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for an object of class '{@link com.ibm.team.repository.common.model.Auditable <em>Auditable</em>}'.
     * The adapter can be anything. There can only be one. 
     * By default, adapter's <code>isAdapterFor</code> is <code>false</code> for all values in order to always delegate.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @see com.ibm.team.repository.common.model.Auditable
     * @generated
     */
    public Adapter createAuditableAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc -->
     * Creates a new adapter for the default case.
     * This default implementation returns null.
     * <!-- end-user-doc -->
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
