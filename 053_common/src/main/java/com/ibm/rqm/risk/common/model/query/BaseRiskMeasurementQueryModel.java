package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.RiskMeasurementQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'riskMeasurement' helper type.
 */
public interface BaseRiskMeasurementQueryModel extends BaseHelperQueryModel {

	/**
	 * Same numeric fields as the risk assessment model plus id, but there is no riskFactor link,
	 * so measurements cannot be filtered by factor here.
	 */
	public INumericField id();

	public INumericField likelihood();

	public INumericField cost();

	public INumericField weight();

	public INumericField currentImpact();

	public INumericField riskScore();

	public static interface RiskMeasurementQueryModel extends BaseRiskMeasurementQueryModel, ISingleQueryModel {
		/** The root of queries over RiskMeasurement items (the generated model is a helper's, so the root names the item type). */
		public static RiskMeasurementQueryModel ROOT = new RiskMeasurementQueryModelImpl(null, null) {
			{ _implementation.setItemType("RiskMeasurement", "com.ibm.rqm.risk"); } //$NON-NLS-1$ //$NON-NLS-2$
		};
	}

	/**
	 * This is the form that SystemRiskAssessment.assessElements() returns.
	 */
	public static interface ManyRiskMeasurementQueryModel extends BaseRiskMeasurementQueryModel, IManyQueryModel {
	}
}
