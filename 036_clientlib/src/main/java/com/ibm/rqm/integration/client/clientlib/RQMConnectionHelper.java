/*
 * Keeps one static HTTP client for a single server, user and password, and offers static helpers
 * that send GET, POST, PUT, DELETE and multipart file uploads through it. Each helper returns the
 * response headers, status code and, for most, the body as a map. login must run first: it builds
 * the shared httpClient, or reuses it and asks it to relogin when the server and credentials
 * match, and every request helper reads that field. Requests go through retryableMethodExecution,
 * then checkForRelogin inspects an authentication header. When that header reports an expired
 * session, the client logs in again and the helper rebuilds the request and sends it once more.
 * All state is held in static fields, so every caller in the process shares one client and one
 * session.
 */
package com.ibm.rqm.integration.client.clientlib;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.message.BasicHeader;

/**
 * convenience static methods for logging in to a repository directly (from Java) with no servlet framework, emulating the 'FORM' logins done by the
 * JFS server. A single shared client is kept, so one login serves all resources on a given server.
 */
public class RQMConnectionHelper {

    /**
     * Number of attempts retryableMethodExecution makes, the first included, so a non-GET request
     * answered with a status of 400 or above is sent at most twice.
     */
    private final static int MAX_RETRIES = 2;
    /**
     * Pause in milliseconds between attempts. It is slept only when another attempt follows, so
     * with MAX_RETRIES at 2 there is at most one 3-second wait per request.
     */
    private final static int RETRY_DELAY = 3000;

    /** Key used to retrieve the authentication error header */
    private static final String AUTHENTICATION_HEADER_NAME = "X-com-ibm-team-repository-web-auth-msg";

    /** Key's value that indicates authentication error */
    private static final String AUTHENTICATION_HEADER_VAL = "authrequired";


    /**
     * Map key under which postFileToServer and internalSendToServer store the response body as a
     * String.
     */
    public static final String RQM_RESPONSE_CONTENT = "rqm_responseContent";

    /**
     * Map key under which getFromServer stores the response body; the other helpers use
     * RQM_RESPONSE_CONTENT instead.
     */
    public static final String RQM_RESPONSE_MESSAGE = "rqm_responseMessage";

    /**
     * Map key for the HTTP status code as an Integer, present in every map the request helpers
     * return.
     */
    public static final String RQM_RESPONSE_CODE = "rqm_responseCode";

    /**
     * Map key under which getResourceFromServer stores a map from header name to a one-element
     * list holding that header's value.
     */
    public static final String RQM_RESPONSE_HEADER = "rqm_responseHeader";

    public static final String WWW_AUTHENTICATE_HEADER = "WWW-Authenticate";

    public static final String RQM_AUTH_RESPONSE = "X-com-ibm-team-repository-web-auth-msg";

    public final static String HTTP_HEADER_USER_AGENT_NAME = "User-Agent";
    /**
     * Sent as the User-Agent header on the requests the helpers build.
     */
    public final static String HTTP_HEADER_USER_AGENT_VALUE = "RQMConnectionHelper/v0.1";

    /**
     * Emptied by clearCookie.
     */
    private static String m_sCookie = "";

    private static String m_sCreds = "";

    private static Map m_cookieMap = null;

    private static final String SESSION_KEY = "JSESSIONID";

    private static final String WAS_KEY = "LtpaToken";

    private static boolean bFollowRedirect = false;

    /**
     * Shared client used by every request helper. It is null until login builds it, and login sets
     * it back to null if construction throws, so a request helper called before a successful login
     * dereferences null.
     */
    private static JFSHttpsClient httpClient = null;
    
    /**
     * Server URL string, user and password the current httpClient was built for, which login
     * compares to decide whether to reuse the client. They are stored before httpClient.login
     * runs, so after a login that fails with a bad status, a repeat call with the same values
     * takes the reuse branch and calls relogin.
     */
    private static String httpClientUrl = null;
    private static String httpClientUser = null;
    private static String httpClientPassword = null;

    /**
     * whether a server 'redirect' should be followed
     */
    public static boolean isFollowRedirect() {
        return RQMConnectionHelper.bFollowRedirect;
    }

