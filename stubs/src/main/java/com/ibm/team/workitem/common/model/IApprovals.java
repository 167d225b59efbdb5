// Stand-in for the team-server platform's IApprovals: the approvals of a work item.
package com.ibm.team.workitem.common.model;

import java.util.List;

public interface IApprovals {
    List<IApproval> getContents();
}
