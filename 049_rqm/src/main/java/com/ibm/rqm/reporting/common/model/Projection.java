/*
 * Defines the contract for a stored projection: a named, auditable item tied to a test plan, with
 * a start date, a duration counted in a TimeUnit, a total point count and a list of
 * ProjectionPoint entries. Each scalar feature comes as a get/set/unset/isSet group, so callers
 * can tell a value never set from one set to its default, such as 0 for duration.
 */
package com.ibm.rqm.reporting.common.model;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.rqm.reports.common.IProjection;
import com.ibm.team.repository.common.model.Auditable;

import java.sql.Timestamp;
import java.util.List;

public interface Projection extends Auditable, 
                                   ProjectionHandle,
                                   IProjection {
    Timestamp getStartDate();
    void setStartDate(Timestamp value);
    void unsetStartDate();
    boolean isSetStartDate();
    int getDuration();
    void setDuration(int value);
    void unsetDuration();
    boolean isSetDuration();
    Timestamp getStartStatusDate();
    void setStartStatusDate(Timestamp value);
    void unsetStartStatusDate();
    boolean isSetStartStatusDate();
    TimeUnit getDurationUnit();
    void setDurationUnit(TimeUnit value);
    void unsetDurationUnit();
    boolean isSetDurationUnit();
    int getTotalPoints();
    void setTotalPoints(int value);
    void unsetTotalPoints();
    boolean isSetTotalPoints();
    /**
     * The point list has no setter, so points are added through the list this returns; its raw
     * elements are ProjectionPoint, as the inline note says.
     */
    List /* <ProjectionPoint> */ getProjectionPoints();
    void unsetProjectionPoints();
    boolean isSetProjectionPoints();
    String getName();
    void setName(String value);
    void unsetName();
    boolean isSetName();
    IVersionedTestPlanHandle getTestPlan();
    void setTestPlan(IVersionedTestPlanHandle value);
    void unsetTestPlan();
    boolean isSetTestPlan();
}
