/*
 * Copies a risk comment helper to any project area and restamps it as new. The copy's creation
 * date becomes the moment of copying, and its creator becomes the authenticated contributor
 * running the copy, in place of the source's date and author.
 */
package com.ibm.rqm.risk.service.internal.copy;

import com.ibm.rqm.process.deployment.HelperCopyHandler;
import com.ibm.rqm.process.deployment.ICopyContext;
import com.ibm.rqm.risk.common.IRiskComment;
import com.ibm.rqm.risk.common.model.RiskComment;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.sql.Timestamp;

public final class RiskCommentCopyHandler extends HelperCopyHandler<RiskComment> {
    public RiskCommentCopyHandler() {
        super(IRiskComment.HELPER_TYPE);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void copyToAnyProjectArea(ICopyContext context, RiskComment fromItem, RiskComment toItem)
            throws TeamRepositoryException {
        toItem.setCreationDate(new Timestamp(System.currentTimeMillis()));
        toItem.setCreator(getAuthenticatedContributor());
    }
}
