// Stand-in for the team-server platform's AbstractServiceBasedProcessMigrationHelper: a process migration helper that uses the server's services.
package com.ibm.team.process.internal.service.migration;

import com.ibm.team.repository.service.ServiceRegistry;

public abstract class AbstractServiceBasedProcessMigrationHelper extends AbstractProcessMigrationHelper {

    protected <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(ServiceRegistry.getCurrent().getService(serviceInterface.getName()));
    }

    /** The line delimiter the text uses (the first one found; else a newline). */
    protected String getNewLine(String text) {
        int at = text == null ? -1 : text.indexOf('\n');
        return at > 0 && text.charAt(at - 1) == '\r' ? "\r\n" : "\n"; //$NON-NLS-1$ //$NON-NLS-2$
    }
}
