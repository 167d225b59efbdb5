// Stand-in for the team-server platform's RedirectWorkItemWebUI: redirects a work item location to its web UI page.
package com.ibm.team.workitem.service.internal;

import com.ibm.team.repository.common.Location;
import com.ibm.team.repository.service.AbstractWebUIRedirectService;
import java.io.UnsupportedEncodingException;

public abstract class RedirectWorkItemWebUI extends AbstractWebUIRedirectService {

    /** The web application URI of the project area's pages. */
    protected abstract String getWebAppUri(Location location, String projectAreaName) throws UnsupportedEncodingException;
}
