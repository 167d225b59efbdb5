package com.ibm.rqm.planning.common.service.rest;

import com.ibm.rqm.planning.common.web.rest.dto.UIItemDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;

/**
 * Attachments are selected by a process area together with the item id of the owning versionable
 * item.
 */
public interface IAttachmentItemRestService 
{
	 /**
	 * Parameters for getAttachmentsDTO
	 * 
	 * @see #getAttachmentsDTO
	 */
    class ParamsGetAttachments implements IParameterWrapper
    {
    	
    	/**
    	 * the process area UUID to use
    	 */
		public UUID processArea;
		
		/**
		 * the itemId of the owning IVersionableItem for the attachment
		 */
		public UUID versionableItemId;
		
    	/**
    	 * No-argument constructor. Both ids stay null until the caller assigns them.
    	 */
    	public ParamsGetAttachments()
    	{
    		
    	}
    }
    
     /**
     * return an array of attachments based on the set of path parameters and query parameters provided.
     * 
     * @param paramsGetAttachments the parameter object wrapping the path and query params. 
	 * @throws com.ibm.team.repository.common.TeamRepositoryException
     * @see  ParamsGetAttachments 
     */
    UIItemDTO[] getAttachmentsDTO(ParamsGetAttachments paramsGetAttachments) throws TeamRepositoryException;
   
}
