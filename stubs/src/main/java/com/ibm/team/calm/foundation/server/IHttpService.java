// Stand-in for the team-server platform's IHttpService: the server's outgoing HTTP client service.
package com.ibm.team.calm.foundation.server;

import org.apache.http.client.HttpClient;

public interface IHttpService {
    /** An HTTP client (following redirects when asked). */
    HttpClient getHttpClient(boolean followRedirects);
}
