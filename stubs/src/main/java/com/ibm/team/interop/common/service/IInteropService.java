// Stand-in for the team-server platform's IInteropService: keeps proxies of outside objects and their states.
package com.ibm.team.interop.common.service;

import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.IExternalState;
import com.ibm.team.interop.common.IExternalStateHandle;
import com.ibm.team.repository.common.TeamRepositoryException;

public interface IInteropService {
    /** The proxy of the outside object at the URI, or null. */
    IExternalProxy findProxybyUri(String uri) throws TeamRepositoryException;

    IExternalProxy fetchProxy(IExternalProxyHandle proxy, String[] properties) throws TeamRepositoryException;

    IExternalProxy saveProxy(IExternalProxy proxy) throws TeamRepositoryException;

    IExternalProxy saveProxyWithUri(IExternalProxy proxy, String uri) throws TeamRepositoryException;

    /** The state of the proxy, or null when it has none. */
    IExternalState getExternalState(IExternalProxy proxy) throws TeamRepositoryException;

    IExternalState fetchExternalState(IExternalStateHandle state) throws TeamRepositoryException;

    IExternalState saveExternalState(IExternalState state) throws TeamRepositoryException;

    /** The item of this repository the proxy stands for, or null. */
    com.ibm.team.repository.common.IItemHandle getTargetItem(IExternalProxy proxy) throws TeamRepositoryException;
}
