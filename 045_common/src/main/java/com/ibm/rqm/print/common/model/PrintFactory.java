package com.ibm.rqm.print.common.model;

import com.ibm.rqm.print.common.model.impl.PrintFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory for the print model; eINSTANCE is built by PrintFactoryImpl.init() when this
 * interface is first initialized.
 */
public interface PrintFactory extends EFactory {

  /**
   * The singleton instance of the factory.
   */
  PrintFactory eINSTANCE = PrintFactoryImpl.init();

  /**
   * Returns a new object of class '<em>Job</em>'.
   */
  PrintJob createPrintJob();

  /**
   * Returns a new object of class '<em>Handle</em>'.
   */
  PrintJobHandle createPrintJobHandle();

  /**
   * Returns the package supported by this factory.
   */
  PrintPackage getPrintPackage();

} //PrintFactory
