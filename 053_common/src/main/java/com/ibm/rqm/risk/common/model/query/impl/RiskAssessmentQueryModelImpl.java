/*
 * Query-path model for a risk assessment helper with five integer-typed numeric fields
 * (likelihood, cost, weight, current impact, risk score) plus one reference, riskFactor, that
 * leads into the risk factor item model. The numeric fields are built eagerly in initProperties,
 * while the riskFactor model is only announced there by name and created on first access.
 * getReference resolves the name "riskFactor" through the same accessor, so named lookups and
 * direct calls share one instance.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskAssessmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for risk assessment
 */
public class RiskAssessmentQueryModelImpl extends HelperQueryModelImpl implements
		BaseRiskAssessmentQueryModel.ManyRiskAssessmentQueryModel, BaseRiskAssessmentQueryModel.RiskAssessmentQueryModel {

	private NumericField likelihood;
	private NumericField cost;
	private NumericField weight;
	private NumericField currentImpact;
	/**
	 * Unlike the numeric fields, this stays null until riskFactor() or getReference("riskFactor")
	 * is first called.
	 */
	private RiskFactorQueryModelImpl riskFactor;
	private NumericField riskScore;

	public RiskAssessmentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField likelihood() {
		return likelihood;
	};

	@Override
	public NumericField cost() {
		return cost;
	};

	@Override
	public NumericField weight() {
		return weight;
	};

	@Override
	public NumericField currentImpact() {
		return currentImpact;
	};

	@Override
	public RiskFactorQueryModelImpl riskFactor() {
		// Locking on this makes the null check and the assignment atomic, so concurrent callers
		// still receive the same RiskFactorQueryModelImpl.
		synchronized (this) {
			if (riskFactor == null) {
				riskFactor = new RiskFactorQueryModelImpl(_implementation, "riskFactor");
			}
			return riskFactor;
		}
	}

	@Override
	public NumericField riskScore() {
		return riskScore;
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		likelihood = new NumericField(_implementation, "likelihood", (Integer.class).getName());
		allFieldNames.add("likelihood");
		allFields.put("likelihood", likelihood);
		cost = new NumericField(_implementation, "cost", (Integer.class).getName());
		allFieldNames.add("cost");
		allFields.put("cost", cost);
		weight = new NumericField(_implementation, "weight", (Integer.class).getName());
		allFieldNames.add("weight");
		allFields.put("weight", weight);
		currentImpact = new NumericField(_implementation, "currentImpact", (Integer.class).getName());
		allFieldNames.add("currentImpact");
		allFields.put("currentImpact", currentImpact);

		// Only the name is listed here. No model is built or put into allFields; it is produced
		// later through riskFactor().
		allReferenceNames.add("riskFactor");

		riskScore = new NumericField(_implementation, "riskScore", (Integer.class).getName());
		allFieldNames.add("riskScore");
		allFields.put("riskScore", riskScore);
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		// This literal must match the name added in initProperties. Any other name is handed to
		// the superclass.
		if ("riskFactor".equals(name)) {
			return riskFactor();
		}
		return super.getReference(name);
	}

}
