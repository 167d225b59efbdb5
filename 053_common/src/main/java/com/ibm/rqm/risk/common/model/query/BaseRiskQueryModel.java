/*
 * Query paths for the auditable risk item, started from RiskQueryModel.ROOT. Its two paths lead
 * into the system-risk helper, named calculatedRisk here, and the community-risk helper, whose
 * fields and _isNull predicates can then be queried.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.RiskQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseAuditableQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;

/**
 * A query model for the 'risk' item type.
 */
public interface BaseRiskQueryModel extends BaseAuditableQueryModel {

	public BaseSystemRiskQueryModel.SystemRiskQueryModel calculatedRisk();

	public BaseCommunityRiskQueryModel.CommunityRiskQueryModel communityRisk();

	public static interface RiskQueryModel extends BaseRiskQueryModel, ISingleItemQueryModel {
		public static RiskQueryModel ROOT = new RiskQueryModelImpl(null, null);
	}

	public static interface ManyRiskQueryModel extends BaseRiskQueryModel, IManyItemQueryModel {
	}
}
