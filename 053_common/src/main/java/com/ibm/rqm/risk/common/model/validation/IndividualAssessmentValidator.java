/*
 * Declares a whole-object validate check, plus boolean checks for an int ranking and an evaluator
 * contributor handle.
 */
package com.ibm.rqm.risk.common.model.validation;

import com.ibm.team.repository.common.IContributorHandle;

public interface IndividualAssessmentValidator {

	public boolean validate();

	public boolean validateMyRanking(int myRanking);

	public boolean validateEvaluator(IContributorHandle evaluator);
}
