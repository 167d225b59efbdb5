/*
 * Acts as the EMF factory for the execution framework package: it creates the package's model
 * objects and converts its two enumerated data types to and from strings. init() prefers the
 * factory already registered under the package namespace URI, and builds a new one only when none
 * is found or the lookup fails. create() maps an EClass's classifier ID to the matching
 * implementation class. createFromString and convertToString dispatch on a data type's classifier
 * ID to the enum helpers further down.
 */
package com.ibm.rqm.executionframework.common.model.impl;

import com.ibm.rqm.executionframework.common.model.AdapterCapability;
import com.ibm.rqm.executionframework.common.model.AdapterRequest;
import com.ibm.rqm.executionframework.common.model.AdapterRequestHandle;
import com.ibm.rqm.executionframework.common.model.AdapterRequestList;
import com.ibm.rqm.executionframework.common.model.AdapterResponse;
import com.ibm.rqm.executionframework.common.model.ExecutionContext;
import com.ibm.rqm.executionframework.common.model.ExecutionContextHandle;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkFactory;
import com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage;
import com.ibm.rqm.executionframework.common.model.Instruction;
import com.ibm.rqm.executionframework.common.model.InstructionType;
import com.ibm.rqm.executionframework.common.model.Message;
import com.ibm.rqm.executionframework.common.model.ToolAdapter;
import com.ibm.rqm.executionframework.common.model.ToolAdapterHandle;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!--
 * end-user-doc -->
 */
