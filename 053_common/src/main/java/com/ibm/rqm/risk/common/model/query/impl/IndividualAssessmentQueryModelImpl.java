/*
 * Query-path model for an individual assessment helper with a single queryable property,
 * myRanking, an integer-typed numeric field. initProperties registers it after the superclass
 * properties, and myRanking() returns the field created there.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseIndividualAssessmentQueryModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.NumericField;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for individual assessment
 */
public class IndividualAssessmentQueryModelImpl extends HelperQueryModelImpl
		implements BaseIndividualAssessmentQueryModel.ManyIndividualAssessmentQueryModel,
		BaseIndividualAssessmentQueryModel.IndividualAssessmentQueryModel {

	/**
	 * Null until initProperties has run, since nothing else assigns it.
	 */
	private NumericField myRanking;

	public IndividualAssessmentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public NumericField myRanking() {
		return myRanking;
	};

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		// The name "myRanking" appears in the field constructor, the name list and the map key,
		// and all three must agree.
		myRanking = new NumericField(_implementation, "myRanking", (Integer.class).getName());
		allFieldNames.add("myRanking");
		allFields.put("myRanking", myRanking);
	}

}
