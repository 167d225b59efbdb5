package com.ibm.rqm.common.rest.dto.util;

import com.ibm.rqm.common.rest.dto.AllPagedItemResultsDTO;
import com.ibm.rqm.common.rest.dto.CopiedItemDTO;
import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.rest.dto.CorrelatorDTO;
import com.ibm.rqm.common.rest.dto.NamedItemDTO;
import com.ibm.rqm.common.rest.dto.PagedSearchResultDTO;
import com.ibm.rqm.common.rest.dto.RestPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <p>
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)} to invoke the
 * <code>caseXXX</code> method for each class of the model, starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 * @see com.ibm.rqm.common.rest.dto.RestPackage
 * @generated
 */
public class RestSwitch {
    /**
     * The cached model package <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    public RestSwitch() {
        if (modelPackage == null) {
            modelPackage = RestPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else {
            List<?> eSuperTypes = theEClass.getESuperTypes();
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass) eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case RestPackage.PAGED_SEARCH_RESULT_DTO: {
                PagedSearchResultDTO pagedSearchResultDTO = (PagedSearchResultDTO) theEObject;
                Object result = casePagedSearchResultDTO(pagedSearchResultDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.COPIED_ITEM_DTO: {
                CopiedItemDTO copiedItemDTO = (CopiedItemDTO) theEObject;
                Object result = caseCopiedItemDTO(copiedItemDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.NAMED_ITEM_DTO: {
                NamedItemDTO namedItemDTO = (NamedItemDTO) theEObject;
                Object result = caseNamedItemDTO(namedItemDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.CORRELATOR_DTO: {
                CorrelatorDTO correlatorDTO = (CorrelatorDTO) theEObject;
                Object result = caseCorrelatorDTO(correlatorDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.COPY_STATUS_DTO: {
                CopyStatusDTO copyStatusDTO = (CopyStatusDTO) theEObject;
                Object result = caseCopyStatusDTO(copyStatusDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.ALL_PAGED_ITEM_RESULTS_DTO: {
                AllPagedItemResultsDTO allPagedItemResultsDTO = (AllPagedItemResultsDTO) theEObject;
                Object result = caseAllPagedItemResultsDTO(allPagedItemResultsDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            default: return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Paged Search Result DTO</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Paged Search Result DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object casePagedSearchResultDTO(PagedSearchResultDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Copied Item DTO</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Copied Item DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object caseCopiedItemDTO(CopiedItemDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Named Item DTO</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Named Item DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object caseNamedItemDTO(NamedItemDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Correlator DTO</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Correlator DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object caseCorrelatorDTO(CorrelatorDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Copy Status DTO</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Copy Status DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object caseCopyStatusDTO(CopyStatusDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>All Paged Item Results DTO</em>'. <!-- begin-user-doc --> This implementation returns null;
     * returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>All Paged Item Results DTO</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object caseAllPagedItemResultsDTO(AllPagedItemResultsDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This implementation returns null; returning a
     * non-null result will terminate the switch, but this is the last case anyway. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(org.eclipse.emf.ecore.EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

}
