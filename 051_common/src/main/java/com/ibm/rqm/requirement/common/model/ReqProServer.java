package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IReqProServer;
import com.ibm.team.repository.common.model.SimpleItem;

/**
 * Connection settings for a ReqPro server: protocol, host, port and version.
 */
public interface ReqProServer extends SimpleItem, ReqProServerHandle, IReqProServer {
    /**
     * The server protocol
     * 
     * @return
     */
    String getProtocol();

    /**
     * RequirementUtils yields "http" or "https" for this value.
     */
    void setProtocol(String newProtocol);

    void unsetProtocol();

    boolean isSetProtocol();

    /**
     * The hostname of the server
     * 
     * @return
     */
    String getHostname();

    void setHostname(String newHostname);

    void unsetHostname();

    boolean isSetHostname();

    /**
     * The server port number
     * 
     * @return
     */
    int getPort();

    /**
     * RequirementUtils yields 0 when an id has no port.
     */
    void setPort(int newPort);

    void unsetPort();

    boolean isSetPort();

    /**
     * The server version
     * 
     * @return
     */
    String getServerVersion();

    void setServerVersion(String newServerVersion);

    void unsetServerVersion();

    boolean isSetServerVersion();

    /**
     * The server name
     * 
     * @return
     */
    String getName();

    void setName(String newName);

    void unsetName();

    boolean isSetName();

    /**
     * Is archived
     * 
     * @return
     */
    boolean isArchived();

    void setArchived(boolean newArchived);

    void unsetArchived();

    boolean isSetArchived();
}
