// Stand-in for the team-server platform's item locations on the HTTP front: GET <context>/resource/itemOid/<type>/<id> (or itemName/<type>/<name>) redirects to the item's web UI page, given by the first web UI redirector contributed at webUIRedirectors that has a web UI for the location; 404 when none has, or the item is not found.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.service.IWebUIRedirectService;

import java.io.IOException;
import java.net.URI;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public final class WebUIRedirectServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** The point web UI redirectors are contributed at: webUIRedirector with an extensionService (an IWebUIRedirectService). */
    public static final String REDIRECTORS = "com.ibm.team.repository.service.webUIRedirectors"; //$NON-NLS-1$

    private final transient Map<IConfigurationElement, ExtensionServiceElementDescriptor<IWebUIRedirectService>> redirectors = new HashMap<IConfigurationElement, ExtensionServiceElementDescriptor<IWebUIRedirectService>>();

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        String url = request.getRequestURL() + (request.getQueryString() == null ? "" : "?" + request.getQueryString()); //$NON-NLS-1$ //$NON-NLS-2$
        Location location = Location.location(URI.create(url));
        try {
            for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(REDIRECTORS)) {
                for (IConfigurationElement service : element.getChildren("extensionService")) { //$NON-NLS-1$
                    IWebUIRedirectService redirector = redirector(service);
                    String page = redirector.hasWebUI(location) ? redirector.getWebUIURI(location) : null;
                    if (page != null) {
                        response.sendRedirect(page);
                        return;
                    }
                }
            }
        } catch (ItemNotFoundException e) {
            response.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
            return;
        } catch (TeamRepositoryException e) {
            throw new ServletException(e);
        }
        response.sendError(HttpServletResponse.SC_NOT_FOUND, "No web UI for " + location.toRelativeUri()); //$NON-NLS-1$
    }

    private synchronized IWebUIRedirectService redirector(IConfigurationElement service) throws TeamRepositoryException {
        if (!redirectors.containsKey(service)) {
            redirectors.put(service, new ExtensionServiceElementDescriptor<IWebUIRedirectService>(service, IWebUIRedirectService.class));
        }
        return redirectors.get(service).getImplementation();
    }
}
