/*
 * Declares the nine properties of an artifact's sizing view, each with a getter, setter, unset and
 * isSet method, so callers can tell a property never given a value from one set to its default.
 */
package com.ibm.rqm.process.common.web.sizing.dto;

import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

public interface ArtifactWithSizingRecordDTO {
    String getName();

    void setName(String value);

    void unsetName();

    boolean isSetName();

    String getItemId();

    void setItemId(String value);

    void unsetItemId();

    boolean isSetItemId();

    SizingRecordDTO getSizingRecord();

    void setSizingRecord(SizingRecordDTO value);

    void unsetSizingRecord();

    boolean isSetSizingRecord();

    String getId();

    void setId(String value);

    void unsetId();

    boolean isSetId();

    String getArtifactType();

    void setArtifactType(String value);

    void unsetArtifactType();

    boolean isSetArtifactType();

    ContributorDTO getOwner();

    void setOwner(ContributorDTO value);

    void unsetOwner();

    boolean isSetOwner();

    String getDescription();

    void setDescription(String value);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Being a primitive int, the artifact ID cannot be null, so isSetArtifactId is what tells an
     * absent value from zero.
     */
    int getArtifactId();

    void setArtifactId(int value);

    void unsetArtifactId();

    boolean isSetArtifactId();

    String getStateId();

    void setStateId(String value);

    void unsetStateId();

    boolean isSetStateId();
}
