package com.ibm.rqm.requirement.common.web.rest.dto.validation;

import java.util.List;

/**
 * This interface defines the contract for validating a requirement type DTO. Every single-field
 * check receives a possibly null value and returns true only when that value is acceptable. The
 * items argument is a raw List, so callers learn its element type only from the implementation.
 * The validate method covers the complete object and should return false if any field check fails.
 */
public interface RequirementTypeDTOValidator {

	/**
	 * Validates complete DTO object.
	 * 
	 * @return
	 * 		{@link boolean} <code>true</code> if all data is valid or <code>false</code> otherwise.
	 */
	public boolean validate();
	
	/**
	 * Validates submitted requirement type id.
	 * 
	 * @param id
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateId(String id);
	
	/**
	 * Validates submitted requirement type prefix.
	 * 
	 * @param prefix
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validatePrefix(String prefix);
	
	/**
	 * Validates submitted requirement type name.
	 * 
	 * @param name
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateName(String name);
	
	/**
	 * Validates submitted requirement type status.
	 * 
	 * @param status
	 * 		{@link String} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateStatus(String status);
	
	/**
	 * Validates submitted requirement type items.
	 * 
	 * @param items
	 * 		{@link List} value to validate (may be <code>null</code>)
	 * @return
	 * 		{@link boolean} <code>true</code> if valid, or <code>false</code> otherwise.
	 */
	public boolean validateItems(List items);
}
