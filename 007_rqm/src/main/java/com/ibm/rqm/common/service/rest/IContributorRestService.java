/*
 * Declares a REST service whose two lookups each return an array of contributor DTOs, both taking
 * the same public-field parameter wrapper.
 */
package com.ibm.rqm.common.service.rest;

import com.ibm.team.process.internal.common.rest.ContributorDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IContributorRestService extends ITeamModelledRestService{

    public ContributorDTO[] getContributors(ParmsGetContributors parametersWrapper) throws TeamRepositoryException;

    public ContributorDTO[] getMembers(ParmsGetContributors parametersWrapper) throws TeamRepositoryException;

    /**
     * One wrapper serves both getContributors and getMembers, so any field added here reaches both
     * calls.
     */
    public final static class ParmsGetContributors implements IParameterWrapper
    {
        public String processAreaUUID;
        /**
         * Boxed, so it stays null when the request leaves it unset.
         */
        public Integer maxResults;
        public UUID itemId;
        // Whether guest accounts are hidden; true by default.
        public boolean hideGuest = true;

        /**
         * Default no-argument Constructor
         */
        public ParmsGetContributors() {
            super();

        }
    }
    
}
