/*
 * Publishes the EMF metadata for the REST DTO model: a name, namespace URI and prefix, integer IDs
 * for each class and its features, accessors returning the EClass, EAttribute and EReference
 * objects, and a nested Literals interface holding those objects as constants. The singleton
 * eINSTANCE comes from RestPackageImpl.init(), and the Literals constants are read from it, so
 * every lookup goes through that one instance. Class IDs run 0 to 3, feature IDs restart at 0
 * inside each class, and each FEATURE_COUNT is that class's last feature ID plus one.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.impl.RestPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface RestPackage extends EPackage {

	String eNAME = "rest";

	String eNS_URI = "com.ibm.rqm.integrationprovider.rest.dto";

	String eNS_PREFIX = "integrationprovider_restDTO";

	/**
	 * Initialised once, when this interface is loaded, by RestPackageImpl.init(); the Literals
	 * constants below are all read from this instance.
	 */
	RestPackage eINSTANCE = RestPackageImpl.init();

	/**
	 * Class ID 0; the feature IDs after it count within this class only, so
	 * CURRENT_INTEGRATION_PROVIDER_ID 0 and INTEGRATION_PROVIDERS 1 give FEATURE_COUNT 2.
	 */
	int INTEGRATION_PROVIDERS_CONFIG_DTO = 0;
	int INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID = 0;
	int INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS = 1;
	int INTEGRATION_PROVIDERS_CONFIG_DTO_FEATURE_COUNT = 2;

	/**
	 * Class ID 1, with feature IDs starting again from 0 because numbering is per class;
	 * PROVIDER_TYPE_ID 2 is the last, hence FEATURE_COUNT 3.
	 */
	int INTEGRATION_PROVIDER_INFO_DTO = 1;
	int INTEGRATION_PROVIDER_INFO_DTO__ID = 0;
	int INTEGRATION_PROVIDER_INFO_DTO__NAME = 1;
	int INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID = 2;
	int INTEGRATION_PROVIDER_INFO_DTO_FEATURE_COUNT = 3;

	/**
	 * Class ID 2; its five string features take IDs 0 to 4.
	 */
	int WORK_ITEM_REFERENCE = 2;
	int WORK_ITEM_REFERENCE__SUMMARY = 0;
	int WORK_ITEM_REFERENCE__ID = 1;
	int WORK_ITEM_REFERENCE__URI = 2;
	int WORK_ITEM_REFERENCE__EWI_ITEM_ID = 3;
	int WORK_ITEM_REFERENCE__STATUS = 4;
	int WORK_ITEM_REFERENCE_FEATURE_COUNT = 5;

	/**
	 * Class ID 3, the last class; eight features numbered 0 to 7 give FEATURE_COUNT 8, so a new
	 * feature would take ID 8 and raise the count to 9.
	 */
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION = 3;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID = 0;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME = 1;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION = 2;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL = 3;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME = 4;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID = 5;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID = 6;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID = 7;
	int TEAM_CONCERT_PROJECT_AREA_CONNECTION_FEATURE_COUNT = 8;

	EClass getIntegrationProvidersConfigDTO();

	EAttribute getIntegrationProvidersConfigDTO_CurrentIntegrationProviderId();

	/**
	 * The providers list is modelled as an EReference, while every other feature in this package
	 * is an EAttribute.
	 */
	EReference getIntegrationProvidersConfigDTO_IntegrationProviders();

	EClass getIntegrationProviderInfoDTO();

	EAttribute getIntegrationProviderInfoDTO_Id();

	EAttribute getIntegrationProviderInfoDTO_Name();

	EAttribute getIntegrationProviderInfoDTO_ProviderTypeId();

	EClass getWorkItemReference();

	EAttribute getWorkItemReference_Summary();

	EAttribute getWorkItemReference_Id();

	EAttribute getWorkItemReference_Uri();

	EAttribute getWorkItemReference_EwiItemId();

	EAttribute getWorkItemReference_Status();

	EClass getTeamConcertProjectAreaConnection();

	EAttribute getTeamConcertProjectAreaConnection_ConnectionId();

	EAttribute getTeamConcertProjectAreaConnection_Name();

	EAttribute getTeamConcertProjectAreaConnection_Description();

	EAttribute getTeamConcertProjectAreaConnection_RepositoryUrl();

	EAttribute getTeamConcertProjectAreaConnection_ProjectAreaName();

	EAttribute getTeamConcertProjectAreaConnection_ProjectAreaItemId();

	EAttribute getTeamConcertProjectAreaConnection_RqmProjectAreaItemId();

	EAttribute getTeamConcertProjectAreaConnection_ProviderTypeId();

	/**
	 * Returns the factory that creates instances of the classes described here.
	 */
	RestFactory getRestFactory();

	/**
	 * Each constant is fetched from eINSTANCE when Literals is first initialised, so it holds what
	 * the matching getter returned at that moment; constant names mirror the integer ID names
	 * above.
	 */
	public interface Literals {
		EClass INTEGRATION_PROVIDERS_CONFIG_DTO = eINSTANCE.getIntegrationProvidersConfigDTO();

		EAttribute INTEGRATION_PROVIDERS_CONFIG_DTO__CURRENT_INTEGRATION_PROVIDER_ID = eINSTANCE
				.getIntegrationProvidersConfigDTO_CurrentIntegrationProviderId();

		EReference INTEGRATION_PROVIDERS_CONFIG_DTO__INTEGRATION_PROVIDERS = eINSTANCE
				.getIntegrationProvidersConfigDTO_IntegrationProviders();

		EClass INTEGRATION_PROVIDER_INFO_DTO = eINSTANCE.getIntegrationProviderInfoDTO();

		EAttribute INTEGRATION_PROVIDER_INFO_DTO__ID = eINSTANCE.getIntegrationProviderInfoDTO_Id();

		EAttribute INTEGRATION_PROVIDER_INFO_DTO__NAME = eINSTANCE.getIntegrationProviderInfoDTO_Name();

		EAttribute INTEGRATION_PROVIDER_INFO_DTO__PROVIDER_TYPE_ID = eINSTANCE
				.getIntegrationProviderInfoDTO_ProviderTypeId();

		EClass WORK_ITEM_REFERENCE = eINSTANCE.getWorkItemReference();

		EAttribute WORK_ITEM_REFERENCE__SUMMARY = eINSTANCE.getWorkItemReference_Summary();

		EAttribute WORK_ITEM_REFERENCE__ID = eINSTANCE.getWorkItemReference_Id();

		EAttribute WORK_ITEM_REFERENCE__URI = eINSTANCE.getWorkItemReference_Uri();

		EAttribute WORK_ITEM_REFERENCE__EWI_ITEM_ID = eINSTANCE.getWorkItemReference_EwiItemId();

		EAttribute WORK_ITEM_REFERENCE__STATUS = eINSTANCE.getWorkItemReference_Status();

		EClass TEAM_CONCERT_PROJECT_AREA_CONNECTION = eINSTANCE.getTeamConcertProjectAreaConnection();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__CONNECTION_ID = eINSTANCE
				.getTeamConcertProjectAreaConnection_ConnectionId();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__NAME = eINSTANCE.getTeamConcertProjectAreaConnection_Name();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__DESCRIPTION = eINSTANCE
				.getTeamConcertProjectAreaConnection_Description();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__REPOSITORY_URL = eINSTANCE
				.getTeamConcertProjectAreaConnection_RepositoryUrl();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_NAME = eINSTANCE
				.getTeamConcertProjectAreaConnection_ProjectAreaName();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROJECT_AREA_ITEM_ID = eINSTANCE
				.getTeamConcertProjectAreaConnection_ProjectAreaItemId();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__RQM_PROJECT_AREA_ITEM_ID = eINSTANCE
				.getTeamConcertProjectAreaConnection_RqmProjectAreaItemId();

		EAttribute TEAM_CONCERT_PROJECT_AREA_CONNECTION__PROVIDER_TYPE_ID = eINSTANCE
				.getTeamConcertProjectAreaConnection_ProviderTypeId();

	}

}
