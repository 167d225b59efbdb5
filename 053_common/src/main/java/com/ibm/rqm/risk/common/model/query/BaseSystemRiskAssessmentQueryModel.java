package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'systemRiskAssessment' helper type.
 */
public interface BaseSystemRiskAssessmentQueryModel extends BaseHelperQueryModel {

	public INumericField id();

	public INumericField riskLevel();

	public BaseRiskMeasurementQueryModel.ManyRiskMeasurementQueryModel assessElements();

	public static interface SystemRiskAssessmentQueryModel extends BaseSystemRiskAssessmentQueryModel, ISingleQueryModel {
	}

	public static interface ManySystemRiskAssessmentQueryModel extends BaseSystemRiskAssessmentQueryModel, IManyQueryModel {
	}
}
