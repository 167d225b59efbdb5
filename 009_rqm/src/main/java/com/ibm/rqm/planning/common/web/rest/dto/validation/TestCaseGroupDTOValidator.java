/*
 * Declares a no-argument validate() and boolean checks for a test case group's identity, text,
 * people, state, snapshot info and member lists. It shares most field checks with the test case
 * contract, but adds lists of test cases and nested groups.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestCaseGroupDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateOriginator(ContributorDTO originator);
    boolean validateTestCases(List testCases);
    /**
     * Takes a raw List for nested groups, so the compiler does not constrain its element type.
     */
    boolean validateTestCaseGroups(List testCaseGroups);
    boolean validateWorkItems(List workItems);
    boolean validateId(int id);
    boolean validateModified(String modified);
    boolean validateOwner(ContributorDTO owner);
    boolean validateSnapshotInfo(SnapshotInfo snapshotInfo);
    boolean validateVersionableItemId(String versionableItemId);
    boolean validateState(String state);
}
