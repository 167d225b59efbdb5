// Stand-in for the team-server platform's web UI initializer: GET initializationData answers the signed-in user's id and name, and the data of each web UI initializer contributed at webUIInitializers under its id.
package com.ibm.team.repository.service.internal.webuiInitializer;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import com.ibm.team.repository.common.transport.TeamServiceRegistryException;
import com.ibm.team.repository.common.transport.registry.ExtensionServiceElementDescriptor;
import com.ibm.team.repository.service.IWebUIInitializer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.RegistryFactory;

public class WebUIInitializerRestService extends TeamRawService implements IWebUIInitializerRestService {

    @Override
    public void perform_GET(String uri, HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (!uri.equals("initializationData")) { //$NON-NLS-1$
            response.sendError(HttpServletResponse.SC_NOT_FOUND);
            return;
        }
        IContributor user;
        try {
            user = (IContributor) getService(IRepositoryItemService.class).fetchItem(getAuthenticatedContributor(), IRepositoryItemService.COMPLETE);
        } catch (TeamRepositoryException e) {
            throw new IOException(e);
        }
        JSONObject data = new JSONObject();
        data.put("userId", user.getUserId()); //$NON-NLS-1$
        data.put("userName", user.getName()); //$NON-NLS-1$
        for (IConfigurationElement element : RegistryFactory.getRegistry().getConfigurationElementsFor(INITIALIZERS)) {
            for (IConfigurationElement service : element.getChildren("extensionService")) { //$NON-NLS-1$
                JSONObject contribution;
                try {
                    contribution = initializer(service).getInitializationData();
                } catch (TeamServiceRegistryException e) {
                    throw new IOException(e);
                }
                if (contribution != null) {
                    data.put(element.getAttribute("id"), contribution); //$NON-NLS-1$
                }
            }
        }
        response.setContentType("application/json;charset=UTF-8"); //$NON-NLS-1$
        response.getWriter().write(data.toString());
    }

    /** The point web UI initializers are contributed at: initializer (id) with an extensionService (an IWebUIInitializer). */
    public static final String INITIALIZERS = "com.ibm.team.repository.service.webUIInitializers"; //$NON-NLS-1$

    private final Map<IConfigurationElement, ExtensionServiceElementDescriptor<IWebUIInitializer>> initializers = new HashMap<IConfigurationElement, ExtensionServiceElementDescriptor<IWebUIInitializer>>();

    private synchronized IWebUIInitializer initializer(IConfigurationElement service) throws TeamServiceRegistryException {
        if (!initializers.containsKey(service)) {
            initializers.put(service, new ExtensionServiceElementDescriptor<IWebUIInitializer>(service, IWebUIInitializer.class));
        }
        return initializers.get(service).getImplementation();
    }
}
