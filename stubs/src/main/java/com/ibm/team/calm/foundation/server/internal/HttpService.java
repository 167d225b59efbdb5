// Stand-in for the team-server platform's HttpService: the outgoing HTTP client service (hands on to Apache HttpClient).
package com.ibm.team.calm.foundation.server.internal;

import com.ibm.team.calm.foundation.server.IHttpService;
import com.ibm.team.repository.service.AbstractService;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

public class HttpService extends AbstractService implements IHttpService {

    public HttpClient getHttpClient(boolean followRedirects) {
        HttpClientBuilder builder = HttpClientBuilder.create().useSystemProperties();
        if (!followRedirects) {
            builder.disableRedirectHandling();
        }
        return builder.build();
    }
}
