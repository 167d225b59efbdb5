// Stand-in for the team-server platform's OsgiServicesManager: services by interface outside a service's own prerequisites.
package com.ibm.team.repository.common.transport.internal.registry;

import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.service.ServiceRegistry;

public class OsgiServicesManager {

    public static final OsgiServicesManager INSTANCE = new OsgiServicesManager();

    /** The running server's service providing the interface, null when none does. */
    public Object getServiceByClass(Class<?> serviceInterface) throws TeamServiceRegistryException {
        return ServiceRegistry.getCurrent().getService(serviceInterface.getName());
    }
}
