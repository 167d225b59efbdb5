// Stand-in for the web UI framework's IResourceLoaderStatusHandler: a check the resource loader runs before it serves a web resource.
package net.galbenia.ajax.resource;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface IResourceLoaderStatusHandler {

    /** True when the handler has answered the request itself (e.g. redirected) and the loader must stop. */
    boolean checkStatus(HttpServletRequest req, HttpServletResponse resp);
}
