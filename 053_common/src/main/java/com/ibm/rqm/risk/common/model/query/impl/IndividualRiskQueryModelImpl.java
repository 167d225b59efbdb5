/*
 * Query-path model for an individual risk helper with one queryable property, the integer-typed
 * numeric field myRanking. It is registered in initProperties after the superclass properties and
 * returned as is by myRanking().
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseIndividualRiskQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for individual risk
 */
public class IndividualRiskQueryModelImpl extends HelperQueryModelImpl
		implements BaseIndividualRiskQueryModel.ManyIndividualRiskQueryModel,
		BaseIndividualRiskQueryModel.IndividualRiskQueryModel {

	/**
	 * Assigned only in initProperties, so it is null before that call.
	 */
	private NumericField myRanking;

	public IndividualRiskQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField myRanking() {
		return myRanking;
	};

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The same name string is used for the field, the list entry and the map key, and they
		// must stay identical.
		myRanking = new NumericField(_implementation, "myRanking", (Integer.class).getName());
		allFieldNames.add("myRanking");
		allFields.put("myRanking", myRanking);
	}
}
