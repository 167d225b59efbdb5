/*
 * A requirement taken from a ReqPro project. It extends AbstractRequirement with its ReqPro key,
 * name, description, source id, version, owning project handle, linked test cases, and last sync
 * status and time. Its single-valued attributes come with get, set, unset and isSet methods.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProProjectHandle;
import com.ibm.rqm.requirement.common.IReqProRequirement;

import java.sql.Timestamp;
import java.util.List;

public interface ReqProRequirement extends AbstractRequirement, ReqProRequirementHandle, IReqProRequirement {
    /**
     * The key of this ReqPro Requirement
     * 
     * @return
     */
    String getReqProKey();

    /**
     * The ReqPro key is a String, kept apart from the integer id inherited from
     * AbstractRequirement.
     */
    void setReqProKey(String newReqProKey);

    void unsetReqProKey();

    boolean isSetReqProKey();

    /*
     * Test cases associated to this requirement.
     */
    List getTestCases();

    /**
     * Test cases form a list with no setter, so only unset and isSet accompany the getter.
     */
    void unsetTestCases();

    boolean isSetTestCases();

    /**
     * Project holds this requirement
     * @return
     */
    IReqProProjectHandle getReqProProject();

    void setReqProProject(IReqProProjectHandle newReqProProject);

    void unsetReqProProject();

    boolean isSetReqProProject();

    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    String getDescription();

    void setDescription(String newDescription);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Last synchronize status
     * 
     * @return
     */
    ReqProSyncStatus getLastSyncStatus();

    /**
     * The status takes a ReqProSyncStatus instance: UNKNOWN, SUCCESS, FAIL or IN_PROGRESS, since
     * that class allows no other instances.
     */
    void setLastSyncStatus(ReqProSyncStatus newLastSyncStatus);

    void unsetLastSyncStatus();

    boolean isSetLastSyncStatus();

    /**
     * Last synchronize time
     * 
     * @return
     */
    java.sql.Timestamp getLastSyncTime();

    void setLastSyncTime(java.sql.Timestamp newLastSyncTime);

    void unsetLastSyncTime();

    boolean isSetLastSyncTime();

    /**
     * The source id
     * 
     * @return
     */
    String getSrcId();

    void setSrcId(String newSrcId);

    void unsetSrcId();

    boolean isSetSrcId();

    /**
     * The version of a requirement.
     * 
     * @return
     */
    String getVersion();

    void setVersion(String newVersion);

    void unsetVersion();

    boolean isSetVersion();
}
