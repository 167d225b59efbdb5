/*
 * Declares a helper record holding a timestamp, attempted and completed point counts and a
 * comment, each with get, set, unset and isSet; TestPhaseDetailImpl backs it with flag bits.
 */
package com.ibm.rqm.rqmprocess.common.model;

import com.ibm.rqm.process.common.ITestPhaseDetail;
import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;

public interface TestPhaseDetail extends Helper, ITestPhaseDetail {
    Timestamp getDate();

    void setDate(Timestamp newDate);

    void unsetDate();

    boolean isSetDate();

    int getPointsAttempted();

    void setPointsAttempted(int newPointsAttempted);

    void unsetPointsAttempted();

    boolean isSetPointsAttempted();

    int getPointsCompleted();

    void setPointsCompleted(int newPointsCompleted);

    void unsetPointsCompleted();

    boolean isSetPointsCompleted();

    String getComment();

    void setComment(String newComment);

    void unsetComment();

    boolean isSetComment();
}
