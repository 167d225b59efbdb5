package com.ibm.rqm.planning.common.web.platform.dto.impl;

import com.ibm.rqm.planning.common.web.platform.dto.PlatformFactory;
import com.ibm.rqm.planning.common.web.platform.dto.PlatformPackage;
import com.ibm.rqm.planning.common.web.platform.dto.StatusDTO;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class PlatformPackageImpl extends EPackageImpl implements PlatformPackage {
	private EClass statusDTOEClass = null;

	private EDataType uuidEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.ibm.rqm.planning.common.web.platform.dto.PlatformPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private PlatformPackageImpl() {
		super(eNS_URI, PlatformFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link PlatformPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static PlatformPackage init() {
		if (isInited) return (PlatformPackage)EPackage.Registry.INSTANCE.getEPackage(PlatformPackage.eNS_URI);

		// Obtain or create and register package
		PlatformPackageImpl thePlatformPackage = (PlatformPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(PlatformPackage.eNS_URI) instanceof PlatformPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(PlatformPackage.eNS_URI) : new PlatformPackageImpl());

		isInited = true;

		// Create package meta-data objects
		thePlatformPackage.createPackageContents();

		// Initialize created meta-data
		thePlatformPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePlatformPackage.freeze();

		return thePlatformPackage;
	}


	public EClass getStatusDTO() {
		return statusDTOEClass;
	}


	public EReference getStatusDTO_Children() {
		return (EReference)statusDTOEClass.getEStructuralFeatures().get(0);
	}


	public EAttribute getStatusDTO_Code() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getStatusDTO_Message() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(2);
	}


	public EAttribute getStatusDTO_Plugin() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(3);
	}


	public EAttribute getStatusDTO_Severity() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(4);
	}


	public EAttribute getStatusDTO_MultiStatus() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(5);
	}


	public EAttribute getStatusDTO_Ok() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(6);
	}


	public EAttribute getStatusDTO_ItemId() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(7);
	}


	public EAttribute getStatusDTO_TransactionId() {
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(8);
	}


	public EReference getStatusDTO_ResultDTO() {
		return (EReference)statusDTOEClass.getEStructuralFeatures().get(9);
	}


	public EDataType getUUID() {
		return uuidEDataType;
	}


	public PlatformFactory getPlatformFactory() {
		return (PlatformFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		statusDTOEClass = createEClass(STATUS_DTO);
		createEReference(statusDTOEClass, STATUS_DTO__CHILDREN);
		createEAttribute(statusDTOEClass, STATUS_DTO__CODE);
		createEAttribute(statusDTOEClass, STATUS_DTO__MESSAGE);
		createEAttribute(statusDTOEClass, STATUS_DTO__PLUGIN);
		createEAttribute(statusDTOEClass, STATUS_DTO__SEVERITY);
		createEAttribute(statusDTOEClass, STATUS_DTO__MULTI_STATUS);
		createEAttribute(statusDTOEClass, STATUS_DTO__OK);
		createEAttribute(statusDTOEClass, STATUS_DTO__ITEM_ID);
		createEAttribute(statusDTOEClass, STATUS_DTO__TRANSACTION_ID);
		createEReference(statusDTOEClass, STATUS_DTO__RESULT_DTO);

		// Create data types
		uuidEDataType = createEDataType(UUID);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Initialize classes and features; add operations and parameters
		initEClass(statusDTOEClass, StatusDTO.class, "StatusDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStatusDTO_Children(), this.getStatusDTO(), null, "children", null, 0, -1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Code(), ecorePackage.getEInt(), "code", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Plugin(), ecorePackage.getEString(), "plugin", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Severity(), ecorePackage.getEInt(), "severity", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_MultiStatus(), ecorePackage.getEBoolean(), "multiStatus", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Ok(), ecorePackage.getEBoolean(), "ok", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_ItemId(), this.getUUID(), "itemId", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_TransactionId(), ecorePackage.getELong(), "transactionId", "-1", 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStatusDTO_ResultDTO(), ecorePackage.getEObject(), null, "resultDTO", null, 0, 1, StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(uuidEDataType, UUID.class, "UUID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";		
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.planning.common.web",
			 "clientPackageSuffix", "dto",
			 "version", "1"
		   });
	}

} //PlatformPackageImpl
