/*
 * Signals a breach of the dependsOn sub-category rules; SIBLINGS and CIRCULAR_DEPENDENCY are
 * ready-made messages sharing one prefix.
 */
package com.ibm.rqm.planning.service.internal.rest;

import com.ibm.team.repository.common.TeamRepositoryException;

public class CategoryTypeValidationException extends TeamRepositoryException {

	private static final String COMMON_MSG = "SubCategory (dependsOn) constraint violation.";
	public static final String SIBLINGS = COMMON_MSG +  " Sibling introduced.";
	public static final String CIRCULAR_DEPENDENCY = COMMON_MSG +  " Circular dependency.";

	private static final long serialVersionUID = 510868033755473257L;

	public CategoryTypeValidationException(String msg) {
		super(msg);
	}
}
