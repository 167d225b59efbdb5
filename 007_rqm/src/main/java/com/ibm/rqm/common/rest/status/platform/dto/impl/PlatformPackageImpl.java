package com.ibm.rqm.common.rest.status.platform.dto.impl;

import com.ibm.rqm.common.rest.status.platform.dto.PlatformFactory;
import com.ibm.rqm.common.rest.status.platform.dto.PlatformPackage;
import com.ibm.rqm.common.rest.status.platform.dto.StatusDTO;
import com.ibm.team.repository.common.UUID;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Holds the Ecore metadata for StatusDTO and the UUID data type under the namespace URI
 * "com.ibm.rqm.common.status".
 */
public class PlatformPackageImpl extends EPackageImpl  implements PlatformPackage
{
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
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private PlatformPackageImpl()
	{
		super("com.ibm.rqm.common.status", PlatformFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.
	 * 
	 * <p>This method is used to initialize {@link PlatformPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static PlatformPackage init()
	{
		// Later calls return whatever the registry holds for the URI, not necessarily the instance
		// built by the first call.
		if (isInited) return (PlatformPackage)EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.common.status");

		// Obtain or create and register package
		PlatformPackageImpl thePlatformPackage = (PlatformPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.common.status") instanceof PlatformPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.common.status") : new PlatformPackageImpl());

		// Set before the contents are built, so a reentrant call during creation takes the early
		// return instead of building twice.
		isInited = true;

		// Create package meta-data objects
		thePlatformPackage.createPackageContents();

		// Initialize created meta-data
		thePlatformPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		thePlatformPackage.freeze();

		return thePlatformPackage;
	}

	public EClass getStatusDTO()
	{
		return statusDTOEClass;
	}

	public EReference getStatusDTO_Children()
	{
		return (EReference)statusDTOEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getStatusDTO_Code()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getStatusDTO_Message()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getStatusDTO_Plugin()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getStatusDTO_Severity()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getStatusDTO_MultiStatus()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getStatusDTO_Ok()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getStatusDTO_ItemId()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getStatusDTO_TransactionId()
	{
		return (EAttribute)statusDTOEClass.getEStructuralFeatures().get(8);
	}

	public EReference getStatusDTO_ResultDTO()
	{
		return (EReference)statusDTOEClass.getEStructuralFeatures().get(9);
	}

	public EDataType getUUID()
	{
		return uuidEDataType;
	}

	public PlatformFactory getPlatformFactory()
	{
		return (PlatformFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents()
	{
		// Guard makes the method idempotent; a second call would add duplicate features and shift
		// the indexes.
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
	 */
	public void initializePackageContents()
	{
		if (isInitialized) return;
		// Same one-shot guard as createPackageContents; init calls both in this order because the
		// getters below need the features created first.
		isInitialized = true;

		// Initialize package
		setName("platform");
		setNsPrefix("platform");
		setNsURI("com.ibm.rqm.common.status");

		// Initialize classes and features; add operations and parameters
		initEClass(statusDTOEClass, StatusDTO.class, "StatusDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Children is an unbounded (upper bound -1), ordered, non-containment list of StatusDTO,
		// so a child may also be held elsewhere.
		initEReference(getStatusDTO_Children(), this.getStatusDTO(), null, "children", null, 0, -1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Code(), ecorePackage.getEInt(), "code", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Message(), ecorePackage.getEString(), "message", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Plugin(), ecorePackage.getEString(), "plugin", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Severity(), ecorePackage.getEInt(), "severity", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_MultiStatus(), ecorePackage.getEBoolean(), "multiStatus", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_Ok(), ecorePackage.getEBoolean(), "ok", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStatusDTO_ItemId(), this.getUUID(), "itemId", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Default literal "-1" makes an unset transactionId read as -1 rather than 0.
		initEAttribute(getStatusDTO_TransactionId(), this.ecorePackage.getELong(), "transactionId", "-1", 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// ResultDTO is a containment of any EObject, so the result is owned by this status and
		// proxies are not resolved.
		initEReference(getStatusDTO_ResultDTO(), ecorePackage.getEObject(), null, "resultDTO", null, 0, 1, com.ibm.rqm.common.rest.status.platform.dto.StatusDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize data types
		initEDataType(uuidEDataType, UUID.class, "UUID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("com.ibm.rqm.common.status");

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "clientBasePackage", "com.ibm.rqm.common.rest.status",
			 "clientPackageSuffix", "dto",
			 "version", "1"
		   });
	}

} // PlatformPackageImpl
