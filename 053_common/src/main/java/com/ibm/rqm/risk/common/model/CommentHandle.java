/*
 * Joins the SimpleItemHandle model type with ICommentHandle and adds no members.
 */
package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.ICommentHandle;
import com.ibm.team.repository.common.model.SimpleItemHandle;

public interface CommentHandle extends SimpleItemHandle, ICommentHandle {

}
