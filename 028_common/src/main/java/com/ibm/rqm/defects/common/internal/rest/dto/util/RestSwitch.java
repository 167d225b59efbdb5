/*
 * Visits a defects REST DTO by its EMF class. The public doSwitch reads the object's class and
 * walks up the first supertype until it reaches a class owned by this package. It then calls the
 * matching case method. Subclasses override the case methods they need; each default returns null,
 * which hands control to defaultCase.
 */
package com.ibm.rqm.defects.common.internal.rest.dto.util;

import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProviderInfoDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.DefectsProvidersConfigDTO;
import com.ibm.rqm.defects.common.internal.rest.dto.RestPackage;
import com.ibm.rqm.defects.common.internal.rest.dto.WorkItemReference;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches a defects REST DTO to the case method of its class; a null result falls through to defaultCase.
 */
public class RestSwitch {
	/**
	 * Static and shared by all instances; the first constructor call fills it from
	 * RestPackage.eINSTANCE.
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
		// Classes from other packages climb only the first supertype; a class with no supertypes
		// ends in defaultCase.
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

	/**
	 * Classifier IDs come from RestPackage constants; an ID with no case goes straight to
	 * defaultCase.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case RestPackage.DEFECTS_PROVIDERS_CONFIG_DTO: {
				DefectsProvidersConfigDTO defectsProvidersConfigDTO = (DefectsProvidersConfigDTO)theEObject;
				Object result = caseDefectsProvidersConfigDTO(defectsProvidersConfigDTO);
				// A null from the case method means unhandled, so defaultCase supplies the result.
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.DEFECTS_PROVIDER_INFO_DTO: {
				DefectsProviderInfoDTO defectsProviderInfoDTO = (DefectsProviderInfoDTO)theEObject;
				Object result = caseDefectsProviderInfoDTO(defectsProviderInfoDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.WORK_ITEM_REFERENCE: {
				WorkItemReference workItemReference = (WorkItemReference)theEObject;
				Object result = caseWorkItemReference(workItemReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public Object caseDefectsProvidersConfigDTO(DefectsProvidersConfigDTO object) {
		return null;
	}

	public Object caseDefectsProviderInfoDTO(DefectsProviderInfoDTO object) {
		return null;
	}

	public Object caseWorkItemReference(WorkItemReference object) {
		return null;
	}

	/**
	 * Last fallback for every unhandled object; returns null unless overridden.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //RestSwitch