    public static void setFollowRedirect(boolean followRedirect) {
        RQMConnectionHelper.bFollowRedirect = followRedirect;
    }

    /**
     * clear current cookie value and reset the redirect flag
     */
    public static void clearCookie() {
        // Besides emptying the cookie, this also turns redirect following back off.
        RQMConnectionHelper.bFollowRedirect = false;
        RQMConnectionHelper.m_sCookie = "";
    }

    public static void setRQMDefaultCookieHandler() {

    }

    /**
     * Passes the platform's default X509 trust manager to SSLContextUtil.createSSLContext; an
     * IllegalStateException from getDefaultTrustManager propagates to the caller.
     */
    public static SSLContext getTrustingSSLContext() {

        TrustManager trustManager = null;
        
        trustManager = getDefaultTrustManager();
         
        return SSLContextUtil.createSSLContext(trustManager);
    }

    /**
     * Returns the first X509TrustManager offered by the default-algorithm TrustManagerFactory.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the JVM's default trust store instead of a
            // caller-supplied one.
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to initialize the default trust manager", e);
        }
        // Reached only when the factory offers no X509TrustManager at all.
        throw new IllegalStateException("No X509TrustManager available");
    }

    /**
     * login to the JFS server
     * 
     * @param server
     *            URL directing you server and into which project area: example ({http|https}://{host}:{80|443}/jazz/qm/process/project/{ObjectUUID})
     * @param sUser
     *            User Name known to CCM
     * @param sPassword
     *            Password for known user
     */
    public static void login(URL server, String sUser, String sPassword) throws ProtocolException, IOException, URISyntaxException {
        // Plain user-name and password login with no proxy: every proxy argument is passed as
        // null.
        login(server, sUser, sPassword, null,null,null,null);
    }

    public static void login(URL server, String sUser, String sPassword, String proxy, String proxyPort, String proxyUser, String proxyPwd) throws ProtocolException, IOException, URISyntaxException {
        // Same as the full login with user name and password authentication.
        login(server, sUser, sPassword, null, null, null, null, null, proxy, proxyPort, proxyUser, proxyPwd);
    }

    /**
     * login to the JFS server with the given authentication type (null or "USERIDPASSWD" for user name and password, "KERBEROS",
     * "SMARTCARD", "SSLCERT" or "CERTANDFORM"), its settings and the proxy settings; null for each one not used.
     */
    public static void login(URL server, String sUser, String sPassword, String authType, String kerberosConfigPath, String keystoreAlias,
            String certificatePath, String certificatePassword, String proxy, String proxyPort, String proxyUser, String proxyPwd)
            throws ProtocolException, IOException, URISyntaxException {

        String path = server.getPath();
        // Only one leading slash is removed; indexOf("/") is 0 here, so the substring starts at
        // index 1.
        if(path.startsWith("/")) {
            // cut off the leading /
            path = path.substring(path.indexOf("/")+1);
        }
        String serverurl = server.getProtocol() + "://" + server.getHost() + ":" + server.getPort() + "/" + path;
        debug("login: " + serverurl);
        // same server, user and password: keep the existing client instead of resetting the connection
        if (httpClient != null && httpClientUrl.equals(serverurl) && sameValue(httpClientUser, sUser) && sameValue(httpClientPassword, sPassword)) {
            debug("User already authenticated, just keep going and let the relogin support handle timeouts");
            // Same server and credentials: the existing client and its session are kept, and
            // relogin is called on it rather than building a new client.
            httpClient.relogin();
        } else {
            if(httpClient != null) {
                debug("New credentials or server, clear current login");
            }
            // Any exception from building or configuring the client is wrapped in an IOException.
            // The client is first reset to null, so the next login call takes this creation branch
            // again.
            try {
                // The client sizes its own connection pool (MAX_ADAPTER_CONNECTIONS, default 10).
                httpClient = new JFSHttpsClient(server.getProtocol(), server.getHost(), server.getPort(), path, authType,
                        kerberosConfigPath, keystoreAlias, certificatePath, certificatePassword);
                httpClient.setProxySettings(proxy, proxyPort, proxyUser, proxyPwd);
                httpClientUrl = serverurl; 
                httpClientUser = sUser; 
                httpClientPassword = sPassword;
                debug("httpClient created");
            } catch(Exception e) {
                debug("*** httpClient creation failure: " + e);
                httpClient = null;
                throw new IOException("httpClient creation failure: " + e, e);
            }
            // Both 200 and 302 count as a successful login. Any other code throws a
            // ProtocolException naming the code and serverurl, while the new client stays in
            // httpClient.
            int retCode = -1;
            retCode = httpClient.login(sUser, sPassword);
            debug("login: " +retCode);
            if (retCode != HttpStatus.SC_OK && retCode != HttpStatus.SC_MOVED_TEMPORARILY) {
                debug("*** Error logging in to server. Return Code: " +retCode);
                throw new java.net.ProtocolException("Unable to log into server: " + retCode + ": " + serverurl);
            }
        }
        debugEnd("login");
    }


