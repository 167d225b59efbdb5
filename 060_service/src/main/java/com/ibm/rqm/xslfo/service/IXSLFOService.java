package com.ibm.rqm.xslfo.service;

import com.ibm.team.repository.common.transport.ITeamRestService;

/**
 * This interface represents the service for xsl-fo.
 */
public interface IXSLFOService  extends ITeamRestService{

	
   
}
