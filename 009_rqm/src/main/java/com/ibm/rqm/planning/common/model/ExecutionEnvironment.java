package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IExecutionEnvironment;
import com.ibm.team.repository.common.model.Auditable;

import java.util.Map;

/**
 * A representation of the model object '<em><b>Execution Environment</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.ibm.rqm.planning.common.model.ExecutionEnvironment#getExecutionEnvironmentEntries
 * <em>Execution Environment Entries</em>}</li>
 * </ul>
 * 
 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getExecutionEnvironment()
 * @model extendedMetaData="name='ExecutionEnvironment'"
 * @generated
 */
public interface ExecutionEnvironment extends Auditable, ExecutionEnvironmentHandle, IExecutionEnvironment {
	/**
	 * Returns the value of the '<em><b>Execution Environment Entries</b></em>' map. The key is of type
	 * {@link java.lang.String}, and the value is of type {@link java.lang.String}, <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Execution Environment Entries</em>' map.
	 * @see #isSetExecutionEnvironmentEntries()
	 * @see #unsetExecutionEnvironmentEntries()
	 * @see com.ibm.rqm.planning.common.model.PlanningPackage#getExecutionEnvironment_ExecutionEnvironmentEntries()
	 * @model mapType=
	 *        "com.ibm.rqm.planning.common.model.ExecutionEnvironmentEntry<org.eclipse.emf.ecore.EString, org.eclipse.emf.ecore.EString>"
	 *        unsettable="true" derived="false"
	 * @generated
	 */
	Map getExecutionEnvironmentEntries();

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.planning.common.model.ExecutionEnvironment#getExecutionEnvironmentEntries
	 * <em>Execution Environment Entries</em>}' map. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetExecutionEnvironmentEntries()
	 * @see #getExecutionEnvironmentEntries()
	 * @generated
	 */
	void unsetExecutionEnvironmentEntries();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.planning.common.model.ExecutionEnvironment#getExecutionEnvironmentEntries
	 * <em>Execution Environment Entries</em>}' map is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return whether the value of the '<em>Execution Environment Entries</em>' map is set.
	 * @see #unsetExecutionEnvironmentEntries()
	 * @see #getExecutionEnvironmentEntries()
	 * @generated
	 */
	boolean isSetExecutionEnvironmentEntries();

} // ExecutionEnvironment
