/*
 * Gives a work item redirector the same web console base URL as the planning redirects, so that
 * work item links point into the same console.
 */
package com.ibm.rqm.planning.service.internal.redirect;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.IServerDescriptionService;
import com.ibm.team.workitem.service.internal.IWorkItemWebUIRedirector;
import com.ibm.team.workitem.service.internal.RedirectWorkItemWebUI;

import java.io.UnsupportedEncodingException;

public class WorkItemWebUIRedirector extends RedirectWorkItemWebUI implements
		IWorkItemWebUIRedirector {

	/**
	 * Uses the same steps as AbstractQMWebUIRedirectService.getWebAppUri: the public URI root if
	 * one is configured, else the repository URI, followed by "/web/console/" and the encoded
	 * project area name.
	 */
	protected String getWebAppUri(Location loc, String projectArea)
			throws UnsupportedEncodingException {
		StringBuffer buf = new StringBuffer(128);
		IServerDescriptionService descriptionService = getService(IServerDescriptionService.class);
		String prefix = descriptionService.getPublicUriRoot();
		buf.append(prefix != null ? prefix : loc.getRepoUri());
		buf.append("/web/console/");
		buf.append(LocationUtil.encode(projectArea));
		return buf.toString();
	}

}
