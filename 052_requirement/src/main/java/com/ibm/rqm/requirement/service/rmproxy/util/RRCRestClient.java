package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.methods.InputStreamRequestEntity;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.HttpStatus;

/**
 * Class that is responsible for sending/receiving messages to/from a connection
 *
 */
public class RRCRestClient {
    // boolean to set if this is a private extension header
    public boolean usePrivateHeader = true;

    // Flag to determine if we use the redirected URI when redirection occurs
    // or just rely on the autoredirect property of the HTTPClient.
    public static boolean useRedirect = false;

    /**
     * Shared by every instance. A client is in this set once one of its requests has come back
     * with a status other than 302 or 401, and it is taken out when a later request gets 302 or
     * 401.
     */
    private static final Collection<HttpClient> authenticatedClients = Collections
        .synchronizedCollection(new HashSet<HttpClient>());

    /**
     * Constructor where you can set private header
     */
    public RRCRestClient(boolean usePrivateHeader) {
        this.usePrivateHeader = usePrivateHeader;
    }

    // Empty default constructor
    public RRCRestClient() {

    }

    /**
     * Performs HTTP GET.
     *
     * @param url
     * @return
     * @throws IOException
     *
     */
    public RestResponse performGet(IRequirementsRepository repository, String url,
        Map<String, String> requestHeaderAttributes) throws IOException {
        HttpMethodBase method = null;
        HttpMethod responseMethod = null;
        try {
            method = createConnection(HTTP.Method.GET, url);
            applyRequestHeader(method, requestHeaderAttributes);
            // Execute HTTP method and return a RestResponse based on the returned response
            responseMethod = executeHttpMethod(repository, method, url);
            // RestResponse has to read what it needs from the response here, because the finally
            // block releases the connection right after it is built.
            return new RestResponse(responseMethod);
        } finally {
            if (responseMethod != null) {
                responseMethod.releaseConnection();
            }
        }

    }

    /**
     * Performs an HTTP method and handles authorisation.
     *
     * @param method
     * @param url
     * @return
     * @throws HttpException
     * @throws IOException
     */
    private HttpMethod executeHttpMethod(IRequirementsRepository repository, HttpMethod method,
        String url) throws HttpException, IOException {

        // Stays at -1 only if executeMethod throws.
        int statusCode = -1;
        try {
            // Removed first so that repeated calls for the same method, such as the
            // re-authentication retry, leave only one Request-URI header.
            method.removeRequestHeader("Request-URI");
        } catch (Exception e) {
            // This is fine if the header doesn't exist
        }
        method.addRequestHeader("Request-URI", url);

        HttpClient httpClient = repository.getHttpClient();

        method.addRequestHeader("Accept-Encoding", "gzip");

        // Prevent multiple threads to login at the same time
        if (authenticatedClients.contains(httpClient)) {
            preExecute(repository, method);
            // Execute the request
            statusCode = httpClient.executeMethod(method);

            // A redirect or 401 on a client thought to be logged in means the session has expired.
            // The client is removed from the set and the same method is sent again through the
            // synchronized login branch. With no login handler, a second 302 or 401 is simply
            // returned.
            if (statusCode == HttpStatus.SC_MOVED_TEMPORARILY || statusCode == HttpStatus.SC_UNAUTHORIZED) { // re-authenticate
                method.releaseConnection();
                authenticatedClients.remove(httpClient);
                return executeHttpMethod(repository, method, url);
            }

        } else {
            synchronized (httpClient) {
                preExecute(repository, method);
                // Execute the request
                statusCode = httpClient.executeMethod(method);

                // Check for login handler
                if ((statusCode == HttpStatus.SC_MOVED_TEMPORARILY || statusCode == HttpStatus.SC_UNAUTHORIZED) && repository.getLoginHandler() != null) {
                    method.releaseConnection();
                    try {
                        // perform authentication through the handler
                        HttpMethod authenticatedMethod = repository.getLoginHandler().authenticate(
                            repository, method);

                        // The handler's returned method is executed and then handed back in place
                        // of the original method, so its status and body are the ones the caller
                        // reads.
                        statusCode = repository.getHttpClient().executeMethod(authenticatedMethod);

                        // Assign again method references to catch response further down
                        method = authenticatedMethod;

                    } catch (AuthenticationException e) {
                        throw new AuthenticationException(e.getLocalizedMessage());
                    }
                }

                // If the authentication was successful, add it as a class level field
                if (statusCode != HttpStatus.SC_MOVED_TEMPORARILY && statusCode != HttpStatus.SC_UNAUTHORIZED) {
                    authenticatedClients.add(httpClient);
                }
            }
        }

        return method;
    }

