/*
 * Query paths for the riskComment helper, in the same shape as the comment helper model: creator()
 * leads to the contributor query model, with single- and many-valued forms nested below.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'riskComment' helper type.
 */
public interface BaseRiskCommentQueryModel extends BaseHelperQueryModel {

	public BaseContributorQueryModel.ContributorQueryModel creator();

	public static interface RiskCommentQueryModel extends BaseRiskCommentQueryModel, ISingleQueryModel {
	}

	public static interface ManyRiskCommentQueryModel extends BaseRiskCommentQueryModel, IManyQueryModel {
	}
}
