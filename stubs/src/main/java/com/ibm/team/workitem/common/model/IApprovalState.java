// Stand-in for the team-server platform's IApprovalState: an approval state (pending, approved, rejected).
package com.ibm.team.workitem.common.model;

public interface IApprovalState {
    String getIdentifier();

    String getDisplayName();

    /** The icon of the state, or null. */
    java.net.URL getIconURL();
}
