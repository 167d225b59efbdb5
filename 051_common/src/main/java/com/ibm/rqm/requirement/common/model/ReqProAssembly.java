package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.requirement.common.IReqProAssembly;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;
import java.util.List;

/**
 * A ReqProAssembly groups the requirements, views and packages sourced from ReqPro for a
 * versioned test plan.
 */
public interface ReqProAssembly extends SimpleItem, ReqProAssemblyHandle, IReqProAssembly {
    /**
     * Each assembly is tied to one versioned test plan.
     */
    public IVersionedTestPlanHandle getTestPlan();

    void setTestPlan(IVersionedTestPlanHandle newTestPlan);

    void unsetTestPlan();

    boolean isSetTestPlan();

    /**
     * Concrete requirements in this assembly.
     * 
     * @return
     */
    List getReqProRequirements();

    /**
     * The three list features have no setter; callers change the returned list itself.
     */
    void unsetReqProRequirements();

    boolean isSetReqProRequirements();

    /**
     * View from this assembly
     * 
     * @return
     */
    List getReqProViews();

    void unsetReqProViews();

    boolean isSetReqProViews();

    /**
     * Packages imported in this assembly.
     * 
     * @return
     */
    List getReqProPackages();

    void unsetReqProPackages();

    boolean isSetReqProPackages();

    /**
     * Last synchronize status
     * 
     * @return
     */
    ReqProSyncStatus getLastSyncStatus();

    /**
     * Status and time of the last sync are stored separately. Callers keep them consistent.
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
     * Is archived
     * 
     * @return
     */
    boolean isArchived();

    /**
     * An archived assembly stays stored; the flag only marks it.
     */
    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
