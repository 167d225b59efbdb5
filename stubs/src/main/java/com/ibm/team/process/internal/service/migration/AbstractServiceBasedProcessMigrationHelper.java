// Stand-in for the team-server platform's AbstractServiceBasedProcessMigrationHelper: a process migration helper that uses the server's services.
package com.ibm.team.process.internal.service.migration;

import com.ibm.team.repository.service.ServiceRegistry;

public abstract class AbstractServiceBasedProcessMigrationHelper extends AbstractProcessMigrationHelper {

    protected <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(ServiceRegistry.getCurrent().getService(serviceInterface.getName()));
    }
}
