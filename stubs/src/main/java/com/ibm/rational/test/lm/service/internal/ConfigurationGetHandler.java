// Stand-in for the test-lab's resource handler of test environments (resource type "configuration" of the resource API):
// the planning and execution handlers look it up to name the environments linked to their artifacts; it serves none itself.
package com.ibm.rational.test.lm.service.internal;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ConfigurationGetHandler extends AbstractService implements IURIHandler<Object> {

    public void handle(IIntegrationServiceURI uri, HttpServletRequest request, HttpServletResponse response) throws TeamRepositoryException {
        try {
            response.sendError(HttpServletResponse.SC_NOT_IMPLEMENTED);
        } catch (IOException e) {
            throw new TeamRepositoryException(e);
        }
    }

    public IItemHandle getItem(IIntegrationServiceURI uri) throws TeamRepositoryException {
        return null;
    }

    /** The environment's UUID. */
    public String getExternalId(IItemHandle itemHandle, boolean forceRefresh) throws TeamRepositoryException {
        return itemHandle.getItemId().getUuidValue();
    }

    public IItemType getItemType() {
        return IItemType.IRegistry.INSTANCE.getItemType("Channel", "com.ibm.rational.test.lm"); //$NON-NLS-1$ //$NON-NLS-2$
    }
}
