package com.ibm.rqm.common.rest.dto.util;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The <b>AdapterFactory </b> for the model. It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.common.rest.dto.RestPackage
 * @generated
 */
public class RestAdapterFactory extends AdapterFactoryImpl {
    /**
     * The cached model package. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public RestAdapterFactory() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc -->
     * This implementation returns <code>true</code> if the object is either the model's package or is an instance object
     * of the model. <!-- end-user-doc -->
     * 
     * @return whether this factory is applicable for the type of the object.
     * @generated
     */
    public boolean isFactoryForType(Object object) {
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            if (((EObject) object).eClass().getEPackage() == modelPackage)
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * The switch the delegates to the <code>createXXX</code> methods. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected RestSwitch modelSwitch = new RestSwitch() {
        public Object casePagedSearchResultDTO(PagedSearchResultDTO object) {
            return createPagedSearchResultDTOAdapter();
        }

        public Object caseCopiedItemDTO(CopiedItemDTO object) {
            return createCopiedItemDTOAdapter();
        }

        public Object caseNamedItemDTO(NamedItemDTO object) {
            return createNamedItemDTOAdapter();
        }

        public Object caseCorrelatorDTO(CorrelatorDTO object) {
            return createCorrelatorDTOAdapter();
        }

        public Object caseCopyStatusDTO(CopyStatusDTO object) {
            return createCopyStatusDTOAdapter();
        }

        public Object caseAllPagedItemResultsDTO(AllPagedItemResultsDTO object) {
            return createAllPagedItemResultsDTOAdapter();
        }

        public Object defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases;
     * it's useful to ignore a case when inheritance will catch all the cases anyway. <!--
     * end-user-doc -->
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     * @generated
     */
    public Adapter createAdapter(Notifier target) {
        return (Adapter) modelSwitch.doSwitch((EObject) target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.PagedSearchResultDTO <em>Paged Search Result
     * DTO</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
     * inheritance will catch all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.PagedSearchResultDTO
     * @generated
     */
    public Adapter createPagedSearchResultDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.CopiedItemDTO <em>Copied Item DTO</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.CopiedItemDTO
     * @generated
     */
    public Adapter createCopiedItemDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.NamedItemDTO <em>Named Item DTO</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.NamedItemDTO
     * @generated
     */
    public Adapter createNamedItemDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.CorrelatorDTO <em>Correlator DTO</em>}'. <!-- begin-user-doc -->
     * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.CorrelatorDTO
     * @generated
     */
    public Adapter createCorrelatorDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.CopyStatusDTO <em>Copy Status DTO</em>}'. <!-- begin-user-doc --> This
     * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
     * cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.CopyStatusDTO
     * @generated
     */
    public Adapter createCopyStatusDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO <em>All Paged Item Results DTO</em>}'. <!--
     * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
     * all the cases anyway. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @see com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO
     * @generated
     */
    public Adapter createAllPagedItemResultsDTOAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
     * 
     * @return the new adapter.
     * @generated
     */
    public Adapter createEObjectAdapter() {
        return null;
    }

}
