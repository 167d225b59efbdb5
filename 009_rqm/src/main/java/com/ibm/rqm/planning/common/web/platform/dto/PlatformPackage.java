package com.ibm.rqm.planning.common.web.platform.dto;

import com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.rqm.planning.common.web.platform.dto.PlatformFactory
 * @model kind="package"
 *        annotation="teamPackage clientBasePackage='com.ibm.rqm.planning.common.web' clientPackageSuffix='dto' version='1'"
 * @generated
 */
public interface PlatformPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "platform";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.planning.platform.dto";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "platform";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PlatformPackage eINSTANCE = com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.planning.common.web.platform.dto.impl.StatusDTOImpl <em>Status DTO</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.StatusDTOImpl
	 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl#getStatusDTO()
	 * @generated
	 */
	int STATUS_DTO = 0;

	/**
	 * The feature id for the '<em><b>Children</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__CHILDREN = 0;

	/**
	 * The feature id for the '<em><b>Code</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__CODE = 1;

	/**
	 * The feature id for the '<em><b>Message</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__MESSAGE = 2;

	/**
	 * The feature id for the '<em><b>Plugin</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__PLUGIN = 3;

	/**
	 * The feature id for the '<em><b>Severity</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__SEVERITY = 4;

	/**
	 * The feature id for the '<em><b>Multi Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__MULTI_STATUS = 5;

	/**
	 * The feature id for the '<em><b>Ok</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__OK = 6;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__ITEM_ID = 7;

	/**
	 * The feature id for the '<em><b>Transaction Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__TRANSACTION_ID = 8;

	/**
	 * The feature id for the '<em><b>Result DTO</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO__RESULT_DTO = 9;

	/**
	 * The number of structural features of the '<em>Status DTO</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int STATUS_DTO_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '<em>UUID</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.team.repository.common.UUID
	 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl#getUUID()
	 * @generated
	 */
	int UUID = 1;


	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO <em>Status DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Status DTO</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO
	 * @generated
	 */
	EClass getStatusDTO();

	/**
	 * Returns the meta object for the reference list '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getChildren <em>Children</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference list '<em>Children</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getChildren()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EReference getStatusDTO_Children();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode <em>Code</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Code</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getCode()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_Code();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage <em>Message</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Message</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getMessage()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_Message();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin <em>Plugin</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Plugin</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getPlugin()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_Plugin();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity <em>Severity</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Severity</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getSeverity()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_Severity();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus <em>Multi Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Multi Status</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isMultiStatus()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_MultiStatus();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk <em>Ok</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ok</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#isOk()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_Ok();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId <em>Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Item Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getItemId()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_ItemId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId <em>Transaction Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Transaction Id</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getTransactionId()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EAttribute getStatusDTO_TransactionId();

	/**
	 * Returns the meta object for the containment reference '{@link com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO <em>Result DTO</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Result DTO</em>'.
	 * @see com.ibm.rqm.planning.common.web.platform.dto.StatusDTO#getResultDTO()
	 * @see #getStatusDTO()
	 * @generated
	 */
	EReference getStatusDTO_ResultDTO();

	/**
	 * Returns the meta object for data type '{@link com.ibm.team.repository.common.UUID <em>UUID</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>UUID</em>'.
	 * @see com.ibm.team.repository.common.UUID
	 * @model instanceClass="com.ibm.team.repository.common.UUID"
	 * @generated
	 */
	EDataType getUUID();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	PlatformFactory getPlatformFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each operation of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.ibm.rqm.planning.common.web.platform.dto.impl.StatusDTOImpl <em>Status DTO</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.StatusDTOImpl
		 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl#getStatusDTO()
		 * @generated
		 */
		EClass STATUS_DTO = eINSTANCE.getStatusDTO();

		/**
		 * The meta object literal for the '<em><b>Children</b></em>' reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STATUS_DTO__CHILDREN = eINSTANCE.getStatusDTO_Children();

		/**
		 * The meta object literal for the '<em><b>Code</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__CODE = eINSTANCE.getStatusDTO_Code();

		/**
		 * The meta object literal for the '<em><b>Message</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__MESSAGE = eINSTANCE.getStatusDTO_Message();

		/**
		 * The meta object literal for the '<em><b>Plugin</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__PLUGIN = eINSTANCE.getStatusDTO_Plugin();

		/**
		 * The meta object literal for the '<em><b>Severity</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__SEVERITY = eINSTANCE.getStatusDTO_Severity();

		/**
		 * The meta object literal for the '<em><b>Multi Status</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__MULTI_STATUS = eINSTANCE.getStatusDTO_MultiStatus();

		/**
		 * The meta object literal for the '<em><b>Ok</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__OK = eINSTANCE.getStatusDTO_Ok();

		/**
		 * The meta object literal for the '<em><b>Item Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__ITEM_ID = eINSTANCE.getStatusDTO_ItemId();

		/**
		 * The meta object literal for the '<em><b>Transaction Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute STATUS_DTO__TRANSACTION_ID = eINSTANCE.getStatusDTO_TransactionId();

		/**
		 * The meta object literal for the '<em><b>Result DTO</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference STATUS_DTO__RESULT_DTO = eINSTANCE.getStatusDTO_ResultDTO();

		/**
		 * The meta object literal for the '<em>UUID</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.team.repository.common.UUID
		 * @see com.ibm.rqm.planning.common.web.platform.dto.impl.PlatformPackageImpl#getUUID()
		 * @generated
		 */
		EDataType UUID = eINSTANCE.getUUID();

	}

} //PlatformPackage
