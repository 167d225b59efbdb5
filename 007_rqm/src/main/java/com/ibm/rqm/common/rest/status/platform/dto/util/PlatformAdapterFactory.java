package com.ibm.rqm.common.rest.status.platform.dto.util;

import com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model. <!-- end-user-doc --> <!-- begin-model-doc
 * --> Adapter factory that is used to manage adapters. The default implementation doesn't support any adapters. Each subclass must implement createXXX methods for each concrete model object type to
 * provide an adapter. <!-- end-model-doc -->
 * 
 * @see com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage
 */
public class PlatformAdapterFactory extends AdapterFactoryImpl {
    /**
     * <!-- begin-user-doc --> The cached model package. <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static PlatformPackage modelPackage;

    /**
     * <!-- begin-user-doc --> Creates an instance of the adapter factory. <!-- end-user-doc -->
     * 
     * @generated
     */
    public PlatformAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = PlatformPackage.eINSTANCE;
        }
    }

    /**
     * <!-- begin-user-doc --> Returns whether this factory is applicable for the type of the object. <!-- end-user-doc --> <!-- begin-model-doc --> This implementation returns <code>true</code> if the
     * object is either the model's package or is an instance object of the model. <!-- end-model-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    @Override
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
     * <!-- begin-user-doc --> The switch that delegates to the <code>createXXX</code> methods. <!-- end-user-doc -->
     * 
     * @generated
     */
    protected PlatformSwitch modelSwitch = new PlatformSwitch() {
        /**
         * {@inheritDoc}
         * 
         * @generated
         */
        @Override
        public Object caseStatusDTO(StatusDTO object) {
            return createStatusDTOAdapter();
        }
        /**
         * {@inheritDoc}
         * 
         * @generated
         */
        @Override
        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * <!-- begin-user-doc --> Creates an adapter for the <code>target</code>. <!-- end-user-doc -->
     * 
     * @param target
     *            the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    @Override
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * <!-- begin-user-doc --> Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.status.platform.dto.StatusDTO <em>Status DTO</em>}'. <!-- end-user-doc --> <!-- begin-model-doc
     * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway. <!-- end-model-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.status.platform.dto.StatusDTO
     * @generated
     */
    public Adapter createStatusDTOAdapter() {
        return null;
    }

    /**
     * <!-- begin-user-doc --> Creates a new adapter for the default case. <!-- end-user-doc --> <!-- begin-model-doc --> This default implementation returns null. <!-- end-model-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
