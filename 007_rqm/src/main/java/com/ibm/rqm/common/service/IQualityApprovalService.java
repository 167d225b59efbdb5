package com.ibm.rqm.common.service;

import com.ibm.rqm.common.IQualityApproval;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

/** The formal reviews (quality approvals) of artifacts. */
public interface IQualityApprovalService {

    /** The quality approval of the artifact, or null when it has none. */
    public IQualityApproval findQualityApproval(IItemHandle artifact) throws TeamRepositoryException;
}
