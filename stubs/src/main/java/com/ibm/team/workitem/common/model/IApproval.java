// Stand-in for the team-server platform's IApproval: one approver's approval on a work item.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IContributorHandle;

public interface IApproval {
    IContributorHandle getApprover();
}
