/*
 * Declares a whole-phase validate() and one boolean check per phase field, each taking a single
 * value. Dates arrive as java.sql.Timestamp, expected points and defects as long, and durations
 * and the validity rate as int. The owner, target test plan and project area come as handles.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.sql.Timestamp;
import java.util.List;

public interface TestPhaseValidator {

    public boolean validate();


    public boolean validateId(int value);

    public boolean validateName(String value);


    public boolean validateTableType(String value);


    public boolean validateDescription(String value);


    /**
     * Start date, end date and duration are checked by separate methods, and none of them receives
     * another of these values, so a single call cannot compare one date with the other.
     */
    public boolean validateStartDate(Timestamp value);


    public boolean validateEndDate(Timestamp value);


    public boolean validateDuration(int value);


    public boolean validateOwner(IContributorHandle value);


    public boolean validateTargetTestPlan(IVersionedTestPlanHandle value);


    public boolean validateExternalId(String value);


    public boolean validateCustomField1(String value);


    public boolean validateCustomField2(String value);


    public boolean validateCustomField3(String value);

    public boolean validateExpectedTotalPoints(long value);


    public boolean validateExpectedDefects(long value);


    public boolean validateExpectedValidityRate(int value);


    /**
     * The expected dates and expected duration are likewise split across separate single-value
     * checks.
     */
    public boolean validateExpectedStartDate(Timestamp value);


    public boolean validateExpectedEndDate(Timestamp value);


    public boolean validateExpectedDuration(int value);


    public boolean validateProjectArea(IProjectAreaHandle value);


    /**
     * The list is raw, so its element type is not fixed by this signature, and any check on the
     * elements needs a cast.
     */
    public boolean validatePhaseDetails(List value);


    public boolean validateArchived(boolean value);

}
