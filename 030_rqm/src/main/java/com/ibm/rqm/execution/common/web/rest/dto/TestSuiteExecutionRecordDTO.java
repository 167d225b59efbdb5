/*
 * Declares a test suite execution record that extends ExecutionRecordDTO. It adds a state and
 * state id and the current result group as a whole object. It also adds lists of results, steps,
 * work items and result groups, plus plan, phase, configuration and test suite identifiers and
 * names. Scalars have set and unset methods, while list properties have no setter and are changed
 * through the lists their getters return.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestSuiteExecutionRecordDTO extends Helper, ExecutionRecordDTO
{
    public String getState();

    public void setState( String value );

    public void unsetState();

    public boolean isSetState();

    public String getStateId();

    public void setStateId( String value );

    public void unsetStateId();

    public boolean isSetStateId();

    /**
     * The current result group is a full ExecutionResultGroupDTO, and ResultGroups below is a
     * separate list. Nothing in this interface requires the current group to appear in that list.
     */
    public ExecutionResultGroupDTO getCurrentResultGroup();

    public void setCurrentResultGroup( ExecutionResultGroupDTO value );

    public void unsetCurrentResultGroup();

    public boolean isSetCurrentResultGroup();

    public List getResults();

    public void unsetResults();

    public boolean isSetResults();

    public String getPhaseItemId();

    public void setPhaseItemId( String value );

    public void unsetPhaseItemId();

    public boolean isSetPhaseItemId();

    public String getPhaseName();

    public void setPhaseName( String value );

    public void unsetPhaseName();

    public boolean isSetPhaseName();

    public String getTestPlanId();

    public void setTestPlanId( String value );

    public void unsetTestPlanId();

    public boolean isSetTestPlanId();

    public String getTestPlanVersionableItemId();

    public void setTestPlanVersionableItemId( String value );

    public void unsetTestPlanVersionableItemId();

    public boolean isSetTestPlanVersionableItemId();

    public String getTestPlanName();

    public void setTestPlanName( String value );

    public void unsetTestPlanName();

    public boolean isSetTestPlanName();

    public String getConfigId();

    public void setConfigId( String value );

    public void unsetConfigId();

    public boolean isSetConfigId();

    public String getConfigName();

    public void setConfigName( String value );

    public void unsetConfigName();

    public boolean isSetConfigName();

    /**
     * Steps is a raw list with no setter, so its element type is known only to the code that fills
     * it.
     */
    public List getSteps();

    public void unsetSteps();

    public boolean isSetSteps();

    /**
     * This property is named TestSuiteVersionableId, while TestSuiteExecutionRecordSummaryDTO
     * calls it TestSuiteVersionableItemId, so copying between them maps the names by hand. The
     * isSet methods for this group and the next two are declared further down, after the list
     * properties.
     */
    String getTestSuiteVersionableId();

    void setTestSuiteVersionableId( String value );

    void unsetTestSuiteVersionableId();

    String getTestSuiteId();

    void setTestSuiteId( String value );

    void unsetTestSuiteId();

    String getTestSuiteName();

    void setTestSuiteName( String value );

    void unsetTestSuiteName();

    /**
     * Work items and result groups are raw lists with no setter. Nothing here links a work item to
     * its result group, or the order of one list to the other.
     */
    List getWorkItems();

    void unsetWorkItems();

    boolean isSetWorkItems();

    List getResultGroups();

    void unsetResultGroups();

    boolean isSetResultGroups();

    String getTestSuiteItemId();

    void setTestSuiteItemId( String value );

    void unsetTestSuiteItemId();

    boolean isSetTestSuiteItemId();

    /**
     * These three isSet methods complete the TestSuiteVersionableId, TestSuiteId and TestSuiteName
     * groups declared above.
     */
    boolean isSetTestSuiteVersionableId();

    boolean isSetTestSuiteId();

    boolean isSetTestSuiteName();

    /**
     * TestSuiteState is a property separate from State and StateId at the top of this interface.
     * Setting one does not set the others through these methods.
     */
    String getTestSuiteState();

    void setTestSuiteState( String value );

    void unsetTestSuiteState();

    boolean isSetTestSuiteState();

}
