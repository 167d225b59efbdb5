package com.ibm.rqm.datapool.common.web.rest.dto.util;

import com.ibm.rqm.datapool.common.web.rest.dto.CellDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DataDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.DatapoolDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.NamedElement;
import com.ibm.rqm.datapool.common.web.rest.dto.RecordDTO;
import com.ibm.rqm.datapool.common.web.rest.dto.RestPackage;
import com.ibm.rqm.datapool.common.web.rest.dto.VariableDTO;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * @see com.ibm.rqm.datapool.common.web.rest.dto.RestPackage
 */
public class RestSwitch {
	/**
	 * The cached model package
	 */
	protected static RestPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public RestSwitch() {
		// Shares the static package with all switch instances; it is set from
		// RestPackage.eINSTANCE only when still null.
		if (modelPackage == null) {
			modelPackage = RestPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public Object doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(EClass theEClass, EObject theEObject) {
		// Classes defined directly in this package are dispatched by classifier id. Classes from
		// other packages, such as subclasses defined elsewhere, climb their supertypes until a
		// model class is found.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// Only the first supertype is followed, so cases reachable only through a second
			// supertype are never tried.
			List<?> eSuperTypes = theEClass.getESuperTypes();
			// A class with no supertypes that is outside the package goes straight to defaultCase.
			return
				eSuperTypes.isEmpty() ?
					defaultCase(theEObject) :
					doSwitch((EClass)eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	protected Object doSwitch(int classifierID, EObject theEObject) {
		// Each case tries the most specific method first, then its supertypes in order, then
		// defaultCase, and stops at the first non-null result.
		switch (classifierID) {
			case RestPackage.VARIABLE_DTO: {
				VariableDTO variableDTO = (VariableDTO)theEObject;
				Object result = caseVariableDTO(variableDTO);
				// VariableDTO falls back to NamedElement before the default, so a caseNamedElement
				// override also covers variables.
				if (result == null) result = caseNamedElement(variableDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.NAMED_ELEMENT: {
				NamedElement namedElement = (NamedElement)theEObject;
				Object result = caseNamedElement(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.CELL_DTO: {
				CellDTO cellDTO = (CellDTO)theEObject;
				Object result = caseCellDTO(cellDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.RECORD_DTO: {
				RecordDTO recordDTO = (RecordDTO)theEObject;
				Object result = caseRecordDTO(recordDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.DATAPOOL_DTO: {
				DatapoolDTO datapoolDTO = (DatapoolDTO)theEObject;
				Object result = caseDatapoolDTO(datapoolDTO);
				// DatapoolDTO also inherits from NamedElement, so it uses the same fallback chain
				// as VariableDTO.
				if (result == null) result = caseNamedElement(datapoolDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case RestPackage.DATA_DTO: {
				DataDTO dataDTO = (DataDTO)theEObject;
				// DataDTO, CellDTO and RecordDTO have no model supertype here, so a null case
				// result goes directly to defaultCase.
				Object result = caseDataDTO(dataDTO);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An unknown classifier id skips every model case.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Variable DTO</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Variable DTO</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseVariableDTO(VariableDTO object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Named Element</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseNamedElement(NamedElement object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Cell DTO</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Cell DTO</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseCellDTO(CellDTO object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Record DTO</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Record DTO</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseRecordDTO(RecordDTO object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Datapool DTO</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Datapool DTO</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDatapoolDTO(DatapoolDTO object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data DTO</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data DTO</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 */
	public Object caseDataDTO(DataDTO object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

} //RestSwitch
