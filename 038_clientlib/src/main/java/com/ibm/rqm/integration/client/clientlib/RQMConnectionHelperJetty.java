package com.ibm.rqm.integration.client.clientlib;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.CookieHandler;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.ibm.rqm.integration.service.fop.URLUtil;

/**
 * Provides the generic functions for the HTTPS communication with an RQPOM server.
 */
public class RQMConnectionHelperJetty
{
    /**
     * Key for the response content in the map returned by the putToServer() and getFromServer() functions.
     */
    public final static String RQM_RESPONSE_CONTENT = "rqm_responseContent";

    /**
     * Key for the response message (OK, Not found,..) in the map returned by the putToServer() and getFromServer()
     * functions.
     */
    public final static String RQM_RESPONSE_MESSAGE = "rqm_responseMessage";

    /**
     * Key for the response code in the map returned by the putToServer() and getFromServer() functions.
     */
    public final static String RQM_RESPONSE_CODE = "rqm_responseCode";

    /**
     * Creates and sets the CookieHandler used to store the cookies containing the session key.
     * RQPOM needs the session key to log in and this is the trick to make it work.
     */
    public static void setRQMDefaultCookieHandler()
    {
        CookieHandler.setDefault(new java.net.CookieHandler()
        {
            // Keyed by host name only, so port, path and scheme are ignored when matching cookies.
            private HashMap cookies = new HashMap();

            @Override
            public Map get(URI uri, Map headers)
            {
                Map result = new HashMap();
                if (cookies != null && cookies.containsKey(uri.getHost()))
                {
                    // We have cookie to return, build the all cookies string
                    // separated by a ','
                    List cookie = (List) cookies.get(uri.getHost());
                    cookie.toString();
                    // Joins the stored values into one Cookie header, e.g. ["A=1", "B=2"] becomes
                    // "A=1, B=2".
                    StringBuffer joined = new StringBuffer();
                    for (Iterator iter = cookie.iterator(); iter.hasNext();)
                    {
                        if (joined.length() > 1)
                        {
                            joined.append(", ");
                        }
                        joined.append((String) iter.next());
                    }
                    List list = new ArrayList(1);
                    list.add(joined.toString());
                    // Store them in the result Map
                    result.put("Cookie", list);
                    // An empty map means no Cookie header is sent, and login() reads that as "not
                    // logged in".
                    return result;
                }
                else
                    return result;
            }

            @Override
            public void put(URI uri, Map headers)
            {

                if (headers.containsKey("Set-Cookie"))
                {
                    // Replaces the host's whole cookie list with the latest Set-Cookie values, so
                    // earlier cookies for that host are dropped.
                    cookies.put(uri.getHost(), headers.get("Set-Cookie"));
                }

            }

        });

    }

    /**
     * This method returns a SSLContext that checks certificates against the platform's default trust store.
     * 
     * @return SSLContext created with the settings above
     */
    public static SSLContext getTrustingSSLContext()
    {
        TrustManager trustManager = getDefaultTrustManager();

        // The context is built around the platform's default X509 trust manager.
        SSLContext ssl = SSLContextUtil.createSSLContext(trustManager);
        return ssl;
    }

    private static X509TrustManager getDefaultTrustManager()
    {
        try
        {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the platform's default trust store.
            tmf.init((KeyStore) null);
            TrustManager[] managers = tmf.getTrustManagers();
            for (int i = 0; i < managers.length; i++)
            {
                // The first X509 trust manager found is used.
                if (managers[i] instanceof X509TrustManager)
                {
                    return (X509TrustManager) managers[i];
                }
            }
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException("no default trust manager available", e);
        }
        throw new IllegalStateException("no default X509 trust manager available");
    }

    /**
     * Connects to RQPOM with logging in.
     * This is done by first loading the integration service page to obtain the session cookie,
     * which is needed for the following post request.
     * 
     * @param server
     *            the server to connect to
     * @param sUser
     *            the username to connect with
     * @param sPassword
     *            the password of the user
     * @throws ProtocolException
     * @throws IOException
     * @throws URISyntaxException
     */
    public static void login(URL server, String sUser, String sPassword) throws ProtocolException, IOException,
            URISyntaxException
    {
        StringBuffer sbURL = new StringBuffer(server.getProtocol());
        sbURL.append("://");
        sbURL.append(server.getHost());
        sbURL.append(":");
        // The URL needs an explicit port, since getPort() returns -1 when none is given.
        sbURL.append(server.getPort());

        String sAuthURL = null;
        URL cookieURL = null;
        HttpsURLConnection conCookie = null;
        OutputStreamWriter wr = null;

        // Only runs when the default cookie handler holds no cookie for this host, so a live
        // session skips the login. This needs setRQMDefaultCookieHandler() to be called first,
        // since that handler ignores the null header map.
        if (CookieHandler.getDefault().get(server.toURI(), null).size() < 1)
        {
            /**
             * Get the session cookie
             */

            StringBuffer sbCookieURL = new StringBuffer(sbURL.toString());
            sbCookieURL.append(URLUtil.getIntegrationServicePath(server));
            sAuthURL = sbCookieURL.toString();

            cookieURL = new URL(sAuthURL);
            conCookie = (HttpsURLConnection) cookieURL.openConnection();

            conCookie.setDoOutput(true);
            conCookie.setRequestMethod("GET");
            wr = new OutputStreamWriter(conCookie.getOutputStream());
            wr.flush();
            // Do not use response content, just read headers

            /**
             * Log In
             */
            conCookie.getHeaderFields();
            // The getHeaderFields() call above completes the first request, so the session cookie
            // is stored before the login POST is built.
            StringBuffer sbAuthURL = new StringBuffer(sbURL.toString());
            sbAuthURL.append("/jazz/j_security_check");
            sAuthURL = sbAuthURL.toString();

            cookieURL = new URL(sAuthURL);
            conCookie = (HttpsURLConnection) cookieURL.openConnection();

            conCookie.setDoOutput(true);
            conCookie.setRequestMethod("POST");
            wr = new OutputStreamWriter(conCookie.getOutputStream());

            // Credentials are form-encoded so special characters survive the POST body
            String sAuth = new StringBuilder("j_username=").append(URLEncoder.encode(String.valueOf(sUser), "UTF-8"))
                    .append("&j_password=").append(URLEncoder.encode(String.valueOf(sPassword), "UTF-8"))
                    .toString();
            // A null user or password is sent as the text "null", because of String.valueOf.
            wr.write(sAuth);
            wr.flush();

            // Reading the response code forces the POST to be sent and its headers read before the
            // auth header is checked.
            conCookie.getResponseCode();
            String authMsg = conCookie.getHeaderField("X-com-ibm-team-repository-web-auth-msg");

            // Jazz reports a failed login in this header rather than in the status code. Any other
            // value, including a missing header, counts as success.
            if ("authfailed".equals(authMsg))
            {
                // SecurityException is unchecked, so it is not part of the declared throws list.
                throw new SecurityException("jazz login failed");
            }

        }
    }

