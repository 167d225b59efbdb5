package com.ibm.rqm.defects.common.model;

import com.ibm.rqm.defects.common.model.impl.ModelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains
 * accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each operation of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.defects.common.model.ModelFactory
 */
public interface ModelPackage extends EPackage {

	/**
	 * The package name.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 */
	String eNAME = "model"; 

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 */
	String eNS_URI = "com.ibm.rqm.defects"; 

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 */
	String eNS_PREFIX = "CMIntegration"; 

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc
	 * -->
	 * The public constant that stores the singleton instance of the package.
	 * <!-- end-user-doc
	 * -->
	 */
	ModelPackage eINSTANCE = ModelPackageImpl.init(); 

	/**
	 * The meta object id for the '<em><b>Change Request Collection Report</b></em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT = 0;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' reference.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__IMMUTABLE = 3;

	/**
	 * The feature id for the '<em><b>Context Id</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__CONTEXT_ID = 4;

	/**
	 * The feature id for the '<em><b>Modified</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__MODIFIED = 5;

	/**
	 * The feature id for the '<em><b>Modified By</b></em>' container reference.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__MODIFIED_BY = 6;

	/**
	 * The feature id for the '<em><b>Working Copy</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__WORKING_COPY = 7;

	/**
	 * The feature id for the '<em><b>String Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__STRING_EXTENSIONS = 8;

	/**
	 * The feature id for the '<em><b>Int Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__INT_EXTENSIONS = 9;

	/**
	 * The feature id for the '<em><b>Boolean Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__BOOLEAN_EXTENSIONS = 10;

	/**
	 * The feature id for the '<em><b>Timestamp Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__TIMESTAMP_EXTENSIONS = 11;

	/**
	 * The feature id for the '<em><b>Long Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__LONG_EXTENSIONS = 12;

	/**
	 * The feature id for the '<em><b>Large String Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__LARGE_STRING_EXTENSIONS = 13;

	/**
	 * The feature id for the '<em><b>Medium String Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__MEDIUM_STRING_EXTENSIONS = 14;

	/**
	 * The feature id for the '<em><b>Big Decimal Extensions</b></em>' map.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__BIG_DECIMAL_EXTENSIONS = 15;

	/**
	 * The feature id for the '<em><b>Predecessor</b></em>' reference.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__PREDECESSOR = 16;

	/**
	 * The feature id for the '<em><b>Execution Time</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME = 17;

	/**
	 * The feature id for the '<em><b>Service Provider Uri</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI = 18;

	/**
	 * The number of structural features of the '<em>Change Request Collection Report</em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_FEATURE_COUNT = 19;

	/**
	 * The meta object id for the '<em><b>Change Request Collection Report Handle</b></em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE = 1;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' reference.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE__IMMUTABLE = 3;

	/**
	 * The number of structural features of the '<em>Change Request Collection Report Handle</em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '<em><b>Change Request Collection Report Handle Facade</b></em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE_FACADE = 2;

	/**
	 * The number of structural features of the '<em>Change Request Collection Report Handle Facade</em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_HANDLE_FACADE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '<em><b>Change Request Collection Report Facade</b></em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_FACADE = 3;

	/**
	 * The number of structural features of the '<em>Change Request Collection Report Facade</em>' class.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CHANGE_REQUEST_COLLECTION_REPORT_FACADE_FEATURE_COUNT = 0;

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport <em>Change Request Collection Report</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Request Collection Report</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport
	 */
	EClass getChangeRequestCollectionReport();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport#getExecutionTime <em>Execution Time</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Execution Time</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport#getExecutionTime()
	 * @see #getChangeRequestCollectionReport()
	 * @generated
	 */
	EAttribute getChangeRequestCollectionReport_ExecutionTime();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport#getServiceProviderUri <em>Service Provider Uri</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Service Provider Uri</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReport#getServiceProviderUri()
	 * @see #getChangeRequestCollectionReport()
	 * @generated
	 */
	EAttribute getChangeRequestCollectionReport_ServiceProviderUri();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle <em>Change Request Collection Report Handle</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Request Collection Report Handle</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandle
	 */
	EClass getChangeRequestCollectionReportHandle();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandleFacade <em>Change Request Collection Report Handle Facade</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Request Collection Report Handle Facade</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportHandleFacade
	 */
	EClass getChangeRequestCollectionReportHandleFacade();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportFacade <em>Change Request Collection Report Facade</em>}'.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Change Request Collection Report Facade</em>'.
	 * @see com.ibm.rqm.defects.common.model.ChangeRequestCollectionReportFacade
	 */
	EClass getChangeRequestCollectionReportFacade();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 */
	ModelFactory getModelFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that
	 * represent
	 * <ul>
	 * <li>each class,</li>
	 * <li>each feature of each class,</li>
	 * <li>each operation of each class,</li>
	 * <li>each enum,</li>
	 * <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
	interface Literals {

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl <em>Change Request Collection Report</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportImpl
		 * @see com.ibm.rqm.defects.common.model.impl.ModelPackageImpl#getChangeRequestCollectionReport()
		 * @generated
		 */
		EClass CHANGE_REQUEST_COLLECTION_REPORT = eINSTANCE.getChangeRequestCollectionReport();

		/**
		 * The meta object literal for the '<em><b>Execution Time</b></em>' attribute feature.
		 * <!-- begin-user-doc
		 * -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHANGE_REQUEST_COLLECTION_REPORT__EXECUTION_TIME = eINSTANCE.getChangeRequestCollectionReport_ExecutionTime();

		/**
		 * The meta object literal for the '<em><b>Service Provider Uri</b></em>' attribute feature.
		 * <!-- begin-user-doc
		 * -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CHANGE_REQUEST_COLLECTION_REPORT__SERVICE_PROVIDER_URI = eINSTANCE.getChangeRequestCollectionReport_ServiceProviderUri();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportHandleImpl <em>Change Request Collection Report Handle</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportHandleImpl
		 * @see com.ibm.rqm.defects.common.model.impl.ModelPackageImpl#getChangeRequestCollectionReportHandle()
		 * @generated
		 */
		EClass CHANGE_REQUEST_COLLECTION_REPORT_HANDLE = eINSTANCE.getChangeRequestCollectionReportHandle();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportHandleFacadeImpl <em>Change Request Collection Report Handle Facade</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportHandleFacadeImpl
		 * @see com.ibm.rqm.defects.common.model.impl.ModelPackageImpl#getChangeRequestCollectionReportHandleFacade()
		 * @generated
		 */
		EClass CHANGE_REQUEST_COLLECTION_REPORT_HANDLE_FACADE = eINSTANCE.getChangeRequestCollectionReportHandleFacade();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportFacadeImpl <em>Change Request Collection Report Facade</em>}' class.
		 * <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.ibm.rqm.defects.common.model.impl.ChangeRequestCollectionReportFacadeImpl
		 * @see com.ibm.rqm.defects.common.model.impl.ModelPackageImpl#getChangeRequestCollectionReportFacade()
		 * @generated
		 */
		EClass CHANGE_REQUEST_COLLECTION_REPORT_FACADE = eINSTANCE.getChangeRequestCollectionReportFacade();

	}

} // ModelPackage
