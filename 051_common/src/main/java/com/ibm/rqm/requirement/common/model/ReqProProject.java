/*
 * Holds one ReqPro project's connection details: its name and key, a login user name and encrypted
 * password, the handle of the ReqPro server it lives on, the RQM project areas linked to it, and
 * an archived flag. Each single-valued attribute has get, set, unset and isSet methods, so callers
 * can tell a cleared value from one never set.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProProject;
import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.util.List;

public interface ReqProProject extends SimpleItem, ReqProProjectHandle, IReqProProject {
    /**
     * Project name
     * 
     * @return
     */
    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    /**
     * User name
     * 
     * @return
     */
    String getUsername();

    void setUsername(String newUsername);

    void unsetUsername();

    boolean isSetUsername();

    /**
     * Encrypted user password
     * 
     * @return
     */
    String getEncPassword();

    void setEncPassword(String newEncPassword);

    void unsetEncPassword();

    boolean isSetEncPassword();

    /*
     * RQM Project Area
     */
    List getRqmProjectAreas();

    /**
     * The project-area list has no setter, unlike the single-valued attributes above; unset and
     * isSet are its only other accessors.
     */
    void unsetRqmProjectAreas();

    boolean isSetRqmProjectAreas();

    /**
     * ReqPro server
     * 
     * @return
     */
    IReqProServerHandle getReqProServer();

    void setReqProServer(IReqProServerHandle newReqProServer);

    void unsetReqProServer();

    boolean isSetReqProServer();

    /**
     * Is archived
     * 
     * @return
     */
    boolean isArchived();

    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();

    /**
     * Key of the ReqPro project
     * 
     * @return
     */
    public String getReqProKey();

    void setReqProKey(String newReqProKey);

    void unsetReqProKey();

    boolean isSetReqProKey();
}