    /**
     * This function writes data to RQPOM by HTTPS PUT.
     * 
     * @param server
     *            the URL construction of the RQPOM server
     * @param data
     *            string formatted data for the HTTP PUT content (mostly XML)
     * @return map of the response headers, response code, response message and response content
     * @throws ProtocolException
     * @throws IOException
     */
    public static Map putToServer(URL server, String data) throws ProtocolException, IOException
    {
        /**
         * Now I want to write to the RQPOM query
         */
        HttpsURLConnection conn = null;
        conn = (HttpsURLConnection) server.openConnection();

        conn.setDoOutput(true);
        conn.setRequestMethod("PUT");

        OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
        wr.write(data);
        wr.flush();
        wr.close();

        // Copied because getHeaderFields() returns an unmodifiable map, and the response keys are
        // added to it below.
        Map map = new HashMap(conn.getHeaderFields());
        map.put(RQM_RESPONSE_CODE, new Integer(conn.getResponseCode()));
        map.put(RQM_RESPONSE_MESSAGE, conn.getResponseMessage());

        // using exception because of no state query possible
        InputStream is = null;
        // getInputStream() throws for error statuses, so in that case the map has no content key
        // and callers must check the response code.
        try
        {
            is = conn.getInputStream();
        }
        catch (Exception e)
        {
            // no response body available
        }

        // only process if we have a response
        if (is != null)
        {

            BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

            String line = null;

            StringBuffer lines = new StringBuffer();
            while ((line = rd.readLine()) != null)
            {
                lines.append(line);
                // Each line ends with "\n" whatever line endings the server sent.
                lines.append("\n");
            }

            // Content is stored as a StringBuffer, not a String.
            map.put(RQM_RESPONSE_CONTENT, lines);

            is.close();
            // Close the reader
            rd.close();

        }

        conn.disconnect();

        return map;
    }

    /**
     * Reads the content of the given URL from the RQPOM server so data is requested from the HTTP-GET link given to
     * this function.
     * 
     * @param server
     *            URL of the http GET request
     * @return map of the response headers, response code, response message and response content
     * @throws ProtocolException
     * @throws IOException
     */
    public static Map getFromServer(URL server) throws ProtocolException, IOException
    {
        /**
         * Now we want to read the RQPOM data
         */
        HttpsURLConnection conn = (HttpsURLConnection) server.openConnection();
        conn.setDoInput(true);
        conn.setRequestMethod("GET");

        // Redirects are returned to the caller as 3xx responses instead of being followed.
        conn.setInstanceFollowRedirects(false);

        // These calls send the request. Later calls return the cached response values.
        conn.getResponseMessage();
        conn.getHeaderFields();
        int responseCode = conn.getResponseCode();
        InputStream is;
        StringBuffer lines = new StringBuffer("");

        try
        {
            is = conn.getInputStream();
        }
        catch (Exception e)
        {
            is = null;
        }

        Map mHeader = new HashMap(conn.getHeaderFields());

        mHeader.put(RQM_RESPONSE_CODE, new Integer(responseCode));
        mHeader.put(RQM_RESPONSE_MESSAGE, conn.getResponseMessage());

        if (is != null)
        {
            BufferedReader rd = new BufferedReader(new InputStreamReader(is));

            String line = null;
            while ((line = rd.readLine()) != null)
            {
                lines.append(line + "\n");
            }
            // Close the reader
            rd.close();
            // The content key is present only when a response body could be read.
            mHeader.put(RQM_RESPONSE_CONTENT, lines);
        }

        conn.disconnect();

        return mHeader;
    }

    public static HostnameVerifier getHostnameVerifier()
    {
        // Create host name verifier using the platform's default verification
        final HostnameVerifier defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        // Delegates every check to the platform's default hostname verifier.
        HostnameVerifier hostVerifier = new HostnameVerifier()
        {
            public boolean verify(String hostname, SSLSession session)
            {
                return defaultVerifier.verify(hostname, session);
            }
        };

        return hostVerifier;
    }

}
