/*
 * Query paths for the systemRisk helper, reached from BaseRiskQueryModel.calculatedRisk(): a
 * numeric risk level, a many-valued path into risk assessments, and an _isNull predicate for a
 * risk whose system-risk helper is unset.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'systemRisk' helper type.
 */
public interface BaseSystemRiskQueryModel extends BaseHelperQueryModel {

	public INumericField riskLevel();

	/**
	 * Many-valued path into the riskAssessment model, the same model a risk profile's
	 * riskMeasurements() returns.
	 */
	public BaseRiskAssessmentQueryModel.ManyRiskAssessmentQueryModel assessments();

	/**
	 * Whether the systemRisk helper is unset.
	 */
	public IPredicate _isNull();

	public static interface SystemRiskQueryModel extends BaseSystemRiskQueryModel, ISingleQueryModel {
	}

	public static interface ManySystemRiskQueryModel extends BaseSystemRiskQueryModel, IManyQueryModel {
	}
}
