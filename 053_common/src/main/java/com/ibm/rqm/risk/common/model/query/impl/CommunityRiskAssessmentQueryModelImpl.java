/*
 * Query-path model for a community risk assessment helper with seven integer-typed numeric fields
 * that queries can filter or sort on: an id, a risk level and five per-level amounts from very
 * high to very low. Every field is created in initProperties, listed by name in allFieldNames and
 * stored in allFields under that same name, and the accessors only hand back those objects. No
 * references are declared, so getReference is left entirely to the superclass.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseCommunityRiskAssessmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for community risk assessment
 */
public class CommunityRiskAssessmentQueryModelImpl extends HelperQueryModelImpl implements
		BaseCommunityRiskAssessmentQueryModel.ManyCommunityRiskAssessmentQueryModel,
		BaseCommunityRiskAssessmentQueryModel.CommunityRiskAssessmentQueryModel {

	/**
	 * All seven fields are assigned only in initProperties, so an accessor called before that
	 * method has run returns null.
	 */
	private NumericField id;
	private NumericField riskLevel;
	private NumericField veryHighAmount;
	private NumericField highAmount;
	private NumericField neutralAmount;
	private NumericField lowAmount;
	private NumericField veryLowAmount;

	public CommunityRiskAssessmentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField id() {
		return id;
	};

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
	 * Superclass properties are registered first, and then each field follows the same three
	 * steps. The string given to the NumericField, the list entry and the map key are the same
	 * name and must stay identical. The Integer class name declares the values as integers.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		id = new NumericField(_implementation, "id", (Integer.class).getName());
		allFieldNames.add("id");
		allFields.put("id", id);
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
