/*
 * Describes one dated sample inside a projection, holding completed, attempted and delivered
 * counts; each count has get/set/unset/isSet, so an unset count can be told apart from an explicit
 * zero.
 */
package com.ibm.rqm.reporting.common.model;

import com.ibm.rqm.reports.common.IProjectionPoint;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

public interface ProjectionPoint extends Helper,
                                         IProjectionPoint {
    Timestamp getPointDate();
    void setPointDate(Timestamp value);
    void unsetPointDate();
    boolean isSetPointDate();
    int getCompleted();
    void setCompleted(int value);
    void unsetCompleted();
    boolean isSetCompleted();
    int getAttempted();
    void setAttempted(int value);
    void unsetAttempted();
    boolean isSetAttempted();
    int getDelivered();
    void setDelivered(int value);
    void unsetDelivered();
    boolean isSetDelivered();
}
