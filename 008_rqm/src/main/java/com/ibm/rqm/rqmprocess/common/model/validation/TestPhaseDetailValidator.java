/*
 * Declares a whole-detail validate() plus boolean checks for a date, two int point counts and a
 * comment.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

import java.sql.Timestamp;

public interface TestPhaseDetailValidator {

    public boolean validate();


    public boolean validateDate(Timestamp value);


    public boolean validatePointsAttempted(int value);


    public boolean validatePointsCompleted(int value);


    public boolean validateComment(String value);

}
