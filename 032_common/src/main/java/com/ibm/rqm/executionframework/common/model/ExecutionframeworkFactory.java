package com.ibm.rqm.executionframework.common.model;

import com.ibm.rqm.executionframework.common.model.impl.ExecutionframeworkFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.executionframework.common.model.ExecutionframeworkPackage
 * @generated
 */
public interface ExecutionframeworkFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    ExecutionframeworkFactory eINSTANCE = ExecutionframeworkFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Adapter Response</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Adapter Response</em>'.
     * @generated
     */
    AdapterResponse createAdapterResponse();

    /**
     * Returns a new object of class '<em>Tool Adapter</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Tool Adapter</em>'.
     * @generated
     */
    ToolAdapter createToolAdapter();

    /**
     * Returns a new object of class '<em>Tool Adapter Handle</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Tool Adapter Handle</em>'.
     * @generated
     */
    ToolAdapterHandle createToolAdapterHandle();

    /**
     * Returns a new object of class '<em>Adapter Request</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Adapter Request</em>'.
     * @generated
     */
    AdapterRequest createAdapterRequest();

    /**
     * Returns a new object of class '<em>Adapter Request Handle</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Adapter Request Handle</em>'.
     * @generated
     */
    AdapterRequestHandle createAdapterRequestHandle();

    /**
     * Returns a new object of class '<em>Message</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Message</em>'.
     * @generated
     */
    Message createMessage();

    /**
     * Returns a new object of class '<em>Instruction</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Instruction</em>'.
     * @generated
     */
    Instruction createInstruction();

    ExecutionContext createExecutionContext();

    ExecutionContextHandle createExecutionContextHandle();

    AdapterRequestList createAdapterRequestList();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    ExecutionframeworkPackage getExecutionframeworkPackage();

} //ExecutionframeworkFactory
