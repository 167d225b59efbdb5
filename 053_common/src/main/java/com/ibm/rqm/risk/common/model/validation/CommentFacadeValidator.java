/*
 * Declares one argument-free validate check whose boolean result reports the outcome.
 */
package com.ibm.rqm.risk.common.model.validation;

public interface CommentFacadeValidator {

	public boolean validate();

}
