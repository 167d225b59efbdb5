// Stand-in for the team-server platform's service front: /service/<interface>/<name> (and /secure/service/...) calls <verb><Name>(params) of a modelled REST service, or hands the request to a raw one.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.AllowAnonymousAccess;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.transport.IParameterWrapper;
import com.ibm.team.repository.common.transport.ITeamModelledRestService;
import com.ibm.team.repository.common.transport.ITeamRestService;
import com.ibm.team.repository.service.TeamRawService;
import com.ibm.team.repository.common.transport.ParameterWrapperHandler;
import com.ibm.team.repository.service.ServiceRegistry;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.Callable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class ServiceServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final transient ServiceRegistry services;

    ServiceServlet(ServiceRegistry services) {
        this(services, null);
    }

    /** A raw service served under an alias of its own (e.g. /oslc_qm): the path below the alias is its uri. */
    private final String aliasedService;

    ServiceServlet(ServiceRegistry services, String aliasedService) {
        this.services = services;
        this.aliasedService = aliasedService;
    }

    @Override
    protected void service(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        String userId = SignInServlet.signedInUser(request);
        String path = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1); //$NON-NLS-1$
        if (aliasedService != null) {
            path = aliasedService + '/' + path;
        }
        int slash = path.indexOf('/');
        final String interfaceName = slash < 0 ? path : path.substring(0, slash);
        final String rest = slash < 0 ? "" : path.substring(slash); //$NON-NLS-1$
        final Object service = services.getService(interfaceName);
        // unsigned users may call only a service marked @AllowAnonymousAccess
        if (userId == null && (service == null || !service.getClass().isAnnotationPresent(AllowAnonymousAccess.class))) {
            SignInServlet.requireSignIn(response);
            return;
        }
        if (service == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "No service " + interfaceName); //$NON-NLS-1$
            return;
        }
        IContributorHandle contributor = (IContributorHandle) request.getSession().getAttribute(SignInServlet.CONTRIBUTOR);
        TeamServiceContext context = new TeamServiceContext(contributor, Collections.<String>emptySet(),
                Collections.list(request.getLocales()), request);
        try {
            TeamServiceContext.runIn(context, new Callable<Object>() {
                public Object call() throws Exception {
                    dispatch(Class.forName(interfaceName), service, rest, request, response);
                    return null;
                }
            });
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }

    private void dispatch(Class<?> serviceInterface, Object service, String rest, HttpServletRequest request,
            HttpServletResponse response) throws Exception {
        String verb = request.getMethod().toUpperCase(Locale.ENGLISH);
        // the path after the service's name, without its first '/': a raw service gets it as its uri, a modelled one's method name
        String name = rest.startsWith("/") ? rest.substring(1) : rest; //$NON-NLS-1$
        if (ITeamRestService.class.isAssignableFrom(serviceInterface)) {
            ITeamRestService raw = (ITeamRestService) service;
            if ("GET".equals(verb)) { //$NON-NLS-1$
                raw.perform_GET(name, request, response);
            } else if ("POST".equals(verb)) { //$NON-NLS-1$
                raw.perform_POST(name, request, response);
            } else if ("PUT".equals(verb)) { //$NON-NLS-1$
                raw.perform_PUT(name, request, response);
            } else if ("DELETE".equals(verb)) { //$NON-NLS-1$
                raw.perform_DELETE(name, request, response);
            } else if (raw instanceof TeamRawService && "HEAD".equals(verb)) { //$NON-NLS-1$
                ((TeamRawService) raw).perform_HEAD(name, request, response);
            } else if (raw instanceof TeamRawService) {
                ((TeamRawService) raw).perform_other(verb, name, request, response);
            } else {
                response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            }
            return;
        }
        Method method = null;
        if (ITeamModelledRestService.class.isAssignableFrom(serviceInterface) && name.length() > 0) {
            String methodName = verb.toLowerCase(Locale.ENGLISH) + Character.toUpperCase(name.charAt(0)) + name.substring(1);
            for (Method candidate : serviceInterface.getMethods()) {
                if (candidate.getName().equals(methodName) && (candidate.getParameterTypes().length == 0
                        || candidate.getParameterTypes().length == 1 && IParameterWrapper.class.isAssignableFrom(candidate.getParameterTypes()[0]))) {
                    method = candidate;
                }
            }
        }
        if (method == null) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, "No method " + verb + " " + name); //$NON-NLS-1$ //$NON-NLS-2$
            return;
        }
        Object result;
        try {
            Object[] arguments = method.getParameterTypes().length == 0 ? new Object[0]
                    : new Object[] { ParameterWrapperHandler.createParameterWrapperFromRequest(method.getParameterTypes()[0], request) };
            result = method.invoke(service, arguments);
        } catch (InvocationTargetException e) {
            Marshaller.writeError(e.getCause(), request, response);
            return;
        } catch (IllegalArgumentException e) {
            Marshaller.writeError(e, request, response);
            return;
        }
        if (method.getReturnType() == void.class) {
            response.setStatus(HttpServletResponse.SC_NO_CONTENT);
        } else {
            Marshaller.writeResult(result, request, response);
        }
    }
}
