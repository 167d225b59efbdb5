/*
 * Creates the defects model objects through EMF's factory protocol. init finds or builds the
 * factory, create maps an EClass to one of the two concrete classes by its classifier ID, and the
 * typed create methods construct the implementations directly.
 */
package com.ibm.rqm.defects.common.model.impl;

import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport;
import com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle;
import com.ibm.rqm.defects.common.model.ModelFactory;
import com.ibm.rqm.defects.common.model.ModelPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * Creates the defects model objects; the registered factory of the package is used when there is one.
 */
public class ModelFactoryImpl extends EFactoryImpl implements ModelFactory {

	/**
	 * Prefers the factory registered for the namespace URI. A lookup error is logged and, like a
	 * missing registration, falls back to a new ModelFactoryImpl.
	 */
	public static ModelFactory init() {
		try {
			ModelFactory theModelFactory = (ModelFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.defects"); //$NON-NLS-1$
			if (theModelFactory != null) {
				return theModelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ModelFactoryImpl();
	}

	public ModelFactoryImpl() {
		super();
	}

	/**
	 * Only the two report classes are accepted; any other classifier ID throws
	 * IllegalArgumentException naming the class.
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT: return (EObject)createChangeRequestCollectionReport();
			case ModelPackage.CHANGE_REQUEST_COLLECTION_REPORT_HANDLE: return (EObject)createChangeRequestCollectionReportHandle();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public ChangeRequestCollectionReport createChangeRequestCollectionReport() {
		ChangeRequestCollectionReportImpl changeRequestCollectionReport = new ChangeRequestCollectionReportImpl();
		return changeRequestCollectionReport;
	}

	public ChangeRequestCollectionReportHandle createChangeRequestCollectionReportHandle() {
		ChangeRequestCollectionReportHandleImpl changeRequestCollectionReportHandle = new ChangeRequestCollectionReportHandleImpl();
		return changeRequestCollectionReportHandle;
	}

	/**
	 * Returns the package this factory instance is attached to, whereas getPackage below always
	 * answers the static ModelPackage.eINSTANCE.
	 */
	public ModelPackage getModelPackage() {
		return (ModelPackage)getEPackage();
	}

	public static ModelPackage getPackage() {
		return ModelPackage.eINSTANCE;
	}

} //ModelFactoryImpl
