/*
 * Overrides getWebAppUri to point work item links at a project area's web console.
 */
package com.ibm.rqm.planning.service.internal.web;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.workitem.service.internal.IWorkItemWebUIRedirector;
import com.ibm.team.workitem.service.internal.RedirectWorkItemWebUI;

import java.io.UnsupportedEncodingException;

public class WorkItemWebUIRedirector extends RedirectWorkItemWebUI implements IWorkItemWebUIRedirector
{   
    protected String getWebAppUri(Location ref, String projectAreaName) throws UnsupportedEncodingException
    {
        StringBuffer buf = new StringBuffer(128);
        IServerDescriptionService descriptionService = getService(IServerDescriptionService.class);
        String prefix = descriptionService.getPublicUriRoot();
        // The public URI root is used when one is configured, and otherwise the location's
        // repository URI. Either way the result is <root>/web/console/<encoded project area name>.
        buf.append(prefix!=null ? prefix : ref.getRepoUri());
        buf.append("/web/console/");
        buf.append(LocationUtil.encode(projectAreaName));
        return buf.toString();
    }
}
