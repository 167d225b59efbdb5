/*
 * Subclasses override caseTemplateDTO, caseItemDTO or defaultCase to handle each DTO kind. Every
 * base case returns null, so a call that no subclass overrides ends in defaultCase and yields
 * null.
 */
package com.ibm.rqm.template.common.web.rest.dto.util;

import com.ibm.rqm.template.common.web.rest.dto.ItemDTO;
import com.ibm.rqm.template.common.web.rest.dto.RestPackage;
import com.ibm.rqm.template.common.web.rest.dto.TemplateDTO;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Dispatches a template REST DTO to the case method of its class; a null result falls through to defaultCase.
 */
public class RestSwitch {
	/**
	 * Static and filled in by the first constructor call, so every instance compares against the
	 * same package.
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
		// Classes of another package are walked up through their first supertype only, and a class
		// with no supertypes goes straight to defaultCase. For example, a subclass of ItemDTO
		// declared elsewhere, with ItemDTO as its first supertype, reaches caseItemDTO.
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
			case RestPackage.TEMPLATE_DTO: {
				TemplateDTO templateDTO = (TemplateDTO)theEObject;
				Object result = caseTemplateDTO(templateDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.ITEM_DTO: {
				ItemDTO itemDTO = (ItemDTO)theEObject;
				Object result = caseItemDTO(itemDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public Object caseTemplateDTO(TemplateDTO object) {
		return null;
	}

	public Object caseItemDTO(ItemDTO object) {
		return null;
	}

	public Object defaultCase(EObject object) {
		return null;
	}

}
