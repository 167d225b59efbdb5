/*
 * Query-path model for a risk measurement helper with six integer-typed numeric fields: the
 * likelihood, cost, weight, current impact and risk score fields also found in the risk assessment
 * model, plus an id. It declares no references, so unlike the assessment model it has no
 * riskFactor path, and getReference stays with the superclass. initProperties creates each field
 * and publishes it under its name, and the accessors return those objects.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskMeasurementQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for risk measurement
 */
public class RiskMeasurementQueryModelImpl extends HelperQueryModelImpl implements
		BaseRiskMeasurementQueryModel.ManyRiskMeasurementQueryModel,
		BaseRiskMeasurementQueryModel.RiskMeasurementQueryModel {

	private NumericField likelihood;
	private NumericField cost;
	private NumericField weight;
	private NumericField currentImpact;
	private NumericField riskScore;

	/**
	 * Like the other fields, this is assigned only in initProperties and is null before then. It
	 * is registered last there, after riskScore.
	 */
	private NumericField id;

	public RiskMeasurementQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField id() {
		return id;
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
	public NumericField riskScore() {
		return riskScore;
	};

	/**
	 * Superclass properties go first. The six names are then appended in the order likelihood,
	 * cost, weight, currentImpact, riskScore, id, with each name repeated in the constructor, list
	 * and map and required to match.
	 */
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
		riskScore = new NumericField(_implementation, "riskScore", (Integer.class).getName());
		allFieldNames.add("riskScore");
		allFields.put("riskScore", riskScore);
		id = new NumericField(_implementation, "id", (Integer.class).getName());
		allFieldNames.add("id");
		allFields.put("id", id);
	}
}
