/*
 * Declares the accessor contract for a test phase: an auditable item tied to a project area and a
 * target test plan, carrying both actual and expected schedule figures. Most properties come as
 * get, set, unset and isSet groups, so a cleared property can be told apart from one holding a
 * value. The two departures are the phase details list, which has no setter, and archived, whose
 * getter is named isArchived.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestPhase;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;

public interface TestPhase extends Auditable, TestPhaseHandle, ITestPhase {
    int getId();

    void setId(int newId);

    void unsetId();

    boolean isSetId();

    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    String getTableType();

    void setTableType(String newTableType);

    void unsetTableType();

    boolean isSetTableType();

    String getDescription();

    void setDescription(String newDescription);

    void unsetDescription();

    boolean isSetDescription();

    /**
     * Actual dates are java.sql.Timestamp values, and duration is declared as its own int property
     * beside the two dates rather than being derived from them here.
     */
    Timestamp getStartDate();

    void setStartDate(Timestamp newStartDate);

    void unsetStartDate();

    boolean isSetStartDate();

    Timestamp getEndDate();

    void setEndDate(Timestamp newEndDate);

    void unsetEndDate();

    boolean isSetEndDate();

    int getDuration();

    void setDuration(int newDuration);

    void unsetDuration();

    boolean isSetDuration();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle newOwner);

    void unsetOwner();

    boolean isSetOwner();

    IVersionedTestPlanHandle getTargetTestPlan();

    void setTargetTestPlan(IVersionedTestPlanHandle newTargetTestPlan);

    void unsetTargetTestPlan();

    boolean isSetTargetTestPlan();

    String getExternalId();

    void setExternalId(String newExternalId);

    void unsetExternalId();

    boolean isSetExternalId();

    String getCustomField1();

    void setCustomField1(String newCustomField1);

    void unsetCustomField1();

    boolean isSetCustomField1();

    String getCustomField2();

    void setCustomField2(String newCustomField2);

    void unsetCustomField2();

    boolean isSetCustomField2();

    String getCustomField3();

    void setCustomField3(String newCustomField3);

    void unsetCustomField3();

    boolean isSetCustomField3();

    /**
     * Expected points and defects are long while the expected validity rate and the durations are
     * int, so code copying between these properties must mind narrowing.
     */
    long getExpectedTotalPoints();

    void setExpectedTotalPoints(long newExpectedTotalPoints);

    void unsetExpectedTotalPoints();

    boolean isSetExpectedTotalPoints();

    long getExpectedDefects();

    void setExpectedDefects(long newExpectedDefects);

    void unsetExpectedDefects();

    boolean isSetExpectedDefects();

    int getExpectedValidityRate();

    void setExpectedValidityRate(int newExpectedValidityRate);

    void unsetExpectedValidityRate();

    boolean isSetExpectedValidityRate();

    Timestamp getExpectedStartDate();

    void setExpectedStartDate(Timestamp newExpectedStartDate);

    void unsetExpectedStartDate();

    boolean isSetExpectedStartDate();

    Timestamp getExpectedEndDate();

    void setExpectedEndDate(Timestamp newExpectedEndDate);

    void unsetExpectedEndDate();

    boolean isSetExpectedEndDate();

    int getExpectedDuration();

    void setExpectedDuration(int newExpectedDuration);

    void unsetExpectedDuration();

    boolean isSetExpectedDuration();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();

    /**
     * The list is raw, so this signature fixes no element type, and no set method is declared for
     * it; unsetPhaseDetails is the only mutator the interface lists.
     */
    List getPhaseDetails();

    void unsetPhaseDetails();

    boolean isSetPhaseDetails();

    /**
     * Because the getter follows the isX form, the set-check for this flag is isSetArchived,
     * distinct from isArchived.
     */
    boolean isArchived();

    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
