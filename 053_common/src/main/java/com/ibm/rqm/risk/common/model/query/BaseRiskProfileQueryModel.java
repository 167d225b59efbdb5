/*
 * Query paths for the riskProfile item type, started from RiskProfileQueryModel.ROOT: a numeric
 * id, profile name and target artifact type strings, default and archived flags, the project area,
 * and a many-valued path into risk assessments.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.rqm.risk.common.model.query.impl.RiskProfileQueryModelImpl;
import com.ibm.team.process.internal.common.query.BaseProjectAreaQueryModel;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.INumericField;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * A query model for the 'riskProfile' item type.
 */
public interface BaseRiskProfileQueryModel extends BaseSimpleItemQueryModel {

	public INumericField id();

	public IStringField profileName();

	public IStringField targetArtifactType();

	public IBooleanField defaultProfile();

	public IBooleanField archived();

	/**
	 * Leads into ManyRiskAssessmentQueryModel. Conditions here test the riskAssessment helper
	 * fields (likelihood, cost, weight, score and factor) of the profile's entries.
	 */
	public BaseRiskAssessmentQueryModel.ManyRiskAssessmentQueryModel riskMeasurements();

	public BaseProjectAreaQueryModel.ProjectAreaQueryModel projectArea();

	public static interface RiskProfileQueryModel extends BaseRiskProfileQueryModel, ISingleItemQueryModel {
		/**
		 * Shared starting point for profile queries; it is created once, with both constructor
		 * arguments null.
		 */
		public static RiskProfileQueryModel ROOT = new RiskProfileQueryModelImpl(null, null);
	}

	public static interface ManyRiskProfileQueryModel extends BaseRiskProfileQueryModel, IManyItemQueryModel {
	}
}
