package com.ibm.rqm.requirement.common.web.rest.dto.impl;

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
import com.ibm.rqm.requirement.common.web.rest.dto.RestFactory;
import com.ibm.rqm.requirement.common.web.rest.dto.RestPackage;
import com.ibm.rqm.requirement.common.web.rest.dto.TestCaseItemDTO;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Factory</b>. <!-- end-user-doc -->
 * 
 * @generated
 */
public class RestFactoryImpl extends EFactoryImpl implements RestFactory {
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static RestFactory init() {
		try {
			RestFactory theRestFactory = (RestFactory) EPackage.Registry.INSTANCE
					.getEFactory("com.ibm.rqm.requirement.rest.dto"); //$NON-NLS-1$
			if (theRestFactory != null) {
				return theRestFactory;
			}
		} catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new RestFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public RestFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case RestPackage.REQUIREMENT_WORK_ITEM_DTO :
				return (EObject) createRequirementWorkItemDTO();
			case RestPackage.REQUIREMENT_CONNECTION_DTO :
				return (EObject) createRequirementConnectionDTO();
			case RestPackage.REQUIREMENT_PROJECT_DTO :
				return (EObject) createRequirementProjectDTO();
			case RestPackage.REQUIREMENT_TYPE_DTO :
				return (EObject) createRequirementTypeDTO();
			case RestPackage.REQUIREMENT_ITEM_DTO :
				return (EObject) createRequirementItemDTO();
			case RestPackage.CALM_REQUIREMENT_DTO :
				return (EObject) createCalmRequirementDTO();
			case RestPackage.REQUIREMENT_ATTRIBUTE_DTO :
				return (EObject) createRequirementAttributeDTO();
			case RestPackage.TEST_CASE_ITEM_DTO :
				return (EObject) createTestCaseItemDTO();
			case RestPackage.REQUIREMENT_CONNECTION_INFO_DTO :
				return (EObject) createRequirementConnectionInfoDTO();
			case RestPackage.BRIEF_PROJECT_AREA_DTO :
				return (EObject) createBriefProjectAreaDTO();
			case RestPackage.BRIEF_REQUIREMENT_PROJECT_DTO :
				return (EObject) createBriefRequirementProjectDTO();
			case RestPackage.REQUIREMENT_PACKAGE_DTO :
				return (EObject) createRequirementPackageDTO();
			case RestPackage.PAGING_REQUIREMENTS_DTO :
				return (EObject) createPagingRequirementsDTO();
			case RestPackage.REQUIREMENT_VIEW_DTO :
				return (EObject) createRequirementViewDTO();
			case RestPackage.REQ_PRO_REQUIREMENT_DTO :
				return (EObject) createReqProRequirementDTO();
			case RestPackage.REQ_PRO_VIEW_DTO :
				return (EObject) createReqProViewDTO();
			case RestPackage.REQ_PRO_PACKAGE_DTO :
				return (EObject) createReqProPackageDTO();
			case RestPackage.REQ_PRO_PROJECT_DTO :
				return (EObject) createReqProProjectDTO();
			case RestPackage.REQ_PRO_TYPE_FILTER_DTO :
				return (EObject) createReqProTypeFilterDTO();
			case RestPackage.REQ_PRO_SERVER_DTO :
				return (EObject) createReqProServerDTO();
			case RestPackage.REQ_PRO_TYPE_DTO :
				return (EObject) createReqProTypeDTO();
			case RestPackage.REQ_PRO_PROJECT_INFO_DTO :
				return (EObject) createReqProProjectInfoDTO();
			case RestPackage.REQ_PRO_SERVER_AND_PROJECTS_DTO :
				return (EObject) createReqProServerAndProjectsDTO();
			case RestPackage.REQ_PRO_PROJECTS_AND_SERVER_DTO :
				return (EObject) createReqProProjectsAndServerDTO();
			case RestPackage.REQ_PRO_PROJECT_TEST_RESULT_DTO :
				return (EObject) createReqProProjectTestResultDTO();
			case RestPackage.REQ_PRO_PROJECT_SYNC_RESULT_DTO :
				return (EObject) createReqProProjectSyncResultDTO();
			case RestPackage.REQ_PRO_REQUIREMENT_WITH_TEST_CASES_DTO :
				return (EObject) createReqProRequirementWithTestCasesDTO();
			default :
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public RequirementWorkItemDTO createRequirementWorkItemDTO() {
		RequirementWorkItemDTOImpl requirementWorkItemDTO = new RequirementWorkItemDTOImpl();
		return requirementWorkItemDTO;
	}

	public RequirementConnectionDTO createRequirementConnectionDTO() {
		RequirementConnectionDTOImpl requirementConnectionDTO = new RequirementConnectionDTOImpl();
		return requirementConnectionDTO;
	}

	public RequirementProjectDTO createRequirementProjectDTO() {
		RequirementProjectDTOImpl requirementProjectDTO = new RequirementProjectDTOImpl();
		return requirementProjectDTO;
	}

	public RequirementTypeDTO createRequirementTypeDTO() {
		RequirementTypeDTOImpl requirementTypeDTO = new RequirementTypeDTOImpl();
		return requirementTypeDTO;
	}

	public RequirementItemDTO createRequirementItemDTO() {
		RequirementItemDTOImpl requirementItemDTO = new RequirementItemDTOImpl();
		return requirementItemDTO;
	}

	public CalmRequirementDTO createCalmRequirementDTO() {
		CalmRequirementDTOImpl calmRequirementDTO = new CalmRequirementDTOImpl();
		return calmRequirementDTO;
	}

	public RequirementAttributeDTO createRequirementAttributeDTO() {
		RequirementAttributeDTOImpl requirementAttributeDTO = new RequirementAttributeDTOImpl();
		return requirementAttributeDTO;
	}

	public TestCaseItemDTO createTestCaseItemDTO() {
		TestCaseItemDTOImpl testCaseItemDTO = new TestCaseItemDTOImpl();
		return testCaseItemDTO;
	}

	public RequirementConnectionInfoDTO createRequirementConnectionInfoDTO() {
		RequirementConnectionInfoDTOImpl requirementConnectionInfoDTO = new RequirementConnectionInfoDTOImpl();
		return requirementConnectionInfoDTO;
	}

	public BriefProjectAreaDTO createBriefProjectAreaDTO() {
		BriefProjectAreaDTOImpl briefProjectAreaDTO = new BriefProjectAreaDTOImpl();
		return briefProjectAreaDTO;
	}

	public BriefRequirementProjectDTO createBriefRequirementProjectDTO() {
		BriefRequirementProjectDTOImpl briefRequirementProjectDTO = new BriefRequirementProjectDTOImpl();
		return briefRequirementProjectDTO;
	}

	public RequirementPackageDTO createRequirementPackageDTO() {
		RequirementPackageDTOImpl requirementPackageDTO = new RequirementPackageDTOImpl();
		return requirementPackageDTO;
	}

	public PagingRequirementsDTO createPagingRequirementsDTO() {
		PagingRequirementsDTOImpl pagingRequirementsDTO = new PagingRequirementsDTOImpl();
		return pagingRequirementsDTO;
	}

	public RequirementViewDTO createRequirementViewDTO() {
		RequirementViewDTOImpl requirementViewDTO = new RequirementViewDTOImpl();
		return requirementViewDTO;
	}

	public ReqProRequirementDTO createReqProRequirementDTO() {
		ReqProRequirementDTOImpl reqProRequirementDTO = new ReqProRequirementDTOImpl();
		return reqProRequirementDTO;
	}

	public ReqProViewDTO createReqProViewDTO() {
		ReqProViewDTOImpl reqProViewDTO = new ReqProViewDTOImpl();
		return reqProViewDTO;
	}

	public ReqProPackageDTO createReqProPackageDTO() {
		ReqProPackageDTOImpl reqProPackageDTO = new ReqProPackageDTOImpl();
		return reqProPackageDTO;
	}

	public ReqProProjectDTO createReqProProjectDTO() {
		ReqProProjectDTOImpl reqProProjectDTO = new ReqProProjectDTOImpl();
		return reqProProjectDTO;
	}

	public ReqProTypeFilterDTO createReqProTypeFilterDTO() {
		ReqProTypeFilterDTOImpl reqProTypeFilterDTO = new ReqProTypeFilterDTOImpl();
		return reqProTypeFilterDTO;
	}

	public ReqProServerDTO createReqProServerDTO() {
		ReqProServerDTOImpl reqProServerDTO = new ReqProServerDTOImpl();
		return reqProServerDTO;
	}

	public ReqProTypeDTO createReqProTypeDTO() {
		ReqProTypeDTOImpl reqProTypeDTO = new ReqProTypeDTOImpl();
		return reqProTypeDTO;
	}

	public ReqProProjectInfoDTO createReqProProjectInfoDTO() {
		ReqProProjectInfoDTOImpl reqProProjectInfoDTO = new ReqProProjectInfoDTOImpl();
		return reqProProjectInfoDTO;
	}

	public ReqProServerAndProjectsDTO createReqProServerAndProjectsDTO() {
		ReqProServerAndProjectsDTOImpl reqProServerAndProjectsDTO = new ReqProServerAndProjectsDTOImpl();
		return reqProServerAndProjectsDTO;
	}

	public ReqProProjectsAndServerDTO createReqProProjectsAndServerDTO() {
		ReqProProjectsAndServerDTOImpl reqProProjectsAndServerDTO = new ReqProProjectsAndServerDTOImpl();
		return reqProProjectsAndServerDTO;
	}

	public ReqProProjectTestResultDTO createReqProProjectTestResultDTO() {
		ReqProProjectTestResultDTOImpl reqProProjectTestResultDTO = new ReqProProjectTestResultDTOImpl();
		return reqProProjectTestResultDTO;
	}

	public ReqProProjectSyncResultDTO createReqProProjectSyncResultDTO() {
		ReqProProjectSyncResultDTOImpl reqProProjectSyncResultDTO = new ReqProProjectSyncResultDTOImpl();
		return reqProProjectSyncResultDTO;
	}

	public ReqProRequirementWithTestCasesDTO createReqProRequirementWithTestCasesDTO() {
		ReqProRequirementWithTestCasesDTOImpl reqProRequirementWithTestCasesDTO = new ReqProRequirementWithTestCasesDTOImpl();
		return reqProRequirementWithTestCasesDTO;
	}

	public RestPackage getRestPackage() {
		return (RestPackage) getEPackage();
	}

	public static RestPackage getPackage() {
		return RestPackage.eINSTANCE;
	}

} //RestFactoryImpl
