// Stand-in for the team-server platform's IApprovalType: an approval type (approval, review, verification).
package com.ibm.team.workitem.common.model;

public interface IApprovalType {
    String getIdentifier();

    String getDisplayName();
}
