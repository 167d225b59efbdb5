package com.ibm.rqm.execution.common;

import com.ibm.rqm.execution.common.web.rest.dto.ExecutionWorkItemDTO;
import com.ibm.team.repository.common.TeamRepositoryException;

/**
 * Exception used to convey the fact that an ewi already exist in server database.
 *
 */
public class EWIAlreadyExistException extends TeamRepositoryException {
    /**
     * Holds the work item that already exists; it stays null when the exception is built without
     * one.
     */
    public IExecutionWorkItem ewiAlreadyExist = null;
    /**
     * No constructor shown sets this, so callers must assign it themselves or expect null.
     */
    public ExecutionWorkItemDTO ewiDTOAlreadyExist = null;

    
    public EWIAlreadyExistException(IExecutionWorkItem ewi)
    {
        // The message comes from the localized bundle, so the key must exist there or the text
        // will not resolve.
        super(Messages.getString("EWIAlreadyExistException_0")); //$NON-NLS-1$
        this.ewiAlreadyExist = ewi;
    }
    

}
