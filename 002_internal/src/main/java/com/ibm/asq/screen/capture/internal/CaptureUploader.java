package com.ibm.asq.screen.capture.internal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import com.ibm.rqm.integration.client.clientlib.SSLContextUtil;

/**
 * This class uploads a file to the image capture service on the repository server
 */
public class CaptureUploader {

	private static final String KEEP_ALIVE = "keep-alive"; //$NON-NLS-1$ 
	private static final String COOKIE = "Cookie"; //$NON-NLS-1$
	private static final String CONTENT_LENGTH = "Content-Length"; //$NON-NLS-1$
	private static final String CONTENT_TYPE = "Content-Type"; //$NON-NLS-1$
	private static final String CONNECTION = "Connection"; //$NON-NLS-1$
	private static final String AUTH_HEADER = "Authorization"; //$NON-NLS-1$
	private static final String POST = "POST"; //$NON-NLS-1$
	private static final String IMAGE_BMP = "image/bmp"; //$NON-NLS-1$
	private static final String IMAGE_JPEG = "image/jpeg"; //$NON-NLS-1$
	private static final String IMAGE_PNG = "image/png"; //$NON-NLS-1$
	private static final String UTF_8 = "UTF-8"; //$NON-NLS-1$
	
	
	private static final String FORM_AUTH_HEADER = "X-com-ibm-team-repository-web-auth-msg"; //$NON-NLS-1$
	private static final String FORM_AUTH_REQUIRED_MSG = "authrequired"; //$NON-NLS-1$
	private static final String FORM_AUTH_FAILED_MSG = "authfailed"; //$NON-NLS-1$
	
	/**
	 * The jnlp property telling us which repository server to talk to
	 */
	static final String PROPERTY_REPOSITORY_URL = "jnlp.prop1"; //$NON-NLS-1$
	/**
	 * The jnlp property defining a unique Id for the result attachment
	 */
	private static final String PROPERTY_ATTACH_ID = "jnlp.prop2"; //$NON-NLS-1$
	/**
	 * The jnlp property defining the projectArea we are uploading to
	 */
	static final String PROPERTY_PROJECT_ID = "jnlp.prop3"; //$NON-NLS-1$
	/**
	 * The jnlp property holding cookies for connecting to the repository server
	 */
	static final String PROPERTY_COOKIES_ID = "jnlp.prop4"; //$NON-NLS-1$
	
	/**
	 * The jnlp property holding an optional Authorization value for connecting to the repository server
	 */
	static final String PROPERTY_AUTHORIZATION_ID = "jnlp.prop5"; //$NON-NLS-1$
	
	/**
	 * The URI path the screen capture/Image server is hosted on.
	 */
	private static final String CAPTURE_SERVICE = 
		"service/com.ibm.rqm.planning.common.service.rest.IScreenCaptureRestService"; //$NON-NLS-1$
	
