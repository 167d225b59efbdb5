// Stand-in for the team-server platform's work item DefaultModel: ids of the default model objects (the "unassigned" contributor).
package com.ibm.team.workitem.common.internal.model;

import com.ibm.team.repository.common.UUID;

public final class DefaultModel {
    /** Item id of the "unassigned" contributor. */
    /** Name of the "unassigned" contributor. */
    public static final String NULL_CONTRIBUTOR_NAME = "Unassigned"; //$NON-NLS-1$

    public static final UUID NULL_CONTRIBUTOR_ITEM_ID = UUID.valueOf("_QtSoG0vSS-CECRlez4ldwg"); //$NON-NLS-1$

    private DefaultModel() {
    }
}
