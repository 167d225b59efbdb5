// Stand-in for the team-server platform's AbstractService: base of server services (required services, log, caller, transactions).
package com.ibm.team.repository.service;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.internal.TeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public abstract class AbstractService extends AbstractConfigurableService {

    /** Set by ServiceRegistry: where required services are looked up, and which ones may be. */
    ServiceRegistry registry;
    Set<String> requiredServices;
    String componentId;

    private Log log;

    /**
     * The service providing the interface, which the descriptor must list as a required service.
     * @throws IllegalStateException when it is not a declared prerequisite or nobody provides it
     */
    public <T> T getService(Class<T> serviceInterface) {
        if (requiredServices == null || !requiredServices.contains(serviceInterface.getName())) {
            throw new IllegalStateException(getClass().getName() + " does not declare the required service " //$NON-NLS-1$
                    + serviceInterface.getName());
        }
        Object service = registry.getService(serviceInterface.getName());
        if (service == null) {
            throw new IllegalStateException("No service provides " + serviceInterface.getName()); //$NON-NLS-1$
        }
        return serviceInterface.cast(service);
    }

    /** The URL the server is reached at, ending with '/'. */
    public String getPublicRepositoryURL() {
        // a service's constructor may ask before the registry has wired it: the running registry knows it
        return (registry != null ? registry : ServiceRegistry.getCurrent()).getPublicRepositoryURL();
    }

    /** The server's context root, e.g. "/jazz"; "" for the root. */
    protected String getRepositoryContextRoot() {
        return registry.getContextRoot();
    }

    /** The URL of the repository the current request came to, ending with '/'. */
    public String getRepositoryURL() {
        return getPublicRepositoryURL();
    }

    protected Log getLog() {
        if (log == null) {
            log = LogFactory.getLog(getClass());
        }
        return log;
    }

    /** The contributor the current request runs as. */
    public IContributorHandle getAuthenticatedContributor() {
        return TeamServiceContext.getCurrent().getAuthenticatedContributor();
    }

    /** The locales the client of the current request accepts, most preferred first. */
    protected Enumeration<Locale> getClientLocales() {
        return Collections.enumeration(TeamServiceContext.getCurrent().getLocales());
    }

    protected <T> T runInTransaction(boolean readOnly, ITransactionRunnable<T> runnable) throws TeamRepositoryException {
        return ((ITransactionService) registry.getService(ITransactionService.class.getName())).runInTransaction(readOnly, runnable);
    }

    /** Runs the work with the configuration as the one the current request works in. */
    protected <T> T runWithActiveConfiguration(Callable<T> work, IConfiguration configuration) throws TeamRepositoryException {
        try {
            return TeamServiceContext.runIn(TeamServiceContext.getCurrent().withConfiguration(configuration), work);
        } catch (TeamRepositoryException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new TeamRepositoryException(e);
        }
    }

    /** Called once all services are created and wired. */
    protected void activate() {
    }

    /** Called when the server stops. */
    protected void deactivate() {
    }

    /** The URL of the repository the current request came to, ending with '/'. */
    public java.net.URL getRequestRepositoryURL() {
        try {
            return new java.net.URL(getRepositoryURL());
        } catch (java.net.MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The context (caller, configuration) of the current request. */
    protected com.ibm.team.repository.service.internal.TeamServiceContext getTeamServiceContext() {
        return com.ibm.team.repository.service.internal.TeamServiceContext.getCurrent();
    }
}
