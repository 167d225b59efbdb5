package com.ibm.rqm.buildintegration.common.web.rest.dto;

import com.ibm.rqm.buildintegration.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Build Record DTO</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Build Record DTO</em>'.
	 * @generated
	 */
	BuildRecordDTO createBuildRecordDTO();

	/**
	 * Returns a new object of class '<em>Build Definition DTO</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Build Definition DTO</em>'.
	 * @generated
	 */
	BuildDefinitionDTO createBuildDefinitionDTO();

	/**
	 * Returns a new object of class '<em>Build Record States DTO</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Build Record States DTO</em>'.
	 * @generated
	 */
	BuildRecordStatesDTO createBuildRecordStatesDTO();

	/**
	 * Returns a new object of class '<em>Build Provider Type DTO</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Build Provider Type DTO</em>'.
	 * @generated
	 */
	BuildProviderTypeDTO createBuildProviderTypeDTO();

	/**
	 * Returns a new object of class '<em>Integration Provider DTO</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Integration Provider DTO</em>'.
	 * @generated
	 */
	IntegrationProviderDTO createIntegrationProviderDTO();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the package supported by this factory.
	 * @generated
	 */
	RestPackage getRestPackage();

} // RestFactory
