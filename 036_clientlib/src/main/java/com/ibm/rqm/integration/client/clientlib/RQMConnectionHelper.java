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

import org.apache.commons.httpclient.Header;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.EntityEnclosingMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;

/**
 * convenience static methods for logging in to a repository directly (from Java) with no servlet framework, emulating the 'FORM' logins done by the
 * JFS server. A single shared client is kept, so one login serves all resources on a given server.
 */
public class RQMConnectionHelper {

    /**
     * Total number of executions per request, counting the first; 2 means one retry at most.
     */
    private final static int MAX_RETRIES = 2;
    /**
     * Pause between attempts, in milliseconds.
     */
    private final static int RETRY_DELAY = 3000;

    /** Key used to retrieve the authentication error header */
    private static final String AUTHENTICATION_HEADER_NAME = "X-com-ibm-team-repository-web-auth-msg";

    /** Key's value that indicates authentication error */
    private static final String AUTHENTICATION_HEADER_VAL = "authrequired";


    /**
     * The keys below are put into the same map as the raw response header names, after those
     * headers, so a header of the same name is overwritten.
     */
    public static final String RQM_RESPONSE_CONTENT = "rqm_responseContent";

    public static final String RQM_RESPONSE_MESSAGE = "rqm_responseMessage";

    public static final String RQM_RESPONSE_CODE = "rqm_responseCode";

    public static final String RQM_RESPONSE_HEADER = "rqm_responseHeader";

    public static final String WWW_AUTHENTICATE_HEADER = "WWW-Authenticate";

    public static final String RQM_AUTH_RESPONSE = "X-com-ibm-team-repository-web-auth-msg";

    public final static String HTTP_HEADER_USER_AGENT_NAME = "User-Agent";
    public final static String HTTP_HEADER_USER_AGENT_VALUE = "RQMConnectionHelper/v0.1";

    private static String m_sCookie = "";

    private static String m_sCreds = "";

    private static Map m_cookieMap = null;

    private static final String SESSION_KEY = "JSESSIONID";

    private static final String WAS_KEY = "LtpaToken";

    private static boolean bFollowRedirect = false;

    /**
     * Shared by every request method below, which dereference it directly, so login must have run
     * before any of them is called.
     */
    private static JFSHttpsClient httpClient = null;
    
    /**
     * The identity the current client was built for; login compares against these to decide
     * whether to reuse it.
     */
    private static String httpClientUrl = null;
    private static String httpClientUser = null;
    private static String httpClientPassword = null;

