/*
 * Query paths for the riskType item type: a numeric id, a string name and a path to the project
 * area, started from RiskTypeQueryModel.ROOT.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.RiskTypeQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'riskType' item type.
 */
public interface BaseRiskTypeQueryModel extends BaseSimpleItemQueryModel {

	public INumericField id();

	public IStringField name();

	/**
	 * Leads into the project area query model, so a query can restrict risk types by fields of
	 * their project area.
	 */
	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	public static interface RiskTypeQueryModel extends BaseRiskTypeQueryModel, ISingleItemQueryModel {
		/**
		 * Created once and shared, with both constructor arguments null.
		 */
		public static RiskTypeQueryModel ROOT = new RiskTypeQueryModelImpl(null, null);
	}

	public static interface ManyRiskTypeQueryModel extends BaseRiskTypeQueryModel, IManyItemQueryModel {
	}
}
