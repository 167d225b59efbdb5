package com.ibm.rqm.integrationprovider.common.web.rest.dto.impl;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestFactory;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Returns the factory registered for the package namespace, or a new instance if none is registered.
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory)EPackage.Registry.INSTANCE.getEFactory("com.ibm.rqm.integrationprovider.rest.dto");
			if (theRestFactory != null) {
				return theRestFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	public RestFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO: return (EObject)createIntegrationProvidersConfigDTO();
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO: return (EObject)createIntegrationProviderInfoDTO();
			case RestPackage.WORK_ITEM_REFERENCE: return (EObject)createWorkItemReference();
			case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION: return (EObject)createTeamConcertProjectAreaConnection();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IntegrationProvidersConfigDTO createIntegrationProvidersConfigDTO() {
		IntegrationProvidersConfigDTOImpl integrationProvidersConfigDTO = new IntegrationProvidersConfigDTOImpl();
		return integrationProvidersConfigDTO;
	}

	@Override
	public IntegrationProviderInfoDTO createIntegrationProviderInfoDTO() {
		IntegrationProviderInfoDTOImpl integrationProviderInfoDTO = new IntegrationProviderInfoDTOImpl();
		return integrationProviderInfoDTO;
	}

	@Override
	public WorkItemReference createWorkItemReference() {
		WorkItemReferenceImpl workItemReference = new WorkItemReferenceImpl();
		return workItemReference;
	}

	@Override
	public TeamConcertProjectAreaConnection createTeamConcertProjectAreaConnection() {
		TeamConcertProjectAreaConnectionImpl teamConcertProjectAreaConnection = new TeamConcertProjectAreaConnectionImpl();
		return teamConcertProjectAreaConnection;
	}

	public RestPackage getRestPackage() {
		return (RestPackage)getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
