// Stand-in for the repository tools' remote command base class: a command run with name=value parameters against the running server's services.
package com.ibm.team.repotools.commands.remote;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class RemoteRepositoryCommand {

    private final Map<String, String> parameters = new HashMap<String, String>();
    private final Log log = LogFactory.getLog(getClass());

    /** Runs the command with its parameters; returns its status (0 when it succeeded). */
    public int run(Map<String, String> commandParameters) throws Exception {
        parameters.clear();
        parameters.putAll(commandParameters);
        return execute();
    }

    protected abstract int execute() throws Exception;

    /** The message shown when the signed-in user lacks the permissions the command needs, null for none. */
    protected abstract String getJazzPermissionsRequiredErrorMessage(String userId, String repositoryURL);

    /** The value of the named command parameter, null when it was not given. */
    protected String getParameter(String name) {
        return parameters.get(name);
    }

    protected void logInfo(String message) {
        log.info(message);
    }

    protected void logError(String message) {
        log.error(message);
    }

    /** The server's service of the interface. */
    protected <T> T getServiceFromClientLibrary(Class<T> serviceInterface) throws TeamRepositoryException {
        Object service = ServiceRegistry.getCurrent().getService(serviceInterface.getName());
        if (service == null) {
            throw new TeamRepositoryException("No service provides " + serviceInterface.getName()); //$NON-NLS-1$
        }
        return serviceInterface.cast(service);
    }

    /** Whether the named parameter was given as "true". */
    protected boolean getBooleanParameter(String name) {
        return Boolean.parseBoolean(getParameter(name));
    }

    /** Whether the signed-in user may run administrators' commands: the permission service decides; a refusal is logged with the command's message. */
    protected boolean assertJazzAdminsPermission() {
        try {
            getServiceFromClientLibrary(com.ibm.team.repository.common.service.IPermissionService.class).assertPermission("JazzAdmins"); //$NON-NLS-1$
            return true;
        } catch (TeamRepositoryException e) {
            logError(getJazzPermissionsRequiredErrorMessage(null, null));
            return false;
        }
    }

    /** The server's query service. */
    protected Object getQueryService() throws TeamRepositoryException {
        return getServiceFromClientLibrary(com.ibm.team.repository.common.service.IQueryService.class);
    }
}
