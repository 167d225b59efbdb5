/*
 * EMF factory of the print model: it builds print jobs and their handles by classifier ID, and
 * converts the three enumerated data types (status, print job type, MIME type) to and from their
 * literal strings. The generic create, createFromString and convertToString switch on the
 * classifier ID and hand off to the typed methods, while init returns an already registered
 * instance before making a new one.
 */
package com.ibm.rqm.print.common.model.impl;

import com.ibm.rqm.print.common.model.PrintFactory;
import com.ibm.rqm.print.common.model.PrintJob;
import com.ibm.rqm.print.common.model.PrintJobHandle;
import com.ibm.rqm.print.common.model.PrintJobMimeType;
import com.ibm.rqm.print.common.model.PrintJobType;
import com.ibm.rqm.print.common.model.PrintPackage;
import com.ibm.rqm.print.common.model.Status;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Factory for the print model; the facades are abstract and not created.
 */
public class PrintFactoryImpl extends EFactoryImpl implements PrintFactory {

	/**
	 * Returns the factory registered under the package namespace URI, or a new one when none is.
	 */
	public static PrintFactory init() {
		try {
			// A factory already registered under the namespace URI is returned, so callers get
			// that instance rather than a second one.
			PrintFactory thePrintFactory = (PrintFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.print"); //$NON-NLS-1$
			if (thePrintFactory != null) {
				return thePrintFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup, such as a failed cast, is logged and not thrown; control falls
			// through to a new factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		return new PrintFactoryImpl();
	}

	public PrintFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		// Only the two model classes can be instantiated here; any other classifier ID, including
		// those of the data types, ends in the IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case PrintPackage.PRINT_JOB: return (EObject)createPrintJob();
			case PrintPackage.PRINT_JOB_HANDLE: return (EObject)createPrintJobHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public Object createFromString(EDataType eDataType, String initialValue) {
		// Data type conversions dispatch on the same classifier IDs; unknown data types are
		// rejected rather than passed to the superclass.
		switch (eDataType.getClassifierID()) {
			case PrintPackage.STATUS:
				return createStatusFromString(eDataType, initialValue);
			case PrintPackage.PRINT_JOB_TYPE:
				return createPrintJobTypeFromString(eDataType, initialValue);
			case PrintPackage.PRINT_JOB_MIME_TYPE:
				return createPrintJobMimeTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case PrintPackage.STATUS:
				return convertStatusToString(eDataType, instanceValue);
			case PrintPackage.PRINT_JOB_TYPE:
				return convertPrintJobTypeToString(eDataType, instanceValue);
			case PrintPackage.PRINT_JOB_MIME_TYPE:
				return convertPrintJobMimeTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public PrintJob createPrintJob() {
		PrintJobImpl printJob = new PrintJobImpl();
		return printJob;
	}

	public PrintJobHandle createPrintJobHandle() {
		PrintJobHandleImpl printJobHandle = new PrintJobHandleImpl();
		return printJobHandle;
	}

	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		// Status.get compares the text with each literal exactly, so "IN_PROGRESS" gives
		// IN_PROGRESS_LITERAL, while "in_progress", "IN PROGRESS" or null give null and throw
		// here.
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		// Null stays null; a Status prints as its literal, so the output parses back through
		// createStatusFromString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrintJobType createPrintJobTypeFromString(EDataType eDataType, String initialValue) {
		// Rejects the text whenever PrintJobType.get gives null for it, as for Status.
		PrintJobType result = PrintJobType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPrintJobTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrintJobMimeType createPrintJobMimeTypeFromString(EDataType eDataType, String initialValue) {
		PrintJobMimeType result = PrintJobMimeType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return result;
	}

	public String convertPrintJobMimeTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public PrintPackage getPrintPackage() {
		// Cast of the owning package to the print package interface.
		return (PrintPackage)getEPackage();
	}

	public static PrintPackage getPackage() {
		// Static route to the package singleton, usable without a factory instance.
		return PrintPackage.eINSTANCE;
	}

} //PrintFactoryImpl
