package com.ibm.rqm.integrationprovider.service.rest.internal;

import com.ibm.rqm.integrationprovider.common.IServiceProvider;
import com.ibm.rqm.integrationprovider.common.ITeamConcertConnection;
import com.ibm.rqm.integrationprovider.common.IUserCredentials;
import com.ibm.rqm.integrationprovider.common.web.rest.dto.TeamConcertProjectAreaConnection;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

/**
 * REST service to perform connection-related tasks such as creating and
 * viewing Team Concert connections.
 */
public interface IConnectionRestService extends ITeamModelledRestService, IServiceProvider {

    /**
     * Get all the Team Concert connections
     */
    ITeamConcertConnection[] getAllTeamConcertConnections() throws TeamRepositoryException;

    /**
     * Get all the TeamConcert connections associated with the
     * ProjectArea.
     */
    ITeamConcertConnection[] getTeamConcertConnections(ParamsGetTeamConcertConnection parameters) throws TeamRepositoryException;

    /**
     * Gets the ProjectArea connection for a defect provider for the given
     * project area
     */
    TeamConcertProjectAreaConnection getDefaultTeamConcertDefectsConnection(ParamsGetTeamConcertConnection parameters) throws TeamRepositoryException;

    /**
     * Adds the defects connection to the default provider
     */
    ITeamConcertConnection postDefaultTeamConcertDefectsConnection(ParamsPostTeamConcertConnection parameters) throws TeamRepositoryException;

    /**
     * Adds/Updates the Team Concert connection
     */
    ITeamConcertConnection postDefaultTeamConcertConnection(ParamsPostTeamConcertConnection parameters) throws TeamRepositoryException;

    /**
     * Deletes the connection from the default provider.
     */
    void postDeleteDefaultTeamConcertConnection(ParamsPostDeleteTeamConcertConnection parameters) throws TeamRepositoryException;

    /**
     * Get the user credentials for the current logged in user
     *
     * @return The user credentials
     */
    IUserCredentials getUserCredentials();

    /**
     * GET Parameters for {@link #getTeamConcertConnections} and
     * {@link #getDefaultTeamConcertDefectsConnection}
     */
    final class ParamsGetTeamConcertConnection implements IParameterWrapper {
        /**
         * Identifies the project area whose connections are queried; the same pair of fields also
         * selects the connection to delete.
         */
        public String rqmProjectAreaItemId;
        /**
         * Narrows the lookup to one provider type, so a project area can hold a separate
         * connection per provider.
         */
        public String providerTypeId;
    }

    /**
     * POST Parameters for {@link #postDefaultTeamConcertConnection}
     */
    final class ParamsPostTeamConcertConnection implements IParameterWrapper {
        /**
         * Names the connection being updated, since postDefaultTeamConcertConnection both adds and
         * updates connections.
         */
        public String connectionId;
        public String name;
        public String description;
        /**
         * Address of the Team Concert repository that the connection points at.
         */
        public String repositoryUrl;
        public String repositoryLogin;
        /**
         * Sent as a plain string field of the POST parameters, alongside the login it belongs to.
         */
        public String repositoryPassword;
        /**
         * Project area on the Team Concert side, named rather than identified by item id like
         * rqmProjectAreaItemId.
         */
        public String projectAreaName;
        /**
         * Project area on this side that the connection is attached to.
         */
        public String rqmProjectAreaItemId;
        public String providerTypeId;
    }

    /**
     * POST Parameters for {@link #postDeleteDefaultTeamConcertConnection}
     */
    final class ParamsPostDeleteTeamConcertConnection implements IParameterWrapper {
        /**
         * Together with providerTypeId, selects which default connection is removed; there is no
         * connectionId here.
         */
        public String rqmProjectAreaItemId;
        public String providerTypeId;
    }

}
