/*
 * Handles copying of comment items. When a comment is copied, the copy's creation date is set to
 * the current time and its creator to the authenticated contributor, and the copy is saved through
 * the generic repository item service.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.risk.common.IComment;
import com.ibm.rqm.risk.common.model.Comment;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.sql.Timestamp;

public final class CommentCopyHandler extends RiskItemCopyHandler<Comment, IComment> {
    @Override
    protected void copyToAnyProjectAfterProjectArea(ICopyContext context, Comment fromItem, Comment toItem) throws TeamRepositoryException {
        // The source comment's creation date is not carried over; the copy is stamped with the
        // server clock in milliseconds at the moment of copying.
        toItem.setCreationDate(new Timestamp(System.currentTimeMillis()));
        toItem.setCreator(getAuthenticatedContributor());
    }

    @Override
    protected IComment saveItem(Comment item) throws TeamRepositoryException {
        // The generic item service returns a plain repository item, so the result is cast back to
        // the comment interface that this handler's type parameter requires.
        return (IComment) getService(IRepositoryItemService.class).saveItem(item);
    }

    public CommentCopyHandler() {
        super(IComment.ITEM_TYPE);
    }
}
