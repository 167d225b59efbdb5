/*
 * Gives typed dispatch over the integration provider REST DTO model: a subclass overrides the case
 * methods for the DTO classes it handles, then calls doSwitch. The object's class, or its nearest
 * ancestor inside this RestPackage found by following first supertypes, picks the case by
 * classifier ID. A null from a case, an unlisted ID, or a class with no such ancestor each yields
 * defaultCase.
 */
package com.ibm.rqm.integrationprovider.common.web.rest.dto.util;

import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProviderInfoDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.IntegrationProvidersConfigDTO;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.RestPackage;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.WorkItemReference;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches an integration provider REST DTO to the case method of its class; a null result falls through to defaultCase.
 */
public class RestSwitch {
	/**
	 * This field is static, so the first switch constructed stores RestPackage.eINSTANCE and later
	 * instances keep that value.
	 */
	protected static RestPackage modelPackage;

	public RestSwitch() {
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Example: for a class from another package whose first supertype is
			// WorkItemReference, the recursion reaches WorkItemReference and dispatches to
			// caseWorkItemReference; a class with no supertypes goes straight to defaultCase.
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RestPackage.INTEGRATION_PROVIDERS_CONFIG_DTO: {
				IntegrationProvidersConfigDTO integrationProvidersConfigDTO = (IntegrationProvidersConfigDTO)theEObject;
				Object result = caseIntegrationProvidersConfigDTO(integrationProvidersConfigDTO);
				// The same null-to-defaultCase fallback follows each case, so an override only has
				// to return non-null when it handles the object.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.INTEGRATION_PROVIDER_INFO_DTO: {
				IntegrationProviderInfoDTO integrationProviderInfoDTO = (IntegrationProviderInfoDTO)theEObject;
				Object result = caseIntegrationProviderInfoDTO(integrationProviderInfoDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.WORK_ITEM_REFERENCE: {
				WorkItemReference workItemReference = (WorkItemReference)theEObject;
				Object result = caseWorkItemReference(workItemReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.TEAM_CONCERT_PROJECT_AREA_CONNECTION: {
				TeamConcertProjectAreaConnection teamConcertProjectAreaConnection = (TeamConcertProjectAreaConnection)theEObject;
				Object result = caseTeamConcertProjectAreaConnection(teamConcertProjectAreaConnection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public Object caseIntegrationProvidersConfigDTO(IntegrationProvidersConfigDTO object) {
		return null;
	}

	public Object caseIntegrationProviderInfoDTO(IntegrationProviderInfoDTO object) {
		return null;
	}

	public Object caseWorkItemReference(WorkItemReference object) {
		return null;
	}

	public Object caseTeamConcertProjectAreaConnection(TeamConcertProjectAreaConnection object) {
		return null;
	}

	/**
	 * Returns null by default, so an unhandled object makes doSwitch return null unless this
	 * method is overridden.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //RestSwitch
