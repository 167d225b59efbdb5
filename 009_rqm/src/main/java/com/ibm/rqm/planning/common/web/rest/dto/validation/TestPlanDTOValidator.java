/*
 * Declares a no-argument validate() and boolean checks for a test plan's identity, text, people,
 * state, snapshot info, team area and several lists. It repeats the group's member-list checks and
 * adds plan content, defect turnaround, sections and catalog types.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.process.internal.common.rest.TeamAreaDTO;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestPlanDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateName(String name);
    boolean validateDescription(String description);
    /**
     * Defect turnaround is a primitive long, so it can never be null.
     */
    boolean validateDefectTurnaround(long defectTurnaround);
    boolean validateOriginator(ContributorDTO originator);
    boolean validateTestCases(List testCases);
    boolean validateWorkItems(List workItems);
    boolean validateTestCaseGroups(List testCaseGroups);
    boolean validatePlanContent(String planContent);
    boolean validateId(int id);
    boolean validateModified(String modified);
    boolean validateOwner(ContributorDTO owner);
    boolean validateSnapshotInfo(SnapshotInfo snapshotInfo);
    boolean validateVersionableItemId(String versionableItemId);
    boolean validateState(String state);
    /**
     * Takes a team area object, which can be null, unlike the primitive ID and turnaround.
     */
    boolean validateTeamArea(TeamAreaDTO teamArea);
    boolean validateSections(List sections);
    /**
     * Takes a raw List, like the other list checks, so the element type is not checked at compile
     * time.
     */
    boolean validateCatalogTypes(List catalogTypes);
}
