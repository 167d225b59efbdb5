package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.CommunityRiskAssessmentQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'communityRiskAssessment' helper type.
 */
public interface BaseCommunityRiskAssessmentQueryModel extends BaseHelperQueryModel {

	public INumericField id();

	public INumericField riskLevel();

	/**
	 * The five amount fields run from veryHigh down to veryLow. Each is its own numeric field, and
	 * none of them holds their total.
	 */
	public INumericField veryHighAmount();

	public INumericField highAmount();

	public INumericField neutralAmount();

	public INumericField lowAmount();

	public INumericField veryLowAmount();

	public static interface CommunityRiskAssessmentQueryModel extends BaseCommunityRiskAssessmentQueryModel, ISingleQueryModel {
		/** The root of queries over CommunityRiskAssessment items (the generated model is a helper's, so the root names the item type). */
		public static CommunityRiskAssessmentQueryModel ROOT = new CommunityRiskAssessmentQueryModelImpl(null, null) {
			{ _implementation.setItemType("CommunityRiskAssessment", "com.ibm.rqm.risk"); } //$NON-NLS-1$ //$NON-NLS-2$
		};
	}

	/**
	 * The Many form has no ROOT of its own, so it cannot start a query; it only serves navigation
	 * to several community assessments.
	 */
	public static interface ManyCommunityRiskAssessmentQueryModel extends BaseCommunityRiskAssessmentQueryModel, IManyQueryModel {
	}
}
