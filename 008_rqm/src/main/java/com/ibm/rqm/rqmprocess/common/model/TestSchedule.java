/*
 * Declares the accessor contract for a test schedule: an auditable item with an id, name, status,
 * owner and originator, linked to a target test plan and a project area. Each property has get,
 * set, unset and isSet, except the test phases list, which is raw and has no setter.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.process.common.ITestSchedule;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Auditable;

import java.util.List;

public interface TestSchedule extends Auditable, TestScheduleHandle, ITestSchedule {
    int getId();

    void setId(int newId);

    void unsetId();

    boolean isSetId();

    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    IContributorHandle getOwner();

    void setOwner(IContributorHandle newOwner);

    void unsetOwner();

    boolean isSetOwner();

    String getStatus();

    void setStatus(String newStatus);

    void unsetStatus();

    boolean isSetStatus();

    IContributorHandle getOriginator();

    void setOriginator(IContributorHandle newOriginator);

    void unsetOriginator();

    boolean isSetOriginator();

    /**
     * Only the getter and unsetTestPhases are declared for the phases list, so no method here
     * replaces it wholesale.
     */
    List getTestPhases();

    void unsetTestPhases();

    boolean isSetTestPhases();

    IVersionedTestPlanHandle getTargetTestPlan();

    void setTargetTestPlan(IVersionedTestPlanHandle newTargetTestPlan);

    void unsetTargetTestPlan();

    boolean isSetTargetTestPlan();

    String getExternalId();

    void setExternalId(String newExternalId);

    void unsetExternalId();

    boolean isSetExternalId();

    IProjectAreaHandle getProjectArea();

    void setProjectArea(IProjectAreaHandle newProjectArea);

    void unsetProjectArea();

    boolean isSetProjectArea();
}
