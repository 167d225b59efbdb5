/*
 * Declares a whole-schedule validate() and one boolean check per schedule field, each taking a
 * single value. The owner and originator come as contributor handles, and the target plan comes as
 * a test plan handle.
 */
package com.ibm.rqm.rqmprocess.common.model.validation;

import com.ibm.rqm.planning.common.IVersionedTestPlanHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.List;

public interface TestScheduleValidator {

    public boolean validate();

    public boolean validateId(int value);


    public boolean validateName(String value);


    public boolean validateOwner(IContributorHandle value);


    public boolean validateStatus(String value);


    public boolean validateOriginator(IContributorHandle value);


    /**
     * The test phases arrive as a raw List, so the element type is not fixed here and checking an
     * element needs a cast.
     */
    public boolean validateTestPhases(List value);


    public boolean validateTargetTestPlan(IVersionedTestPlanHandle value);


    public boolean validateExternalId(String value);


    public boolean validateProjectArea(IProjectAreaHandle value);

}