public class ExecutionframeworkFactoryImpl extends EFactoryImpl implements
		ExecutionframeworkFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public static ExecutionframeworkFactory init() {
		// A registry lookup that throws is logged and treated like a missing entry, so init()
		// still returns a usable factory.
		try {
			// The cast assumes that whatever is registered under this URI implements
			// ExecutionframeworkFactory.
			ExecutionframeworkFactory theExecutionframeworkFactory = (ExecutionframeworkFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.executionframework");
			if (theExecutionframeworkFactory != null) {
				return theExecutionframeworkFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Fallback instance. Nothing here registers it, so each later call to init() that reaches
		// this point builds another one.
		return new ExecutionframeworkFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	public ExecutionframeworkFactoryImpl() {
		super();
	}

	/**
	 * Generic entry EMF uses to build an object from its EClass. Each case returns a fresh
	 * instance that has no container.
	 */
	public EObject create(EClass eClass) {
		// Classifiers missing from this switch have no concrete class here and are rejected.
		switch (eClass.getClassifierID()) {
		case ExecutionframeworkPackage.ADAPTER_RESPONSE:
			return (EObject) createAdapterResponse();
		case ExecutionframeworkPackage.TOOL_ADAPTER:
			return (EObject) createToolAdapter();
		case ExecutionframeworkPackage.TOOL_ADAPTER_HANDLE:
			return (EObject) createToolAdapterHandle();
		case ExecutionframeworkPackage.ADAPTER_REQUEST:
			return (EObject) createAdapterRequest();
		case ExecutionframeworkPackage.ADAPTER_REQUEST_HANDLE:
			return (EObject) createAdapterRequestHandle();
		case ExecutionframeworkPackage.MESSAGE:
			return (EObject) createMessage();
		case ExecutionframeworkPackage.INSTRUCTION:
			return (EObject) createInstruction();
		case ExecutionframeworkPackage.EXECUTION_CONTEXT:
			return (EObject) createExecutionContext();
		case ExecutionframeworkPackage.EXECUTION_CONTEXT_HANDLE:
			return (EObject) createExecutionContextHandle();
		case ExecutionframeworkPackage.ADAPTER_REQUEST_LIST:
			return (EObject) createAdapterRequestList();
		// These two classes have no typed create method in this factory, so they are constructed
		// directly.
		case ExecutionframeworkPackage.TOOL_REGISTRY_ENTRY:
			return (EObject) new ToolRegistryEntryImpl();
		case ExecutionframeworkPackage.REQUEST_ENTRY:
			return (EObject) new RequestEntryImpl();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName()
					+ "' is not a valid classifier");
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// Only these two data types have a string form here; any other data type raises an
		// exception.
		switch (eDataType.getClassifierID()) {
		case ExecutionframeworkPackage.INSTRUCTION_TYPE:
			return createInstructionTypeFromString(eDataType, initialValue);
		case ExecutionframeworkPackage.ADAPTER_CAPABILITY:
			return createAdapterCapabilityFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Same dispatch as createFromString; any other data type raises IllegalArgumentException.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
		case ExecutionframeworkPackage.INSTRUCTION_TYPE:
			return convertInstructionTypeToString(eDataType, instanceValue);
		case ExecutionframeworkPackage.ADAPTER_CAPABILITY:
			return convertAdapterCapabilityToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '"
					+ eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method returns a new implementation object in its default state; this is
	 * how AdapterResponseImpl's protected constructor is reached from outside.
	 */
	public AdapterResponse createAdapterResponse() {
		AdapterResponseImpl adapterResponse = new AdapterResponseImpl();
		return adapterResponse;
	}

	public ToolAdapter createToolAdapter() {
		ToolAdapterImpl toolAdapter = new ToolAdapterImpl();
		return toolAdapter;
	}

	public ToolAdapterHandle createToolAdapterHandle() {
		ToolAdapterHandleImpl toolAdapterHandle = new ToolAdapterHandleImpl();
		return toolAdapterHandle;
	}

	public AdapterRequest createAdapterRequest() {
		AdapterRequestImpl adapterRequest = new AdapterRequestImpl();
		return adapterRequest;
	}

	public AdapterRequestHandle createAdapterRequestHandle() {
		AdapterRequestHandleImpl adapterRequestHandle = new AdapterRequestHandleImpl();
		return adapterRequestHandle;
	}

	public Message createMessage() {
		MessageImpl message = new MessageImpl();
		return message;
	}

	public Instruction createInstruction() {
		InstructionImpl instruction = new InstructionImpl();
		return instruction;
	}

	public ExecutionContext createExecutionContext() {
		ExecutionContextImpl executionContext = new ExecutionContextImpl();
		return executionContext;
	}

	public ExecutionContextHandle createExecutionContextHandle() {
		ExecutionContextHandleImpl executionContextHandle = new ExecutionContextHandleImpl();
		return executionContextHandle;
	}

	public AdapterRequestList createAdapterRequestList() {
		AdapterRequestListImpl adapterRequestList = new AdapterRequestListImpl();
		return adapterRequestList;
	}

	/**
	 * Resolves the text through InstructionType.get. A null result means the text names no
	 * literal, and it is rejected with the data type's name instead of being returned.
	 */
	public InstructionType createInstructionTypeFromString(EDataType eDataType,
			String initialValue) {
		InstructionType result = InstructionType.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '"
							+ initialValue
							+ "' is not a valid enumerator of '"
							+ eDataType.getName()
							+ "'");
		return result;
	}

	/**
	 * Null stays null; otherwise the string form is whatever the enumerator's toString yields, and
	 * createInstructionTypeFromString reads it back through InstructionType.get.
	 */
	public String convertInstructionTypeToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-and-reject pattern as createInstructionTypeFromString, applied to
	 * AdapterCapability.
	 */
	public AdapterCapability createAdapterCapabilityFromString(
			EDataType eDataType, String initialValue) {
		AdapterCapability result = AdapterCapability.get(initialValue);
		if (result == null)
			throw new IllegalArgumentException(
					"The value '"
							+ initialValue
							+ "' is not a valid enumerator of '"
							+ eDataType.getName()
							+ "'");
		return result;
	}

	public String convertAdapterCapabilityToString(EDataType eDataType,
			Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Instance view of this factory's package, obtained through EFactoryImpl's getEPackage and
	 * cast to the typed package.
	 */
	public ExecutionframeworkPackage getExecutionframeworkPackage() {
		return (ExecutionframeworkPackage) getEPackage();
	}

	/**
	 * Static access to the package singleton, usable without a factory instance.
	 */
	public static ExecutionframeworkPackage getPackage() {
		return ExecutionframeworkPackage.eINSTANCE;
	}

} // ExecutionframeworkFactoryImpl
