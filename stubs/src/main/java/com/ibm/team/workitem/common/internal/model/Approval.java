// Stand-in for the team-server platform's Approval: EMF model interface of the approvals kept in work items.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.model.IApproval;

public interface Approval extends IApproval, Helper {
    /** The id of the approval's descriptor in its work item. */
    int getDescriptorId();
}