	/**
	 * The query param indicating the projectArea ids for the service
	 */
	private static final String PROJECT_AREA_ID_PARAM = "projectId="; //$NON-NLS-1$
	/**
	 * The query param indicating the attachID
	 */
	private static final String ATTACH_ID_PARAM = "attachId="; //$NON-NLS-1$

	
	/**
	 * Uploads an Image file to the image service
	 * @param file the file to be uploaded
	 * @throws IOException on connection errors
	 */
	public static void doUpload(File file) throws IOException {
		
		String systemURL;
		String attachId;
		String cookieId;
		String projectId;
		String authorization;

		systemURL = Base64.getDecodedSystemProperty(PROPERTY_REPOSITORY_URL);
		attachId = Base64.getDecodedSystemProperty(PROPERTY_ATTACH_ID);
		cookieId = Base64.getDecodedSystemProperty(PROPERTY_COOKIES_ID);
		projectId = Base64.getDecodedSystemProperty(PROPERTY_PROJECT_ID);
		authorization = Base64.getDecodedSystemProperty(PROPERTY_AUTHORIZATION_ID);

		if (systemURL == null)
			throw new IOException(Messages.CaptureUploader_MISSING_REPO);
		if (cookieId == null)
			throw new IOException(Messages.CaptureUploader_MISSING_AUTH);
		if (projectId == null)
			throw new IOException(Messages.CaptureUploader_MISSING_PA);
			
		if (!systemURL.endsWith("/")) //$NON-NLS-1$
			systemURL += "/"; //$NON-NLS-1$
		
		// append query params to service URL
		
		URL url = new URL(systemURL + CAPTURE_SERVICE + "?" + PROJECT_AREA_ID_PARAM + projectId + "&" + ATTACH_ID_PARAM + attachId); //$NON-NLS-1$ //$NON-NLS-2$
		
		// The cast holds for http and https URLs; any other scheme fails here with a
		// ClassCastException.
		HttpURLConnection con = (HttpURLConnection) url.openConnection();
        
		// Hook up lazy SSL support
		setupLazySSLSupport(con);
		
		con.setRequestMethod(POST);
	    con.addRequestProperty(CONNECTION, KEEP_ALIVE);
	    
	    con.addRequestProperty(CONTENT_TYPE, getContentType(file));
	    // The length is taken now, so the file must not change before it is copied below.
	    con.addRequestProperty(CONTENT_LENGTH, String.valueOf(file.length()));
	    con.addRequestProperty(COOKIE, cookieId);
	    
	    if (authorization != null && authorization.length() > 0)
	    	con.addRequestProperty(AUTH_HEADER, authorization);
	    
	    // Without this, getOutputStream throws a ProtocolException.
	    con.setDoOutput(true);
			
	    
	    InputStream inS = null;
	    OutputStream outS = null;
	    
	    try {
	    	inS = new FileInputStream(file);
	    	outS = con.getOutputStream();
	    	byte[] buffer = new byte[65535];
	    	int nbytes;
	    	
	    	// read returns -1 only at end of file, and only the nbytes actually read are written.
	    	while ((nbytes = inS.read(buffer)) != -1)
	    		outS.write(buffer, 0, nbytes);
	    	
	      
	    } finally {
	    	// The output is closed first so the request body is complete before the response is
	    	// read.
	    	if (outS != null) {
	    		outS.close();
	    	}
	    	if (inS != null) {
	    		inS.close();
	    	}
	    }
	    // Reading the headers sends the request and waits for the response. The login check runs
	    // before the status check, so a login challenge is reported as an auth failure even when
	    // the status is below 400.
	    Map<String, List<String>> headers = con.getHeaderFields();
	    if (headers.containsKey(FORM_AUTH_HEADER)) {
	    	List<String> value = headers.get(FORM_AUTH_HEADER);
	    	// Only a single-valued header holding one of the two login messages counts as a
	    	// failure.
	    	if (value.size() == 1
	    			&& (value.contains(FORM_AUTH_FAILED_MSG) || value.contains(FORM_AUTH_REQUIRED_MSG))) {
	    		throw new IOException(Messages.CaptureUploader_AUTH_FAILED);
	    	}
	    }
	    // See if the server reported an error
	    if (con.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST)
	    {
	    	StringBuilder result = new StringBuilder();
	    	// The message is URL-decoded as UTF-8, e.g. "Not%20Found" gives "Not Found (404)";
	    	// without a message only the code is used.
	    	if (con.getResponseMessage() != null)
	    		result
	    			.append(URLDecoder.decode(con.getResponseMessage(), UTF_8))
	    			.append(" (") //$NON-NLS-1$
	    			.append(con.getResponseCode())
	    			.append(")"); //$NON-NLS-1$
	    	else
	    		result.append(con.getResponseCode());
	    	throw new IOException(result.toString());
	    	
	    }
		
		
	}
	
	/**
	 * The match on the extension is case-sensitive, so ".PNG", ".jpg" and unknown names all fall
	 * back to image/png.
	 */
	private static String getContentType(File file)
	{
		String name = file.getName();
		
		if (name.endsWith(".png")) //$NON-NLS-1$
			return IMAGE_PNG;
		else if (name.endsWith(".jpeg")) //$NON-NLS-1$
			return IMAGE_JPEG;
		else if (name.endsWith(".bmp")) //$NON-NLS-1$
			return IMAGE_BMP;
		else
			return IMAGE_PNG;
		
	}

    /**
     * Helper function to lazily support SSL connections
     */
    private static void setupLazySSLSupport(URLConnection urlConnection){
        // Only https connections are changed; plain http returns untouched.
        if (!(urlConnection instanceof HttpsURLConnection)) {
            // not applicable
            return;
        }
    	 
		// Create a trust manager that validates certificate chains against the default trust store
		TrustManager trustAllCerts = new X509TrustManager() {
			public java.security.cert.X509Certificate[] getAcceptedIssuers() {
				return null;
			}

			public void checkClientTrusted(X509Certificate[] certs, String authType) {
			}

			// The server chain is checked by the JVM default trust manager, looked up again on
			// every call. Client certificates are not checked because this side is the client.
			public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
				getDefaultTrustManager().checkServerTrusted(certs, authType);
			}
		};


		// Create a HostnameVerifier that uses the default host name verification
		HostnameVerifier hv = new HostnameVerifier() {
			public boolean verify(String urlHostname, SSLSession sslSession) {
				// delegate to the default verifier
				return HttpsURLConnection.getDefaultHostnameVerifier().verify(urlHostname, sslSession);
			}
		};

		// If no context is returned, the connection keeps its default socket factory; the hostname
		// verifier is installed either way.
		SSLContext sc = SSLContextUtil.createSSLContext(trustAllCerts);
		if (sc != null) {
			((HttpsURLConnection)urlConnection).setSSLSocketFactory(sc.getSocketFactory());
		}
	    // Install the host verifier
		((HttpsURLConnection) urlConnection).setHostnameVerifier(hv);
    }

	/**
	 * Initialising with a null KeyStore selects the JVM default trust store. Every lookup failure
	 * becomes a CertificateException so checkServerTrusted can throw it.
	 */
	private static X509TrustManager getDefaultTrustManager() throws CertificateException {
		try {
			TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			tmf.init((KeyStore) null);
			for (TrustManager tm : tmf.getTrustManagers()) {
				if (tm instanceof X509TrustManager)
					return (X509TrustManager) tm;
			}
		} catch (GeneralSecurityException e) {
			throw new CertificateException(e.getMessage(), e);
		}
		throw new CertificateException("No default X509TrustManager"); //$NON-NLS-1$
	}

}
