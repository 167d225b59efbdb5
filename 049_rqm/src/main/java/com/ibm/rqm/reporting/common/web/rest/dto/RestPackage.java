package com.ibm.rqm.reporting.common.web.rest.dto;

import com.ibm.rqm.reporting.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.reporting.common.web.rest.dto.RestFactory
 * @model kind="package"
 * @generated
 */
public interface RestPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "rest";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.reports.dto";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "reporting_dto.dto";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl
	 * <em>Report DTO</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.impl.RestPackageImpl#getReportDTO()
	 * @generated
	 */
	int REPORT_DTO = 0;

	/**
	 * The feature id for the '<em><b>Internal Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	int REPORT_DTO__INTERNAL_ID = 0;

	/**
	 * The feature id for the '<em><b>Folder Descriptor</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DTO__FOLDER_DESCRIPTOR = 1;

	/**
	 * The feature id for the '<em><b>Query Descriptor</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DTO__QUERY_DESCRIPTOR = 2;

	/**
	 * The feature id for the '<em><b>Report Descriptor</b></em>' containment reference. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DTO__REPORT_DESCRIPTOR = 3;

	/**
	 * The number of structural features of the '<em>Report DTO</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
	 * -->
	 * @generated
	 * @ordered
	 */
	int REPORT_DTO_FEATURE_COUNT = 4;

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO
	 * <em>Report DTO</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Report DTO</em>'.
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO
	 * @generated
	 */
	EClass getReportDTO();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getFolderDescriptor <em>Folder Descriptor</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Folder Descriptor</em>'.
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getFolderDescriptor()
	 * @see #getReportDTO()
	 * @generated
	 */
	EReference getReportDTO_FolderDescriptor();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getQueryDescriptor <em>Query Descriptor</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Query Descriptor</em>'.
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getQueryDescriptor()
	 * @see #getReportDTO()
	 * @generated
	 */
	EReference getReportDTO_QueryDescriptor();

	/**
	 * Returns the meta object for the containment reference '
	 * {@link com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getReportDescriptor <em>Report Descriptor</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Report Descriptor</em>'.
	 * @see com.ibm.rqm.reporting.common.web.rest.dto.ReportDTO#getReportDescriptor()
	 * @see #getReportDTO()
	 * @generated
	 */
	EReference getReportDTO_ReportDescriptor();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RestFactory getRestFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl
		 * <em>Report DTO</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.ibm.rqm.reporting.common.web.rest.dto.impl.ReportDTOImpl
		 * @see com.ibm.rqm.reporting.common.web.rest.dto.impl.RestPackageImpl#getReportDTO()
		 * @generated
		 */
		EClass REPORT_DTO = RestPackage.eINSTANCE.getReportDTO();

		/**
		 * The meta object literal for the '<em><b>Folder Descriptor</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DTO__FOLDER_DESCRIPTOR = RestPackage.eINSTANCE.getReportDTO_FolderDescriptor();

		/**
		 * The meta object literal for the '<em><b>Query Descriptor</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DTO__QUERY_DESCRIPTOR = RestPackage.eINSTANCE.getReportDTO_QueryDescriptor();

		/**
		 * The meta object literal for the '<em><b>Report Descriptor</b></em>' containment reference feature.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference REPORT_DTO__REPORT_DESCRIPTOR = RestPackage.eINSTANCE.getReportDTO_ReportDescriptor();

	}

} // RestPackage
