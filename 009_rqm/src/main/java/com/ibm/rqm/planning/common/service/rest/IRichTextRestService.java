/*
 * Declares one REST call that converts posted content into an XHTML string.
 */
package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IRichTextRestService extends ITeamModelledRestService
{
	public String postContentToXHTML(ParamsPostContent params) throws TeamRepositoryException; 

   /**
    * Parameters
    */
	public static final class ParamsPostContent implements IParameterWrapper 
	{
	   /**
	    * The sole input; the class carries no other option.
	    */
	   public String content;
	}

}
