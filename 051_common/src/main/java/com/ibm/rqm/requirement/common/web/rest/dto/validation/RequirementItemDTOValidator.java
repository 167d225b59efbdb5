package com.ibm.rqm.requirement.common.web.rest.dto.validation;

import java.util.List;

/**
 * This interface defines the contract for validating {@link RequirementItemDTO RequirementItemDTO}
 */
public interface RequirementItemDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted requirement id.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateId(String id);
	
	/**
	 * Validates submitted requirement reqKey.
	 * 
	 * @param reqKey
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateReqKey(String reqKey);
	
	/**
	 * Validates submitted requirement name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);
	
	/**
	 * Validates submitted requirement tag.
	 * 
	 * @param tag
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateTag(String tag);
	
	/**
	 * Validates submitted requirement description.
	 * 
	 * @param description
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateDescription(String description);
	
	/**
	 * Validates submitted requirement status.
	 * 
	 * @param status
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStatus(String status);
	
	/**
	 * Validates submitted requirement priority.
	 * 
	 * @param priority
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePriority(String priority);
	
	/**
	 * Validates submitted requirement review status.
	 * 
	 * @param reviewStatus
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateReviewStatus(String reviewStatus);
	
	/**
	 * Validates submitted requirement type.
	 * 
	 * @param reqType
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateReqType(String reqType);
	
	/**
	 * Validates submitted requirement package info.
	 * 
	 * @param packageInfo
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePackageInfo(String packageInfo);
	
	/**
	 * Validates submitted requirement attributes.
	 * 
	 * @param attributes
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateAttributes(List attributes);
}
