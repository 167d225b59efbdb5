// Stand-in for the team-server platform's IInteropService: finds proxies of outside objects.
package com.ibm.team.interop.common.service;

import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IInteropService {
    /** The proxy of the outside object at the URI, or null. */
    IExternalProxy findProxybyUri(String uri) throws TeamRepositoryException;
}
