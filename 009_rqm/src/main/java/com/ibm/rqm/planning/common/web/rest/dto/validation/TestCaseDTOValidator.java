/*
 * Declares a no-argument validate() and one boolean check per test case field, taking each value
 * to test as its argument. The fields span identity (item ID, int ID, versionable item ID), text
 * (name, description, steps, conditions, criteria, results, notes), people (originator, owner),
 * state, weight, snapshot info and several lists.
 */
package com.ibm.rqm.planning.common.web.rest.dto.validation;

import com.ibm.rqm.planning.common.web.rest.dto.SnapshotInfo;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

public interface TestCaseDTOValidator {
    boolean validate();
    boolean validateItemId(String itemId);
    boolean validateName(String name);
    boolean validateDescription(String description);
    boolean validateOriginator(ContributorDTO originator);
    boolean validateSteps(String steps);
    boolean validateWorkItems(List workItems);
    /**
     * The numeric ID and the weight below are primitive ints, so neither can be null, unlike the
     * string identifiers.
     */
    boolean validateId(int id);
    boolean validateScripts(List scripts);
    boolean validateModified(String modified);
    boolean validateOwner(ContributorDTO owner);
    boolean validateSnapshotInfo(SnapshotInfo snapshotInfo);
    boolean validateVersionableItemId(String versionableItemId);
    boolean validateState(String state);
    boolean validateWeight(int weight);
    /**
     * Like the other list checks here, this takes a raw List whose element type the compiler does
     * not check.
     */
    boolean validateCategories(List categories);
    boolean validateAcceptanceCriteria(String acceptanceCriteria);
    boolean validateExpectedResults(String expectedResults);
    boolean validateNotes(String notes);
    boolean validatePostCondition(String postCondition);
    boolean validatePreCondition(String preCondition);
    /**
     * Takes a primitive boolean, so only true or false can reach the check.
     */
    boolean validateRegressionTest(boolean regressionTest);
    boolean validateSections(List sections);
}
