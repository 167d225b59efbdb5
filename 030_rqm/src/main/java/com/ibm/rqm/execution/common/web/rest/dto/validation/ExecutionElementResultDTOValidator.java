/*
 * Declares a no-argument validate() and one boolean check per field, with times as long values,
 * several raw lists and one extension-type object. The interface has no state, so how the
 * individual checks relate to validate() is left to each implementation.
 */
package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SimpleExtensionType;

import java.util.List;

public interface ExecutionElementResultDTOValidator {
	public boolean validate();
	
	/**
	 * Start and end times are passed separately, so neither single-value check receives the other
	 * time to compare against.
	 */
	public boolean validateStartTime(long startTime);
	
	public boolean validateEndTime(long endTime);
	
	public boolean validateResult(SimpleExtensionType result);
	
	/**
	 * Like validateProperties and validateStepAttachments, this takes a raw List, so element types
	 * go unchecked by the compiler.
	 */
	public boolean validateAttachments(List attachment);
	
	public boolean validateProperties(List properties);
	
	public boolean validateResultStateId(String resultStateId);
	
	public boolean validateExpectedResult(String expectedResult);
	
	public boolean validateActualResult(String actualResult);
	
	public boolean validateDescription(String description);
	
	public boolean validateCompare(String compare);
	
	public boolean validateComment(String comment);
	
	public boolean validateKeywordStepType(int keywordStepType);
	
	public boolean validateStepType(String stepType);
	
	public boolean validateStepAttachments(List stepAttachments);
}
