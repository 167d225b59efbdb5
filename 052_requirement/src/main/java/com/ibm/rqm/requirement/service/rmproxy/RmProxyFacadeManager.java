/*
 * Keeps one cached facade per distinct RmProxyConnectionInfo, in separate maps for RmProxyFacade
 * and RmProxyGetFacade, behind the singleton INSTANCE. Every method is synchronized on that
 * instance, so a lookup-then-create and a removal cannot interleave.
 */
package com.ibm.rqm.requirement.service.rmproxy;

import com.ibm.team.repository.common.TeamRepositoryException;

import java.util.HashMap;

public final class RmProxyFacadeManager {
    private final HashMap <RmProxyConnectionInfo,RmProxyFacade> facadeCache;
    private final HashMap <RmProxyConnectionInfo,RmProxyGetFacade> getFacadeCache;
    public static final RmProxyFacadeManager INSTANCE = new RmProxyFacadeManager();

	private RmProxyFacadeManager() {
		facadeCache = new HashMap<RmProxyConnectionInfo, RmProxyFacade>();
		getFacadeCache = new HashMap<RmProxyConnectionInfo, RmProxyGetFacade>();
	}

    public synchronized RmProxyFacade getRmProxyFacade(final RmProxyConnectionInfo rmProxyServerInfo) throws TeamRepositoryException {
		RmProxyFacade facade = facadeCache.get(rmProxyServerInfo);
		// The first request for given connection info builds and stores the facade; later requests
		// with equal info, compared by value, get that same object back.
		if ( facade == null ) { 
			facade = new RmProxyFacade(rmProxyServerInfo);
			facadeCache.put(rmProxyServerInfo, facade);
		}
		
		return facade;
    }
    
    public synchronized RmProxyGetFacade getRmProxyGetFacade(final RmProxyConnectionInfo rmProxyServerInfo) throws TeamRepositoryException {
		RmProxyGetFacade facade = getFacadeCache.get(rmProxyServerInfo);
		if ( facade == null ) { 
			facade = new RmProxyGetFacade(rmProxyServerInfo);
			getFacadeCache.put(rmProxyServerInfo, facade);
		}
		
		return facade;
    }

	public synchronized void removeRmProxyFacade(final RmProxyGetFacade facade) {
		if (facade == null) {
			return;
		}

		// The instanceof test picks the map, so a facade is removed only from the cache of its own
		// kind, under the connection info it was built with.
		if (facade instanceof RmProxyFacade) {
			facadeCache.remove(facade.getRmProxyServerInfo());
		} else {
			getFacadeCache.remove(facade.getRmProxyServerInfo());
		}

	}
}
