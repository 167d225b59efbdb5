/*
 * Declares a whole-record validate() plus one single-argument check per sizing record field, each
 * returning a boolean. Effort, unit, state and similar text fields arrive as String. The
 * originator and owner arrive as contributor handles, the target artifact as a versionable item
 * handle, and the project area as a project area handle.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

public interface SizingRecordValidator {

    public boolean validate();

    public boolean validateOriginator(IContributorHandle value);


    /**
     * Effort and its estimated and rolled-up forms are passed as String rather than a number, so
     * any parsing of that text is left to the implementing class.
     */
    public boolean validateEffort(String value);


    public boolean validateOwner(IContributorHandle value);


    public boolean validateUnit(String value);


    public boolean validateId(int value);


    public boolean validateState(String value);


    public boolean validateDescription(String value);


    public boolean validateSizingType(String value);


    public boolean validateName(String value);


    public boolean validateEstimatedEffort(String value);


    public boolean validateRolledUpEffort(String value);


    public boolean validateTargetArtifact(IVersionableItemHandle value);


    public boolean validateExternalId(String value);


    public boolean validateProjectArea(IProjectAreaHandle value);

}
