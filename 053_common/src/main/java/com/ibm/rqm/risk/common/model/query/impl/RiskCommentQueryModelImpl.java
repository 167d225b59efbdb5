/*
 * Query-path model for a risk comment helper whose one extra property is the creator reference, a
 * contributor query model. initProperties adds the name "creator" to the reference list, and
 * getReference maps that name back to creator(), which builds the model once under a lock and
 * reuses it afterwards.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseRiskCommentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for risk comment
 */
public class RiskCommentQueryModelImpl extends HelperQueryModelImpl
		implements BaseRiskCommentQueryModel.ManyRiskCommentQueryModel,
		BaseRiskCommentQueryModel.RiskCommentQueryModel {

	/**
	 * Null until first requested through creator() or getReference("creator").
	 */
	private ContributorQueryModelImpl creator;

	public RiskCommentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public ContributorQueryModelImpl creator() {
		synchronized (this) {
			if (creator == null) {
				creator = new ContributorQueryModelImpl(_implementation, "creator");
			}
			return creator;
		}
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("creator");
	}

	@Override
	protected AbstractQueryPathModel getReference(String name) {
		// The literal must match the one added in initProperties; any other name goes to the
		// superclass.
		if ("creator".equals(name)) {
			return creator();
		}
		return super.getReference(name);
	}
}
