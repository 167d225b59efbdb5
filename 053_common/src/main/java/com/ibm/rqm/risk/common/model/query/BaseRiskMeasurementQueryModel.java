package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'riskMeasurement' helper type.
 */
public interface BaseRiskMeasurementQueryModel extends BaseHelperQueryModel {

	public INumericField likelihood();

	public INumericField cost();

	public INumericField weight();

	public INumericField currentImpact();

	public INumericField riskScore();

	public static interface RiskMeasurementQueryModel extends BaseRiskMeasurementQueryModel, ISingleQueryModel {
	}

	public static interface ManyRiskMeasurementQueryModel extends BaseRiskMeasurementQueryModel, IManyQueryModel {
	}
}
