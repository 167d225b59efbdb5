// Stand-in for the team-server platform's WorkItemApprovals: the approval types and approval states of work items.
package com.ibm.team.workitem.common.model;

public final class WorkItemApprovals {

    /** An approval type or state: identifier and display name. */
    public static final class Kind {
        private final String identifier;

        private final String displayName;

        Kind(String identifier, String displayName) {
            this.identifier = identifier;
            this.displayName = displayName;
        }

        public String getIdentifier() {
            return this.identifier;
        }

        public String getDisplayName() {
            return this.displayName;
        }
    }

    public static final Kind APPROVAL_TYPE = new Kind("com.ibm.team.workitem.approvalType.approval", "Approval"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final Kind REVIEW_TYPE = new Kind("com.ibm.team.workitem.approvalType.review", "Review"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final Kind VERIFICATION_TYPE = new Kind("com.ibm.team.workitem.approvalType.verification", "Verification"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final Kind PENDING_STATE = new Kind("com.ibm.team.workitem.approvalState.pending", "Pending"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final Kind APPROVED_STATE = new Kind("com.ibm.team.workitem.approvalState.approved", "Approved"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final Kind REJECTED_STATE = new Kind("com.ibm.team.workitem.approvalState.rejected", "Rejected"); //$NON-NLS-1$ //$NON-NLS-2$

    private WorkItemApprovals() {
    }

    /** The approval type of the identifier, or null. */
    public static Kind getType(String identifier) {
        return find(identifier, APPROVAL_TYPE, REVIEW_TYPE, VERIFICATION_TYPE);
    }

    /** The approval state of the identifier, or null. */
    public static Kind getState(String identifier) {
        return find(identifier, PENDING_STATE, APPROVED_STATE, REJECTED_STATE);
    }

    private static Kind find(String identifier, Kind... kinds) {
        for (Kind kind : kinds) {
            if (kind.getIdentifier().equals(identifier)) {
                return kind;
            }
        }
        return null;
    }
}
