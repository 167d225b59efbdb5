/*
 * Dispatches an EMF object to a typed case method, chosen by its class's classifier ID in the
 * build integration REST DTO package; subclasses override the case methods they need.
 * doSwitch(EObject) starts at the object's class and climbs first supertypes until it reaches a
 * class of this package, then switches on that class's ID. A case that returns null falls to
 * defaultCase, and objects whose classes have no ancestor in this package also end at defaultCase.
 */
package com.ibm.rqm.buildintegration.common.web.rest.dto.util;

import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildDefinitionDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildProviderTypeDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.BuildRecordStatesDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.IntegrationProviderDTO;
import com.ibm.rqm.buildintegration.common.web.rest.dto.RestPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches a build integration REST DTO to the case method of its class; a null result falls through to defaultCase.
 */
public class RestSwitch {
	/**
	 * Shared by all instances and set by the first constructor to the package singleton, which the
	 * identity check in doSwitch compares against.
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
		// Identity compares the class's containing package with this model package; for a class of
		// another package only its first supertype is followed, so later supertypes are never
		// tried.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List eSuperTypes = theEClass.getESuperTypes();
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RestPackage.BUILD_RECORD_DTO: {
				BuildRecordDTO buildRecordDTO = (BuildRecordDTO)theEObject;
				Object result = caseBuildRecordDTO(buildRecordDTO);
				// A null result means the case did not handle the object, so defaultCase gets a
				// chance; a non-null result is returned as it is.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.BUILD_DEFINITION_DTO: {
				BuildDefinitionDTO buildDefinitionDTO = (BuildDefinitionDTO)theEObject;
				Object result = caseBuildDefinitionDTO(buildDefinitionDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.BUILD_RECORD_STATES_DTO: {
				BuildRecordStatesDTO buildRecordStatesDTO = (BuildRecordStatesDTO)theEObject;
				Object result = caseBuildRecordStatesDTO(buildRecordStatesDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.BUILD_PROVIDER_TYPE_DTO: {
				BuildProviderTypeDTO buildProviderTypeDTO = (BuildProviderTypeDTO)theEObject;
				Object result = caseBuildProviderTypeDTO(buildProviderTypeDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.INTEGRATION_PROVIDER_DTO: {
				IntegrationProviderDTO integrationProviderDTO = (IntegrationProviderDTO)theEObject;
				Object result = caseIntegrationProviderDTO(integrationProviderDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Any classifier ID of this package that has no case method lands here.
			default: return defaultCase(theEObject);
		}
	}

	public Object caseBuildRecordDTO(BuildRecordDTO object) {
		return null;
	}

	public Object caseBuildDefinitionDTO(BuildDefinitionDTO object) {
		return null;
	}

	public Object caseBuildRecordStatesDTO(BuildRecordStatesDTO object) {
		return null;
	}

	public Object caseBuildProviderTypeDTO(BuildProviderTypeDTO object) {
		return null;
	}

	public Object caseIntegrationProviderDTO(IntegrationProviderDTO object) {
		return null;
	}

	public Object defaultCase(EObject object) {
		return null;
	}

} //RestSwitch
