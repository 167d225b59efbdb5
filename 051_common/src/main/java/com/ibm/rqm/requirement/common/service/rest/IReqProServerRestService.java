/*
 * Declares the remote service contract for requirement server records. It covers saving, archiving
 * and listing servers, finding one by protocol, hostname and port, listing servers with their
 * projects, testing a server, and listing the servers associated with a project area. Each call
 * takes one nested IParameterWrapper class carrying its inputs as public fields and may throw
 * TeamRepositoryException.
 */
package com.ibm.rqm.requirement.common.service.rest;

import com.ibm.rqm.requirement.common.IReqProServerHandle;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerAndProjectsDTO;
import com.ibm.rqm.requirement.common.web.rest.dto.ReqProServerDTO;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;

public interface IReqProServerRestService extends ITeamModelledRestService {


    public ReqProServerDTO postReqProServer(ParametersPostReqProServer params) throws TeamRepositoryException;

    public void postArchiveServer(ParametersPostArchiveServer params) throws TeamRepositoryException;

    /**
     * ParametersGetReqProServers has no fields, so this listing call takes no inputs. The same
     * empty wrapper also serves the servers-with-projects call.
     */
    public ReqProServerDTO[] getReqProServers(ParametersGetReqProServers params) throws TeamRepositoryException;

    /**
     * Returns a handle matched on protocol, hostname and port rather than a full DTO.
     */
    public IReqProServerHandle getReqProServerByURI(ParametersGetReqProServer params) throws TeamRepositoryException;

    public ReqProServerAndProjectsDTO[] getReqProServersAssociatedProjects(ParametersGetReqProServers params)
        throws TeamRepositoryException;

    /**
     * Answers with a String array. Its wrapper adds an itemId to the same protocol, hostname and
     * port fields as ParametersGetReqProServer.
     */
    public String[] getTestReqProServer(ParameterspostTestReqProServer params) throws TeamRepositoryException;

    public ReqProServerDTO[] getAssociatedReqProServers(ParameterGetAssociatedReqProServers params) throws TeamRepositoryException;

    /* Rest service parameter objects */

    public static final class ParameterGetAssociatedReqProServers implements IParameterWrapper {
        public String projectAreaId;
    }

    public static final class ParametersPostArchiveServer implements IParameterWrapper {
        public String itemId;
    }

    public static final class ParametersGetReqProServers implements IParameterWrapper {
    }

    public static final class ParametersPostReqProServer implements IParameterWrapper {
        public String protocol;
        public String hostname;
        /**
         * port is an int, so an unset value reaches the service as 0.
         */
        public int port;
        public String serverVersion;
        public String name;
        public String itemId;
    }

    public static final class ParametersGetReqProServer implements IParameterWrapper {
        public String protocol;
        public String hostname;
        public int port;
    }

    public static final class ParameterspostTestReqProServer implements IParameterWrapper {
        public String itemId;
        public String protocol;
        public String hostname;
        public int port;
    }

}
