/*
 * Model form of IIndividualRisk that adds unset and isSet for the ranking and the evaluator, so an
 * unset ranking differs from one set to 0.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IIndividualRisk;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Helper;

public interface IndividualRisk extends Helper, IIndividualRisk {
	int getMyRanking();

	void setMyRanking(int value);

	void unsetMyRanking();

	boolean isSetMyRanking();

	IContributorHandle getEvaluator();

	void setEvaluator(IContributorHandle value);

	void unsetEvaluator();

	boolean isSetEvaluator();
}
