/*
 * Query paths for the individualAssessment helper; its one own path is the numeric myRanking(),
 * and the interface declares no ROOT of its own.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'individualAssessment' helper type.
 */
public interface BaseIndividualAssessmentQueryModel extends BaseHelperQueryModel {

	public INumericField myRanking();

	/**
	 * Single- and many-valued forms of the same paths, joined to the repository's single and many
	 * query model types.
	 */
	public static interface IndividualAssessmentQueryModel extends BaseIndividualAssessmentQueryModel, ISingleQueryModel {
	}

	public static interface ManyIndividualAssessmentQueryModel extends BaseIndividualAssessmentQueryModel, IManyQueryModel {
	}
}
