package com.ibm.rqm.requirement.common.web.rest.dto.validation;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * 
 * This interface defines the contract for validating {@link RequirementWorkItemDTO RequirementWorkItemDTO}
 *
 */
public interface RequirementWorkItemDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted workitem ID.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateId(String id);

	/**
	 * Validates submitted workitem external id.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateExternalId(String id);
	
	/**
	 * Validates submitted workitem external url.
	 * 
	 * @param url
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateExternalUrl(String url);
	
	/**
	 * Validates submitted workitem name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);

	/**
	 * Validates submitted workitem description.
	 * 
	 * @param description
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateDescription(String description);
	
	/**
	 * Validates submitted workitem owner.
	 * 
	 * @param owner
	 * 		{@link ContributorDTO} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateOwner(ContributorDTO owner);
	
	/**
	 * Validates submitted workitem item id.
	 * 
	 * @param itemId
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateItemId(String itemId);

	/**
	 * Validates submitted workitem status.
	 * 
	 * @param status
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStatus(String status);
	
	/**
	 * Validates submitted workitem priority.
	 * 
	 * @param priority
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePriority(String priority);
	
	/**
	 * Validates submitted workitem review status.
	 * 
	 * @param reviewStatus
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateReviewStatus(String reviewStatus);
	
	/**
	 * Validates submitted workitem external tag.
	 * 
	 * @param externalTag
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateExternalTag(String externalTag);
	
	/**
	 * Validates submitted workitem state.
	 * 
	 * @param stateId
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStateId(String stateId);
	
	/**
	 * Validates submitted workitem risk.
	 * 
	 * @param risk
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateRisk(String risk);

	/**
	 * Validates submitted workitem package data.
	 * 
	 * @param packageInfo
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePackageInfo(String packageInfo);

	/**
	 * Validates submitted workitem test cases.
	 * 
	 * @param testCases
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateVersionedTCid(List testCases);
	
	/**
	 * Validates submitted workitem test plans.
	 * 
	 * @param testPlans
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateVersionedTPid(List testPlans);

	/**
	 * Validates submitted workitem attributes.
	 * 
	 * @param attributes
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateAttributes(List attributes);
}
