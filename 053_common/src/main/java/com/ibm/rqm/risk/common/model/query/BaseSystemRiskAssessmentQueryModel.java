package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.SystemRiskAssessmentQueryModelImpl;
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

	/**
	 * Navigates to the assessment's many risk measurements, which carry the likelihood, cost,
	 * weight, impact and score fields.
	 */
	public BaseRiskMeasurementQueryModel.ManyRiskMeasurementQueryModel assessElements();

	public static interface SystemRiskAssessmentQueryModel extends BaseSystemRiskAssessmentQueryModel, ISingleQueryModel {
		/** The root of queries over SystemRiskAssessment items (the generated model is a helper's, so the root names the item type). */
		public static SystemRiskAssessmentQueryModel ROOT = new SystemRiskAssessmentQueryModelImpl(null, null) {
			{ _implementation.setItemType("SystemRiskAssessment", "com.ibm.rqm.risk"); } //$NON-NLS-1$ //$NON-NLS-2$
		};
	}

	/**
	 * No ROOT is declared; this Many form is only a navigation target.
	 */
	public static interface ManySystemRiskAssessmentQueryModel extends BaseSystemRiskAssessmentQueryModel, IManyQueryModel {
	}
}
