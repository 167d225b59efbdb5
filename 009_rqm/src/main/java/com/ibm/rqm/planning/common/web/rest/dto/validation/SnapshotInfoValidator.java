/*
 * Declares a no-argument validate() and boolean checks for snapshot metadata: revision, name,
 * description, item ID, creation date, originator and origin.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SnapshotOrigin;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Date;

public interface SnapshotInfoValidator {
    boolean validate();
    /**
     * The revision is a primitive int, so it cannot be null, whereas the Date and object arguments
     * below can be.
     */
    boolean validateRevision(int revision);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateItemId(String itemId);
    boolean validateCreated(Date created);
    boolean validateOriginator(ContributorDTO originator);
    boolean validateSnapshotOrigin(SnapshotOrigin snapshotOrigin);
}
