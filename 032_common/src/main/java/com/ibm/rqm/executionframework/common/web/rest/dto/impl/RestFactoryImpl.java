/*
 * Builds the EMF model objects of the execution framework's REST DTO package. init() looks for a
 * factory already registered under the package's namespace URI and otherwise makes a new one.
 * create() maps an EClass, by its classifier id, to one of six constructors, each returning a new
 * implementation object. createFromString and convertToString handle only the AdapterHealth
 * enumeration, turning its text into an enumerator and back.
 */
package com.ibm.rqm.executionframework.common.web.rest.dto.impl;

import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterRequestDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.AdapterResponseDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.MessageDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.ResourceInfoDTO;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestFactory;
import com.ibm.rqm.executionframework.common.web.rest.dto.RestPackage;
import com.ibm.rqm.executionframework.common.web.rest.dto.ToolAdapterDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>: creates the DTO objects of the execution
 * framework's REST package.
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {

	/**
	 * Returning the registered factory means callers share the instance bound to the package. Any
	 * exception in the lookup, including a ClassCastException when the registered factory is not a
	 * RestFactory, is logged and not thrown.
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.executionframework.rest.dto"); //$NON-NLS-1$
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered under the URI or the lookup failed; this instance is
		// not registered here.
		return new RestFactoryImpl();
	}

	public RestFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only the six DTO classifier ids are accepted; any other EClass, for example a data type
		// or a class of another package with an unmatched id, ends in IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case RestPackage.TOOL_ADAPTER_DTO: return (EObject)createToolAdapterDTO();
			case RestPackage.ADAPTER_REQUEST_DTO: return (EObject)createAdapterRequestDTO();
			case RestPackage.RESOURCE_INFO_DTO: return (EObject)createResourceInfoDTO();
			case RestPackage.ADAPTER_RESPONSE_DTO: return (EObject)createAdapterResponseDTO();
			case RestPackage.MESSAGE_DTO: return (EObject)createMessageDTO();
			case RestPackage.MACHINE_DTO: return (EObject)createMachineDTO();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * AdapterHealth is the only data type handled from text; every other EDataType is rejected,
	 * and the same holds in convertToString.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case RestPackage.ADAPTER_HEALTH:
				return createAdapterHealthFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case RestPackage.ADAPTER_HEALTH:
				return convertAdapterHealthToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ToolAdapterDTO createToolAdapterDTO() {
		ToolAdapterDTOImpl toolAdapterDTO = new ToolAdapterDTOImpl();
		return toolAdapterDTO;
	}

	public AdapterRequestDTO createAdapterRequestDTO() {
		AdapterRequestDTOImpl adapterRequestDTO = new AdapterRequestDTOImpl();
		return adapterRequestDTO;
	}

	public ResourceInfoDTO createResourceInfoDTO() {
		ResourceInfoDTOImpl resourceInfoDTO = new ResourceInfoDTOImpl();
		return resourceInfoDTO;
	}

	public AdapterResponseDTO createAdapterResponseDTO() {
		AdapterResponseDTOImpl adapterResponseDTO = new AdapterResponseDTOImpl();
		return adapterResponseDTO;
	}

	public MessageDTO createMessageDTO() {
		MessageDTOImpl messageDTO = new MessageDTOImpl();
		return messageDTO;
	}

	public MachineDTO createMachineDTO() {
		MachineDTOImpl machineDTO = new MachineDTOImpl();
		return machineDTO;
	}

	public AdapterHealth createAdapterHealthFromString(EDataType eDataType, String initialValue) {
		// An unmatched string gives null here, which is turned into an IllegalArgumentException
		// naming both the value and the data type.
		AdapterHealth result = AdapterHealth.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertAdapterHealthToString(EDataType eDataType, Object instanceValue) {
		// A null value passes through as null instead of failing; otherwise the enumerator's
		// toString is the written text.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RestPackage getRestPackage() {
		// The cast assumes this factory has been attached to the REST package.
		return (RestPackage)getEPackage();
	}

	public static RestPackage getPackage() {
		// Static access to the package singleton, independent of any factory instance.
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
