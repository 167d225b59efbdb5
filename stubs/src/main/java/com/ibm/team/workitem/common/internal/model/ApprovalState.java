// Stand-in for the team-server platform's ApprovalState: an approval state: identifier, name, icon.
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.workitem.common.model.IApprovalState;
import java.net.URL;

public class ApprovalState implements IApprovalState {
    private final String identifier;

    private final String displayName;

    private final URL iconURL;

    public ApprovalState(String identifier, String displayName, URL iconURL) {
        this.identifier = identifier;
        this.displayName = displayName;
        this.iconURL = iconURL;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public URL getIconURL() {
        return this.iconURL;
    }
}
