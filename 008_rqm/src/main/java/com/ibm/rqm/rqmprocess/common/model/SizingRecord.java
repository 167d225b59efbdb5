/*
 * Declares the full accessor contract of a sizing record, an auditable item that is also typed as
 * its own handle. Each of its fourteen properties comes as a get, set, unset and isSet group, so
 * callers can clear a property and ask whether it holds a stored value apart from reading the
 * value. TestPhaseDetailImpl shows this pattern backed by one flag bit per property.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.process.common.ISizingRecord;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

/**
 * The effort values, including estimated and rolled-up effort, are typed as String rather than
 * numbers, so any arithmetic on them needs parsing by the caller; id is the only int property.
 */
public interface SizingRecord extends Auditable, SizingRecordHandle, ISizingRecord {
    IContributorHandle getOriginator();

    void setOriginator(IContributorHandle newOriginator);

    void unsetOriginator();

    boolean isSetOriginator();

    String getEffort();

    void setEffort(String newEffort);

    void unsetEffort();

    boolean isSetEffort();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle newOwner);

    void unsetOwner();

    boolean isSetOwner();

    String getUnit();

    void setUnit(String newUnit);

    void unsetUnit();

    boolean isSetUnit();

    int getId();

    void setId(int newId);

    void unsetId();

    boolean isSetId();

    String getState();

    void setState(String newState);

    void unsetState();

    boolean isSetState();

    String getDescription();

    void setDescription(String newDescription);

    void unsetDescription();

    boolean isSetDescription();

    String getSizingType();

    void setSizingType(String newSizingType);

    void unsetSizingType();

    boolean isSetSizingType();

    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    String getEstimatedEffort();

    void setEstimatedEffort(String newEstimatedEffort);

    void unsetEstimatedEffort();

    boolean isSetEstimatedEffort();

    String getRolledUpEffort();

    void setRolledUpEffort(String newRolledUpEffort);

    void unsetRolledUpEffort();

    boolean isSetRolledUpEffort();

    /**
     * The target artifact is referenced through a versionable item handle, not through the item
     * itself.
     */
    IVersionableItemHandle getTargetArtifact();

    void setTargetArtifact(IVersionableItemHandle newTargetArtifact);

    void unsetTargetArtifact();

    boolean isSetTargetArtifact();

    String getExternalId();

    void setExternalId(String newExternalId);

    void unsetExternalId();

    boolean isSetExternalId();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();
}
