/*
 * Declares the model contract for the result of one execution element. It holds a result string,
 * start and end times, actual, expected and description content, a step type, a keyword type, a
 * comparison and a comment, two attachment lists and an internal UUID. Each single-valued feature
 * has get, set, unset and isSet; the list features have no setter.
 */
package com.ibm.rqm.execution.common.model;

import com.ibm.rqm.execution.common.IExecutionElementResult;
import com.ibm.team.repository.common.IContent;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface ExecutionElementResult extends Auditable, ExecutionElementResultHandle, IExecutionElementResult
{
    String getResult();

    void setResult(String value);

    void unsetResult();

    boolean isSetResult();

    /**
     * Because the getter returns a plain long, isSetStartTime and isSetEndTime are the declared
     * way to tell an assigned time from an unassigned one.
     */
    long getStartTime();

    void setStartTime(long value);

    void unsetStartTime();

    boolean isSetStartTime();

    long getEndTime();

    void setEndTime(long value);

    void unsetEndTime();

    boolean isSetEndTime();

    List getProperties();

    void unsetProperties();

    boolean isSetProperties();

    IContent getActualResult();

    void setActualResult(IContent value);

    void unsetActualResult();

    boolean isSetActualResult();

    IContent getExpectedResult();

    void setExpectedResult(IContent value);

    void unsetExpectedResult();

    boolean isSetExpectedResult();

    IContent getDescription();

    void setDescription(IContent value);

    void unsetDescription();

    boolean isSetDescription();

    String getStepType();

    void setStepType(String value);

    void unsetStepType();

    boolean isSetStepType();

    List getAttachments();

    void unsetAttachments();

    boolean isSetAttachments();

    /**
     * Kept apart from getAttachments. Neither list has a setter, which leaves the returned list
     * and unset as the declared ways to change it.
     */
    List getStepAttachments();

    void unsetStepAttachments();

    boolean isSetStepAttachments();

    String getCompare();

    void setCompare(String value);

    void unsetCompare();

    boolean isSetCompare();

    String getComment();

    void setComment(String value);

    void unsetComment();

    boolean isSetComment();

    KeywordStepType getKeywordType();

    void setKeywordType(KeywordStepType value);

    void unsetKeywordType();

    boolean isSetKeywordType();

    UUID getInternalId();

    void setInternalId(UUID value);

    void unsetInternalId();

    boolean isSetInternalId();

}
