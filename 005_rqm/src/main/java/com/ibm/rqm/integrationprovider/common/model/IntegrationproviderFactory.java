package com.ibm.rqm.integrationprovider.common.model;

import com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderPackage
 * @generated
 */
public interface IntegrationproviderFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IntegrationproviderFactory eINSTANCE = IntegrationproviderFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Team Concert Connection</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Team Concert Connection</em>'.
	 * @generated
	 */
	TeamConcertConnection createTeamConcertConnection();

	/**
	 * Returns a new object of class '<em>Team Concert Connection Handle</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Team Concert Connection Handle</em>'.
	 * @generated
	 */
	TeamConcertConnectionHandle createTeamConcertConnectionHandle();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IntegrationproviderPackage getIntegrationproviderPackage();

} // IntegrationproviderFactory
