/*
 * Creates the four DTO types of this model; eINSTANCE is built once by RestFactoryImpl.init() when
 * the interface loads, and getRestPackage links back to the metadata describing these types.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface RestFactory extends EFactory {

	RestFactory eINSTANCE = RestFactoryImpl.init();

	IntegrationProvidersConfigDTO createIntegrationProvidersConfigDTO();

	IntegrationProviderInfoDTO createIntegrationProviderInfoDTO();

	WorkItemReference createWorkItemReference();

	TeamConcertProjectAreaConnection createTeamConcertProjectAreaConnection();

	RestPackage getRestPackage();

}
