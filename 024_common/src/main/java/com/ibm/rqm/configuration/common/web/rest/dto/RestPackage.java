/*
 * Exposes EMF metadata for four test configuration REST DTO classes. Loading the interface sets
 * eINSTANCE through RestPackageImpl.init. Each getter then returns the EClass, EAttribute or
 * EReference that describes one class or feature, and Literals copies a part of these into
 * constants.
 */
package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.rqm.configuration.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package of the test configuration REST DTOs; the classes are numbered 0 to 3 in the order
 * RestPackageImpl creates them.
 */
public interface RestPackage extends EPackage {
	/**
	 * Java initializes this field once, on first use of the interface, so every caller shares the
	 * same package object.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	EClass getResourcesDTO();

	EReference getResourcesDTO_Resources();

	EClass getTestArtifactResourceDTO();

	EAttribute getTestArtifactResourceDTO_Key();

	EReference getTestArtifactResourceDTO_Value();

	EClass getTestConfigurationDTO();

	EReference getTestConfigurationDTO_ExecutionEnvironment();

	EReference getTestConfigurationDTO_TestCase();

	EAttribute getTestConfigurationDTO_Id();

	EClass getTestConfigurationGroupDTO();

	EAttribute getTestConfigurationGroupDTO_GroupId();

	EAttribute getTestConfigurationGroupDTO_GroupName();

	EReference getTestConfigurationGroupDTO_Configurations();

	RestFactory getRestFactory();

	/**
	 * Each field is read from eINSTANCE when Literals is first used. Features without a constant
	 * here, such as the test case reference, are reached through the getters.
	 */
	interface Literals {
		EClass RESOURCES_DTO = eINSTANCE.getResourcesDTO();

		EReference RESOURCES_DTO__RESOURCES = eINSTANCE.getResourcesDTO_Resources();

		EClass TEST_ARTIFACT_RESOURCE_DTO = eINSTANCE.getTestArtifactResourceDTO();

		EAttribute TEST_ARTIFACT_RESOURCE_DTO__KEY = eINSTANCE.getTestArtifactResourceDTO_Key();

		EClass TEST_CONFIGURATION_DTO = eINSTANCE.getTestConfigurationDTO();

		EReference TEST_CONFIGURATION_DTO__EXECUTION_ENVIRONMENT = eINSTANCE.getTestConfigurationDTO_ExecutionEnvironment();

		EClass TEST_CONFIGURATION_GROUP_DTO = eINSTANCE.getTestConfigurationGroupDTO();

		EAttribute TEST_CONFIGURATION_GROUP_DTO__GROUP_ID = eINSTANCE.getTestConfigurationGroupDTO_GroupId();
	}
}
