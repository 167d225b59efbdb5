package com.ibm.rqm.print.common.model.impl;

import com.ibm.rqm.print.common.model.PrintJobHandle;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.team.repository.common.model.impl.SimpleItemHandleImpl;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Print Job Handle</b></em>'.
 */
public class PrintJobHandleImpl extends SimpleItemHandleImpl implements PrintJobHandle {

	/**
	 * Bit flags of this class.
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * Protected so instances are made through the factory, which is in the same package.
	 */
	protected PrintJobHandleImpl() {
		super();
	}

	/**
	 * Ties this handle to the print package's PRINT_JOB_HANDLE class, which EMF reflection and the
	 * factory's create switch rely on.
	 */
	protected EClass eStaticClass() {
		return PrintPackage.Literals.PRINT_JOB_HANDLE;
	}

} //PrintJobHandleImpl
