/*
 * Query-path model for a comment helper object that adds no scalar fields and exposes one
 * reference, the creator, as a contributor query model. initProperties announces the name
 * "creator" among the reference names, and getReference turns that same name into the lazily built
 * model, so the two string literals must stay identical.
 */
package com.ibm.rqm.risk.common.model.query.impl;

import com.ibm.rqm.risk.common.model.query.BaseCommentQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.ContributorQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.HelperQueryModelImpl;

import java.util.List;
import java.util.Map;

/**
 * Model for comment
 */
public class CommentQueryModelImpl extends HelperQueryModelImpl implements BaseCommentQueryModel.ManyCommentQueryModel,
		BaseCommentQueryModel.CommentQueryModel {

	/**
	 * Stays null until creator() or getReference("creator") is first called, and is then reused
	 * for every later call.
	 */
	private ContributorQueryModelImpl creator;

	public CommentQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
	}

	@Override
	public ContributorQueryModelImpl creator() {
		// Locking on this makes the null check and the assignment one step, so two threads
		// arriving together still share a single ContributorQueryModelImpl.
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
		if ("creator".equals(name)) {
			return creator();
		}
		return super.getReference(name);
	}
}
