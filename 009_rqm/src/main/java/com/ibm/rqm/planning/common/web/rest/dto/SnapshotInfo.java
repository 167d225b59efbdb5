/*
 * Describes one snapshot: an int revision, name, description, item id, creation Date, originating
 * contributor, a SnapshotOrigin, an artifact id and string content, each with get/set/unset/isSet.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.Date;

public interface SnapshotInfo extends Helper
{
    /**
     * The revision is an int, so isSetRevision tells revision 0 apart from no revision.
     */
    int getRevision();
    void setRevision(int value);
    void unsetRevision();
    boolean isSetRevision();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    String getDescription();
    void setDescription(String value);
    void unsetDescription();
    boolean isSetDescription();
    String getItemId();
    void setItemId(String value);
    void unsetItemId();
    boolean isSetItemId();
    /**
     * The creation time is a java.util.Date, while ExecutionScriptSummaryDTO keeps its modified
     * time as a String.
     */
    Date getCreated();
    void setCreated(Date value);
    void unsetCreated();
    boolean isSetCreated();
    ContributorDTO getOriginator();
    void setOriginator(ContributorDTO value);
    void unsetOriginator();
    boolean isSetOriginator();
    /**
     * The origin is a separate object carrying its own item type, id, name and revision, apart
     * from this snapshot's revision.
     */
    SnapshotOrigin getSnapshotOrigin();
    void setSnapshotOrigin(SnapshotOrigin value);
    void unsetSnapshotOrigin();
    boolean isSetSnapshotOrigin();
    String getArtifactId();
    void setArtifactId(String value);
    void unsetArtifactId();
    boolean isSetArtifactId();
    String getContent();
    void setContent(String value);
    void unsetContent();
    boolean isSetContent();
}
