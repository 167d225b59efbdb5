package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.fulltext.common.model.IScoredResult;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * getFind takes all of its input through ParamsFind. The project area id arrives as a String, not
 * a UUID.
 */
public interface IFullTextRestService extends ITeamModelledRestService {

    /*
     * Holds the parameters for a full text find
     */
    final class ParamsFind implements IParameterWrapper{
    	
    	/**
    	 * the projectAreaItemId is declared as String to preserve
    	 * visibility of the opaque/server elements
    	 */
    	public String projectAreaItemId;
    	
    	public String text;
    	
    	public String[] searchScope;
    }

    /**
     * Return an array of scored results for the items that match the provided attributes.
     * 
     * @param params the find parameters
     * @see IFullTextRestService.ParamsFind
     */
    public IScoredResult[] getFind(ParamsFind params) throws TeamRepositoryException;
}
