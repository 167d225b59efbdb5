/*
 * Routes an EMF object to a handler method chosen by its type in the RestPackage model and returns
 * whatever that handler produces. doSwitch(EObject) takes the object's EClass. The EClass overload
 * climbs first supertypes until it reaches a class owned by modelPackage, then hands the
 * classifier ID to the int overload. The int overload casts the object and tries the type's case
 * method, then caseHelper, then caseHelperFacade, then defaultCase, stopping at the first non-null
 * result. Every case method here returns null, so a subclass overrides the ones it needs. The only
 * shared state is the static modelPackage, which the first constructor call fills in.
 */
package com.ibm.rqm.requirement.common.web.rest.dto.util;

import com.ibm.rqm.requirement.common.web.rest.dto.BriefProjectAreaDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.BriefRequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.CalmRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.PagingRequirementsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectSyncResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectTestResultDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProProjectsAndServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProRequirementWithTestCasesDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProTypeFilterDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementAttributeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementConnectionInfoDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementPackageDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementProjectDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementTypeDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementViewDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RequirementWorkItemDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;
import com.ibm.team.repository.common.IHelper;
import com.ibm.team.repository.common.model.Helper;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * Works as a visitor base: a subclass overrides only the case methods it cares about, and a
 * non-null return from any of them ends the fallback chain for that object. With no overrides,
 * every doSwitch call returns null.
 */
public class RestSwitch {
	
    /**
     * Static, so it is shared by every instance and subclass. doSwitch compares an EClass's
     * container against it by reference to decide whether that class belongs to this model.
     */
    protected static RestPackage modelPackage;

	/**
	 * Only the first construction assigns RestPackage.eINSTANCE. Later instances see the field
	 * already set and leave it unchanged, so all instances compare against the same package
	 * object.
	 */
	public RestSwitch()
	{
		if (modelPackage == null)
		{
			modelPackage = RestPackage.eINSTANCE;
		}
	}

    /**
     * Public entry point. It dispatches on the object's own EClass, so a null argument fails with
     * a NullPointerException at the eClass() call before any case method runs.
     */
    public Object doSwitch(EObject theEObject)
    {
        return doSwitch(theEObject.eClass(), theEObject);
    }


    /**
     * Resolves the EClass to use for dispatch. If the class is not owned by modelPackage, it
     * retries with the class's first supertype, recursing until it finds an owned class or runs
     * out of supertypes. Example: a class from another package whose first supertype is
     * RestPackage's RequirementItemDTO class is handled as a RequirementItemDTO on the second
     * call. Only index 0 of the supertype list is ever followed. A class whose model type appears
     * only as a second or later supertype therefore ends in defaultCase.
     */
    @SuppressWarnings("rawtypes")
	protected Object doSwitch(EClass theEClass, EObject theEObject)
    {
        // This is a reference comparison on the container, not equals(). Only EClass objects
        // actually contained in the instance stored in modelPackage take this branch.
        if (theEClass.eContainer() == modelPackage)
        {
            return doSwitch(theEClass.getClassifierID(), theEObject);
        }
        else
        {
            // A raw List is used here, which is why the method carries the rawtypes suppression;
            // the element is cast back to EClass when recursing.
            List eSuperTypes = theEClass.getESuperTypes();
            // An empty supertype list ends the climb. The object goes straight to defaultCase,
            // skipping the per-type, caseHelper and caseHelperFacade steps.
            return
                eSuperTypes.isEmpty() ?
                    defaultCase(theEObject) :
                    doSwitch((EClass)eSuperTypes.get(0), theEObject);
        }
    }


