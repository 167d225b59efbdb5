package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.rqm.requirement.common.web.rest.dto.impl.RestFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract
 * class of the model. <!-- end-user-doc -->
 * 
 * 
 */
public interface RestFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	RestFactory eINSTANCE = RestFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Requirement Work Item DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Work Item DTO</em>'.
	 * 
	 * 
	 */
	RequirementWorkItemDTO createRequirementWorkItemDTO();

	/**
	 * Returns a new object of class '<em>Requirement Connection DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Connection DTO</em>'.
	 * 
	 * 
	 */
	RequirementConnectionDTO createRequirementConnectionDTO();

	/**
	 * Returns a new object of class '<em>Requirement Project DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Project DTO</em>'.
	 * 
	 * 
	 */
	RequirementProjectDTO createRequirementProjectDTO();

	/**
	 * Returns a new object of class '<em>Requirement Type DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Type DTO</em>'.
	 * 
	 * 
	 */
	RequirementTypeDTO createRequirementTypeDTO();

	/**
	 * Returns a new object of class '<em>Requirement Item DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Item DTO</em>'.
	 * 
	 * 
	 */
	RequirementItemDTO createRequirementItemDTO();

	/**
	 * Returns a new object of class '<em>Calm Requirement DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Calm Requirement DTO</em>'.
	 * 
	 * 
	 */
	CalmRequirementDTO createCalmRequirementDTO();

	/**
	 * Returns a new object of class '<em>Requirement Attribute DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Attribute DTO</em>'.
	 * 
	 * 
	 */
	RequirementAttributeDTO createRequirementAttributeDTO();

	/**
	 * Returns a new object of class '<em>Test Case Item DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Test Case Item DTO</em>'.
	 * 
	 * 
	 */
	TestCaseItemDTO createTestCaseItemDTO();

	/**
	 * Returns a new object of class '<em>Requirement Connection Info DTO</em>'.
	 * <!-- begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Connection Info DTO</em>'.
	 * 
	 * 
	 */
	RequirementConnectionInfoDTO createRequirementConnectionInfoDTO();

	/**
	 * Returns a new object of class '<em>Brief Project Area DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Brief Project Area DTO</em>'.
	 * 
	 * 
	 */
	BriefProjectAreaDTO createBriefProjectAreaDTO();

	/**
	 * Returns a new object of class '<em>Brief Requirement Project DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Brief Requirement Project DTO</em>'.
	 * 
	 * 
	 */
	BriefRequirementProjectDTO createBriefRequirementProjectDTO();

	/**
	 * Returns a new object of class '<em>Requirement Package DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement Package DTO</em>'.
	 * 
	 * 
	 */
	RequirementPackageDTO createRequirementPackageDTO();

	/**
	 * Returns a new object of class '<em>Paging Requirements DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Paging Requirements DTO</em>'.
	 * 
	 * 
	 */
	PagingRequirementsDTO createPagingRequirementsDTO();

	/**
	 * Returns a new object of class '<em>Requirement View DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Requirement View DTO</em>'.
	 * 
	 * 
	 */
	RequirementViewDTO createRequirementViewDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Requirement DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Requirement DTO</em>'.
	 * 
	 * 
	 */
	ReqProRequirementDTO createReqProRequirementDTO();

	/**
	 * Returns a new object of class '<em>Req Pro View DTO</em>'. <!-- begin-user-doc
	 * --> This creates an instance of the model object. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro View DTO</em>'.
	 * 
	 * 
	 */
	ReqProViewDTO createReqProViewDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Package DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Package DTO</em>'.
	 * 
	 * 
	 */
	ReqProPackageDTO createReqProPackageDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Project DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Project DTO</em>'.
	 * 
	 * 
	 */
	ReqProProjectDTO createReqProProjectDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Type Filter DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Type Filter DTO</em>'.
	 * 
	 * 
	 */
	ReqProTypeFilterDTO createReqProTypeFilterDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Server DTO</em>'. <!-- begin-user-doc
	 * --> This creates an instance of the model object. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Server DTO</em>'.
	 * 
	 * 
	 */
	ReqProServerDTO createReqProServerDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Type DTO</em>'. <!-- begin-user-doc
	 * --> This creates an instance of the model object. <!-- end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Type DTO</em>'.
	 * 
	 * 
	 */
	ReqProTypeDTO createReqProTypeDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Project Info DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Project Info DTO</em>'.
	 * 
	 * 
	 */
	ReqProProjectInfoDTO createReqProProjectInfoDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Server And Projects DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Server And Projects DTO</em>'.
	 * 
	 * 
	 */
	ReqProServerAndProjectsDTO createReqProServerAndProjectsDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Projects And Server DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Projects And Server DTO</em>'.
	 * 
	 * 
	 */
	ReqProProjectsAndServerDTO createReqProProjectsAndServerDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Project Test Result DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Project Test Result DTO</em>'.
	 * 
	 * 
	 */
	ReqProProjectTestResultDTO createReqProProjectTestResultDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Project Sync Result DTO</em>'. <!--
	 * begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Project Sync Result DTO</em>'.
	 * 
	 * 
	 */
	ReqProProjectSyncResultDTO createReqProProjectSyncResultDTO();

	/**
	 * Returns a new object of class '<em>Req Pro Requirement With Test Cases DTO</em>'.
	 * <!-- begin-user-doc --> This creates an instance of the model object. <!--
	 * end-user-doc -->
	 * 
	 * @return a new object of class '<em>Req Pro Requirement With Test Cases DTO</em>'.
	 * 
	 * 
	 */
	ReqProRequirementWithTestCasesDTO createReqProRequirementWithTestCasesDTO();

	/**
	 * Returns the package supported by this factory.
	 * 
	 * @return the package supported by this factory.
	 * 
	 * 
	 */
	RestPackage getRestPackage();

} // RestFactory
