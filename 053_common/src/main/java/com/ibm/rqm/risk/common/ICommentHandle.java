/*
 * IComment extends this handle type, which adds no members to ISimpleItemHandle.
 */
package com.ibm.rqm.risk.common;

import com.ibm.team.repository.common.ISimpleItemHandle;

public interface ICommentHandle extends ISimpleItemHandle {

}
