package com.ibm.rqm.integrationprovider.common.model;

import com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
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
 * @see com.ibm.rqm.integrationprovider.common.model.IntegrationproviderFactory
 * @model kind="package"
 * @generated
 */
public interface IntegrationproviderPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "integrationprovider";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "com.ibm.rqm.integrationprovider";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "integrationprovider";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IntegrationproviderPackage eINSTANCE = IntegrationproviderPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl <em>Team Concert Connection</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnection()
	 * @generated
	 */
	int TEAM_CONCERT_CONNECTION = 0;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__IMMUTABLE = 3;

	/**
	 * The feature id for the '<em><b>Context Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__CONTEXT_ID = 4;

	/**
	 * The feature id for the '<em><b>Modified</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__MODIFIED = 5;

	/**
	 * The feature id for the '<em><b>Modified By</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__MODIFIED_BY = 6;

	/**
	 * The feature id for the '<em><b>Working Copy</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__WORKING_COPY = 7;

	/**
	 * The feature id for the '<em><b>String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__STRING_EXTENSIONS = 8;

	/**
	 * The feature id for the '<em><b>Int Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__INT_EXTENSIONS = 9;

	/**
	 * The feature id for the '<em><b>Boolean Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__BOOLEAN_EXTENSIONS = 10;

	/**
	 * The feature id for the '<em><b>Timestamp Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__TIMESTAMP_EXTENSIONS = 11;

	/**
	 * The feature id for the '<em><b>Long Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__LONG_EXTENSIONS = 12;

	/**
	 * The feature id for the '<em><b>Large String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__LARGE_STRING_EXTENSIONS = 13;

	/**
	 * The feature id for the '<em><b>Medium String Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__MEDIUM_STRING_EXTENSIONS = 14;

	/**
	 * The feature id for the '<em><b>Big Decimal Extensions</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__BIG_DECIMAL_EXTENSIONS = 15;

	/**
	 * The feature id for the '<em><b>Predecessor</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__PREDECESSOR = 16;

	/**
	 * The feature id for the '<em><b>Active</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__ACTIVE = 17;

	/**
	 * The feature id for the '<em><b>Connection Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__CONNECTION_ID = 18;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__NAME = 19;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__DESCRIPTION = 20;

	/**
	 * The feature id for the '<em><b>Repository Url</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__REPOSITORY_URL = 21;

	/**
	 * The feature id for the '<em><b>Repository Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__REPOSITORY_ID = 22;

	/**
	 * The feature id for the '<em><b>Project Area Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME = 23;

	/**
	 * The feature id for the '<em><b>Project Area Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID = 24;

	/**
	 * The feature id for the '<em><b>Flags</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__FLAGS = 25;

	/**
	 * The feature id for the '<em><b>Extra Info</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__EXTRA_INFO = 26;

	/**
	 * The feature id for the '<em><b>Rqm Project Area</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA = 27;

	/**
	 * The feature id for the '<em><b>Provider Type Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID = 28;

	/**
	 * The number of structural features of the '<em>Team Concert Connection</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_FEATURE_COUNT = 29;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleImpl <em>Team Concert Connection Handle</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleImpl
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionHandle()
	 * @generated
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE = 1;

	/**
	 * The feature id for the '<em><b>State Id</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE__STATE_ID = 0;

	/**
	 * The feature id for the '<em><b>Item Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE__ITEM_ID = 1;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE__ORIGIN = 2;

	/**
	 * The feature id for the '<em><b>Immutable</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE__IMMUTABLE = 3;

	/**
	 * The number of structural features of the '<em>Team Concert Connection Handle</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleFacadeImpl <em>Team Concert Connection Handle Facade</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleFacadeImpl
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionHandleFacade()
	 * @generated
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE_FACADE = 2;

	/**
	 * The number of structural features of the '<em>Team Concert Connection Handle Facade</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_HANDLE_FACADE_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionFacadeImpl <em>Team Concert Connection Facade</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionFacadeImpl
	 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionFacade()
	 * @generated
	 */
	int TEAM_CONCERT_CONNECTION_FACADE = 3;

	/**
	 * The number of structural features of the '<em>Team Concert Connection Facade</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TEAM_CONCERT_CONNECTION_FACADE_FEATURE_COUNT = 0;


	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection <em>Team Concert Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Team Concert Connection</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection
	 * @generated
	 */
	EClass getTeamConcertConnection();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive <em>Active</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Active</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#isActive()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_Active();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId <em>Connection Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Connection Id</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getConnectionId()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_ConnectionId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName <em>Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getName()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription <em>Description</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Description</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getDescription()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_Description();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl <em>Repository Url</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Repository Url</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryUrl()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_RepositoryUrl();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId <em>Repository Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Repository Id</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRepositoryId()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_RepositoryId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName <em>Project Area Name</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Project Area Name</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaName()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_ProjectAreaName();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId <em>Project Area Item Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Project Area Item Id</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProjectAreaItemId()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_ProjectAreaItemId();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags <em>Flags</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Flags</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getFlags()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_Flags();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo <em>Extra Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Extra Info</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getExtraInfo()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_ExtraInfo();

	/**
	 * Returns the meta object for the reference '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea <em>Rqm Project Area</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Rqm Project Area</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getRqmProjectArea()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EReference getTeamConcertConnection_RqmProjectArea();

	/**
	 * Returns the meta object for the attribute '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId <em>Provider Type Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Provider Type Id</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnection#getProviderTypeId()
	 * @see #getTeamConcertConnection()
	 * @generated
	 */
	EAttribute getTeamConcertConnection_ProviderTypeId();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle <em>Team Concert Connection Handle</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Team Concert Connection Handle</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandle
	 * @generated
	 */
	EClass getTeamConcertConnectionHandle();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandleFacade <em>Team Concert Connection Handle Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Team Concert Connection Handle Facade</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionHandleFacade
	 * @generated
	 */
	EClass getTeamConcertConnectionHandleFacade();

	/**
	 * Returns the meta object for class '{@link com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionFacade <em>Team Concert Connection Facade</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Team Concert Connection Facade</em>'.
	 * @see com.ibm.rqm.integrationprovider.common.model.TeamConcertConnectionFacade
	 * @generated
	 */
	EClass getTeamConcertConnectionFacade();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	IntegrationproviderFactory getIntegrationproviderFactory();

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
		 * The meta object literal for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl <em>Team Concert Connection</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionImpl
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnection()
		 * @generated
		 */
		EClass TEAM_CONCERT_CONNECTION = eINSTANCE.getTeamConcertConnection();

		/**
		 * The meta object literal for the '<em><b>Active</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__ACTIVE = eINSTANCE.getTeamConcertConnection_Active();

		/**
		 * The meta object literal for the '<em><b>Connection Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__CONNECTION_ID = eINSTANCE.getTeamConcertConnection_ConnectionId();

		/**
		 * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__NAME = eINSTANCE.getTeamConcertConnection_Name();

		/**
		 * The meta object literal for the '<em><b>Description</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__DESCRIPTION = eINSTANCE.getTeamConcertConnection_Description();

		/**
		 * The meta object literal for the '<em><b>Repository Url</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__REPOSITORY_URL = eINSTANCE.getTeamConcertConnection_RepositoryUrl();

		/**
		 * The meta object literal for the '<em><b>Repository Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__REPOSITORY_ID = eINSTANCE.getTeamConcertConnection_RepositoryId();

		/**
		 * The meta object literal for the '<em><b>Project Area Name</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__PROJECT_AREA_NAME = eINSTANCE.getTeamConcertConnection_ProjectAreaName();

		/**
		 * The meta object literal for the '<em><b>Project Area Item Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__PROJECT_AREA_ITEM_ID = eINSTANCE.getTeamConcertConnection_ProjectAreaItemId();

		/**
		 * The meta object literal for the '<em><b>Flags</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__FLAGS = eINSTANCE.getTeamConcertConnection_Flags();

		/**
		 * The meta object literal for the '<em><b>Extra Info</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__EXTRA_INFO = eINSTANCE.getTeamConcertConnection_ExtraInfo();

		/**
		 * The meta object literal for the '<em><b>Rqm Project Area</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TEAM_CONCERT_CONNECTION__RQM_PROJECT_AREA = eINSTANCE.getTeamConcertConnection_RqmProjectArea();

		/**
		 * The meta object literal for the '<em><b>Provider Type Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute TEAM_CONCERT_CONNECTION__PROVIDER_TYPE_ID = eINSTANCE.getTeamConcertConnection_ProviderTypeId();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleImpl <em>Team Concert Connection Handle</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleImpl
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionHandle()
		 * @generated
		 */
		EClass TEAM_CONCERT_CONNECTION_HANDLE = eINSTANCE.getTeamConcertConnectionHandle();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleFacadeImpl <em>Team Concert Connection Handle Facade</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionHandleFacadeImpl
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionHandleFacade()
		 * @generated
		 */
		EClass TEAM_CONCERT_CONNECTION_HANDLE_FACADE = eINSTANCE.getTeamConcertConnectionHandleFacade();

		/**
		 * The meta object literal for the '{@link com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionFacadeImpl <em>Team Concert Connection Facade</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.TeamConcertConnectionFacadeImpl
		 * @see com.ibm.rqm.integrationprovider.common.model.impl.IntegrationproviderPackageImpl#getTeamConcertConnectionFacade()
		 * @generated
		 */
		EClass TEAM_CONCERT_CONNECTION_FACADE = eINSTANCE.getTeamConcertConnectionFacade();

	}

} // IntegrationproviderPackage
