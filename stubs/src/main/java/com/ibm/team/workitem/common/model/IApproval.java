// Stand-in for the team-server platform's IApproval: one approval, by an approver, of a descriptor of a work item.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IContributorHandle;

public interface IApproval {
    IContributorHandle getApprover();

    IApprovalDescriptor getDescriptor();

    /** A state of WorkItemApprovals (pending, approved, rejected). */
    String getStateIdentifier();

    void setStateIdentifier(String stateIdentifier);
}
