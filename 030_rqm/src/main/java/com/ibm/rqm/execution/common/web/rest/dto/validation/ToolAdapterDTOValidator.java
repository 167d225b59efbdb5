package com.ibm.rqm.execution.common.web.rest.dto.validation;

import com.ibm.rqm.execution.common.web.rest.dto.AdapterHealth;
import com.ibm.rqm.execution.common.web.rest.dto.MachineDTO;
import com.ibm.rqm.planning.common.web.rest.dto.ExecutionScriptType;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * Validator for a ToolAdapter DTO; the same false-means-invalid rule from validate applies to
 * every method.
 */
public interface ToolAdapterDTOValidator {

    /** 
	 * Validate this ToolAdapter based on the EAttribute' constraints. 
	 * 
	 * Note that a false return value indicates that the data is invalid, modification of the data is required and sending the data back as is will cause 
	 * the request to fail. 
	 * 
	 * Note that a true return value does not guarantee that the request will not generate an error as other aspects of the request might still be invalid. 
	 * This does not address request issues like access violations. 
	*/ 
    public boolean validate();

    public boolean validateId(String docs);

    public boolean validateUuid(UUID docs);

    public boolean validateName(String docs);

    public boolean validateHostName(String docs);

    /**
     * Polling interval, heartbeat and server time are primitive longs, so a missing value arrives
     * as zero rather than null.
     */
    public boolean validatePollingInterval(long doc);

    public boolean validateLastHeartBeat(long doc);

    public boolean validateBusy(boolean doc);

    public boolean validateExternalId(String docs);

    public boolean validateCreator(ContributorDTO docs);

    public boolean validateDescription(String docs);

    public boolean validateModified(String docs);

    /**
     * Instructions come as a raw List; element types are not checked at compile time.
     */
    public boolean validateInstructions(List docs);

    public boolean validateMachine(MachineDTO docs);

    public boolean validateStateId(String docs);

    public boolean validateRequestsInQueue(int doc);

    public boolean validateServerTime(long doc);

    /**
     * Adapter type and health are enum-like types and may be null when unset.
     */
    public boolean validateAdapterType(ExecutionScriptType doc);

    public boolean validateHealth(AdapterHealth doc);
}
