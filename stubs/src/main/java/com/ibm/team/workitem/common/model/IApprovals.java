// Stand-in for the team-server platform's IApprovals: the approvals of a work item, grouped by descriptor.
package com.ibm.team.workitem.common.model;

import com.ibm.team.repository.common.IContributorHandle;
import java.util.List;

public interface IApprovals {
    List<IApproval> getContents();

    List<IApproval> getContents(IApprovalDescriptor descriptor);

    List<IApprovalDescriptor> getDescriptors();

    /** A new descriptor of the type; kept once an approval of it is added. */
    IApprovalDescriptor createDescriptor(String typeIdentifier, String name);

    /** A new pending approval of the descriptor by the approver; kept once added. */
    IApproval createApproval(IApprovalDescriptor descriptor, IContributorHandle approver);

    void add(IApproval approval);

    void remove(IApproval approval);

    /** Removes the descriptor and its approvals. */
    void remove(IApprovalDescriptor descriptor);

    /** Keeps the descriptor (with no approvals yet). */
    void add(IApprovalDescriptor descriptor);
}
