/*
 * Declares a no-argument validate() and boolean checks for an origin's item type and name strings
 * and its int ID and revision.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

public interface SnapshotOriginValidator {
    boolean validate();
    boolean validateItemType(String itemType);
    boolean validateId(int id);
    boolean validateName(String name);
    boolean validateRevision(int revision);
}
