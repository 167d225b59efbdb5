/*
 * Query paths for the communityRisk helper: a numeric risk level, five numeric amount fields, and
 * an _isNull predicate. No ROOT is declared here, so a query starts elsewhere and navigates in.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.IPredicate;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'communityRisk' helper type.
 */
public interface BaseCommunityRiskQueryModel extends BaseHelperQueryModel {

	/**
	 * Returns a field of the query tree, not a stored number; a query builds its condition from
	 * it.
	 */
	public INumericField riskLevel();

	public INumericField veryHighAmount();

	public INumericField highAmount();

	public INumericField neutralAmount();

	public INumericField lowAmount();

	public INumericField veryLowAmount();

	/**
	 * Whether the communityRisk helper is unset.
	 */
	public IPredicate _isNull();

	/**
	 * This single-valued form is what BaseRiskQueryModel.communityRisk() returns.
	 */
	public static interface CommunityRiskQueryModel extends BaseCommunityRiskQueryModel, ISingleQueryModel {
	}

	public static interface ManyCommunityRiskQueryModel extends BaseCommunityRiskQueryModel, IManyQueryModel {
	}
}
