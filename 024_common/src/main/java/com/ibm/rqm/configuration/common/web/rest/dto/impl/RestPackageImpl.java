package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;
import com.ibm.rqm.planning.common.model.PlanningPackage;
import com.ibm.team.process.internal.common.ProcessPackage;
import com.ibm.team.repository.common.model.RepositoryPackage;
import com.ibm.team.workitem.common.internal.model.ModelPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class RestPackageImpl extends EPackageImpl implements RestPackage {
	/**
	 * @generated
	 */
	private EClass resourcesDTOEClass = null;

	/**
	 * @generated
	 */
	private EClass testArtifactResourceDTOEClass = null;

	/**
	 * @generated
	 */
	private EClass testConfigurationDTOEClass = null;

	/**
	 * @generated
	 */
	private EClass testConfigurationGroupDTOEClass = null;


	/**
	 * @generated
	 */
	private RestPackageImpl() {
		super("com.ibm.rqm.configuration.rest.dto", RestFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * @generated
	 */
	public static RestPackage init() {
		if (isInited)
			return (RestPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.configuration.rest.dto"); //$NON-NLS-1$

		// Obtain or create and register package
		RestPackageImpl theRestPackage = (RestPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("com.ibm.rqm.configuration.rest.dto") instanceof RestPackageImpl ? EPackage.Registry.INSTANCE //$NON-NLS-1$
				.getEPackage("com.ibm.rqm.configuration.rest.dto") //$NON-NLS-1$
				: new RestPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		RepositoryPackage.eINSTANCE.eClass();
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage.eINSTANCE.eClass();
		com.ibm.team.workitem.common.internal.web.rest.dto.RestPackage.eINSTANCE.eClass();
		PlanningPackage.eINSTANCE.eClass();
		com.ibm.team.workitem.common.internal.query.rest.dto.RestPackage.eINSTANCE.eClass();
		ModelPackage.eINSTANCE.eClass();
		ProcessPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRestPackage.createPackageContents();

		// Initialize created meta-data
		theRestPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRestPackage.freeze();


		// Return the package
		return theRestPackage;
	}

	/**
	 * @generated
	 */
	public EClass getResourcesDTO() {
		return resourcesDTOEClass;
	}

	/**
	 * @generated
	 */
	public EReference getResourcesDTO_Resources() {
		return (EReference) resourcesDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EClass getTestArtifactResourceDTO() {
		return testArtifactResourceDTOEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getTestArtifactResourceDTO_Key() {
		return (EAttribute) testArtifactResourceDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getTestArtifactResourceDTO_Value() {
		return (EReference) testArtifactResourceDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EClass getTestConfigurationDTO() {
		return testConfigurationDTOEClass;
	}

	/**
	 * @generated
	 */
	public EReference getTestConfigurationDTO_ExecutionEnvironment() {
		return (EReference) testConfigurationDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EReference getTestConfigurationDTO_TestCase() {
		return (EReference) testConfigurationDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestConfigurationDTO_Id() {
		return (EAttribute) testConfigurationDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public EClass getTestConfigurationGroupDTO() {
		return testConfigurationGroupDTOEClass;
	}

	/**
	 * @generated
	 */
	public EAttribute getTestConfigurationGroupDTO_GroupId() {
		return (EAttribute) testConfigurationGroupDTOEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * @generated
	 */
	public EAttribute getTestConfigurationGroupDTO_GroupName() {
		return (EAttribute) testConfigurationGroupDTOEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * @generated
	 */
	public EReference getTestConfigurationGroupDTO_Configurations() {
		return (EReference) testConfigurationGroupDTOEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * @generated
	 */
	public RestFactory getRestFactory() {
		return (RestFactory) getEFactoryInstance();
	}

	/**
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		resourcesDTOEClass = createEClass(0);
		createEReference(resourcesDTOEClass, 1);

		testArtifactResourceDTOEClass = createEClass(1);
		createEAttribute(testArtifactResourceDTOEClass, 1);
		createEReference(testArtifactResourceDTOEClass, 2);

		testConfigurationDTOEClass = createEClass(2);
		createEReference(testConfigurationDTOEClass, 1);
		createEReference(testConfigurationDTOEClass, 2);
		createEAttribute(testConfigurationDTOEClass, 3);

		testConfigurationGroupDTOEClass = createEClass(3);
		createEAttribute(testConfigurationGroupDTOEClass, 1);
		createEAttribute(testConfigurationGroupDTOEClass, 2);
		createEReference(testConfigurationGroupDTOEClass, 3);
	}

	/**
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("rest"); //$NON-NLS-1$
		setNsPrefix("configuration.restDTO"); //$NON-NLS-1$
		setNsURI("com.ibm.rqm.configuration.rest.dto"); //$NON-NLS-1$

		// Obtain other dependent packages
		RepositoryPackage theRepositoryPackage = (RepositoryPackage) EPackage.Registry.INSTANCE.getEPackage("com.ibm.team.repository");  //$NON-NLS-1$
		com.ibm.rqm.planning.common.web.rest.dto.RestPackage theRestPackage_2 = (com.ibm.rqm.planning.common.web.rest.dto.RestPackage) EPackage.Registry.INSTANCE
				.getEPackage("com.ibm.rqm.planning.rest.dto"); //$NON-NLS-1$

		// Add supertypes to classes
		resourcesDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testArtifactResourceDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testConfigurationDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());
		testConfigurationGroupDTOEClass.getESuperTypes().add(theRepositoryPackage.getHelper());

		// Initialize classes and features; add operations and parameters
		initEClass(resourcesDTOEClass, ResourcesDTO.class, "ResourcesDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getResourcesDTO_Resources(), this.getTestArtifactResourceDTO(), null, "resources", null, 0, -1, ResourcesDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testArtifactResourceDTOEClass, TestArtifactResourceDTO.class, "TestArtifactResourceDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestArtifactResourceDTO_Key(), ecorePackage.getEString(), "key", "", 0, 1, TestArtifactResourceDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestArtifactResourceDTO_Value(), ecorePackage.getEObject(), null, "value", null, 0, -1, TestArtifactResourceDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testConfigurationDTOEClass, TestConfigurationDTO.class, "TestConfigurationDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEReference(getTestConfigurationDTO_ExecutionEnvironment(), theRestPackage_2.getExecutionEnvironmentDTO(), null, "executionEnvironment", null, 0, 1, TestConfigurationDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestConfigurationDTO_TestCase(), theRestPackage_2.getTestCaseDTO(), null, "testCase", null, 0, 1, TestConfigurationDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestConfigurationDTO_Id(), theRepositoryPackage.getUUID(), "id", null, 0, 1, TestConfigurationDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		initEClass(testConfigurationGroupDTOEClass, TestConfigurationGroupDTO.class, "TestConfigurationGroupDTO", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		initEAttribute(getTestConfigurationGroupDTO_GroupId(), theRepositoryPackage.getUUID(), "groupId", null, 1, 1, TestConfigurationGroupDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEAttribute(getTestConfigurationGroupDTO_GroupName(), ecorePackage.getEString(), "groupName", null, 0, 1, TestConfigurationGroupDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		initEReference(getTestConfigurationGroupDTO_Configurations(), this.getTestConfigurationDTO(), null, "configurations", null, 0, -1, TestConfigurationGroupDTO.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Create resource
		createResource("com.ibm.rqm.configuration.rest.dto"); //$NON-NLS-1$

		// Create annotations
		// teamPackage
		createTeamPackageAnnotations();
	}

	/**
	 * Initializes the annotations for <b>teamPackage</b>.
	 * @generated
	 */
	protected void createTeamPackageAnnotations() {
		String source = "teamPackage"; //$NON-NLS-1$		
		addAnnotation(this, source, new String[] { 
			 "clientBasePackage", "com.ibm.rqm.configuration.common.web" //$NON-NLS-1$ //$NON-NLS-2$
			,"clientPackageSuffix", "dto" //$NON-NLS-1$ //$NON-NLS-2$
			,"version", "1" //$NON-NLS-1$ //$NON-NLS-2$
		});
	}

} //RestPackageImpl