    private static MultiThreadedHttpConnectionManager connectionManager = null;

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
        RQMConnectionHelper.bFollowRedirect = false;
        RQMConnectionHelper.m_sCookie = "";
    }

    public static void setRQMDefaultCookieHandler() {

    }

    /**
     * Builds the context from the JVM default X509 trust manager rather than a custom one.
     */
    public static SSLContext getTrustingSSLContext() {

        TrustManager trustManager = null;
        
        trustManager = getDefaultTrustManager();
         
        return SSLContextUtil.createSSLContext(trustManager);
    }

    /**
     * A null KeyStore makes the factory use the JVM default trust store. The first
     * X509TrustManager found is returned; a factory failure or no such manager raises
     * IllegalStateException.
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Unable to initialize the default trust manager", e);
        }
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
        // Same as the full login with no proxy.
        login(server, sUser, sPassword, null,null,null,null);
    }

    public static void login(URL server, String sUser, String sPassword, String proxy, String proxyPort, String proxyUser, String proxyPwd) throws ProtocolException, IOException, URISyntaxException {

        String path = server.getPath();
        if(path.startsWith("/")) {
            // cut off the leading /
            path = path.substring(path.indexOf("/")+1);
        }
        String serverurl = server.getProtocol() + "://" + server.getHost() + ":" + server.getPort() + "/" + path;
        debug("login: " + serverurl);
        // same server, user and password: keep the existing client instead of resetting the connection
        if (httpClient != null && httpClientUrl.equals(serverurl) && httpClientUser.equals(sUser) && httpClientPassword.equals(sPassword)) {
            debug("User already authenticated, just keep going and let the relogin support handle timeouts");
            httpClient.relogin();
        } else {
            if(httpClient != null) {
                debug("New credentials or server, clear current login");
            }
            try {
                // Pool size defaults to 10. The MAX_ADAPTER_CONNECTIONS environment variable
                // overrides it, e.g. "25" gives 25 per host and 25 in total. A non-numeric value
                // is logged and 10 is kept.
                int maxConnections = 10;
                try{
                  String MAX_ADAPTER_CONNECTIONS = System.getenv("MAX_ADAPTER_CONNECTIONS");
                  if(MAX_ADAPTER_CONNECTIONS != null) {
                      maxConnections = Integer.parseInt(MAX_ADAPTER_CONNECTIONS);
                  }
                } catch(Exception e){
                    Logger.Log.debug("++++ RQMConnectionHelper: Error while setting maxConnections.", e);
                }
                debug("Max connections set to: " + maxConnections);
                  
                 
                connectionManager = new MultiThreadedHttpConnectionManager();
                // Per-host and total limits are set equal because the client is built for a single
                // host.
                connectionManager.getParams().setDefaultMaxConnectionsPerHost(maxConnections);
                connectionManager.getParams().setMaxTotalConnections(maxConnections);
                
                httpClient = new JFSHttpsClient(server.getProtocol(), server.getHost(), server.getPort(), path ,connectionManager);
                httpClient.setProxySettings(proxy, proxyPort, proxyUser, proxyPwd);
                // The identity is recorded only once the client and its proxy settings were set up
                // without error.
                httpClientUrl = serverurl; 
                httpClientUser = sUser; 
                httpClientPassword = sPassword;
                debug("httpClient created");
            } catch(Exception e) {
                debug("*** httpClient creation failure: " + e);
            }
            int retCode = -1;
            retCode = httpClient.login(sUser, sPassword);
            debug("login: " +retCode);
            // Both 200 and 302 count as a successful login. Any other code raises
            // ProtocolException naming the code and server URL.
            if (retCode != 200 && retCode != 302) {
                debug("*** Error logging in to server. Return Code: " +retCode);
                throw new java.net.ProtocolException("Unable to log into server: " + retCode + ": " + serverurl);
            }
        }
        debugEnd("login");
    }


    /**
     * crude check for the 'type' of image, based on filename(path)
     */
    public static String getMimeType(String fileUrl) throws java.io.IOException, java.net.MalformedURLException {
        // Known suffixes map directly and others go through
        // URLConnection.guessContentTypeFromName. If that yields null or empty, the URL itself is
        // opened and the connection's content type is used, which may do I/O and may still be
        // null.
        debugStart("getMimeType", fileUrl);
        String type = null;
        int lastDot = fileUrl.lastIndexOf('.');
        String suffix;
        if(lastDot > 0 && lastDot < (fileUrl.length()-1)) {
            
        }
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
            type = URLConnection.guessContentTypeFromName(fileUrl);
        }
        if (type == null || type.equals("")) {
            System.out.println("+++ Calculating MIME type: " + fileUrl);
            // Reached only when no type was found; fileUrl must then parse as a URL or
            // MalformedURLException is thrown.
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
        // Null, blank, or a value without a "/" after its first character falls back to text/html.
        // For example "xml" and "/x" both become text/html.
        if (contentType == null || contentType.trim().length() == 0 || contentType.indexOf("/") <= 0) {
            contentType = "text/html";
        }
        PostMethod post = new PostMethod(server.toString());

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        post.setRequestHeader(uaHeader);

        File f = new File(filepath);
        // A single multipart part named after the file's base name.
        Part[] parts = { new FilePart(f.getName(), f, contentType, null) };
        MultipartRequestEntity file = new MultipartRequestEntity(parts, post.getParams());
        
        post.setRequestEntity(file);
        
        debug("POST the file");

        int response;
        try {
            response = RQMConnectionHelper.retryableMethodExecution(post);
            // The server marks an expired session with the auth header. After relogin a fresh
            // PostMethod is built and the same request entity is sent again.
            if(checkForRelogin(post)) {
                debug("POST checkForRelogin");
                post.releaseConnection();
                post = new PostMethod(server.toString());
                post.setRequestEntity(file);
                response = RQMConnectionHelper.retryableMethodExecution(post);
            }
            debug("POST response code: " +response);

        // 200, 201 and 302 are accepted; anything else throws with the response body as the
        // message.
        if (response != 200 && response != 201 && response != 302) {
            String responseMsg = getStreamContent(post.getResponseBodyAsStream());
            post.releaseConnection();
            throw new java.net.ProtocolException("POST[" + response + "] " + "POST File Artifact: " + responseMsg);
        }
        // follow redirects until a non-redirect response is received
        if(response == 302) {
            debug("postFileToServer received 302 response.");
            Header location = post.getResponseHeader("Location");
            // The redirect target must answer 200 or 201, or ProtocolException is thrown. A 200 or
            // 201 ends the loop, so at most one Location is followed.
            while(location != null && response == 302) {
                GetMethod get = new GetMethod(location.getValue());
                try {
                // Executed on the shared client directly, with no retry or relogin check.
                response = RQMConnectionHelper.httpClient.executeMethod(get);
                if (response != 200 && response != 201) {
                    String responseMsg = getStreamContent(get.getResponseBodyAsStream());
                    post.releaseConnection();
                    throw new java.net.ProtocolException("POST[" + response + "] " + "POST File Artifact: " + responseMsg);
                }
                location = get.getResponseHeader("Location");
                }finally {
                    get.releaseConnection();
                }
            }
        }

        // Headers and body come from the original POST, while the response code comes from the
        // followed GET when a redirect was taken.
        Map headers = RQMConnectionHelper.getHeaders(post.getResponseHeaders());
        headers.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));

        headers.put(RQMConnectionHelper.RQM_RESPONSE_CONTENT, RQMConnectionHelper.getStreamContent(post.getResponseBodyAsStream()));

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
        return internalSendToServer(true, server, sData);
    }

    /**
     * Shared by POST and PUT. The body is sent as a UTF-8 string entity with no content type
     * given.
     */
    private static Map internalSendToServer(boolean isPUT, URL server, String sData) throws ProtocolException, IOException {
        debugStart("internalSendToServer", server +","+sData);
        String destinationHref = server.toString();
        Object o;

        if (isPUT) {
            o = new PutMethod(destinationHref);
        } else {
            o = new PostMethod(destinationHref);
        }

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        ((EntityEnclosingMethod) o).setRequestHeader(uaHeader);

        StringRequestEntity xml = new StringRequestEntity(sData, null, "UTF-8");
        ((EntityEnclosingMethod) o).setRequestEntity(xml);

        int response;
        try {
        response = RQMConnectionHelper.retryableMethodExecution((EntityEnclosingMethod)o);

        // On relogin the same kind of method is rebuilt with the same header and string entity,
        // then executed again.
        if(checkForRelogin(((EntityEnclosingMethod)o))) {
            ((EntityEnclosingMethod)o).releaseConnection();
            
            if (isPUT) {
                o = new PutMethod(destinationHref);
            } else {
                o = new PostMethod(destinationHref);
            }
          
            ((EntityEnclosingMethod)o).setRequestHeader(uaHeader);
            ((EntityEnclosingMethod)o).setRequestEntity(xml);

            response = RQMConnectionHelper.retryableMethodExecution(((EntityEnclosingMethod)o));
        }

        // Only 200 and 201 succeed here; a 302 throws, unlike the file POST and GET methods.
        if (response != 200 && response != 201) {
            String responseMsg = RQMConnectionHelper.getStreamContent(((EntityEnclosingMethod)o).getResponseBodyAsStream());
            ((EntityEnclosingMethod)o).releaseConnection();
            throw new java.net.ProtocolException(((EntityEnclosingMethod)o).getName() + "[" + response + "] : " + responseMsg);
        }

        Map h = RQMConnectionHelper.getHeaders(((EntityEnclosingMethod)o).getResponseHeaders());
        h.put(RQMConnectionHelper.RQM_RESPONSE_CODE, new Integer(response));
        h.put(RQMConnectionHelper.RQM_RESPONSE_CONTENT, getStreamContent(((EntityEnclosingMethod)o).getResponseBodyAsStream()));
        ((EntityEnclosingMethod)o).releaseConnection();
        debugEnd("internalSendToServer");
        return h;
        } finally {
            ((EntityEnclosingMethod)o).releaseConnection();
        }
    }

    /**
     * No status check is made: every code is returned under RQM_RESPONSE_CODE and the caller
     * decides. No body is read.
     */
    public static Map deleteFromServer(URL server) throws ProtocolException, IOException {
        debugStart("deleteFromServer", server+"");

        String destinationHref = server.toString();
        
        DeleteMethod delete = new DeleteMethod(destinationHref);

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        delete.setRequestHeader(uaHeader);
        
        int response;
        try {
            response = RQMConnectionHelper.retryableMethodExecution(delete);

            if(checkForRelogin(delete)) {
                delete.releaseConnection();
                delete = new DeleteMethod(destinationHref);
                delete.setRequestHeader(uaHeader);
                response = RQMConnectionHelper.retryableMethodExecution(delete);
            }

            Map h = RQMConnectionHelper.getHeaders(delete.getResponseHeaders());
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

        // 200 and 302 are accepted and anything else throws. The body is stored under
        // RQM_RESPONSE_MESSAGE, not RQM_RESPONSE_CONTENT.
        debugStart("getFromServer", server.toString());
        GetMethod get = new GetMethod(server.toString());

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setRequestHeader(uaHeader);
        
        int response;
        try {
        response = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(get)) {
            get.releaseConnection();
            get = new GetMethod(server.toString());
            get.setRequestHeader(uaHeader);
            response = RQMConnectionHelper.retryableMethodExecution(get);
        }

        if (response != 200 && response != 302) {
            String responseMsg = RQMConnectionHelper.getStreamContent(get.getResponseBodyAsStream());
            get.releaseConnection();
            throw new java.net.ProtocolException("GET [" + response + "] : " + responseMsg);
        }

        Map h = RQMConnectionHelper.getHeaders(get.getResponseHeaders());
        String message = RQMConnectionHelper.getStreamContent(get.getResponseBodyAsStream());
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
     * The body is copied to outStream only on 200 or 302. Other codes return without an exception
     * and nothing is written. outStream is never closed here.
     */
    public static Map getResourceFromServer(URL server, OutputStream outStream) throws ProtocolException, IOException {
        debugStart("getResourceFromServer", server.toString());
        GetMethod get = new GetMethod(server.toString());

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setRequestHeader(uaHeader);
        
        int response;
        try {
        response = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(get)) {
            get.releaseConnection();
            get = new GetMethod(server.toString());
            get.setRequestHeader(uaHeader);
            response = RQMConnectionHelper.retryableMethodExecution(get);
        }

        if (response == 200 ||  response == 302) {
            InputStream inStream = get.getResponseBodyAsStream();
            if (inStream != null) {
                BufferedInputStream rd = new BufferedInputStream(inStream);
                byte[] buff = new byte[1064];
                int i = 0;
                while ((i = rd.read(buff)) != -1) {
                    outStream.write(buff, 0, i);
                }
                // Closing the buffer closes the response stream; the caller's outStream stays
                // open.
                rd.close();
            }
        }
        Map h = RQMConnectionHelper.getHeaders(get.getResponseHeaders());

        Header[] responseHeaders = get.getResponseHeaders();
        

        // Each header name maps to a one-element list; when a name repeats, the later value
        // replaces the earlier.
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
        // ifModifiedSince is in milliseconds since the epoch. For example 1 sends "Thu, 1 Jan 1970
        // 00:00:00 GMT", and 0 or less sends no header.
        debugStart("getResourceFromServer", server.toString()+","+ifModifiedSince);
        GetMethod get = new GetMethod(server.toString());

        Header uaHeader = new Header(RQMConnectionHelper.HTTP_HEADER_USER_AGENT_NAME, RQMConnectionHelper.HTTP_HEADER_USER_AGENT_VALUE);
        get.setRequestHeader(uaHeader);
        
        if (ifModifiedSince > 0) {
            Date myDate = new Date(ifModifiedSince);
            SimpleDateFormat dateFormat = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss z", Locale.US);
            dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Header modifiedHeader = new Header("if-modified-since", dateFormat.format(myDate));
            get.setRequestHeader(modifiedHeader);
        }
          
        int response;
        try {
        response = RQMConnectionHelper.retryableMethodExecution(get);

        if(checkForRelogin(get)) {
            get.releaseConnection();
            get = new GetMethod(server.toString());
            get.setRequestHeader(uaHeader);
            response = RQMConnectionHelper.retryableMethodExecution(get);
        }
        // A 304 means unchanged: nothing is written to outStream, and 304 is returned under
        // RQM_RESPONSE_CODE.
        if (response != 304) {
            if (response == 200 || response == 302) {
                InputStream inStream = get.getResponseBodyAsStream();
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
        Map h = RQMConnectionHelper.getHeaders(get.getResponseHeaders());

        Header[] responseHeaders = get.getResponseHeaders();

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
     * The platform default hostname verifier of HttpsURLConnection.
     */
    public static HostnameVerifier getHostnameVerifier() {
        HostnameVerifier hv = HttpsURLConnection.getDefaultHostnameVerifier();
        return hv;
    }

    /**
     * The pattern ends in a space and "GMT" is appended, e.g. "Thu, 01 Jan 1970 00:00:00 GMT".
     */
    public static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss ", Locale.US);
        // Set the timezone to GMT as HTTP uses GMT. 
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date())+"GMT";
    }

    /**
     * Returns a mutable map, empty when headers is null, which callers extend with RQM_ keys. A
     * repeated header name keeps only its last value.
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
     * Only codes of 400 and above are retried, and never for GET, which returns its first error
     * code at once. An IOException is rethrown without retry. Other methods run at most
     * MAX_RETRIES times in all and the last code is returned. For example, a PUT answered 500
     * twice runs twice with one 3000 ms pause and returns 500.
     */
    protected static int retryableMethodExecution(HttpMethod m) throws IOException,HttpException {
        int retCode = -1;
        
        for (int currentTry = 0; currentTry < MAX_RETRIES; currentTry++){
            try {
                if(currentTry>0) {
                    debug("retryableMethodExecution - releasing connection before retry.");
                    // The same method object is executed again, so its previous connection is
                    // handed back to the pool first.
                    m.releaseConnection();
                }
                
                retCode = RQMConnectionHelper.httpClient.executeMethod(m);                

                if(retCode<400) {
                    return retCode;
                }
            }catch(java.io.IOException e) {
                                
                debug(e.toString());
                throw e;
            }
            debug("Error received: " +retCode +", retry #: " +currentTry);
            
            if(m.getName().equalsIgnoreCase("GET") && retCode >= 400) {
                return retCode;
            }
            
            try {
                // No pause after the final attempt.
                if(((currentTry + 1)) < MAX_RETRIES) {
                    Thread.sleep(RETRY_DELAY);
                }
            } catch (InterruptedException e) {
                //catching the exception does nothing, just continue
                //this sleep is just a courtesy as we retry
            }
        }
        return retCode;        
    }


    /**
     * Check the response header for login errors and handle relogin if necessary.
     * @param m - the method from which to get the response header.
     * @return boolean indicating whether relogin occurred.  if true, the request should be redone
     * @throws IOException
     */
    protected static boolean checkForRelogin(HttpMethod m) throws IOException {
        // Matches the header value exactly and case-sensitively. A true result means the shared
        // client has logged in again and the caller must rebuild and re-send its method.
        boolean relogin = false;

        Header h = m.getResponseHeader(AUTHENTICATION_HEADER_NAME);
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
     * Reads in 8192-byte chunks, decoding each as UTF-8, until read returns no bytes. The stream
     * is not closed.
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
     * Logs one line per entry; a null map logs a single marker line.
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
