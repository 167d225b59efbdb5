// Stand-in for the team-server platform's web UI initializer: GET initializationData answers the signed-in user's id and name.
package com.ibm.team.repository.service.internal.webuiInitializer;

import com.ibm.team.repository.common.IContributor;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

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
        response.setContentType("application/json;charset=UTF-8"); //$NON-NLS-1$
        response.getWriter().write(data.toString());
    }
}
