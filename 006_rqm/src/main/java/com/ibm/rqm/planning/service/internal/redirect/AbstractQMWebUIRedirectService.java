/*
 * Builds the web console base URL for a project area and leaves the item-specific fragment to
 * subclasses.
 */
package com.ibm.rqm.planning.service.internal.redirect;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.service.AbstractWebUIRedirectService;
import com.ibm.team.repository.service.IServerDescriptionService;

import java.io.UnsupportedEncodingException;

public abstract class AbstractQMWebUIRedirectService extends AbstractWebUIRedirectService {

	/**
	 * Uses the public URI root when it is configured and the location's repository URI otherwise.
	 * It then appends "/web/console/" and the project area name encoded by LocationUtil.
	 */
	protected String getWebAppUri(Location loc, String projectArea) throws UnsupportedEncodingException {
		StringBuffer buf = new StringBuffer(128);
		IServerDescriptionService descriptionService = getService(IServerDescriptionService.class);
		String prefix = descriptionService.getPublicUriRoot();
		buf.append(prefix != null ? prefix : loc.getRepoUri());
		buf.append("/web/console/");
		buf.append(LocationUtil.encode(projectArea));
		return buf.toString();
	}
}
