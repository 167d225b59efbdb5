/*
 * Declares boolean checks: one whole-object validate and one per property, each taking a candidate
 * value. The values are an int id, name, host, description, type and external id strings, a long
 * polling interval, a busy flag, a raw List of instructions, and handles for the creator, project
 * area, health record and machine. Each check answers only true or false, and implementations
 * decide what counts as valid.
 */
package com.ibm.rqm.execution.common.model.validation;

import com.ibm.rational.test.lm.common.model.LabResourceHandle;
import com.ibm.rqm.execution.common.IToolAdapterHealthHandle;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IContributorHandle;

import java.util.List;

public interface ToolAdapterValidator {

   boolean validate();

   boolean validateId(int inId);

   boolean validateName(String inName);

   boolean validateHostName(String inHostName);

   boolean validatePollingInterval(long inPollingInterval);

   boolean validateBusy(boolean inIsBusy);

   boolean validateExternalId(String externalID);

   boolean validateCreator(IContributorHandle creator);

   boolean validateDescription(String description);

   boolean validateInstructions(List inInstructions);

   boolean validateAdapterType(String adapterType);

   boolean validateProjectArea(IProjectAreaHandle projectArea);

   // -------- validate property methods --------

   boolean validateHealth(IToolAdapterHealthHandle inHealth);

   boolean validateMachine(LabResourceHandle inMachine);
}