    /**
     * The ID passed in comes from theEObject's own class or one of its supertypes, so the cast in
     * the matching branch fits the object. A direct call with an ID that does not match the
     * object's type would throw ClassCastException at that cast.
     */
    protected Object doSwitch(int classifierID, EObject theEObject)
    {
        switch (classifierID)
        {
            // Each branch follows the same four-step order, and each later step runs only while
            // result is still null. Example: if a subclass overrides only caseHelper to return
            // "h", a RequirementWorkItemDTO gets null from caseRequirementWorkItemDTO and then "h"
            // from caseHelper. caseHelperFacade and defaultCase are then never called for it.
            case RestPackage.REQUIREMENT_WORK_ITEM_DTO:
            {
            	RequirementWorkItemDTO requirementWorkItemDTO = (RequirementWorkItemDTO)theEObject;
                Object result = caseRequirementWorkItemDTO(requirementWorkItemDTO);
                // Passing the DTO to caseHelper(Helper) compiles only because the DTO type is
                // assignable to Helper. The same holds for IHelper in the next step, and for every
                // branch below.
                if (result == null) result = caseHelper(requirementWorkItemDTO);
                if (result == null) result = caseHelperFacade(requirementWorkItemDTO);
                // defaultCase receives the original uncast EObject. Its return value is passed
                // back as is, even when it is null.
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_CONNECTION_DTO:
            {
            	RequirementConnectionDTO requirementConnectionDTO = (RequirementConnectionDTO)theEObject;
                Object result = caseRequirementConnectionDTO(requirementConnectionDTO);
                if (result == null) result = caseHelper(requirementConnectionDTO);
                if (result == null) result = caseHelperFacade(requirementConnectionDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_PROJECT_DTO:
            {
            	RequirementProjectDTO requirementProjectDTO = (RequirementProjectDTO)theEObject;
                Object result = caseRequirementProjectDTO(requirementProjectDTO);
                if (result == null) result = caseHelper(requirementProjectDTO);
                if (result == null) result = caseHelperFacade(requirementProjectDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_TYPE_DTO:
            {
            	RequirementTypeDTO requirementTypeDTO = (RequirementTypeDTO)theEObject;
                Object result = caseRequirementTypeDTO(requirementTypeDTO);
                if (result == null) result = caseHelper(requirementTypeDTO);
                if (result == null) result = caseHelperFacade(requirementTypeDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_ITEM_DTO:
            {
            	RequirementItemDTO requirementItemDTO = (RequirementItemDTO)theEObject;
                Object result = caseRequirementItemDTO(requirementItemDTO);
                if (result == null) result = caseHelper(requirementItemDTO);
                if (result == null) result = caseHelperFacade(requirementItemDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Same fallback order as the requirement branches above. The specific handler is
            // always tried before the shared Helper and IHelper handlers, so an override here
            // takes precedence over them.
            case RestPackage.CALM_REQUIREMENT_DTO:
            {
            	CalmRequirementDTO calmRequirementDTO = (CalmRequirementDTO)theEObject;
                Object result = caseCalmRequirementDTO(calmRequirementDTO);
                if (result == null) result = caseHelper(calmRequirementDTO);
                if (result == null) result = caseHelperFacade(calmRequirementDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_ATTRIBUTE_DTO:
            {
            	RequirementAttributeDTO requirementAttributeDTO = (RequirementAttributeDTO)theEObject;
                Object result = caseRequirementAttributeDTO(requirementAttributeDTO);
                if (result == null) result = caseHelper(requirementAttributeDTO);
                if (result == null) result = caseHelperFacade(requirementAttributeDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.TEST_CASE_ITEM_DTO:
            {
                TestCaseItemDTO testCaseItemDTO = (TestCaseItemDTO)theEObject;
                Object result = caseTestCaseItemDTO(testCaseItemDTO);
                if (result == null) result = caseHelper(testCaseItemDTO);
                if (result == null) result = caseHelperFacade(testCaseItemDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO:
            {
                RequirementConnectionInfoDTO requirementConnectionInfoDTO = (RequirementConnectionInfoDTO)theEObject;
                Object result = caseRequirementConnectionInfoDTO(requirementConnectionInfoDTO);
                if (result == null) result = caseHelper(requirementConnectionInfoDTO);
                if (result == null) result = caseHelperFacade(requirementConnectionInfoDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // Project-area and requirement-project DTOs each have their own branch. Overriding
            // caseRequirementProjectDTO does not affect BriefRequirementProjectDTO objects unless
            // their EClass itself carries that classifier ID.
            case RestPackage.BRIEF_PROJECT_AREA_DTO:
            {
                BriefProjectAreaDTO briefProjectAreaDTO = (BriefProjectAreaDTO)theEObject;
                Object result = caseBriefProjectAreaDTO(briefProjectAreaDTO);
                if (result == null) result = caseHelper(briefProjectAreaDTO);
                if (result == null) result = caseHelperFacade(briefProjectAreaDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.BRIEF_REQUIREMENT_PROJECT_DTO:
            {
                BriefRequirementProjectDTO briefRequirementProjectDTO = (BriefRequirementProjectDTO)theEObject;
                Object result = caseBriefRequirementProjectDTO(briefRequirementProjectDTO);
                if (result == null) result = caseHelper(briefRequirementProjectDTO);
                if (result == null) result = caseHelperFacade(briefRequirementProjectDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_PACKAGE_DTO:
            {
                RequirementPackageDTO requirementPackageDTO = (RequirementPackageDTO)theEObject;
                Object result = caseRequirementPackageDTO(requirementPackageDTO);
                if (result == null) result = caseHelper(requirementPackageDTO);
                if (result == null) result = caseHelperFacade(requirementPackageDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.PAGING_REQUIREMENTS_DTO:
            {
                PagingRequirementsDTO pagingRequirementsDTO = (PagingRequirementsDTO)theEObject;
                Object result = casePagingRequirementsDTO(pagingRequirementsDTO);
                if (result == null) result = caseHelper(pagingRequirementsDTO);
                if (result == null) result = caseHelperFacade(pagingRequirementsDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQUIREMENT_VIEW_DTO:
            {
                RequirementViewDTO requirementViewDTO = (RequirementViewDTO)theEObject;
                Object result = caseRequirementViewDTO(requirementViewDTO);
                if (result == null) result = caseHelper(requirementViewDTO);
                if (result == null) result = caseHelperFacade(requirementViewDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // The ReqPro branches from here to the end of the switch use the same order. A
            // subclass that handles only ReqPro types can override just these case methods and
            // leave the rest returning null.
            case RestPackage.REQ_PRO_REQUIREMENT_DTO:
            {
                ReqProRequirementDTO reqProRequirementDTO = (ReqProRequirementDTO)theEObject;
                Object result = caseReqProRequirementDTO(reqProRequirementDTO);
                if (result == null) result = caseHelper(reqProRequirementDTO);
                if (result == null) result = caseHelperFacade(reqProRequirementDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_VIEW_DTO:
            {
                ReqProViewDTO reqProViewDTO = (ReqProViewDTO)theEObject;
                Object result = caseReqProViewDTO(reqProViewDTO);
                if (result == null) result = caseHelper(reqProViewDTO);
                if (result == null) result = caseHelperFacade(reqProViewDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PACKAGE_DTO:
            {
                ReqProPackageDTO reqProPackageDTO = (ReqProPackageDTO)theEObject;
                Object result = caseReqProPackageDTO(reqProPackageDTO);
                if (result == null) result = caseHelper(reqProPackageDTO);
                if (result == null) result = caseHelperFacade(reqProPackageDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PROJECT_DTO:
            {
                ReqProProjectDTO reqProProjectDTO = (ReqProProjectDTO)theEObject;
                Object result = caseReqProProjectDTO(reqProProjectDTO);
                if (result == null) result = caseHelper(reqProProjectDTO);
                if (result == null) result = caseHelperFacade(reqProProjectDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_TYPE_FILTER_DTO:
            {
                ReqProTypeFilterDTO reqProTypeFilterDTO = (ReqProTypeFilterDTO)theEObject;
                Object result = caseReqProTypeFilterDTO(reqProTypeFilterDTO);
                if (result == null) result = caseHelper(reqProTypeFilterDTO);
                if (result == null) result = caseHelperFacade(reqProTypeFilterDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_SERVER_DTO:
            {
                ReqProServerDTO reqProServerDTO = (ReqProServerDTO)theEObject;
                Object result = caseReqProServerDTO(reqProServerDTO);
                if (result == null) result = caseHelper(reqProServerDTO);
                if (result == null) result = caseHelperFacade(reqProServerDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_TYPE_DTO:
            {
                ReqProTypeDTO reqProTypeDTO = (ReqProTypeDTO)theEObject;
                Object result = caseReqProTypeDTO(reqProTypeDTO);
                if (result == null) result = caseHelper(reqProTypeDTO);
                if (result == null) result = caseHelperFacade(reqProTypeDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PROJECT_INFO_DTO:
            {
                ReqProProjectInfoDTO reqProProjectInfoDTO = (ReqProProjectInfoDTO)theEObject;
                Object result = caseReqProProjectInfoDTO(reqProProjectInfoDTO);
                if (result == null) result = caseHelper(reqProProjectInfoDTO);
                if (result == null) result = caseHelperFacade(reqProProjectInfoDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // ReqProServerAndProjectsDTO and ReqProProjectsAndServerDTO are separate classifier
            // IDs with separate case methods. Overriding one does not route the other type through
            // it.
            case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO:
            {
                ReqProServerAndProjectsDTO reqProServerAndProjectsDTO = (ReqProServerAndProjectsDTO)theEObject;
                Object result = caseReqProServerAndProjectsDTO(reqProServerAndProjectsDTO);
                if (result == null) result = caseHelper(reqProServerAndProjectsDTO);
                if (result == null) result = caseHelperFacade(reqProServerAndProjectsDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO:
            {
                ReqProProjectsAndServerDTO reqProProjectsAndServerDTO = (ReqProProjectsAndServerDTO)theEObject;
                Object result = caseReqProProjectsAndServerDTO(reqProProjectsAndServerDTO);
                if (result == null) result = caseHelper(reqProProjectsAndServerDTO);
                if (result == null) result = caseHelperFacade(reqProProjectsAndServerDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO:
            {
                ReqProProjectTestResultDTO reqProProjectTestResultDTO = (ReqProProjectTestResultDTO)theEObject;
                Object result = caseReqProProjectTestResultDTO(reqProProjectTestResultDTO);
                if (result == null) result = caseHelper(reqProProjectTestResultDTO);
                if (result == null) result = caseHelperFacade(reqProProjectTestResultDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO:
            {
            	ReqProProjectSyncResultDTO reqProProjectSyncResultDTO = (ReqProProjectSyncResultDTO)theEObject;
                Object result = caseReqProProjectSyncResultDTO(reqProProjectSyncResultDTO);
                if (result == null) result = caseHelper(reqProProjectSyncResultDTO);
                if (result == null) result = caseHelperFacade(reqProProjectSyncResultDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // This is the last listed ID. Adding a model type means adding a branch here, a
            // matching case method below and an import, otherwise that type falls to the default
            // branch.
            case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO:
            {
            	ReqProRequirementWithTestCasesDTO reqProRequirementWithTestCasesDTO = (ReqProRequirementWithTestCasesDTO)theEObject;
                Object result = caseReqProRequirementWithTestCasesDTO(reqProRequirementWithTestCasesDTO);
                if (result == null) result = caseHelper(reqProRequirementWithTestCasesDTO);
                if (result == null) result = caseHelperFacade(reqProRequirementWithTestCasesDTO);
                if (result == null) result = defaultCase(theEObject);
                return result;
            }
            // IDs with no branch skip caseHelper and caseHelperFacade entirely and go straight to
            // defaultCase, unlike every listed type.
            default: return defaultCase(theEObject);
        }
    }

	/**
	 * Returning null means the type was not handled, which lets the chain continue to caseHelper.
	 * The same convention applies to every case method below.
	 */
	public Object caseRequirementWorkItemDTO(RequirementWorkItemDTO object) {
		return null;
	}

	public Object caseRequirementConnectionDTO(RequirementConnectionDTO object) {
		return null;
	}

	public Object caseRequirementProjectDTO(RequirementProjectDTO object) {
		return null;
	}

	public Object caseRequirementTypeDTO(RequirementTypeDTO object) {
		return null;
	}

	public Object caseRequirementItemDTO(RequirementItemDTO object) {
		return null;
	}

	public Object caseCalmRequirementDTO(CalmRequirementDTO object) {
		return null;
	}

	public Object caseRequirementAttributeDTO(RequirementAttributeDTO object) {
		return null;
	}

	public Object caseTestCaseItemDTO(TestCaseItemDTO object) {
		return null;
	}

	/**
	 * Receives the object already cast by the REQUIREMENT_CONNECTION_INFO_DTO branch. A non-null
	 * return here skips the Helper, IHelper and default steps for that object.
	 */
	public Object caseRequirementConnectionInfoDTO(
			RequirementConnectionInfoDTO object) {
		return null;
	}

	public Object caseBriefProjectAreaDTO(BriefProjectAreaDTO object) {
		return null;
	}

	public Object caseBriefRequirementProjectDTO(
			BriefRequirementProjectDTO object) {
		return null;
	}

	public Object caseRequirementPackageDTO(RequirementPackageDTO object) {
		return null;
	}

	public Object casePagingRequirementsDTO(PagingRequirementsDTO object) {
		return null;
	}

	public Object caseRequirementViewDTO(RequirementViewDTO object) {
		return null;
	}

	/**
	 * Called only for objects whose resolved EClass has the REQ_PRO_REQUIREMENT_DTO ID.
	 * ReqProRequirementWithTestCasesDTO has its own ID and method, so it does not reach this
	 * handler unless its class resolves to this ID.
	 */
	public Object caseReqProRequirementDTO(ReqProRequirementDTO object) {
		return null;
	}

	public Object caseReqProViewDTO(ReqProViewDTO object) {
		return null;
	}

	public Object caseReqProPackageDTO(ReqProPackageDTO object) {
		return null;
	}

	public Object caseReqProProjectDTO(ReqProProjectDTO object) {
		return null;
	}

	public Object caseReqProTypeFilterDTO(ReqProTypeFilterDTO object) {
		return null;
	}

	public Object caseReqProServerDTO(ReqProServerDTO object) {
		return null;
	}

	public Object caseReqProTypeDTO(ReqProTypeDTO object) {
		return null;
	}

	public Object caseReqProProjectInfoDTO(ReqProProjectInfoDTO object) {
		return null;
	}

	public Object caseReqProServerAndProjectsDTO(
			ReqProServerAndProjectsDTO object) {
		return null;
	}

	public Object caseReqProProjectsAndServerDTO(
			ReqProProjectsAndServerDTO object) {
		return null;
	}

	public Object caseReqProProjectTestResultDTO(
			ReqProProjectTestResultDTO object) {
		return null;
	}

	/**
	 * Reached only from the REQ_PRO_PROJECT_SYNC_RESULT_DTO branch. Returning null leaves the
	 * object to the generic handlers.
	 */
	public Object caseReqProProjectSyncResultDTO(ReqProProjectSyncResultDTO object) {
		return null;
	}
	
	/**
	 * Reached only from the REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO branch. A null return passes
	 * the object on to caseHelper.
	 */
	public Object caseReqProRequirementWithTestCasesDTO(ReqProRequirementWithTestCasesDTO object) {
		return null;
	}
	
	/**
	 * Third step for every listed DTO type, tried only after both the specific case method and
	 * caseHelper returned null. Its parameter is typed as IHelper, so an override sees only that
	 * interface's view of the object.
	 */
	public Object caseHelperFacade(IHelper object) {
		return null;
	}

	/**
	 * Second step for every listed DTO type, shared by all of them. An override that returns
	 * non-null here handles every listed type whose specific case method returned null, and
	 * caseHelperFacade is then never reached.
	 */
	public Object caseHelper(Helper object) {
		return null;
	}

	/**
	 * Final fallback, reached in three ways: after all three handlers in a listed branch return
	 * null, for a classifier ID with no branch, and when the supertype climb finds no class in
	 * modelPackage. Whatever it returns, including null, becomes the result of doSwitch.
	 */
	public Object defaultCase(EObject object) {
		return null;
	}

}
