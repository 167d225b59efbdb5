/*
 * Identifies where a snapshot came from by item type, int id, name and int revision; the int
 * fields rely on isSet to separate 0 from unset.
 */
package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

public interface SnapshotOrigin extends Helper
{
    String getItemType();
    void setItemType(String value);
    void unsetItemType();
    boolean isSetItemType();
    int getId();
    void setId(int value);
    void unsetId();
    boolean isSetId();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    int getRevision();
    void setRevision(int value);
    void unsetRevision();
    boolean isSetRevision();
}
