// Stand-in for the team-server platform's TeamServiceContext: the contributor, roles and locale the current thread serves; the server's own work runs as the internal admin.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Contributor;
import com.ibm.team.repository.common.transport.ITeamServiceContext;
import com.ibm.team.repository.service.vvc.model.IConfiguration;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Callable;

import javax.servlet.http.HttpServletRequest;

public final class TeamServiceContext implements ITeamServiceContext {

    private static final ThreadLocal<TeamServiceContext> CURRENT = new ThreadLocal<TeamServiceContext>();

    /** The server's own context: start, background tasks. */
    private static final TeamServiceContext SERVER = new TeamServiceContext(
            (IContributorHandle) IContributor.ITEM_TYPE.createItemHandle(Contributor.ADMIN_UUID, null),
            Collections.<String>emptySet(), Collections.singletonList(Locale.getDefault()));

    private final IContributorHandle contributor;
    private final Set<String> roles;
    private final List<Locale> locales;
    private IConfiguration configuration;
    private HttpServletRequest request;

    /** @param locales the client's locales, most preferred first; not empty */
    public TeamServiceContext(IContributorHandle contributor, Set<String> roles, List<Locale> locales) {
        this.contributor = contributor;
        this.roles = roles;
        this.locales = locales;
    }

    /** The context of a request being served over HTTP. */
    public TeamServiceContext(IContributorHandle contributor, Set<String> roles, List<Locale> locales, HttpServletRequest request) {
        this(contributor, roles, locales);
        this.request = request;
    }

    /** The context of the current thread, the server's when none was set. */
    public static TeamServiceContext getCurrent() {
        TeamServiceContext context = CURRENT.get();
        return context != null ? context : SERVER;
    }

    /** Runs the work in the context, then restores the thread's previous one. */
    public static <T> T runIn(TeamServiceContext context, Callable<T> work) throws Exception {
        TeamServiceContext previous = CURRENT.get();
        CURRENT.set(context);
        try {
            return work.call();
        } finally {
            CURRENT.set(previous);
        }
    }

    /** The same caller, working in the configuration. */
    public TeamServiceContext withConfiguration(IConfiguration configuration) {
        TeamServiceContext context = new TeamServiceContext(contributor, roles, locales, request);
        context.configuration = configuration;
        return context;
    }

    /** The configuration the request works in; null when none was named (the host stand-in has no configurations of its own). */
    public IConfiguration getConfiguration() {
        return configuration;
    }

    /** The HTTP request being served; null for the server's own work. */
    public HttpServletRequest getHttpServletRequest() {
        return request;
    }

    public IContributorHandle getAuthenticatedContributor() {
        return contributor;
    }

    public boolean isUserInRole(String role) {
        return roles.contains(role);
    }

    public Locale getLocale() {
        return locales.get(0);
    }

    public List<Locale> getLocales() {
        return locales;
    }
}
