package com.ibm.rqm.executionframework.common.web.rest.dto.util;

import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The switch that dispatches based on type to the <code>caseXXX</code> methods
 * 
 * @see com.ibm.rqm.executionframework.common.web.rest.dto.util.RestAdapterFactory
 */
public class RestSwitch {

    /**
     * The cached model package
     */
    protected static RestPackage modelPackage;

    /**
     * Creates an instance of the switch
     */
    public RestSwitch() {
        // Same lazy caching as in the adapter factory; the static field is shared by every switch
        // instance, including the anonymous subclasses built by factories.
        if (modelPackage == null)
            modelPackage = RestPackage.eINSTANCE;
    }

    /**
     * Calls the appropriate <code>caseXXX</code> method by type
     * 
     * @param theEObject
     *            the object to be dispatch too
     * @return the result of the appropriate <code>caseXXX</code> method
     */
    public Object doSwitch(EObject theEObject) {
        // The object's own EClass starts the search; a null object fails here with
        // NullPointerException.
        return doSwitch(theEObject.eClass(), theEObject);
    }

    /**
     * Calls the appropriate <code>caseXXX</code> method by type
     * 
     * @param theEClass
     *            the type specifying the appropriate <code>caseXXX</code> method
     * @param theEObject
     *            the object to be dispatched too
     * @return the result of the appropriate <code>caseXXX</code> method
     */
    protected Object doSwitch(EClass theEClass, EObject theEObject) {
        // Only classes declared directly in this package are dispatched by classifier ID; IDs from
        // another package would select unrelated cases.
        if (theEClass.eContainer() == modelPackage) {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        } else {
            List<EClass> eSuperTypes = theEClass.getESuperTypes();
            // A class from another package is retried through its first supertype only, so a
            // subclass inheriting from a DTO through any later supertype falls to defaultCase. A
            // class with no supertypes goes straight to defaultCase.
            return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
        }
    }

    /**
     * Calls the appropriate <code>caseXXX</code> method by type
     * 
     * @param classifierID
     *            specifying which <code>caseXXX</code> method to use
     * @param theEObject
     *            the object to be dispatched too
     * @return the result of the appropriate <code>caseXXX</code> method
     */
    @SuppressWarnings("incomplete-switch")
    protected Object doSwitch(int classifierID, EObject theEObject) {
        // Cases 0 to 5 must match the classifier IDs RestPackage assigns to these six DTOs; a
        // reordered package would cast objects to the wrong type here.
        switch (classifierID) {
            case RestPackage.TOOL_ADAPTER_DTO: {
                ToolAdapterDTO toolAdapterDTO = (ToolAdapterDTO) theEObject;
                Object result = caseToolAdapterDTO(toolAdapterDTO);
                // Each case tries the most specific type first, then Helper, then IHelper,
                // stopping at the first non-null result; this order is what lets a specific case
                // override the shared Helper handling.
                if (result == null)
                    result = caseHelper(toolAdapterDTO);
                if (result == null)
                    result = caseHelperFacade(toolAdapterDTO);
                // defaultCase is the last fallback, so a non-null result from it is returned even
                // when every typed case declined.
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.ADAPTER_REQUEST_DTO: {
                AdapterRequestDTO adapterRequestDTO = (AdapterRequestDTO) theEObject;
                Object result = caseAdapterRequestDTO(adapterRequestDTO);
                if (result == null)
                    result = caseHelper(adapterRequestDTO);
                if (result == null)
                    result = caseHelperFacade(adapterRequestDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.RESOURCE_INFO_DTO: {
                ResourceInfoDTO resourceInfoDTO = (ResourceInfoDTO) theEObject;
                Object result = caseResourceInfoDTO(resourceInfoDTO);
                if (result == null)
                    result = caseHelper(resourceInfoDTO);
                if (result == null)
                    result = caseHelperFacade(resourceInfoDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.ADAPTER_RESPONSE_DTO: {
                AdapterResponseDTO adapterResponseDTO = (AdapterResponseDTO) theEObject;
                Object result = caseAdapterResponseDTO(adapterResponseDTO);
                if (result == null)
                    result = caseHelper(adapterResponseDTO);
                if (result == null)
                    result = caseHelperFacade(adapterResponseDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.MESSAGE_DTO: {
                MessageDTO messageDTO = (MessageDTO) theEObject;
                Object result = caseMessageDTO(messageDTO);
                if (result == null)
                    result = caseHelper(messageDTO);
                if (result == null)
                    result = caseHelperFacade(messageDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.MACHINE_DTO: {
                MachineDTO machineDTO = (MachineDTO) theEObject;
                Object result = caseMachineDTO(machineDTO);
                if (result == null)
                    result = caseHelper(machineDTO);
                if (result == null)
                    result = caseHelperFacade(machineDTO);
                if (result == null)
                    result = defaultCase(theEObject);
                return result;
            }
        }
        // IDs outside 0 to 5, such as package classifiers with no case here, get only the default
        // treatment.
        return defaultCase(theEObject);
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Tool Adapter DTO</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseToolAdapterDTO(ToolAdapterDTO object) {
        // Null means declined: the caller moves on to the more general Helper and IHelper cases,
        // so returning a value here hides them for this type.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Request DTO</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseAdapterRequestDTO(AdapterRequestDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Resource Info DTO</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseResourceInfoDTO(ResourceInfoDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Adapter Response DTO</em>'. This
     * implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseAdapterResponseDTO(AdapterResponseDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Message DTO</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseMessageDTO(MessageDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Machine DTO</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseMachineDTO(MachineDTO object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper Facade</em>'. This implementation
     * returns null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseHelperFacade(IHelper object) {
        // Called after caseHelper for every DTO, so it only sees objects for which caseHelper
        // returned null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Helper</em>'. This implementation returns
     * null; returning a non-null result will terminate the switch.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object caseHelper(Helper object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This implementation returns
     * null; returning a non-null result will terminate the switch, but this is the last case anyway.
     * 
     * @param object
     *            the target of the switch
     * @return null
     */
    public Object defaultCase(EObject object) {
        // Also reached directly for objects outside this package or with an unknown classifier ID,
        // not only after the typed cases decline.
        return null;
    }

}