    /**
     * Null-safe equality: two nulls are equal, and null against a non-null value is unequal.
     */
    private static boolean sameValue(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * crude check for the 'type' of image, based on filename(path)
     */
    public static String getMimeType(String fileUrl) throws java.io.IOException, java.net.MalformedURLException {
        debugStart("getMimeType", fileUrl);
        String type = null;
        int lastDot = fileUrl.lastIndexOf('.');
        String suffix;
        if(lastDot > 0 && lastDot < (fileUrl.length()-1)) {
            
        }
        // Example: "/tmp/Photo.JPG" gives suffix "jpg" after lower-casing, which maps to
        // "image/jpeg".
        suffix = fileUrl.substring(lastDot+1).toLowerCase();
        debug("check file suffix: " + suffix);
        if ("jpg".equals(suffix)) {
            type = "image/jpeg";
        } else if ("html".equals(suffix) || "htm".equals(suffix)) {
            type = "text/html";
        } else if ("xml".equals(suffix)) {
            type = "text/xml";
        } else if ("gif".equals(suffix)) {
            type = "image/gif";
        } else if ("png".equals(suffix)) {
            type = "image/png";
        } else if ("zip".equals(suffix)) {
            type = "application/zip";
        } else if ("csv".equals(suffix)) {
            type = "text/csv";
        } else {
            // Suffixes not listed above are looked up in the JDK's file-name-to-type table, which
            // returns null when it has no match.
            type = URLConnection.guessContentTypeFromName(fileUrl);
        }
        // When the type is still unknown, a connection is opened to the URL and its reported
        // content type is used. A string that is not a valid URL throws MalformedURLException, and
        // the result can still be null.
        if (type == null || type.equals("")) {
            System.out.println("+++ Calculating MIME type: " + fileUrl);
            URL u = new URL(fileUrl);
            URLConnection uc = u.openConnection();
            type = uc.getContentType();
        }
        debug("MimeType: " + type);
        debugEnd("getMimeType");
        return type;
    }

    /**
     * convenience method for posting new artifact, presumably in a file
     * 
     * @param server
     *            URL of the location to POST file to
     * @param filename
     *            file path of the 'file' to be posted
     * @return <br>
     *         Example use: postFileToServer("http://{host}:9975/rm/Publisher", "/tmp/foo.txt" );
     */
    public static Map postFileToServer(java.net.URL server, String filename) throws ProtocolException, IOException {
        debugStart("postFileToServer", server +","+filename);
        Map result = postFileToServer(server, filename, getMimeType("file://" + filename));
        debugEnd("postFileToServer");
        return result;
    }

    /**
     * see postFileToServer above. this differs by letting caller set the mime-type for the file to be posted.
     * 
     * @param server
     *            (URL)
     * @param filepath
     *            (String)
     * @param contentType
     *            (String)
     * @return Map (contains response code and any headers; the response content is under key RQM_RESPONSE_CONTENT)
     */
    public static Map postFileToServer(URL server, String filepath, String contentType) throws ProtocolException, IOException {
        debugStart("postFileToServer", server +","+filepath+","+contentType);
        // The content type falls back to "text/html" when it is null, blank, lacks a slash, or
        // starts with one. Values like "xml" and "/xml" are both replaced, because indexOf("/") <=
        // 0 covers -1 and 0.
        if (contentType == null || contentType.trim().length() == 0 || contentType.indexOf("/") <= 0) {
            contentType = "text/html";
        }
        HttpPost post = new HttpPost(server.toString());

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        post.setHeader(uaHeader);

        File f = new File(filepath);
        // A one-part multipart body whose part name and file name are both the file's bare name.
        // The file is read when the entity is written, not here.
        HttpEntity file = MultipartEntityBuilder.create().addBinaryBody(f.getName(), f, ContentType.parse(contentType), f.getName()).build();
        
        post.setEntity(file);
        
        debug("POST the file");

        int response;
        try {
            // Sends through the retry loop first; the authentication check below needs the
            // response.
            HttpResponse postResponse = RQMConnectionHelper.retryableMethodExecution(post);
            // After a relogin the POST is rebuilt and sent once more with the same multipart
            // entity.
            if(checkForRelogin(postResponse)) {
                debug("POST checkForRelogin");
                post.releaseConnection();
                post = new HttpPost(server.toString());
                post.setEntity(file);
                postResponse = RQMConnectionHelper.retryableMethodExecution(post);
            }
            response = postResponse.getStatusLine().getStatusCode();
            debug("POST response code: " +response);

        // 200, 201 and 302 are accepted. For any other status the server's body is read before the
        // connection is released, so it can go into the exception message.
        if (response != HttpStatus.SC_OK && response != HttpStatus.SC_CREATED && response != HttpStatus.SC_MOVED_TEMPORARILY) {
            String responseMsg = getStreamContent(postResponse);
            post.releaseConnection();
            throw new java.net.ProtocolException("POST[" + response + "] " + "POST File Artifact: " + responseMsg);
        }
        // follow redirects until a non-redirect response is received
        if(response == HttpStatus.SC_MOVED_TEMPORARILY) {
            // Each Location is fetched with a plain GET straight through httpClient.executeMethod,
            // without the retry loop or relogin check. The loop ends once a response is not 302 or
            // carries no Location header.
            debug("postFileToServer received 302 response.");
            Header location = postResponse.getFirstHeader("Location");
            while(location != null && response == HttpStatus.SC_MOVED_TEMPORARILY) {
                HttpGet get = new HttpGet(location.getValue());
                try {
                HttpResponse getResponse = RQMConnectionHelper.httpClient.executeMethod(get);
                response = getResponse.getStatusLine().getStatusCode();
                // Inside the redirect loop only 200 and 201 are accepted; a further 302 ends the
                // loop through the check above, because 302 is neither value.
                if (response != HttpStatus.SC_OK && response != HttpStatus.SC_CREATED) {
                    String responseMsg = getStreamContent(getResponse);
                    post.releaseConnection();
                    throw new java.net.ProtocolException("POST[" + response + "] " + "POST File Artifact: " + responseMsg);
                }
                location = getResponse.getFirstHeader("Location");
                }finally {
                    get.releaseConnection();
                }
            }
        }

        // The headers and content come from the original POST response. The status code is the
        // last one seen, so after redirects it is the final GET's code, for example 200 rather
        // than 302.
        Map headers = RQMConnectionHelper.getHeaders(postResponse.getAllHeaders());
        headers.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));

        // Body of the POST response, read as UTF-8 text by getStreamContent.
        headers.put(RQMConnectionHelper.RQM_RESPONSE_CONTENT, RQMConnectionHelper.getStreamContent(postResponse));

        debug("postFileToServer :");
        debug(headers);
        debugEnd("postFileToServer");
        post.releaseConnection();
        return headers;
        }finally {
            post.releaseConnection();
        }
    }

    /**
     * convenience method for posting XML to server
     * 
     * @param server
     *            URL of the location to POST to
     * @param sData
     *            XML contents to post
     * @return returned map=response code, and contents and any available headers
     * @throws ProtocolException if error from server
     * @throws IOException
     *             If error setting up http connection
     */
    public static Map postToServer(URL server, String sData) throws ProtocolException, IOException {
        // POST variant of internalSendToServer.
        return internalSendToServer(false, server, sData);
    }

    /**
     * convenience method for creating new XML resource with a PUT
     * 
     * @param server
     *            URL of the location to PUT xml to
     * @param sData
     *            contents to put
     * @return returned map=response code, and contents and any available headers
     */
    public static Map putToServer(URL server, String sData) throws ProtocolException, IOException {
        // PUT variant of internalSendToServer.
        return internalSendToServer(true, server, sData);
    }

    /**
     * Sends sData as the body of a PUT (isPUT true) or a POST to server. It retries and re-logs in
     * as needed, throws ProtocolException for any status other than 200 or 201, and otherwise
     * returns headers, code and body.
     */
    private static Map internalSendToServer(boolean isPUT, URL server, String sData) throws ProtocolException, IOException {
        debugStart("internalSendToServer", server +","+sData);
        String destinationHref = server.toString();
        // Holds either an HttpPut or an HttpPost; it is cast to HttpEntityEnclosingRequestBase
        // wherever the shared header, entity and release methods are needed.
        Object o;

        if (isPUT) {
            o = new HttpPut(destinationHref);
        } else {
            o = new HttpPost(destinationHref);
        }

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        ((HttpEntityEnclosingRequestBase) o).setHeader(uaHeader);

        // The body is encoded as UTF-8 bytes.
        StringEntity xml = new StringEntity(sData, "UTF-8");
        // Clearing the entity's content type means the request carries no Content-Type header from
        // the entity, such as the text/plain type StringEntity would otherwise set.
        xml.setContentType((String) null);
        ((HttpEntityEnclosingRequestBase) o).setEntity(xml);

        int response;
        try {
        HttpResponse sendResponse = RQMConnectionHelper.retryableMethodExecution((HttpEntityEnclosingRequestBase)o);

        // After a relogin the request is rebuilt with the same method, User-Agent header and
        // entity, then sent once more.
        if(checkForRelogin(sendResponse)) {
            ((HttpEntityEnclosingRequestBase)o).releaseConnection();
            
            if (isPUT) {
                o = new HttpPut(destinationHref);
            } else {
                o = new HttpPost(destinationHref);
            }
          
            ((HttpEntityEnclosingRequestBase)o).setHeader(uaHeader);
            ((HttpEntityEnclosingRequestBase)o).setEntity(xml);

            sendResponse = RQMConnectionHelper.retryableMethodExecution(((HttpEntityEnclosingRequestBase)o));
        }
        response = sendResponse.getStatusLine().getStatusCode();

        // Unlike postFileToServer and getFromServer, a 302 here is treated as an error.
        if (response != HttpStatus.SC_OK && response != HttpStatus.SC_CREATED) {
            String responseMsg = RQMConnectionHelper.getStreamContent(sendResponse);
            ((HttpEntityEnclosingRequestBase)o).releaseConnection();
            // The message names the method and status, for example "PUT[404] : " followed by the
            // server's body.
            throw new java.net.ProtocolException(((HttpEntityEnclosingRequestBase)o).getMethod() + "[" + response + "] : " + responseMsg);
        }

        Map h = RQMConnectionHelper.getHeaders(sendResponse.getAllHeaders());
        h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
        h.put(RQMConnectionHelper.RQM_RESPONSE_CONTENT, getStreamContent(sendResponse));
        ((HttpEntityEnclosingRequestBase)o).releaseConnection();
        debugEnd("internalSendToServer");
        return h;
        } finally {
            ((HttpEntityEnclosingRequestBase)o).releaseConnection();
        }
    }

    /**
     * Sends a DELETE and returns the response headers and status code. No status is treated as an
     * error and the body is not read, so callers must check RQM_RESPONSE_CODE themselves.
     */
    public static Map deleteFromServer(URL server) throws ProtocolException, IOException {
        debugStart("deleteFromServer", server+"");

        String destinationHref = server.toString();
        
        HttpDelete delete = new HttpDelete(destinationHref);

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        delete.setHeader(uaHeader);
        
        int response;
        try {
            HttpResponse deleteResponse = RQMConnectionHelper.retryableMethodExecution(delete);

            // After a relogin the DELETE is rebuilt with the User-Agent header and sent once more.
            if(checkForRelogin(deleteResponse)) {
                delete.releaseConnection();
                delete = new HttpDelete(destinationHref);
                delete.setHeader(uaHeader);
                deleteResponse = RQMConnectionHelper.retryableMethodExecution(delete);
            }
            response = deleteResponse.getStatusLine().getStatusCode();

            Map h = RQMConnectionHelper.getHeaders(deleteResponse.getAllHeaders());
            h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
            delete.releaseConnection();
            debugEnd("deleteToServer");
            return h;
            
        } finally {
            delete.releaseConnection();
        }
    }
    
    /**
     * convenience method for GET of web resource sends the GET and returns content
     * 
     * @param server
     *            (URL)
     * @return Map<br>
     *         contains the response headers, the response content under RQM_RESPONSE_MESSAGE and the response code under RQM_RESPONSE_CODE
     */
    public static Map getFromServer(URL server) throws ProtocolException, IOException {

        // A GET answered with 400 or above comes back from the retry loop after one attempt, then
        // fails the status check below.
        debugStart("getFromServer", server.toString());
        HttpGet get = new HttpGet(server.toString());

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setHeader(uaHeader);
        
        int response;
        try {
        HttpResponse getResponse = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(getResponse)) {
            get.releaseConnection();
            get = new HttpGet(server.toString());
            get.setHeader(uaHeader);
            getResponse = RQMConnectionHelper.retryableMethodExecution(get);
        }
        response = getResponse.getStatusLine().getStatusCode();

        // 200 and 302 are accepted; any other status throws a ProtocolException that carries the
        // response body.
        if (response != HttpStatus.SC_OK && response != HttpStatus.SC_MOVED_TEMPORARILY) {
            String responseMsg = RQMConnectionHelper.getStreamContent(getResponse);
            get.releaseConnection();
            throw new java.net.ProtocolException("GET [" + response + "] : " + responseMsg);
        }

        Map h = RQMConnectionHelper.getHeaders(getResponse.getAllHeaders());
        // The body is stored under RQM_RESPONSE_MESSAGE, not RQM_RESPONSE_CONTENT.
        String message = RQMConnectionHelper.getStreamContent(getResponse);
        h.put(RQMConnectionHelper.RQM_RESPONSE_MESSAGE, message);
        h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
        get.releaseConnection();
        debug(h);
        debugEnd("getFromServer");
        return h;
        } finally {
            get.releaseConnection();
        }
    }

    /**
     * Streams a resource's body into outStream and returns the headers and code. It never throws
     * on a bad status, and outStream is left open for the caller.
     */
    public static Map getResourceFromServer(URL server, OutputStream outStream) throws ProtocolException, IOException {
        debugStart("getResourceFromServer", server.toString());
        HttpGet get = new HttpGet(server.toString());

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setHeader(uaHeader);
        
        int response;
        try {
        HttpResponse getResponse = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(getResponse)) {
            get.releaseConnection();
            get = new HttpGet(server.toString());
            get.setHeader(uaHeader);
            getResponse = RQMConnectionHelper.retryableMethodExecution(get);
        }
        response = getResponse.getStatusLine().getStatusCode();

        // Only a 200 or 302 body is copied. For other statuses nothing is written, and the map
        // still returns with that status code.
        if (response == HttpStatus.SC_OK ||  response == HttpStatus.SC_MOVED_TEMPORARILY) {
            InputStream inStream = getResponse.getEntity() == null ? null : getResponse.getEntity().getContent();
            if (inStream != null) {
                BufferedInputStream rd = new BufferedInputStream(inStream);
                byte[] buff = new byte[1064];
                int i = 0;
                while ((i = rd.read(buff)) != -1) {
                    outStream.write(buff, 0, i);
                }
                // Closing the buffered wrapper also closes the entity's content stream it wraps.
                rd.close();
            }
        }
        // getHeaders keeps one value per name, so a later header overwrites an earlier one with
        // the same name.
        Map h = RQMConnectionHelper.getHeaders(getResponse.getAllHeaders());

        Header[] responseHeaders = getResponse.getAllHeaders();
        

        // Each header name maps to a list of one value; a repeated name, such as two Set-Cookie
        // headers, keeps only the last value seen.
        Map<String, List<String>> responseHeaders2 = new HashMap<String, List<String>>();

        for (Header curHeader : responseHeaders) {
            List<String> list = new ArrayList<String>();
            list.add(curHeader.getValue());
            responseHeaders2.put(curHeader.getName(), list);
        }

        h.put(RQMConnectionHelper.RQM_RESPONSE_HEADER, responseHeaders2);

        h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
        get.releaseConnection();
        debugEnd("getResourceFromServer");
        return h;
        } finally {
            get.releaseConnection();
        }
    }

    /*
     * This method sends a get request along with an if-modified-since header. It also returns the response headers. If the ifModifiedSince value passed
     * in is less than or equal to 0, the if-modified-since header will be omitted. If the resource has been modified, the response headers will contain
     * the last-modified date as long as the service provider returns it. @param server @param outStream @param ifModifiedSince @return @throws
     * ProtocolException @throws IOException
     */
    public static Map getResourceFromServer(URL server, OutputStream outStream, long ifModifiedSince) throws ProtocolException, IOException {
        // Same as the two-argument form, but when ifModifiedSince is positive it adds an
        // if-modified-since header. A 304 reply then leaves outStream untouched.
        debugStart("getResourceFromServer", server.toString()+","+ifModifiedSince);
        HttpGet get = new HttpGet(server.toString());

        Header uaHeader = new BasicHeader(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setHeader(uaHeader);
        
        // Zero or negative milliseconds omit the header, so the resource is always fetched.
        if (ifModifiedSince > 0) {
            Date myDate = new Date(ifModifiedSince);
            // US locale keeps day and month names in English, and GMT is the zone the format
            // prints. For example, 86400000 ms formats as "Fri, 2 Jan 1970 00:00:00 GMT".
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Header modifiedHeader = new BasicHeader("if-modified-since", dateFormat.format(myDate));
            get.setHeader(modifiedHeader);
        }
          
        int response;
        try {
        HttpResponse getResponse = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(getResponse)) {
            get.releaseConnection();
            get = new HttpGet(server.toString());
            get.setHeader(uaHeader);
            getResponse = RQMConnectionHelper.retryableMethodExecution(get);
        }
        response = getResponse.getStatusLine().getStatusCode();
        // A 304 means the resource is unchanged: nothing is written, and the map carries code 304
        // and the response headers.
        if (response != HttpStatus.SC_NOT_MODIFIED) {
            if (response == HttpStatus.SC_OK || response == HttpStatus.SC_MOVED_TEMPORARILY) {
                InputStream inStream = getResponse.getEntity() == null ? null : getResponse.getEntity().getContent();
                if(inStream != null) {
                    BufferedInputStream rd = new BufferedInputStream(inStream);
                    byte[] buff = new byte[1064];
                    int i = 0;
                    while ((i = rd.read(buff)) != -1) {
                        outStream.write(buff, 0, i);
                    }
                    rd.close();
                }
            }
        }
        Map h = RQMConnectionHelper.getHeaders(getResponse.getAllHeaders());

        Header[] responseHeaders = getResponse.getAllHeaders();

        Map<String, List<String>> responseHeaders2 = new HashMap<String, List<String>>();

        for (Header curHeader : responseHeaders) {
            List<String> list = new ArrayList<String>();
            list.add(curHeader.getValue());
            responseHeaders2.put(curHeader.getName(), list);
        }

        h.put(RQMConnectionHelper.RQM_RESPONSE_HEADER, responseHeaders2);

        h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
        get.releaseConnection();
        debugEnd("getResourceFromServer");
        return h;
        } finally {
            get.releaseConnection();
	}
    }

    /**
     * Returns the JDK's current default hostname verifier for HttpsURLConnection.
     */
    public static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
        return hv;
    }

    /**
     * Current time in HTTP date style. The zone is added as the literal "GMT" after a trailing
     * space, for example "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    public static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ", Locale.US);
        // Set the timezone to GMT as HTTP uses GMT. 
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date())+"GMT";
    }

    /**
     * Copies headers into a Hashtable keyed by name, where a later header overwrites an earlier
     * one with the same name. A null array gives an empty map.
     */
    protected static Map getHeaders(Header headers[]) {
    	  Hashtable result = new Hashtable();
    	  if(headers != null) {
    		  for (int i=0; i < headers.length; i++)
    		  {
    			  result.put(headers[i].getName(), headers[i].getValue());
   			  }
    		  return result;
    	  }
    	  return result;
    }

    /**
     * Sends m through the shared client and returns at once for any status below 400. An
     * IOException is logged and rethrown without a retry, and a GET is returned after its first
     * failing status. Other methods are resent after RETRY_DELAY until MAX_RETRIES attempts are
     * used, and the last response is returned. For example, a POST answered 503 twice waits 3
     * seconds once and returns the second 503 response.
     */
    protected static HttpResponse retryableMethodExecution(HttpRequestBase m) throws IOException {
        int retCode = -1;
        HttpResponse response = null;
        
        for (int currentTry = 0; currentTry < MAX_RETRIES; currentTry++){
            try {
                if(currentTry>0) {
                    debug("retryableMethodExecution - releasing connection before retry.");
                    // The same request object is sent again, so its connection from the failed
                    // attempt is released first.
                    m.releaseConnection();
                }
                
                response = RQMConnectionHelper.httpClient.executeMethod(m);
                retCode = response.getStatusLine().getStatusCode();

                if(retCode<400) {
                    return response;
                }
            }catch(java.io.IOException e) {
                                
                debug(e.toString());
                throw e;
            }
            debug("Error received: " +retCode +", retry #: " +currentTry);
            
            // GET requests are not retried: the failing response goes straight back to the caller.
            if(m.getMethod().equalsIgnoreCase("GET") && retCode >= 400) {
                return response;
            }
            
            try {
                // No sleep after the final attempt, since no resend follows it.
                if(((currentTry + 1)) < MAX_RETRIES) {
                    Thread.sleep(RETRY_DELAY);
                }
            } catch (InterruptedException e) {
                //catching the exception does nothing, just continue
                //this sleep is just a courtesy as we retry
            }
        }
        return response;
    }


    /**
     * Check the response header for login errors and handle relogin if necessary.
     * @param m - the response from which to get the response header.
     * @return boolean indicating whether relogin occurred.  if true, the request should be redone
     * @throws IOException
     */
    protected static boolean checkForRelogin(HttpResponse m) throws IOException {
        // Only the exact, case-sensitive value "authrequired" in the authentication header
        // triggers a relogin. A true result tells the caller to rebuild and resend its request.
        boolean relogin = false;

        Header h = m.getFirstHeader(AUTHENTICATION_HEADER_NAME);
        if (h != null && h.getValue() != null) {
            String s = h.getValue();
            if (s.equals(AUTHENTICATION_HEADER_VAL)) {
                debug("Authentication expired, relogin required");
                RQMConnectionHelper.httpClient.relogin();
                relogin = true;
            }
        }
        return relogin;
    }
    
    /**
     * Reads the stream in 8192-byte chunks, decoding each chunk as UTF-8 and appending it. Reading
     * stops when read returns -1 or 0, and the stream is not closed here.
     */
    protected static String getStreamContent(InputStream stream) throws IOException {
        byte[] line = new byte[8192];
        int count;
        StringBuffer result = new StringBuffer();

        count = stream.read(line);

        while (count > 0) {
            result.append(new String(line, 0, count, "UTF-8"));
            count = stream.read(line);
        }
        return result.toString();
    }

    /**
     * The response body as read by getStreamContent; empty when the response has no body.
     */
    protected static String getStreamContent(HttpResponse response) throws IOException {
        HttpEntity entity = response.getEntity();
        return entity == null ? "" : getStreamContent(entity.getContent());
    }


    /**
     * Every message gets the same prefix, so this class's lines can be picked out of the shared
     * log.
     */
    private static void debug(String message) {
        Logger.Log.debug("++++ RQMConnectionHelper: " + message);
        return;
    }
    
    protected static void debugStart(String method, String params) {        
        Logger.Log.debug("Start " + method + "[" + params +"]");
        return;
    }
    protected static void debugEnd(String method) {        
        Logger.Log.debug("End " + method );
        return;
    }
    
    /**
     * Logs each key with its value in brackets; a null map logs "Empty Map???" instead.
     */
    private static void debug(Map map) {
    	if(map != null) {
	        Iterator keys = map.keySet().iterator();
	        while(keys.hasNext()) {
	            Object next = keys.next();
	            Logger.Log.debug("  "+ next +" [" +map.get(next)+"]");
	        }
    	} else {
	            Logger.Log.debug("Empty Map" + "???");
    	}
        return;
    }
}
