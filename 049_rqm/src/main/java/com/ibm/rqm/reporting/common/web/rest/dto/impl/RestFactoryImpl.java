package com.ibm.rqm.reporting.common.web.rest.dto.impl;

import com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO;
import com.ibm.rqm.reporting.common.web.rest.dto.RestFactory;
import com.ibm.rqm.reporting.common.web.rest.dto.RestPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * @generated
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.reports.dto");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RestFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case RestPackage.REPORT_DTO:
			return createReportDTO();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ReportDTO createReportDTO() {
		ReportDTOImpl reportDTO = new ReportDTOImpl();
		return reportDTO;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RestPackage getRestPackage() {
		return (RestPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} // RestFactoryImpl
