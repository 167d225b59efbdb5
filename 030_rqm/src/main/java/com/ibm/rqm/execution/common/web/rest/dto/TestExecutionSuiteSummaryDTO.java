/*
 * Declares a flat summary of a test suite execution record: its identity, state, owner,
 * modification time, current result group, snapshot, phase, test plan and categories. Most
 * properties come as a get, set, unset and isSet group, so a caller can tell a property that was
 * never given from one holding a value. Extending Helper places the summary in the repository's
 * model helper type family.
 */
package com.ibm.rqm.execution.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.util.List;

public interface TestExecutionSuiteSummaryDTO extends Helper {

    public String getItemId();

    public void setItemId(String itemId);

    public void unsetItemId();

    public boolean isSetItemId();

    public String getId();

    public void setId(String id);

    public void unsetId();

    public boolean isSetId();

    public String getName();

    public void setName(String name);

    public void unsetName();

    public boolean isSetName();

    public String getState();

    public void setState(String state);

    public void unsetState();

    public boolean isSetState();

    public String getStateId();

    public void setStateId(String stateId);

    public void unsetStateId();

    public boolean isSetStateId();

    public String getModified();

    public void setModified(String created);

    public void unsetModified();

    public boolean isSetModified();

    public String getOwnerName();

    public void setOwnerName(String ownerName);

    public void unsetOwnerName();

    public boolean isSetOwnerName();

    /**
     * The current result group is carried only as an int id plus a state name, not as an
     * ExecutionResultGroupDTO. Because the getter returns a primitive int, it cannot itself signal
     * absence, so isSetCurrentResultGroupId is the declared way to tell unset from a stored 0.
     */
    public int getCurrentResultGroupId();

    public void setCurrentResultGroupId(int resultGroupId);

    public void unsetCurrentResultGroupId();

    public boolean isSetCurrentResultGroupId();

    public String getCurrentResultGroupStateName();

    public void setCurrentResultGroupStateName(String stateName);

    public void unsetCurrentResultGroupStateName();

    public boolean isSetCurrentResultGroupStateName();
    
    /**
     * Snapshot details are split into a primitive revision and a name. As with the result group
     * id, isSetSnapshotInfoRevision is what separates an unset revision from 0.
     */
    public int getSnapshotInfoRevision();

    public void setSnapshotInfoRevision(int revision);

    public void unsetSnapshotInfoRevision();

    public boolean isSetSnapshotInfoRevision();
    
    public String getSnapshotInfoName();

    public void setSnapshotInfoName(String name);

    public void unsetSnapshotInfoName();

    public boolean isSetSnapshotInfoName();

    public String getPhaseItemId();

    public void setPhaseItemId(String phaseId);

    public void unsetPhaseItemId();

    public boolean isSetPhaseItemId();

    public String getPhaseName();

    public void setPhaseName(String phaseName);

    public void unsetPhaseName();

    public boolean isSetPhaseName();

    public String getTestPlanId();

    public void setTestPlanId(String testplanId);

    public void unsetTestPlanId();

    public boolean isSetTestPlanId();
    
    /**
     * This is a property separate from TestPlanId, with its own set, unset and isSet, so either
     * one can be present without the other.
     */
    public String getTestPlanVersionableItemId();

    public void setTestPlanVersionableItemId(String testPlanId);

    public void unsetTestPlanVersionableItemId();

    public boolean isSetTestPlanVersionableItemId();

    public String getTestPlanName();

    public void setTestPlanName(String testPlanName);

    public void unsetTestPlanName();

    public boolean isSetTestPlanName();

    /**
     * Get the categories associated with this test suite
     *
     * @return the categories
     */
    public List getCategories();

    /**
     * Unset the categories
     */
    public void unsetCategories();

    /**
     * Is the categories set?
     *
     * @return <code>true</code> if the categories are set, <code>false</code>
     *         otherwise
     */
    public boolean isSetCategories();

}
