package com.ibm.rqm.planning.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

/**
 * Records the status of one objective: the ObjectiveDTO it refers to, an int actual value, a state
 * string, a comment, and a group name with an int order inside that group.
 */
public interface ObjectiveStatusDTO extends Helper
{
    int getId();
    void setId(int value);
    void unsetId();
    boolean isSetId();
    String getComment();
    void setComment(String value);
    void unsetComment();
    boolean isSetComment();
    ObjectiveDTO getObjective();
    void setObjective(ObjectiveDTO value);
    void unsetObjective();
    boolean isSetObjective();
    String getGroup();
    void setGroup(String value);
    void unsetGroup();
    boolean isSetGroup();
    /**
     * The group order and the actual value are ints, so their isSet methods tell a real 0 apart
     * from a value that was never filled in.
     */
    int getGroupOrder();
    void setGroupOrder(int value);
    void unsetGroupOrder();
    boolean isSetGroupOrder();
    int getActualValue();
    void setActualValue(int value);
    void unsetActualValue();
    boolean isSetActualValue();
    String getState();
    void setState(String value);
    void unsetState();
    boolean isSetState();
}
