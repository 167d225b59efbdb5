/*
 * Looks up the quality approval item whose artifact reference has a given item id, through one
 * query built in the static block and reused by every call; the first matching handle is fetched
 * in full.
 */
package com.ibm.rqm.common.service.internal;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.rqm.common.service.IQualityApprovalService;
import com.ibm.rqm.deployment.model.query.BaseQualityApprovalQueryModel;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.query.IItemQuery;
import com.ibm.team.repository.common.query.IItemQueryPage;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

/** Finds the quality approval of an artifact (one per artifact, whatever its state). */
public class QualityApprovalService extends AbstractService implements IQualityApprovalService {

    private static final IItemQuery APPROVAL_BY_ARTIFACT_QUERY;
    static {
        BaseQualityApprovalQueryModel.QualityApprovalQueryModel model = BaseQualityApprovalQueryModel.QualityApprovalQueryModel.ROOT;
        APPROVAL_BY_ARTIFACT_QUERY = IItemQuery.FACTORY.newInstance(model);
        // The filter compares the artifact's item id rather than the handle itself, so each call
        // binds a UUID argument.
        APPROVAL_BY_ARTIFACT_QUERY.filter(model.artifact().itemId()._eq(APPROVAL_BY_ARTIFACT_QUERY.newUUIDArg()));
    }

    public IQualityApproval findQualityApproval(IItemHandle artifact) throws TeamRepositoryException {
        // A null artifact yields null without running a query.
        if (artifact == null) {
            return null;
        }
        // Page size 1: at most one handle comes back, and an empty page means no approval exists,
        // so null is returned.
        IItemQueryPage page = getService(IQueryService.class).queryItems(APPROVAL_BY_ARTIFACT_QUERY,
                new Object[] { artifact.getItemId() }, 1);
        if (page.getItemHandles().isEmpty()) {
            return null;
        }
        return (IQualityApproval) getService(IRepositoryItemService.class).fetchItem(
                page.getItemHandles().get(0), IRepositoryItemService.COMPLETE);
    }
}