    /**
     * Records the request in the capture map and returns its token. Any exception is printed and
     * gives null, so capture never stops the request. The token is not used by the caller.
     */
    private static String preExecute(IRequirementsRepository repo, HttpMethod method) {
        String requestBody = "";
        try {
            // Login callbacks and the bare resources URL are captured without a body.
            if (method.getURI().toString().contains("/j_security_check")
                    || method.getURI().toString().endsWith("resources")) {
                // skip the j_security_check callback
                requestBody = "";
            } else if (method.getURI().toString().contains("resources/rrc")) {
                // skip the dump of the message
                requestBody = "";
            } else if (method instanceof EntityEnclosingMethod) {
                EntityEnclosingMethod egm = (EntityEnclosingMethod)method;
                egm.getRequestEntity().getContentLength();
                // A non-repeatable entity such as an InputStreamRequestEntity can be read only
                // once; reading it here would leave nothing to send.
                if (egm.getRequestEntity().isRepeatable()) { // Only capture when repeatable
                    ByteArrayOutputStream bytesOutputStream = new ByteArrayOutputStream();
                    egm.getRequestEntity().writeRequest(bytesOutputStream);
                    requestBody = bytesOutputStream.toString("UTF-8");
                }
            }
            String token = captureStart(method.getURI().toString(), method.getName(), requestBody);

            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Apply dictionary of attributes as request headers
     *
     * @param method
     * @param requestHeaderAttributes
     */
    private static void applyRequestHeader(HttpMethodBase method,
        Map<String, String> requestHeaderAttributes) {
        if (requestHeaderAttributes != null) {
            Set<String> keys = requestHeaderAttributes.keySet();
            for (String headerName : keys) {
                // setRequestHeader replaces any header already set with that name, so the values
                // passed in here take precedence.
                method.setRequestHeader(headerName, requestHeaderAttributes.get(headerName));
            }
        }
    }

    /**
     * Creates http method based on http method type
     *
     * @param method
     * @param url
     * @return
     * @throws IOException
     */
    private static HttpMethodBase createConnection(HTTP.Method method, String url) throws IOException {
        // Create a HTTP method based on the passed method type.
        Object httpMethod = null;
        // An enum value not listed here leaves httpMethod null, and the cast below then throws
        // NullPointerException.
        if (method == HTTP.Method.GET) {
            httpMethod = new GetMethod();
        } else if (method == HTTP.Method.PUT) {
            httpMethod = new PutMethod();
        } else if (method == HTTP.Method.DELETE) {
            httpMethod = new DeleteMethod();
        } else if (method == HTTP.Method.HEAD) {
            httpMethod = new HeadMethod();
        } else if (method == HTTP.Method.POST) {
            httpMethod = new PostMethod();
        }

        // De-activate follow redirect strategy
        ((HttpMethodBase)httpMethod).setFollowRedirects(false);

        URI uri = null;
        try {
            // The second argument means url is taken as already escaped. A bad url is only printed
            // and leaves uri null, which is passed on to setURI.
            uri = new URI(url, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((HttpMethodBase)httpMethod).setURI(uri);

        return (HttpMethodBase)httpMethod;
    }

    /**
     * Performs HTTP PUT based on the input stream, content type and request headers.
     *
     * @param url
     * @param contents
     * @param contentType
     * @return
     * @throws IOException
     */
    public RestResponse performPut(IRequirementsRepository repository, String url, InputStream contents,
        String contentType, Map<String, String> requestHeaderAttributes) throws IOException {

        HttpMethodBase method = null;
        HttpMethod responseMethod = null;

        try {
            method = createConnection(HTTP.Method.PUT, url);
            PutMethod putMethod = (PutMethod)method;
            applyRequestHeader(method, requestHeaderAttributes);

            // Built from the stream as it is, so it is not repeatable: the body is not captured,
            // and a re-authentication retry has no body left to send.
            RequestEntity requestEntity = new InputStreamRequestEntity(contents, contentType);

            putMethod.setRequestEntity(requestEntity);

            responseMethod = executeHttpMethod(repository, method, url);

            return new RestResponse(responseMethod);

        } finally {
            if (responseMethod != null) {
                responseMethod.releaseConnection();
            }
        }

    }

    /**
     * Performs HTTP POST based on the input stream, content type and request headers.
     *
     * @param url
     * @param contents
     * @param contentType
     * @return
     * @throws IOException
     */
    public RestResponse performPost(IRequirementsRepository repository, String url, InputStream contents,
        String contentType, Map<String, String> requestHeaderAttributes) throws IOException {
        HttpMethodBase method = null;
        HttpMethod responseMethod = null;

        try {
            method = createConnection(HTTP.Method.POST, url);

            PostMethod postMethod = (PostMethod)method;

            applyRequestHeader(method, requestHeaderAttributes);

            RequestEntity requestEntity = new InputStreamRequestEntity(contents, contentType);

            postMethod.setRequestEntity(requestEntity);

            responseMethod = executeHttpMethod(repository, method, url);

            return new RestResponse(responseMethod);
        } finally {
            if (responseMethod != null) {
                responseMethod.releaseConnection();
            }
        }

    }

    /**
     * Performs HTTP Delete based on the url and request headers.
     *
     * @param repository
     *
     * @param url
     * @param requestHeaderAttributes
     * @return
     * @throws IOException
     */
    public RestResponse performDelete(IRequirementsRepository repository, String url,
        Map<String, String> requestHeaderAttributes) throws IOException {
        HttpMethodBase method = null;
        HttpMethod responseMethod = null;

        try {
            method = createConnection(HTTP.Method.DELETE, url);

            applyRequestHeader(method, requestHeaderAttributes);

            responseMethod = executeHttpMethod(repository, method, url);

            return new RestResponse(responseMethod);
        } finally {
            if (responseMethod != null) {
                responseMethod.releaseConnection();
            }
        }

    }

    // The last captured request by token: start time and request details
    static HashMap<String, Object[]> map = new HashMap<String, Object[]>();

    /**
     * Synchronized so the counter and the map are updated together. Each capture replaces the one
     * before, so the map holds only the last request. A token is the request count as a decimal
     * string, for example "1" and then "2".
     */
    private static synchronized String captureStart(String... strings) {
        counter++;
        String tokenStr = "" + counter;
        Object[] objs = new Object[2];
        objs[0] = new Date();
        objs[1] = strings;

        map.clear();
        map.put(tokenStr, objs);

        return tokenStr;
    }

    private static int counter = 0;
}
