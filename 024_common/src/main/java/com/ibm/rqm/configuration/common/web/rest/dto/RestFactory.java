/*
 * EMF factory interface that creates the four configuration REST DTO types and exposes their
 * package.
 */
package com.ibm.rqm.configuration.common.web.rest.dto;

import com.ibm.rqm.configuration.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * EMF factory for the test configuration REST DTOs.
 */
public interface RestFactory extends EFactory {
	/**
	 * Resolved once, when the interface is initialized, through RestFactoryImpl.init().
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	ResourcesDTO createResourcesDTO();

	TestArtifactResourceDTO createTestArtifactResourceDTO();

	TestConfigurationDTO createTestConfigurationDTO();

	TestConfigurationGroupDTO createTestConfigurationGroupDTO();

	RestPackage getRestPackage();
}
