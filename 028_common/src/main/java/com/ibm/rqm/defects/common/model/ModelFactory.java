package com.ibm.rqm.defects.common.model;

import com.ibm.rqm.defects.common.model.impl.ModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 */
public interface ModelFactory extends EFactory {

	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc
	 * -->
	 * The public constant that stores the singleton instance of the factory.
	 * <!-- end-user-doc
	 * -->
	 */
	ModelFactory eINSTANCE = ModelFactoryImpl.init(); 

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 */
	ModelPackage getModelPackage();

	/**
	 * Returns a new object of class '<em>Change Request Collection Report</em>'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * 
	 */
	ChangeRequestCollectionReport createChangeRequestCollectionReport();

	/**
	 * Returns a new object of class '<em>Change Request Collection Report Handle</em>'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * 
	 */
	ChangeRequestCollectionReportHandle createChangeRequestCollectionReportHandle();

} // ModelFactory
