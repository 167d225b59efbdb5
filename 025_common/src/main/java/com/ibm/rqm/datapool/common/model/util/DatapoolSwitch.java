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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.datapool.common.model.DatapoolPackage
 * @generated
 */
public class DatapoolSwitch {

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    protected static DatapoolPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @generated
     */
    public DatapoolSwitch() {
        if (modelPackage == null) {
            modelPackage = DatapoolPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch((EClass) eSuperTypes
                    .get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
     * it yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
            case DatapoolPackage.DATAPOOL_SUGGESTED_TYPE: {
                DatapoolSuggestedType datapoolSuggestedType = (DatapoolSuggestedType) theEObject;
                Object result = caseDatapoolSuggestedType(datapoolSuggestedType);
                if (result == null)
                    result = caseHelper(datapoolSuggestedType);
                if (result == null)
                    result = caseDatapoolSuggestedTypeFacade(datapoolSuggestedType);
                if (result == null)
                    result = caseHelperFacade(datapoolSuggestedType);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case DatapoolPackage.DATAPOOL_VARIABLE: {
                DatapoolVariable datapoolVariable = (DatapoolVariable) theEObject;
                Object result = caseDatapoolVariable(datapoolVariable);
                if (result == null)
                    result = caseAuditable(datapoolVariable);
                if (result == null)
                    result = caseDatapoolVariableHandle(datapoolVariable);
                if (result == null)
                    result = caseDatapoolVariableFacade(datapoolVariable);
                if (result == null)
                    result = caseManagedItem(datapoolVariable);
                if (result == null)
                    result = caseAuditableHandle(datapoolVariable);
                if (result == null)
                    result = caseAuditableFacade(datapoolVariable);
                if (result == null)
                    result = caseDatapoolVariableHandleFacade(datapoolVariable);
                if (result == null)
                    result = caseItem(datapoolVariable);
                if (result == null)
                    result = caseManagedItemHandle(datapoolVariable);
                if (result == null)
                    result = caseManagedItemFacade(datapoolVariable);
                if (result == null)
                    result = caseAuditableHandleFacade(datapoolVariable);
                if (result == null)
                    result = caseItemHandle(datapoolVariable);
                if (result == null)
                    result = caseItemFacade(datapoolVariable);
                if (result == null)
                    result = caseManagedItemHandleFacade(datapoolVariable);
                if (result == null)
                    result = caseItemHandleFacade(datapoolVariable);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case DatapoolPackage.DATAPOOL_VARIABLE_HANDLE: {
                DatapoolVariableHandle datapoolVariableHandle = (DatapoolVariableHandle) theEObject;
                Object result = caseDatapoolVariableHandle(datapoolVariableHandle);
                if (result == null)
                    result = caseAuditableHandle(datapoolVariableHandle);
                if (result == null)
                    result = caseDatapoolVariableHandleFacade(datapoolVariableHandle);
                if (result == null)
                    result = caseManagedItemHandle(datapoolVariableHandle);
                if (result == null)
                    result = caseAuditableHandleFacade(datapoolVariableHandle);
                if (result == null)
                    result = caseItemHandle(datapoolVariableHandle);
                if (result == null)
                    result = caseManagedItemHandleFacade(datapoolVariableHandle);
                if (result == null)
                    result = caseItemHandleFacade(datapoolVariableHandle);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case DatapoolPackage.DATAPOOL: {
                Datapool datapool = (Datapool) theEObject;
                Object result = caseDatapool(datapool);
                if (result == null)
                    result = caseAuditable(datapool);
                if (result == null)
                    result = caseDatapoolHandle(datapool);
                if (result == null)
                    result = caseDatapoolFacade(datapool);
                if (result == null)
                    result = caseManagedItem(datapool);
                if (result == null)
                    result = caseAuditableHandle(datapool);
                if (result == null)
                    result = caseAuditableFacade(datapool);
                if (result == null)
                    result = caseDatapoolHandleFacade(datapool);
                if (result == null)
                    result = caseItem(datapool);
                if (result == null)
                    result = caseManagedItemHandle(datapool);
                if (result == null)
                    result = caseManagedItemFacade(datapool);
                if (result == null)
                    result = caseAuditableHandleFacade(datapool);
                if (result == null)
                    result = caseItemHandle(datapool);
                if (result == null)
                    result = caseItemFacade(datapool);
                if (result == null)
                    result = caseManagedItemHandleFacade(datapool);
                if (result == null)
                    result = caseItemHandleFacade(datapool);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case DatapoolPackage.DATAPOOL_HANDLE: {
                DatapoolHandle datapoolHandle = (DatapoolHandle) theEObject;
                Object result = caseDatapoolHandle(datapoolHandle);
                if (result == null)
                    result = caseAuditableHandle(datapoolHandle);
                if (result == null)
                    result = caseDatapoolHandleFacade(datapoolHandle);
                if (result == null)
                    result = caseManagedItemHandle(datapoolHandle);
                if (result == null)
                    result = caseAuditableHandleFacade(datapoolHandle);
                if (result == null)
                    result = caseItemHandle(datapoolHandle);
                if (result == null)
                    result = caseManagedItemHandleFacade(datapoolHandle);
                if (result == null)
                    result = caseItemHandleFacade(datapoolHandle);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            default:
                return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHelper Facade</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param datapoolSuggestedType the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHelper Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    private Object caseHelperFacade(DatapoolSuggestedType datapoolSuggestedType) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Suggested
     * Type</em>'. This implementation returns null; returning a non-null result will terminate the
     * switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Suggested
     *         Type</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolSuggestedType(DatapoolSuggestedType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Suggested Type
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Suggested Type
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolSuggestedTypeFacade(IDatapoolSuggestedType object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Variable</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Variable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolVariable(DatapoolVariable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Variable
     * Handle</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Variable
     *         Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolVariableHandle(DatapoolVariableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Variable Handle
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Variable Handle
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolVariableHandleFacade(IDatapoolVariableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Variable
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Variable
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolVariableFacade(IDatapoolVariable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapool(Datapool object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Handle</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolHandle(DatapoolHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Handle
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Handle
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolHandleFacade(IDatapoolHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Datapool Facade</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Datapool Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseDatapoolFacade(IDatapool object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>IHelper</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>IHelper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Facade</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemFacade(IItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItem(Item object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle</em>
     * '. This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle</em>
     *         '.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Facade</em>
     * '. This implementation returns null; returning a non-null result will terminate the switch.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Facade</em>
     *         '.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable Handle
     * Facade</em>'. This implementation returns null; returning a non-null result will terminate
     * the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable Handle
     *         Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditableHandleFacade(IAuditableHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable Handle</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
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
     * This implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditableFacade(IAuditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Auditable</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Auditable</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAuditable(Auditable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} //DatapoolSwitch
