// Stand-in for the team-server platform's ApprovalType: an approval type: identifier and name.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.workitem.common.model.IApprovalType;

public class ApprovalType implements IApprovalType {
    private final String identifier;

    private final String displayName;

    public ApprovalType(String identifier, String displayName) {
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
