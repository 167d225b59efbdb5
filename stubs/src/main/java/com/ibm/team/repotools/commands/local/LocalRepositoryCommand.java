// Stand-in for the team-server platform's LocalRepositoryCommand: a repository tools command run against the local repository (no local repository is run here: its checks fail).
package com.ibm.team.repotools.commands.local;

import com.ibm.team.repository.service.ServiceRegistry;
import com.ibm.team.repotools.command.AbstractCommand;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class LocalRepositoryCommand extends AbstractCommand {
    private final Map<String, String> parameters = new HashMap<String, String>();

    private final Log log = LogFactory.getLog(getClass());

    /** Runs the command with its parameters; returns its status (0 when it succeeded). */
    public int run(Map<String, String> commandParameters) throws Exception {
        this.parameters.clear();
        this.parameters.putAll(commandParameters);
        return execute();
    }

    protected abstract int execute() throws Exception;

    protected String getParameter(String name) {
        return this.parameters.get(name);
    }

    protected <T> T getService(Class<T> serviceInterface) {
        return serviceInterface.cast(ServiceRegistry.getCurrent().getService(serviceInterface.getName()));
    }

    protected void logInfo(String message) {
        this.log.info(message);
    }

    protected void logError(String message, Throwable cause) {
        this.log.error(message, cause);
    }

    /** No local database exists here. */
    protected boolean databaseExists() {
        return false;
    }

    protected void logDatabaseDoesNotExistMessage() {
        this.log.error("No local repository database on this server"); //$NON-NLS-1$
    }

    protected boolean canLoadDatabaseDriver() {
        return false;
    }

    /** Whether the server runs (the local tools must not run beside it): always here. */
    protected boolean isServerRunning() {
        return true;
    }

    protected boolean validateInstalledComponents() {
        return false;
    }

    protected boolean login() {
        return false;
    }

    protected void logout() {
    }

    /** The value of the named parameter, or the default when it was not given. */
    protected String getParameter(String name, String defaultValue) {
        String value = this.parameters.get(name);
        return value == null ? defaultValue : value;
    }
}
