package com.ibm.rqm.print.common.rest.dto;

import com.ibm.rqm.print.common.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The eINSTANCE field is set once, from RestFactoryImpl.init(), when this interface first loads;
 * callers go through it to create both DTO types.
 */
public interface RestFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Print Job DTO</em>'.
	 */
	PrintJobDTO createPrintJobDTO();

	/**
	 * Returns a new object of class '<em>Print Job Web DTO</em>'.
	 */
	PrintJobWebDTO createPrintJobWebDTO();

	/**
	 * Returns the package supported by this factory.
	 */
	RestPackage getRestPackage();

}
