/*
 * Query-path model for a community risk helper with six integer-typed numeric fields: a risk level
 * plus five amounts ranked very high, high, neutral, low and very low. It has the same fields as
 * the community risk assessment model except the id. initProperties builds each field and
 * publishes it under its name in both the name list and the field map, and the accessors return
 * those cached objects.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseCommunityRiskQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for community risk
 */
public class CommunityRiskQueryModelImpl extends HelperQueryModelImpl
		implements BaseCommunityRiskQueryModel.ManyCommunityRiskQueryModel,
		BaseCommunityRiskQueryModel.CommunityRiskQueryModel {

	/**
	 * Assigned only in initProperties, so each of these reads as null before that method has run.
	 */
	private NumericField riskLevel;
	private NumericField veryHighAmount;
	private NumericField highAmount;
	private NumericField neutralAmount;
	private NumericField lowAmount;
	private NumericField veryLowAmount;

	public CommunityRiskQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField riskLevel() {
		return riskLevel;
	}

	@Override
	public NumericField veryHighAmount() {
		return veryHighAmount;
	}

	@Override
	public NumericField highAmount() {
		return highAmount;
	}

	@Override
	public NumericField neutralAmount() {
		return neutralAmount;
	}

	@Override
	public NumericField lowAmount() {
		return lowAmount;
	}

	@Override
	public NumericField veryLowAmount() {
		return veryLowAmount;
	}

	/**
	 * Calls the superclass first so inherited properties are registered before these. The six
	 * names are then appended in declaration order, each written three times (NumericField name,
	 * list entry, map key), and all three copies must match.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		riskLevel = new NumericField(_implementation, "riskLevel", (Integer.class).getName());
		allFieldNames.add("riskLevel");
		allFields.put("riskLevel", riskLevel);
		veryHighAmount = new NumericField(_implementation, "veryHighAmount", (Integer.class).getName());
		allFieldNames.add("veryHighAmount");
		allFields.put("veryHighAmount", veryHighAmount);
		highAmount = new NumericField(_implementation, "highAmount", (Integer.class).getName());
		allFieldNames.add("highAmount");
		allFields.put("highAmount", highAmount);
		neutralAmount = new NumericField(_implementation, "neutralAmount", (Integer.class).getName());
		allFieldNames.add("neutralAmount");
		allFields.put("neutralAmount", neutralAmount);
		lowAmount = new NumericField(_implementation, "lowAmount", (Integer.class).getName());
		allFieldNames.add("lowAmount");
		allFields.put("lowAmount", lowAmount);
		veryLowAmount = new NumericField(_implementation, "veryLowAmount", (Integer.class).getName());
		allFieldNames.add("veryLowAmount");
		allFields.put("veryLowAmount", veryLowAmount);
	}
}
