package com.ibm.rqm.executionframework.common.model.util;

import com.ibm.rqm.executionframework.common.IAdapterResponse;
import com.ibm.rqm.executionframework.common.IMessage;
import com.ibm.rqm.executionframework.common.IAdapterRequest;
import com.ibm.rqm.executionframework.common.IAdapterRequestHandle;
import com.ibm.rqm.executionframework.common.IInstruction;
import com.ibm.rqm.executionframework.common.IToolAdapter;
import com.ibm.rqm.executionframework.common.IToolAdapterHandle;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.AdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.AdapterResponse;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.Instruction;
import com.ibm.rqm.executionframework.common.model.Message;
import com.ibm.rqm.executionframework.common.model.ToolAdapter;
import com.ibm.rqm.executionframework.common.model.ToolAdapterHandle;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IManagedItem;
import com.ibm.team.repository.common.IManagedItemHandle;
import com.ibm.team.repository.common.ISimpleItem;
import com.ibm.team.repository.common.ISimpleItemHandle;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.repository.common.model.Item;
import com.ibm.team.repository.common.model.ItemHandle;
import com.ibm.team.repository.common.model.ManagedItem;
import com.ibm.team.repository.common.model.ManagedItemHandle;
import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.repository.common.model.SimpleItemHandle;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->The <b>Switch</b> for the model's inheritance hierarchy. It supports the
 * call {@link #doSwitch(EObject) doSwitch(object)} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and proceeding up the
 * inheritance hierarchy until a non-null result is returned, which is the result of the switch.
 * <!-- end-user-doc -->
 * 
 * @see ExecutionframeworkPackage
 * @generated
 */
public class ExecutionframeworkSwitch {

    /**
     * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected static ExecutionframeworkPackage modelPackage;

    /**
     * Creates an instance of the switch. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public ExecutionframeworkSwitch() {
        if (modelPackage == null) {
            modelPackage = ExecutionframeworkPackage.eINSTANCE;
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
     * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    public Object doSwitch(EObject theEObject) {
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
     * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List eSuperTypes = theEClass.getESuperTypes();
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
                    (EClass)eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it
     * yields that result. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @return the first non-null result returned by a <code>caseXXX</code> call.
     * @generated
     */
    protected Object doSwitch(int classifierID, EObject theEObject) {
        switch (classifierID) {
        case ExecutionframeworkPackage.ADAPTER_REQUEST: {
            AdapterRequest adapterRequest = (AdapterRequest)theEObject;
            Object result = caseAdapterRequest(adapterRequest);
            if (result == null)
                result = caseSimpleItem(adapterRequest);
            if (result == null)
                result = caseAdapterRequestHandle(adapterRequest);
            if (result == null)
                result = caseAdapterRequestFacade(adapterRequest);
            if (result == null)
                result = caseManagedItem(adapterRequest);
            if (result == null)
                result = caseSimpleItemHandle(adapterRequest);
            if (result == null)
                result = caseSimpleItemFacade(adapterRequest);
            if (result == null)
                result = caseAdapterRequestHandleFacade(adapterRequest);
            if (result == null)
                result = caseItem(adapterRequest);
            if (result == null)
                result = caseManagedItemHandle(adapterRequest);
            if (result == null)
                result = caseManagedItemFacade(adapterRequest);
            if (result == null)
                result = caseSimpleItemHandleFacade(adapterRequest);
            if (result == null)
                result = caseItemHandle(adapterRequest);
            if (result == null)
                result = caseItemFacade(adapterRequest);
            if (result == null)
                result = caseManagedItemHandleFacade(adapterRequest);
            if (result == null)
                result = caseItemHandleFacade(adapterRequest);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.ADAPTER_REQUEST_HANDLE: {
            AdapterRequestHandle adapterRequestHandle = (AdapterRequestHandle)theEObject;
            Object result = caseAdapterRequestHandle(adapterRequestHandle);
            if (result == null)
                result = caseSimpleItemHandle(adapterRequestHandle);
            if (result == null)
                result = caseAdapterRequestHandleFacade(adapterRequestHandle);
            if (result == null)
                result = caseManagedItemHandle(adapterRequestHandle);
            if (result == null)
                result = caseSimpleItemHandleFacade(adapterRequestHandle);
            if (result == null)
                result = caseItemHandle(adapterRequestHandle);
            if (result == null)
                result = caseManagedItemHandleFacade(adapterRequestHandle);
            if (result == null)
                result = caseItemHandleFacade(adapterRequestHandle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.TOOL_ADAPTER: {
            ToolAdapter toolAdapter = (ToolAdapter)theEObject;
            Object result = caseToolAdapter(toolAdapter);
            if (result == null)
                result = caseSimpleItem(toolAdapter);
            if (result == null)
                result = caseToolAdapterHandle(toolAdapter);
            if (result == null)
                result = caseToolAdapterFacade(toolAdapter);
            if (result == null)
                result = caseManagedItem(toolAdapter);
            if (result == null)
                result = caseSimpleItemHandle(toolAdapter);
            if (result == null)
                result = caseSimpleItemFacade(toolAdapter);
            if (result == null)
                result = caseToolAdapterHandleFacade(toolAdapter);
            if (result == null)
                result = caseItem(toolAdapter);
            if (result == null)
                result = caseManagedItemHandle(toolAdapter);
            if (result == null)
                result = caseManagedItemFacade(toolAdapter);
            if (result == null)
                result = caseSimpleItemHandleFacade(toolAdapter);
            if (result == null)
                result = caseItemHandle(toolAdapter);
            if (result == null)
                result = caseItemFacade(toolAdapter);
            if (result == null)
                result = caseManagedItemHandleFacade(toolAdapter);
            if (result == null)
                result = caseItemHandleFacade(toolAdapter);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.TOOL_ADAPTER_HANDLE: {
            ToolAdapterHandle toolAdapterHandle = (ToolAdapterHandle)theEObject;
            Object result = caseToolAdapterHandle(toolAdapterHandle);
            if (result == null)
                result = caseSimpleItemHandle(toolAdapterHandle);
            if (result == null)
                result = caseToolAdapterHandleFacade(toolAdapterHandle);
            if (result == null)
                result = caseManagedItemHandle(toolAdapterHandle);
            if (result == null)
                result = caseSimpleItemHandleFacade(toolAdapterHandle);
            if (result == null)
                result = caseItemHandle(toolAdapterHandle);
            if (result == null)
                result = caseManagedItemHandleFacade(toolAdapterHandle);
            if (result == null)
                result = caseItemHandleFacade(toolAdapterHandle);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.ADAPTER_RESPONSE: {
            AdapterResponse adapterResponse = (AdapterResponse)theEObject;
            Object result = caseAdapterResponse(adapterResponse);
            if (result == null)
                result = caseHelper(adapterResponse);
            if (result == null)
                result = caseAdapterResponseFacade(adapterResponse);
            if (result == null)
                result = caseHelperFacade(adapterResponse);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.MESSAGE: {
            Message message = (Message)theEObject;
            Object result = caseMessage(message);
            if (result == null)
                result = caseHelper(message);
            if (result == null)
                result = caseMessageFacade(message);
            if (result == null)
                result = caseHelperFacade(message);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        case ExecutionframeworkPackage.INSTRUCTION: {
            Instruction instruction = (Instruction)theEObject;
            Object result = caseInstruction(instruction);
            if (result == null)
                result = caseHelper(instruction);
            if (result == null)
                result = caseInstructionFacade(instruction);
            if (result == null)
                result = caseHelperFacade(instruction);
            if (result == null)
                result = defaultCase(theEObject);
            return result;
        }
        default:
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Adapter Response</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null result
     * will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Response</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterResponse(AdapterResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '
     * <em>Adapter Response Facade</em>'. <!-- begin-user-doc --> This implementation returns null; returning a non-null
     * result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Response Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterResponseFacade(IAdapterResponse object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tool Adapter</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tool Adapter</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseToolAdapter(ToolAdapter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tool Adapter Handle</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tool Adapter Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseToolAdapterHandle(ToolAdapterHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tool Adapter Handle Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tool Adapter Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseToolAdapterHandleFacade(IToolAdapterHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tool Adapter Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Tool Adapter Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseToolAdapterFacade(IToolAdapter object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Request</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Request</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterRequest(AdapterRequest object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Request Handle</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Request Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterRequestHandle(AdapterRequestHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Request Handle Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Request Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterRequestHandleFacade(IAdapterRequestHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Request Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Adapter Request Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseAdapterRequestFacade(IAdapterRequest object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Message</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Message</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseMessage(Message object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Message Facade</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Message Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseMessageFacade(IMessage object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Instruction</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Instruction</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseInstruction(Instruction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Instruction Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Instruction Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseInstructionFacade(IInstruction object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper Facade</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Helper Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelperFacade(IHelper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Helper</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandleFacade(IItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Handle</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemHandle(ItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item Facade</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItemFacade(IItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Item</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseItem(Item object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandleFacade(IManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Handle</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemHandle(ManagedItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItemFacade(IManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Managed Item</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Managed Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseManagedItem(ManagedItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Simple Item Handle Facade</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Simple Item Handle Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimpleItemHandleFacade(ISimpleItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Simple Item Handle</em>'. <!--
     * begin-user-doc --> This implementation returns null; returning a non-null result will terminate the switch. <!--
     * end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Simple Item Handle</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimpleItemHandle(SimpleItemHandle object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Simple Item Facade</em>'. <!-- begin-user-doc
     * --> This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Simple Item Facade</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimpleItemFacade(ISimpleItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Simple Item</em>'. <!-- begin-user-doc -->
     * This implementation returns null; returning a non-null result will terminate the switch. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Simple Item</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object caseSimpleItem(SimpleItem object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!-- begin-user-doc --> This
     * implementation returns null; returning a non-null result will terminate the switch, but this is the last case
     * anyway. <!-- end-user-doc -->
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     * @generated
     */
    public Object defaultCase(EObject object) {
        return null;
    }

} // ExecutionframeworkSwitch
