package com.ibm.rqm.configuration.common.web.rest.dto.impl;

import com.ibm.rqm.configuration.common.web.rest.dto.ResourcesDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.RestFactory;
import com.ibm.rqm.configuration.common.web.rest.dto.RestPackage;
import com.ibm.rqm.configuration.common.web.rest.dto.TestArtifactResourceDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationDTO;
import com.ibm.rqm.configuration.common.web.rest.dto.TestConfigurationGroupDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Creates the default factory implementation.
	 * 
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.configuration.rest.dto"); //$NON-NLS-1$ 
			if (theRestFactory != null) {
				return theRestFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * 
	 */
	public RestFactoryImpl() {
		super();
	}

	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
		case 0:
			return (EObject) createResourcesDTO();
		case 1:
			return (EObject) createTestArtifactResourceDTO();
		case 2:
			return (EObject) createTestConfigurationDTO();
		case 3:
			return (EObject) createTestConfigurationGroupDTO();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @generated
	 */
	public ResourcesDTO createResourcesDTO() {
		ResourcesDTOImpl resourcesDTO = new ResourcesDTOImpl();
		return resourcesDTO;
	}

	/**
	 * @generated
	 */
	public TestArtifactResourceDTO createTestArtifactResourceDTO() {
		TestArtifactResourceDTOImpl testArtifactResourceDTO = new TestArtifactResourceDTOImpl();
		return testArtifactResourceDTO;
	}

	/**
	 * @generated
	 */
	public TestConfigurationDTO createTestConfigurationDTO() {
		TestConfigurationDTOImpl testConfigurationDTO = new TestConfigurationDTOImpl();
		return testConfigurationDTO;
	}

	/**
	 * @generated
	 */
	public TestConfigurationGroupDTO createTestConfigurationGroupDTO() {
		TestConfigurationGroupDTOImpl testConfigurationGroupDTO = new TestConfigurationGroupDTOImpl();
		return testConfigurationGroupDTO;
	}

	public RestPackage getRestPackage() {
		return (RestPackage) getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
