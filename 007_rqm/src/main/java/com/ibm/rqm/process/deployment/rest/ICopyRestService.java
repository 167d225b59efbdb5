/*
 * Declares the REST operations for copying items into a project area, polling and cancelling copy
 * jobs, and correlating source items with target items, along with the parameter objects they
 * receive.
 */
package com.ibm.rqm.process.deployment.rest;

import com.ibm.rqm.common.rest.dto.CopyStatusDTO;
import com.ibm.rqm.common.service.rest.UuidParameter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface ICopyRestService extends ITeamModelledRestService
{
    //create a copy job and start it
    public CopyStatusDTO postCopyItemsAsynch(CopyParam param) throws TeamRepositoryException;
    
    
    /**
     * Looks up the status of the copy job named by the UUID parameter.
     */
    public CopyStatusDTO getStatus(UuidParameter param) throws TeamRepositoryException;
    
    
    
    //cancel/remove a running job
    public void postCancel(UuidParameter param) throws TeamRepositoryException;
    
    
    
    /**
     * Receives a correlation request described by CorrelateParam.
     */
    public void postCorrelate(CorrelateParam param) throws TeamRepositoryException;
    
    

    
     
    /**
     * Items are named by string ids plus a type name and namespace URI, and their container is
     * named the same way.
     */
    public static final class CopyParam implements IParameterWrapper
    {
        public String[] itemIds;
        public String itemTypeName;
        public String itemTypeNSUri;
        public String containerItemId;
        public String containerItemTypeName;
        public String containerItemTypeNSUri;
        /**
         * The only field typed as a UUID rather than a string.
         */
        public UUID targetProjectAreaItemId;
     }
    
    
    /**
     * Holds a uuid together with source item, target item and optional target data arrays.
     */
    public static final class CorrelateParam implements IParameterWrapper
    {
        public UUID uuid;
        public String[] sourceItems;
        public String[] targetItems;
        public String[] optTargetData;
     }
}
