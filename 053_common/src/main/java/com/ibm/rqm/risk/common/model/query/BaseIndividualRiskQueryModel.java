/*
 * Query paths for the individualRisk helper, the same shape as the individual assessment model:
 * one numeric myRanking() field and no ROOT of its own.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'individualRisk' helper type.
 */
public interface BaseIndividualRiskQueryModel extends BaseHelperQueryModel {

	public INumericField myRanking();

	public static interface IndividualRiskQueryModel extends BaseIndividualRiskQueryModel, ISingleQueryModel {
	}

	public static interface ManyIndividualRiskQueryModel extends BaseIndividualRiskQueryModel, IManyQueryModel {
	}
}
