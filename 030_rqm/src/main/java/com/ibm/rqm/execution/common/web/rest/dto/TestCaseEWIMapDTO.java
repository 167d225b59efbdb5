/*
 * Declares a mapping from one test case, given by name and item id, to a list of execution work
 * items, with an int id of its own. The work item list has no setter and is filled through its
 * getter.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestCaseEWIMapDTO extends Helper
{
    public String getTestCaseName();

    public void setTestCaseName( String value );

    public void unsetTestCaseName();

    public boolean isSetTestCaseName();

    public String getTestCaseItemId();

    public void setTestCaseItemId( String value );

    public void unsetTestCaseItemId();

    public boolean isSetTestCaseItemId();

    public List getEwiList();

    public void unsetEwiList();

    public boolean isSetEwiList();

    /**
     * This id is an int, unlike the String id of ExecutionWorkItemSummaryDTO. Because it is a
     * primitive, isSetId is needed to tell 0 from not supplied.
     */
    public int getId();

    public void setId( int value );

    public void unsetId();

    public boolean isSetId();
}
