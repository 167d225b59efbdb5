/*
 * Query paths for the riskAssessment helper: numeric likelihood, cost, weight, current impact and
 * risk score, plus riskFactor() leading into the risk factor item model. Its Many form is what
 * BaseSystemRiskQueryModel.assessments() and BaseRiskProfileQueryModel.riskMeasurements() return.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'riskAssessment' helper type.
 */
public interface BaseRiskAssessmentQueryModel extends BaseHelperQueryModel {

	public INumericField likelihood();

	public INumericField cost();

	public INumericField weight();

	public INumericField currentImpact();

	/**
	 * Single-valued path into the risk factor item, so assessments can be filtered by factor
	 * fields such as key or name.
	 */
	public BaseRiskFactorQueryModel.RiskFactorQueryModel riskFactor();

	public INumericField riskScore();

	public static interface RiskAssessmentQueryModel extends BaseRiskAssessmentQueryModel, ISingleQueryModel {
	}

	public static interface ManyRiskAssessmentQueryModel extends BaseRiskAssessmentQueryModel, IManyQueryModel {
	}
}
