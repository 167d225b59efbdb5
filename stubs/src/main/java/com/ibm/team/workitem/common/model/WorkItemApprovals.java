// Stand-in for the team-server platform's WorkItemApprovals: the approval types and approval states of work items.
package com.ibm.team.workitem.common.model;

import com.ibm.team.workitem.common.internal.model.ApprovalState;
import com.ibm.team.workitem.common.internal.model.ApprovalType;

public final class WorkItemApprovals {

    public static final IApprovalType APPROVAL_TYPE = new ApprovalType("com.ibm.team.workitem.approvalType.approval", "Approval"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final IApprovalType REVIEW_TYPE = new ApprovalType("com.ibm.team.workitem.approvalType.review", "Review"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final IApprovalType VERIFICATION_TYPE = new ApprovalType("com.ibm.team.workitem.approvalType.verification", "Verification"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final IApprovalState PENDING_STATE = new ApprovalState("com.ibm.team.workitem.approvalState.pending", "Pending", null); //$NON-NLS-1$ //$NON-NLS-2$

    public static final IApprovalState APPROVED_STATE = new ApprovalState("com.ibm.team.workitem.approvalState.approved", "Approved", null); //$NON-NLS-1$ //$NON-NLS-2$

    public static final IApprovalState REJECTED_STATE = new ApprovalState("com.ibm.team.workitem.approvalState.rejected", "Rejected", null); //$NON-NLS-1$ //$NON-NLS-2$

    private WorkItemApprovals() {
    }

    /** The approval type of the identifier, or null. */
    public static IApprovalType getType(String identifier) {
        for (IApprovalType type : new IApprovalType[] { APPROVAL_TYPE, REVIEW_TYPE, VERIFICATION_TYPE }) {
            if (type.getIdentifier().equals(identifier)) {
                return type;
            }
        }
        return null;
    }

    /** The approval state of the identifier, or null. */
    public static IApprovalState getState(String identifier) {
        for (IApprovalState state : new IApprovalState[] { PENDING_STATE, APPROVED_STATE, REJECTED_STATE }) {
            if (state.getIdentifier().equals(identifier)) {
                return state;
            }
        }
        return null;
    }
}
