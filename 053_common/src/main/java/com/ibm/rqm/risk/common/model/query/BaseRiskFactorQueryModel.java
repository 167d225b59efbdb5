/*
 * Query paths for the riskFactor item type: numeric id, string key, name and riskType, a boolean
 * archived flag, and a path to the project area. RiskFactorQueryModel.ROOT starts a query over
 * risk factors, and BaseRiskAssessmentQueryModel.riskFactor() reaches the same model from an
 * assessment.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.RiskFactorQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'riskFactor' item type.
 */
public interface BaseRiskFactorQueryModel extends BaseSimpleItemQueryModel {

	public INumericField id();

	public IStringField key();

	public IStringField name();

	public IStringField riskType();

	public IBooleanField archived();

	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	public static interface RiskFactorQueryModel extends BaseRiskFactorQueryModel, ISingleItemQueryModel {
		/**
		 * As a static interface field, this is created once when the interface initializes and is
		 * shared by all callers; both constructor arguments are null.
		 */
		public static RiskFactorQueryModel ROOT = new RiskFactorQueryModelImpl(null, null);
	}

	public static interface ManyRiskFactorQueryModel extends BaseRiskFactorQueryModel, IManyItemQueryModel {
	}
}
