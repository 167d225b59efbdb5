package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProType;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Requirement type as defined in ReqPro, identified by its prefix and name.
 */
public interface ReqProType extends SimpleItem, ReqProTypeHandle, IReqProType {
    /**
     * Prefix of the ReqPro type
     * @return
     */
    String getPrefix();

    /**
     * The prefix should stay stable, since it identifies the type alongside the name.
     */
    void setPrefix(String newPrefix);

    void unsetPrefix();

    boolean isSetPrefix();

    /*
     * Name of the ReqPro type
     * @return String
     */
    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    /*
     * To determine if the ReqPro type of this object has been archived
     * @return boolean
     */
    boolean isArchived();

    /**
     * An archived type stays stored; the flag only marks it.
     */
    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
