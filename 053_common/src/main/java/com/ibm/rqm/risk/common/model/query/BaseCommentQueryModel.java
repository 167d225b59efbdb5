/*
 * Query paths for the comment helper type; its one own path, creator(), leads into the contributor
 * query model, so a query can test who created the comment.
 */
package com.ibm.rqm.risk.common.model.query;

import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;

/**
 * A query model for the 'comment' helper type.
 */
public interface BaseCommentQueryModel extends BaseHelperQueryModel {

	public BaseContributorQueryModel.ContributorQueryModel creator();

	/**
	 * Form used where a path leads to one comment; the Many form below is for a multi-valued path.
	 */
	public static interface CommentQueryModel extends BaseCommentQueryModel, ISingleQueryModel {
	}

	public static interface ManyCommentQueryModel extends BaseCommentQueryModel, IManyQueryModel {
	}
}
