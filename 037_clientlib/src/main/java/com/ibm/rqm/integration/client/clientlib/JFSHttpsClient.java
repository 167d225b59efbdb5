/*
 * Maintains an authenticated HTTP or HTTPS session to one server under a context path. The
 * constructors fix one of five authentication types: user/password, Kerberos negotiation, smart
 * card, SSL client certificate, or certificate first and form login second. The Kerberos and
 * smart-card types also change JVM-wide settings. login then runs the handshake for that type, and
 * connected records whether the result was 200 or 302. Every request goes through executeMethod,
 * which lazily builds one pooled client; its credentials provider, cookie store, proxy route and
 * redirect strategy are shared by all later calls, so cookies won during login carry over. logout
 * sends the server's logout request and discards the client so the next call builds a fresh one.
 */
package com.ibm.rqm.integration.client.clientlib;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManager;

import org.apache.http.Header;
import org.apache.http.HeaderIterator;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHeaders;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.ProtocolException;
import org.apache.http.auth.AuthSchemeProvider;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CookieStore;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.utils.HttpClientUtils;
import org.apache.http.client.utils.URIBuilder;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.config.Lookup;
import org.apache.http.config.Registry;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.config.SocketConfig;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.cookie.Cookie;
import org.apache.http.cookie.CookieSpecProvider;
import org.apache.http.impl.auth.BasicSchemeFactory;
import org.apache.http.impl.auth.win.WindowsCredentialsProvider;
import org.apache.http.impl.auth.win.WindowsNegotiateSchemeFactory;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.client.DefaultRedirectStrategy;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.client.SystemDefaultCredentialsProvider;
import org.apache.http.impl.conn.DefaultProxyRoutePlanner;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.http.impl.cookie.RFC6265CookieSpecProvider;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HttpContext;
import org.apache.http.util.EntityUtils;

/**
 * Lazily created client state sits in the underscore-prefixed volatile fields and is created under
 * double-checked locking; the plain fields hold the connection settings given to the constructors
 * and to setProxySettings.
 */
public class JFSHttpsClient {
	private String protocol;
	private String host;
	private int port;
	private String username;
	private String password;
	protected URL serverURL;
	private String path;
	private String proxy;
	private String proxyPort;
	private String proxyUser;
	private String proxyPwd;
	/**
	 * Set when the identity check answers with a Basic realm challenge; nothing resets it, so
	 * every later login on this instance skips the form POST.
	 */
	private Boolean usingBasicAuth = false;
	private String kerberosConfigPath = null;
	private String keystoreAlias = null;
	private String certificatePath = null;
	private String certificatePassword = null;
    /**
     * Built on the first executeMethod call and cleared by logout; the authentication type current
     * at build time decides its auth schemes, cookie handling and redirect strategy.
     */
    private volatile CloseableHttpClient _httpClient;
    /**
     * Kept across logout, so user or proxy credentials set earlier also serve a rebuilt client.
     */
    private volatile CredentialsProvider _credsProvider;
    /**
     * Read only when the client is built, and cleared by logout.
     */
    private volatile HttpHost _proxy;
    /**
     * Installed only in a client built for USERIDPASSWD, and also searched by
     * isDelegatedOidcChallenge; it is kept across logout.
     */
    private volatile CookieStore _cookieStore = null;
    /**
     * Stays null unless the client was built for USERIDPASSWD; only then can the private
     * executeMethod switch redirect following off.
     */
    private AuthRedirectStrategy _authRedirectStrategy = null;
	/**
	 * True only after a login that returned 200 or 302; logout contacts the server only while it
	 * is true.
	 */
	private Boolean connected = false;
	/**
	 * Read by getKeyManagers on every request; dualAuthCertAndForm changes it temporarily during
	 * its login.
	 */
	private volatile AuthenticationType _authenticationType = AuthenticationType.USERIDPASSWD;

	private static final String KERBEROS = "KERBEROS";
	private static final String SMARTCARD = "SMARTCARD";
    private static final String SSLCERT = "SSLCERT";
    private static final String CERTANDFORM = "CERTANDFORM";
    /**
     * Values of the X-com-ibm-team-repository-web-auth-msg header that smartCardLogin, basicLogin
     * and dualAuthCertAndForm turn into a 401 result.
     */
    private static final String AUTH_HEADER_VAL_REQ = "authrequired";
    private static final String AUTH_HEADER_VAL_FAIL = "authfailed";
    // To specify this is spnego enabled connection.
    private static final String SPNEGO_ENABLED = " spnego-enabled";
    /**
     * Suffix appended to the User-Agent by the private executeMethod when app-password handling is
     * requested.
     */
    private static final String APP_PASSWORD_ENABLED = " app-password-enabled";
    /**
     * Used as the whole User-Agent when a request with app-password handling has no User-Agent
     * header of its own.
     */
    private static final String JAZZ_NATIVE_CLIENT_APP_PASS = "Jazz Native Client" + APP_PASSWORD_ENABLED;
    /**
     * Default User-Agent given to the client builder.
     */
    private static final String JAZZ_NATIVE_CLIENT = "Jazz Native Client" + SPNEGO_ENABLED;
    private static final String WWW_AUTHENTICATE_HEADER = "WWW-Authenticate";
    /**
     * Read once at class load and lowercased with the English locale so the vendor checks do not
     * depend on locale case rules.
     */
    private static final String JAVA_VENDOR = System.getProperty("java.vendor").toLowerCase(Locale.ENGLISH);
    private static final String SUN_JRE = "sun";
    private static final String ORACLE_JRE = "oracle";
    private static final String IBM_JRE = "ibm";
    private static final String SUBJECT_CREDS_ONLY_PROP = "javax.security.auth.useSubjectCredsOnly";
    private static final String JAAS_LOGIN_MODULE_PROP = "java.security.auth.login.config";
    private static final String KERBEROS_CONFIG_PROP = "java.security.krb5.conf";

    /**
     * Static, so one choice is shared by all instances; executeJREVersionSpecificActions must set
     * it before getLoginFilePath writes it to disk.
     */
    private static String SPNEGO_CONFIG_FILE_CONTENT = null;
    private static final String LS = System.getProperty("line.separator");
    /**
     * JAAS configuration with entries for the login, initiate and accept contexts, each requiring
     * the Kerberos login module with ticket-cache use and no prompting; lines are joined with the
     * platform line separator.
     */
    private static final String SPNEGO_CONFIG_FILE_SUN = "com.sun.security.jgss.login {" + LS
	        + "\tcom.sun.security.auth.module.Krb5LoginModule required renewTGT=true useTicketCache=true doNotPrompt=true;" + LS + "};"
	        + LS + LS + "com.sun.security.jgss.initiate {" + LS
	        + "\tcom.sun.security.auth.module.Krb5LoginModule required renewTGT=true useTicketCache=true doNotPrompt=true;" + LS
	        + "};" + LS + LS + "com.sun.security.jgss.accept {" + LS
	        + "\tcom.sun.security.auth.module.Krb5LoginModule required renewTGT=true useTicketCache=true doNotPrompt=true;" + LS
	        + "};";

    /**
     * The same three entries for the other supported vendor's module package and its own option
     * names, selected by executeJREVersionSpecificActions when that vendor string matches.
     */
    private static final String SPNEGO_CONFIG_FILE_IBM = "com.ibm.security.jgss.login {" + LS
	        + "\tcom.ibm.security.auth.module.Krb5LoginModule required renewable=true useDefaultCcache=true;" + LS + "};" + LS + LS
	        + "com.ibm.security.jgss.initiate {" + LS
	        + "\tcom.ibm.security.auth.module.Krb5LoginModule required renewable=true useDefaultCcache=true;" + LS + "};" + LS + LS
	        + "com.ibm.security.jgss.accept {" + LS
	        + "\tcom.ibm.security.auth.module.Krb5LoginModule required renewable=true useDefaultCcache=true;" + LS + "};";

    /**
     * When this header is present, isSamlChallenge returns false, and in handleBearerChallenge it
     * means the user must log in again.
     */
    public static final String JSA_LOGIN_REQUIRED_HEADER = "X-JSA-LOGIN-REQUIRED";
    /**
     * Carries the authorization request URL that handleBearerChallenge replays with prompt=none.
     */
    private static final String JSA_AUTHORIZATION_REDIRECT_HEADER = "X-JSA-AUTHORIZATION-REDIRECT";
    /**
     * Carries the URL that handleAppPasswordChallenge calls with Basic credentials.
     */
    private static final String JSA_APP_PASSWORD_REDIRECT_HEADER = "X-JSA-APP-PASSWORD-REDIRECT";
    /**
     * A value containing form-login (case-insensitive) turns an OIDC or app-password result into
     * 401.
     */
    private static final String TEAM_JAZZOP_AUTH_MSG = "X-com-ibm-team-integration-jazzop-auth-msg";
    private static final String PROMPT_HEADER = "prompt";
    private static final String VALUE_NONE = "none";
    /**
     * These three are matched as lowercase prefixes of WWW-Authenticate values by
     * getChallengeType.
     */
    private static final String BEARER_CHALLENGE_NAME = "bearer";
    private static final String NEGOTIATE_CHALLENGE_NAME = "negotiate";
    private static final String BASIC_CHALLENGE_NAME = "basic";
    private static final String MEDIA_TYPE_TEXT_HTML = "text/html";
    private static final String FORM_LOGIN = "form-login";
    /**
     * Matched as cookie-name prefixes in the shared cookie store, not as exact names.
     */
    private static final String COOKIE_NAME_WAS_OIDC_STATE = "WASOidcState"; 
    private static final String COOKIE_NAME_WAS_OIDC_NOUNCE = "WASOidcNonce";
    /**
     * Finds an input tag whose name attribute is SAMLRequest, quoted or not; DOTALL lets .* cross
     * line breaks, so <input type="hidden"\n name="SAMLRequest"> matches.
     */
    private static final Pattern SAML_REQUEST_PATTERN = Pattern.compile("<\\s*input\\s+.*name\\s*=\\s*['\"]?SAMLRequest['\"]?", Pattern.DOTALL);

	/**
	 * Always uses userid/password and contacts no server; new URL throws MalformedURLException for
	 * an unknown protocol.
	 */
	protected JFSHttpsClient(String protocol, String host, int port, String path) throws MalformedURLException,
			GeneralSecurityException {
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		this.serverURL = new URL(this.protocol, this.host, this.port, "/");
		this.path = path;

		// Set kerberos config path as null
		kerberosConfigPath = null;
		_authenticationType = AuthenticationType.USERIDPASSWD;
		Logger.Log.info("Using userid/password to authenticate.");
	}

	/**
	 * Accepts only Kerberos or userid/password and stores the Kerberos configuration path for
	 * initializeKerberos.
	 */
	protected JFSHttpsClient(String protocol, String host, int port, String path, String authType,
			String kerberosConfigPath) throws MalformedURLException, GeneralSecurityException, RQMProtocolException {
		this.protocol = protocol;
		this.host = host;
		this.port = port;
		this.serverURL = new URL(this.protocol, this.host, this.port, "/");
		this.path = path;
		this.kerberosConfigPath = kerberosConfigPath;

		// The comparison ignores case, so "kerberos" and "Kerberos" both select negotiation; null
		// or any other value falls back to userid/password.
		if (authType != null && authType.toUpperCase().equals(KERBEROS)) {
			_authenticationType = AuthenticationType.KERBEROSSPNEGO;
			Logger.Log.info("Using kerberos to authenticate.");
			// Throws RQMProtocolException when the JVM vendor is not supported or the login file
			// cannot be written, which aborts construction.
			initializeKerberos();
		} else {
			_authenticationType = AuthenticationType.USERIDPASSWD;
			Logger.Log.info("Using userid/password to authenticate.");
		}
	}

    /**
     * Also accepts SMARTCARD, SSLCERT and CERTANDFORM, and stores the keystore alias and the
     * certificate path and password that getKeyManagers reads later.
     */
    protected JFSHttpsClient(String protocol, String host, int port, String path, String authType, String kerberosConfigPath,
            String keystoreAlias, String certificatePath, String certificatePassword)
            throws MalformedURLException, GeneralSecurityException, RQMProtocolException {
        this.protocol = protocol;
        this.host = host;
        this.port = port;
        this.serverURL = new URL(this.protocol, this.host, this.port, "/");
        this.path = path;
        this.kerberosConfigPath = kerberosConfigPath;
        this.keystoreAlias = keystoreAlias;
        this.certificatePath = certificatePath;
        this.certificatePassword = certificatePassword;

        if (authType != null && authType.toUpperCase().equals(KERBEROS)) {
            _authenticationType = AuthenticationType.KERBEROSSPNEGO;
            Logger.Log.info("Using kerberos to authenticate.");
            initializeKerberos();
        } else if (authType != null && authType.toUpperCase().equals(SMARTCARD)) {
            _authenticationType = AuthenticationType.SMARTCARD;
            Logger.Log.info("Using smart card to authenticate.");
            // Installs a security provider JVM-wide; Security.addProvider leaves an installed
            // provider of the same name as it is.
            initializeSmartCard();
        } else if (authType != null && authType.toUpperCase().equals(SSLCERT)) {
            // Needs no setup here, because getKeyManagers builds the certificate key managers on
            // every request.
            _authenticationType = AuthenticationType.SSLCERT;
            Logger.Log.info("Using ssl certificate to authenticate.");
        } else if (authType != null && authType.toUpperCase().equals(CERTANDFORM)) {
            // At login this type runs dualAuthCertAndForm, which tries the certificate before any
            // form login.
            _authenticationType = AuthenticationType.CERTANDFORM;
            Logger.Log.info("Using ssl certificate first and then user/password later to authenticate.");
        } else {
            _authenticationType = AuthenticationType.USERIDPASSWD;
            Logger.Log.info("Using userid/password to authenticate.");
        }
    }

	private void initializeKerberos() throws RQMProtocolException {
		// Must run first, since getLoginFilePath writes the configuration text this call selects.
		executeJREVersionSpecificActions();
		String loginConfigPath = getLoginFilePath();

		setKerberosProperties(loginConfigPath, kerberosConfigPath);
	}

	/**
	 * These are JVM-wide system properties, so they affect all JAAS and Kerberos use in the
	 * process; krb5.conf is left untouched when no path was given.
	 */
	private void setKerberosProperties(String loginConfigPath, String kerberosConfigPath) {
		System.setProperty(JAAS_LOGIN_MODULE_PROP, loginConfigPath);
		if (kerberosConfigPath != null) {
			System.setProperty(KERBEROS_CONFIG_PROP, kerberosConfigPath);
		}
		// With useSubjectCredsOnly false, the Java GSS layer may obtain Kerberos credentials
		// itself through the login configuration instead of only from the calling Subject.
		System.setProperty(SUBJECT_CREDS_ONLY_PROP, "false");
	}

	private void executeJREVersionSpecificActions() throws RQMProtocolException {
		// A vendor string containing either of the first two constants selects the first
		// configuration and one containing the third selects the second; any other vendor throws
		// with status 500, so Kerberos setup fails.
		if (JAVA_VENDOR.contains(SUN_JRE) || JAVA_VENDOR.contains(ORACLE_JRE)) {
			SPNEGO_CONFIG_FILE_CONTENT = SPNEGO_CONFIG_FILE_SUN;
		} else if (JAVA_VENDOR.contains(IBM_JRE)) {
			SPNEGO_CONFIG_FILE_CONTENT = SPNEGO_CONFIG_FILE_IBM;
		} else {
			throw new RQMProtocolException("Kerberos is supported on IBM or Oracle JRE.", HttpStatus.SC_INTERNAL_SERVER_ERROR, null);
		}
	}

    /**
     * Chooses where the JAAS configuration lives. A java.security.auth.login.config path that
     * already names a file is returned untouched. A path to a missing file gets a new file holding
     * the selected configuration. With no property set, a temp file is created, written and
     * removed when the JVM exits.
     */
    private String getLoginFilePath() throws RQMProtocolException {
        String loginConfigPath = System.getProperty(JAAS_LOGIN_MODULE_PROP);
        FileOutputStream faosLoginConfig = null;
        try {
            File loginConfig = null;
            if (loginConfigPath != null) {
                loginConfig = new File(loginConfigPath);
                // createNewFile returns false when the file exists, so an existing configuration
                // is never overwritten.
                if (!loginConfig.createNewFile()) {
                    return loginConfigPath;
                }
            } else {
                loginConfig = File.createTempFile("login", ".conf");
                loginConfig.deleteOnExit();
            }
            // The absolute path is returned so setKerberosProperties points the JAAS property at
            // this exact file.
            loginConfigPath = loginConfig.getAbsolutePath();

            faosLoginConfig = new FileOutputStream(loginConfig);
            faosLoginConfig.write(SPNEGO_CONFIG_FILE_CONTENT.getBytes("UTF-8"));
        } catch (IOException e) {
            Logger.Log.error("Unable to create 'login.conf' file for kerberos.");
            // Any create or write failure becomes RQMProtocolException with status 500.
            throw new RQMProtocolException("Unable to create 'login.conf' file for kerberos.", HttpStatus.SC_INTERNAL_SERVER_ERROR, null);
        } finally {
            if (faosLoginConfig != null) {
                try {
                    faosLoginConfig.close();
                } catch (IOException e) {
                    Logger.Log.error("Unable to close 'login.conf' file for kerberos." + e.getMessage());
                    throw new RQMProtocolException("Unable to close 'login.conf' file for kerberos.", HttpStatus.SC_INTERNAL_SERVER_ERROR, null);
                }
            }
        }

        return loginConfigPath;
    }

    private void initializeSmartCard() {
        // Registered globally, so the smart-card key store is visible to every security lookup in
        // the JVM.
        Security.addProvider(new KeyStoreKeyManagerProvider());
    }

    /**
     * Builds a new pooled connection manager and, as a side effect, hands TrustingSSLSocketFactory
     * the key managers for the current authentication type; executeMethod calls it before every
     * request.
     */
    private PoolingHttpClientConnectionManager getConnectionManager() throws GeneralSecurityException, IOException {
        // Set the client key managers used for SSL.
        TrustingSSLSocketFactory.setKeyManager(getKeyManagers());

        // Register the "http" and "https" protocol schemes, they are
        // required by the default operator to look up socket factories.
        Registry<ConnectionSocketFactory> registry = RegistryBuilder.<ConnectionSocketFactory> create()
                .register("http", new PlainConnectionSocketFactory())
                .register("https", TrustingSSLSocketFactory.getInstance()).build();

        PoolingHttpClientConnectionManager cm = new PoolingHttpClientConnectionManager(registry);
        // SO_LINGER -1 turns lingering off so a close returns at once, and TCP_NODELAY sends small
        // writes without delay.
        cm.setDefaultSocketConfig(SocketConfig.custom().setSoLinger(-1).setTcpNoDelay(true).build());
        cm.setDefaultConnectionConfig(ConnectionConfig.custom().setBufferSize(8192).build());
        // The connection limit can be overridden by the MAX_ADAPTER_CONNECTIONS environment variable.
        int maxConnections = 10;
        String MAX_ADAPTER_CONNECTIONS = System.getenv("MAX_ADAPTER_CONNECTIONS");
        if (MAX_ADAPTER_CONNECTIONS != null) {
            // A non-numeric value throws NumberFormatException; e.g. MAX_ADAPTER_CONNECTIONS=25
            // allows 25 per route and 25 in total, since both limits take the same value.
            maxConnections = Integer.parseInt(MAX_ADAPTER_CONNECTIONS);
        }
        Logger.Log.debug("JFSHttpsClient: Max connections set to - " + maxConnections);
        cm.setDefaultMaxPerRoute(maxConnections);
        cm.setMaxTotal(maxConnections);
        // Pooled connections idle for more than 100 ms are checked before reuse.
        cm.setValidateAfterInactivity(100);
        return cm;
    }

    /**
     * Double-checked locking: the volatile read avoids locking once the client exists, and the
     * second read under the lock keeps two threads from building two clients.
     */
    private CloseableHttpClient getHttpClient() {
        CloseableHttpClient result = _httpClient;
        if (result == null) {
            synchronized(this) {
                result = _httpClient;
                if (result == null) {
                    result = _httpClient = buildHttpClient();
                }
            }
        }
        return result;
    }

    /**
     * Assembles the client from the current authentication type, proxy and credentials provider.
     * If the connection manager cannot be created, the error is only logged and the builder falls
     * back to its own default manager.
     */
    private CloseableHttpClient buildHttpClient() {

        HttpClientBuilder builder = HttpClients.custom();
        try {
            builder.setConnectionManager(getConnectionManager());
        } catch (Exception e) {
            Logger.Log.error("Exception while creating connection manager: " + e);
        }

        // SMARTCARD, SSLCERT and CERTANDFORM take the default branch, which keeps the library's
        // default auth schemes and cookie handling.
        switch (_authenticationType) {
        case USERIDPASSWD:
            RegistryBuilder<AuthSchemeProvider> basicAuthSchemeRegistryBuilder = RegistryBuilder.<AuthSchemeProvider> create();
            // Basic credentials are encoded as UTF-8, so non-ASCII user names and passwords
            // survive.
            basicAuthSchemeRegistryBuilder.register("Basic", new BasicSchemeFactory(Charset.forName("UTF-8")));

            // Whatever name the environment gives, it is mapped to the RFC 6265 provider and also
            // set as the request cookie spec, so the lookup always succeeds; e.g.
            // RQM_CLIENT_COOKIE_POLICY=x registers and selects "x".
            String cookiePolicy = System.getenv("RQM_CLIENT_COOKIE_POLICY");
            if (cookiePolicy == null) {
                cookiePolicy = CookieSpecs.STANDARD;
            }
            RFC6265CookieSpecProvider cookieSpecProvider = new RFC6265CookieSpecProvider();
            Registry<CookieSpecProvider> r = RegistryBuilder.<CookieSpecProvider> create().register(cookiePolicy, cookieSpecProvider).build();
            RequestConfig requestConfig = RequestConfig.custom().setCookieSpec(cookiePolicy).build();
            builder.setDefaultRequestConfig(requestConfig);
            builder.setDefaultCookieSpecRegistry(r);

            Lookup<AuthSchemeProvider> basicAuthSchemeRegistry = basicAuthSchemeRegistryBuilder.build();
            builder.setDefaultAuthSchemeRegistry(basicAuthSchemeRegistry);

            // Kept in a field so the private executeMethod can turn redirect following off for
            // single requests.
            _authRedirectStrategy = new AuthRedirectStrategy();
            builder.setRedirectStrategy(_authRedirectStrategy);
            // The shared store keeps session cookies across requests and logouts, and the OIDC
            // cookie check reads it.
            builder.setDefaultCookieStore(getCookieStore());
            break;
        case KERBEROSSPNEGO:
            RegistryBuilder<AuthSchemeProvider> spnegoAuthSchemeRegistryBuilder = RegistryBuilder.<AuthSchemeProvider> create();
            spnegoAuthSchemeRegistryBuilder.register("Negotiate", new WindowsNegotiateSchemeFactory(null));

            Lookup<AuthSchemeProvider> spnegoAuthSchemeRegistry = spnegoAuthSchemeRegistryBuilder.build();
            builder.setDefaultAuthSchemeRegistry(spnegoAuthSchemeRegistry);
            break;
        default:
            break;
        }

        // A proxy set after the client was built has no effect until logout clears the client.
        if (_proxy != null) {
            Logger.Log.debug("Using proxy server to route the request.");
            DefaultProxyRoutePlanner routePlanner = new DefaultProxyRoutePlanner(_proxy);
            builder.setRoutePlanner(routePlanner);
        }

        // Set credential provider
        builder.setDefaultCredentialsProvider(getCredsProvider());

        // Set the user agent
        builder.setUserAgent(JAZZ_NATIVE_CLIENT);
        // Set the retry handler
        builder.setRetryHandler(new DefaultHttpRequestRetryHandler(3, false));

        return builder.build();
    }

    /**
     * The type current at the first call decides the provider for the life of the instance:
     * Kerberos wraps the system default provider, and every other type gets a plain in-memory
     * provider.
     */
    private CredentialsProvider getCredsProvider() {
        CredentialsProvider result = _credsProvider;
        if (result == null) {
            synchronized(this) {
                result = _credsProvider;
                if (result == null) {
                    switch (_authenticationType) {
                    case KERBEROSSPNEGO:
                        result = _credsProvider = new WindowsCredentialsProvider(new SystemDefaultCredentialsProvider());
                        break;
                    default:
                        result = _credsProvider = new BasicCredentialsProvider();
                    }
                }
            }
        }
        return result;
    }

	/**
	 * Replays the credentials stored by the last login; before any login both are null.
	 */
	public int relogin() throws IOException {
		Logger.Log.debug("HttpsClient - Attempt to do relogin with username and password.");
		return login(this.username, this.password);
	}

	/**
	 * Like relogin(), but passes authUrl on to basicLogin as the form-POST target.
	 */
	public int relogin(String authUrl) throws IOException {
        Logger.Log.debug("HttpsClient - Attempt to do relogin with authUrl = " + authUrl);
        return login(this.username, this.password, authUrl);
	}

	public int login(String user, String password) throws IOException {
	    return login(user, password, null);
	}

	/**
	 * Stores the credentials before the handshake so relogin and the challenge handlers can reuse
	 * them. KERBEROSSPNEGO, SMARTCARD and SSLCERT all take the default branch, which checks access
	 * with a single GET.
	 */
	public int login(String user, String password, String authUrl) throws IOException {
        Logger.Log.debug("HttpsClient - Attempt to login (user, password, authUrl = " + authUrl + ") : "
                + logHttpsClientInformation());

        this.username = user;
		this.password = password;
	    int returnCode = -1;
		switch (this._authenticationType) {
		case USERIDPASSWD:
			returnCode = basicLogin(authUrl);
			break;
        case CERTANDFORM:
            returnCode = dualAuthCertAndForm(authUrl);
            break;
		default:
			returnCode = smartCardLogin();
			break;
		}
		// A 302 counts as connected as well as 200.
		connected = (returnCode == HttpStatus.SC_OK || returnCode == HttpStatus.SC_MOVED_TEMPORARILY);
        Logger.Log.debug("HttpsClient-login(Exit) => " + logHttpsClientInformation());

		return returnCode;
	}

	/**
	 * Sends the logout request only when connected, then always resets the client state.
	 */
	public void logout() {
        String getUrlString = serverURL.toString() + path + "/service/com.ibm.team.repository.service.internal.ILogoutRestService";
        Logger.Log.debug("HttpsClient-logout()-PerformGET : " + getUrlString);
		HttpGet get = new HttpGet(serverURL.toString() + path
				+ "/service/com.ibm.team.repository.service.internal.ILogoutRestService");

		try {
			if (connected) {
				// Goes through executeMethod, so the client is rebuilt here if it was already
				// discarded.
				HttpResponse response = executeMethod(get);
				int responseCode = (response.getStatusLine().getStatusCode());
				if (responseCode == HttpStatus.SC_OK) {
					Logger.Log.info("Succesfully logged out of the server");
                    captureHttpCallDetails(response, responseCode, "GET", "logout");
				} else {
					HttpEntity entity = response.getEntity();
					// The body is read only to log why logout failed.
					String message = EntityUtils.toString(entity, "UTF-8");
					Logger.Log.error("Logout error (response code) - " + responseCode + "\nResponse Body: " + message);
				}
			}
		} catch (Exception e) {
			Logger.Log.error("Exception while logging out of the server.", e);
		} finally {
			// Cleanup runs even when the request failed; clearing _httpClient makes the next
			// executeMethod build a new client, and clearing _proxy means setProxySettings must be
			// called again to keep using a proxy.
			connected = false;
			get.releaseConnection();
	        try {
	            TrustingSSLSocketFactory.close();
	            if (_httpClient != null) {
	                _httpClient.close();
	                _httpClient = null;
	                _proxy = null;
	            }
	        } catch (Exception e) {
	        }
		}

	}

	/***********************************/
	/*
	 * Below methods are private helper methods.
	 */
	/***********************************/
	/**
	 * Login to the jazz server using authentication type other than Basic. NOTE: This request will only check if user
	 * access is valid for login into the server.
	 * 
	 * @throws IOException
	 */
	private int smartCardLogin() throws IOException {
		// Sends one GET to the initialization-data service and lets the connection layer present
		// client keys or negotiate. Its status is returned, but an authrequired or authfailed
		// auth-msg header turns even a 200 into 401.
		int responseCode = -1;

		String getUrlString = serverURL
				.toString()
				+ path
				+ "/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData";
        Logger.Log.debug("HttpsClient-smartCardLogin()-PerformGET : " + getUrlString);
        HttpGet get = new HttpGet(getUrlString);
		try {
	        HttpResponse response = executeMethod(get);
			responseCode = response.getStatusLine().getStatusCode();
            captureHttpCallDetails(response, responseCode, "GET", "smartCardLogin");

			Header authHeader = response.getFirstHeader("X-com-ibm-team-repository-web-auth-msg");
			if (authHeader != null) {
				if (AUTH_HEADER_VAL_REQ.equals(authHeader.getValue()) || AUTH_HEADER_VAL_FAIL.equals(authHeader.getValue())) {
					responseCode = HttpStatus.SC_UNAUTHORIZED;
					Logger.Log.error("HttpsClient-smartCardLogin() - Unable to login to the server using- "
							+ this._authenticationType.toString());
				}
			}
		} finally {
			// Release method for GET
			get.releaseConnection();
		}
		return responseCode;
	}

    /**
     * Login to the jazz server using Basic authentication NOTE: This request will only check if user access (Jazz server
     * basic login) is valid for login into the server.
     * 
     * @param jazzAuthUrl
     *            - The url to post the credentials to. If Jazz returned a url in the
     *            X-com-ibm-team-repository-web-auth-uri header, that one is used instead.
     * @throws IOException
     */
    private int basicLogin(String jazzAuthUrl) throws IOException {
        // Runs the form or Basic login sequence. GET /auth/authrequired, then GET
        // /authenticated/identity, reacting to Bearer or Basic challenges. Unless Basic was used,
        // POST j_username and j_password to the form target. Finally GET the initialization data.
        // The result is the status of that last GET unless the POST reported failure.
        Logger.Log.debug("HttpsClient-basicLogin(ENTER)");
        // Use authrequired to get the auth header
        String getUrlString = serverURL.toString() + path + "/auth/authrequired";
        Logger.Log.debug("HttpsClient-basicLogin()-PerformGET:: " + getUrlString);
        HttpGet get = new HttpGet(serverURL.toString() + path + "/auth/authrequired");
        int responseCode;
        Header location;
        try {
            HttpResponse response = executeMethod(get);
            responseCode = response.getStatusLine().getStatusCode();
            captureHttpCallDetails(response, responseCode, "GET", "basicLogin");

            // Get the location header, this will be used to follow redirects.
            location = response.getFirstHeader("Location");

            // A server-supplied auth URL replaces the caller's value for the form POST further
            // down.
            Header jazz_auth_uri = response.getFirstHeader("X-com-ibm-team-repository-web-auth-uri");
            if (jazz_auth_uri != null) {
                jazzAuthUrl = jazz_auth_uri.getValue();
            }
        } finally {
            get.releaseConnection();
        }
        // Runs after the release so the pooled connection is free for the redirect requests.
        followRedirects(location, responseCode);

        // Using authenticated/identity to check if user authenticated successfully.
        getUrlString = serverURL.toString() + path + "/authenticated/identity";
        Logger.Log.debug("HttpsClient-basicLogin()-PerformGET2:: " + getUrlString);
        HttpGet get2 = new HttpGet(getUrlString);
        try {
            HttpResponse response2 = executeMethod(get2);
            responseCode = response2.getStatusLine().getStatusCode();
            captureHttpCallDetails(response2, responseCode, "GET2", "basicLogin");
            // Check if we got the challenged response. Try and execute method with bearer challenge : if unsuccessful, continue to execute method with basic challenge. 
            if(responseCode==HttpStatus.SC_UNAUTHORIZED) {
                ChallengeType challengeType = getChallengeType(response2);
                Logger.Log.debug("ChallengeType is " + challengeType);
                if(challengeType == ChallengeType.BEARER) {
                    // Replays the same request with redirects allowed and the app-password
                    // User-Agent suffix, then lets handleBearerChallenge decide the status.
                    HttpResponse responseBearer = executeMethod(get2, true, true);
                    responseCode = handleBearerChallenge(responseBearer);
                } else if(challengeType == ChallengeType.SPNEGO) {
                    Logger.Log.error("Challenged by SPNEGO while using user name password, use KERBEROS as authType");
                }
                Header wwwAuthHeader = response2.getFirstHeader("WWW-Authenticate");
                // If challenged with basic auth, no need to issue a POST, just set our credentials and carry on with the GET
                if (wwwAuthHeader != null && wwwAuthHeader.getValue().toLowerCase(Locale.ENGLISH).indexOf("basic realm") == 0) {
                    this.usingBasicAuth = true;
                    // Credentials are scoped to the server's host and port, so the library answers
                    // Basic challenges from that address with them.
                    getCredsProvider().setCredentials(
                            new AuthScope(this.host, this.port),
                            new UsernamePasswordCredentials(this.username, this.password));
                    // Perform the GET once to read the cookie
                    get2.releaseConnection();
                    getUrlString = this.serverURL.toString() + path + "/authenticated/identity";
                    Logger.Log.debug("HttpsClient-basicLogin()-Again-usingBasicAuth-PerformGET2:: " + getUrlString);
                    get2 = new HttpGet(getUrlString);
                    // A fresh request repeats the identity check, now answered with Basic
                    // credentials, so the session cookie gets stored.
                    response2 = executeMethod(get2);
                    responseCode = response2.getStatusLine().getStatusCode();

                    if (responseCode != HttpStatus.SC_OK && responseCode != HttpStatus.SC_MOVED_TEMPORARILY) {
                        String body = "";
                        try {
                            HttpEntity entity = response2.getEntity();
                            body = EntityUtils.toString(entity);
                            get2.releaseConnection();
                        } catch (Exception e) {
                            // ignore
                        }
                        Logger.Log.error("login error (response code) - " + responseCode + "\nResponse Body: " + body);
                    } else {
                        captureHttpCallDetails(response2, responseCode, "GET2-Again-UsingBasicAuth", "basicLogin");
                    }
                }
            }
            // Takes Location from the latest identity response, which is the Basic retry when one
            // happened.
            location = response2.getFirstHeader("Location");
        } finally {
            get2.releaseConnection();
        }
        followRedirects(location, responseCode);

        if (!this.usingBasicAuth) {
            HttpPost post = null;
            String postUrlString = "";
            // A null or blank auth URL, e.g. "  ", falls back to serverURL + path +
            // /j_security_check.
            if (jazzAuthUrl == null || jazzAuthUrl.trim().length() == 0) {
                postUrlString = this.serverURL.toString() + path + "/j_security_check";
            } else {
                postUrlString = jazzAuthUrl;
            }
            post = new HttpPost(postUrlString);
            Logger.Log.debug("HttpsClient-basicLogin()-PerformPOST:: Url: " + postUrlString);

            ArrayList<BasicNameValuePair> postParameters;
            postParameters = new ArrayList<BasicNameValuePair>(2);
            postParameters.add(new BasicNameValuePair("j_username", this.username));
            postParameters.add(new BasicNameValuePair("j_password", this.password));
            // The form fields are URL-encoded as UTF-8, matching the charset declared in the
            // Content-Type header.
            post.setEntity(new UrlEncodedFormEntity(postParameters, "UTF-8"));
            post.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

            try {
                HttpResponse postResponse = executeMethod(post);
                responseCode = postResponse.getStatusLine().getStatusCode();

                // If JTS responded with 200 and has X-com-ibm-team-repository-web-auth-msg:authfailed header, we
                // should treat it as 401.
                Header authHeader = postResponse.getFirstHeader("X-com-ibm-team-repository-web-auth-msg");
                if (authHeader != null) {
                    if (AUTH_HEADER_VAL_FAIL.equals(authHeader.getValue())) {
                        responseCode = HttpStatus.SC_UNAUTHORIZED;
                        // Reports the failure at once; the finally block still releases the POST.
                        return responseCode; // If we return here, we don't have to release post because finally of
                                             // this block will do it.
                    }
                }

                // If Location header contains auth failure, then we can't continue login.
                location = postResponse.getFirstHeader("Location");
                if (location != null) {
                    // Any Location containing authfailed, e.g. .../auth/authfailed?x=1, counts as
                    // a rejected login.
                    if (location.getValue().indexOf(AUTH_HEADER_VAL_FAIL) >= 0) {
                        responseCode = HttpStatus.SC_UNAUTHORIZED;
                        return responseCode; // If we return here, we don't have to release post because finally of
                                             // this block will do it.
                    }
                }

                if (responseCode != HttpStatus.SC_OK && responseCode != HttpStatus.SC_MOVED_TEMPORARILY) {
                    String body = "";
                    try {
                        HttpEntity entity = postResponse.getEntity();
                        body = EntityUtils.toString(entity);
                        post.releaseConnection();
                    } catch (Exception e) {
                        // ignore
                    }
                    Logger.Log.error("login error (response code) - " + responseCode + "\nResponse Body: " + body);
                } else {
                    captureHttpCallDetails(postResponse, responseCode, "POST", "basicLogin");
                    location = postResponse.getFirstHeader("Location");
                    // Released before the redirects are followed so the pool has a connection free
                    // for them.
                    post.releaseConnection();
                    followRedirects(location, responseCode);
                }
            } finally {
                post.releaseConnection();
            }
        }

        // Get InitData
        getUrlString = this.serverURL.toString() + path
                + "/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData";
        Logger.Log.debug("HttpsClient-basicLogin()-PerformGET:: " + getUrlString);
        // Runs whether or not the form POST succeeded, and its status becomes the method's result.
        HttpGet get3 = new HttpGet(getUrlString);
        try {
            HttpResponse response3 = executeMethod(get3);
            responseCode = response3.getStatusLine().getStatusCode();
            captureHttpCallDetails(response3, responseCode, "GET3", "basicLogin");
            location = response3.getFirstHeader("Location");
        } finally {
            get3.releaseConnection();
        }
        // followRedirects does not hand back the status of its last hop, so responseCode keeps the
        // status of the third GET.
        followRedirects(location, responseCode);

        Logger.Log.debug("HttpsClient-basicLogin(EXIT)");
        return responseCode;
    }

	private int dualAuthCertAndForm(String jazzAuthUrl) throws IOException {
        // Returns -1 only if no response code is read before an exception propagates.
        int responseCode = -1;
        Header authHeader = null;

        // go on with the CERTANDFORM if we get 200 from SSLCERT
        this._authenticationType = AuthenticationType.SSLCERT;
        String getUrlString = serverURL.toString() + path
                + "/service/com.ibm.team.repository.service.internal.webuiInitializer.IWebUIInitializerRestService/initializationData";
        Logger.Log.debug("HttpsClient-dualAuthCertAndForm()-PerformGET : " + getUrlString);
        HttpGet get = new HttpGet(getUrlString);
        try {
            HttpResponse response = executeMethod(get);
            responseCode = response.getStatusLine().getStatusCode();
            captureHttpCallDetails(response, responseCode, "GET", "dualAuthCertAndForm");

            // If either a no value or a value that does not signal a problem exists, either we did authenticate
            // successfully or we were not challenged and already had a session w/ a login
            authHeader = response.getFirstHeader("X-com-ibm-team-repository-web-auth-msg");
        } finally {
            // Release method for GET
            get.releaseConnection();
        }

        // A non-200 result is returned unchanged, and no form login is tried.
        if (responseCode != HttpStatus.SC_OK) {
            Logger.Log.error("HttpsClient-dualAuthCertAndForm() - Certificate based authentication failed. Response code for SSLCERT is - "
                    + String.valueOf(responseCode));
        } else if (authHeader != null) {
            // With a 200, authfailed becomes 401, authrequired starts the form login, and any
            // other value or no header keeps the 200.
            if (AUTH_HEADER_VAL_FAIL.equals(authHeader.getValue())) {
                responseCode = HttpStatus.SC_UNAUTHORIZED;
                Logger.Log.error("HttpsClient-dualAuthCertAndForm() - Unable to continue login into server using CERTANDFORM. Returned authMsg header is - "
                                + AUTH_HEADER_VAL_FAIL);
            } else if (AUTH_HEADER_VAL_REQ.equals(authHeader.getValue())) {
                // With USERIDPASSWD set, getKeyManagers returns null for the requests that
                // basicLogin sends.
                this._authenticationType = AuthenticationType.USERIDPASSWD;
                responseCode = basicLogin(jazzAuthUrl);
            }
        }
        // Restores the configured type so the next login runs the same dual sequence.
        this._authenticationType = AuthenticationType.CERTANDFORM;

        return responseCode;
    }

	/**
	 * Follows the redirects of the given location header
	 */
	private void followRedirects(Header location, int responseCode) throws IOException {
		// We are only handling 302s (Moved Temporarily)
		while (location != null && responseCode == HttpStatus.SC_MOVED_TEMPORARILY) {
			// Follows only 302 responses; each hop's status and Location decide the next pass, and
			// the loop ends at the first response that is not 302 or has no Location.
			String locationUri = location.getValue();

			// URI.create throws IllegalArgumentException for a malformed Location, and that ends
			// the login.
			URI uri = URI.create(locationUri);
			if (!uri.isAbsolute()) { // Relative redirect
				locationUri = locationUri.trim();
				if (locationUri.startsWith("/")) {
					locationUri = locationUri.substring(1);
				}
				if (locationUri.equals(path) || locationUri.startsWith(path + "/")) {
					locationUri = locationUri.substring(path.length());
				}
				if (!locationUri.startsWith("/")) {
					locationUri = "/" + locationUri;
				}

				locationUri = serverURL.toString() + path + locationUri;
			}

			// Each hop goes through executeMethod, so cookies set on the way land in the shared
			// store.
			HttpGet get3 = new HttpGet(locationUri);
			try {
				HttpResponse response = executeMethod(get3);
				responseCode = response.getStatusLine().getStatusCode();

				if (responseCode != HttpStatus.SC_OK) {
					Logger.Log.debug("after login, attempt to access init data returned: " + responseCode + " for location: "
							+ locationUri);
				} else {
                    captureHttpCallDetails(response, responseCode, "GET3", "followRedirects");
				}
				location = response.getFirstHeader("Location");
			} finally {
				get3.releaseConnection();
			}
		}
	}

	/************************************/
	/** Common Methods and classes */
	/************************************/
	/**
	 * This method is used to execute the request the user has constructed. It configures various request specific
	 * parameters and executes the request
	 */
	public HttpResponse executeMethod(HttpRequestBase method) throws IOException {
		try {
			// Also refreshes the SSL key managers for the current authentication type before
			// sending; a security error comes back as IOException.
			getConnectionManager().closeExpiredConnections();
		} catch (GeneralSecurityException e) {
			throw new IOException(e);
		}
		// Update the User Agent to include the 'spnego-enabled' string.
		Header userAgent = method.getFirstHeader(HttpHeaders.USER_AGENT);
		// The suffix is added only when the request already carries a User-Agent header, and
		// reusing the same request object adds it again on each call.
		if (userAgent != null) {
			String newUserAgent = userAgent.getValue() + SPNEGO_ENABLED;
			method.setHeader(HttpHeaders.USER_AGENT, newUserAgent);
		}

        // Builds the client on first use, so proxy and authentication-type changes made before
        // this point are picked up.
        return getHttpClient().execute(method);
	}

	/** Set the proxy settings to be used */
	public void setProxySettings(String proxy, String proxyPort, String proxyUser, String proxyPwd) {
		// Stores the proxy settings and applies them at once through setProxyCredentials.
		this.proxy = proxy;
		this.proxyPort = proxyPort;
		this.proxyUser = proxyUser;
		this.proxyPwd = proxyPwd;
        setProxyCredentials();
	}

    private void setProxyCredentials() {
        if (proxy != null && proxyPort != null) {
            // The port string is parsed here and a non-numeric value throws NumberFormatException;
            // without both a host and a port, no proxy is set.
            _proxy = new HttpHost(proxy, new Integer(proxyPort));
            if(proxyUser != null && proxyPwd != null) {
                // Proxy credentials are scoped to the proxy host and port, so they are never sent
                // to the target server.
                getCredsProvider().setCredentials(
                        new AuthScope(_proxy),
                        new UsernamePasswordCredentials(proxyUser, proxyPwd));
            }
        }
    }

    /**
	 * Returns the key store managers with the authentication information
	 */
	private KeyManager[] getKeyManagers() throws NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
        // SMARTCARD loads keys by keystore alias and SSLCERT from the certificate file and
        // password; every other type returns null.
        KeyManager[] keyManagers = null;

        switch (this._authenticationType) {
        case SMARTCARD:
            SmartCardLoginInfo scLoginInfo = new SmartCardLoginInfo(this.keystoreAlias);
            keyManagers = scLoginInfo.getKeyManagers();
            break;
        case SSLCERT:
            SSLCertificateLoginInfo sslLoginInfo = new SSLCertificateLoginInfo(this.certificatePath,
                    this.certificatePassword);
            keyManagers = sslLoginInfo.getKeyManagers();
            break;
        default:
            keyManagers = null;
            break;
        }
        return keyManagers;
    }

	public String logHttpsClientInformation() {
		// Builds a one-line dump for debug logs; String.valueOf prints unset fields as "null",
		// credentials go through Util.getMaskedValue, and Properties.toString produces the
		// {key=value, ...} form.
		Properties arguments = new Properties();

		arguments.put("protocol", String.valueOf(this.protocol));
		arguments.put("host", String.valueOf(this.host));
		arguments.put("port", String.valueOf(this.port));
		arguments.put("username", Util.getMaskedValue(this.username));
		arguments.put("password", Util.getMaskedValue(this.password));
		arguments.put("serverURL", String.valueOf(this.serverURL));
		arguments.put("path", String.valueOf(this.path));
		arguments.put("proxy", String.valueOf(this.proxy));
		arguments.put("proxyPort", String.valueOf(this.proxyPort));
		arguments.put("proxyUser", Util.getMaskedValue(this.proxyUser));
		arguments.put("proxyPwd", Util.getMaskedValue(this.proxyPwd));
		arguments.put("usingBasicAuth", String.valueOf(this.usingBasicAuth));

		arguments.put("kerberosConfigPath", String.valueOf(this.kerberosConfigPath));
		arguments.put("keystoreAlias", String.valueOf(this.keystoreAlias));

		arguments.put("kerberosConfigPath", String.valueOf(kerberosConfigPath));
		arguments.put("certificatePath", String.valueOf(this.certificatePath));
		arguments.put("keystoreAlias", String.valueOf(this.keystoreAlias));
		arguments.put("certificatePassword", Util.getMaskedValue(this.certificatePassword));
		arguments.put("_authenticationType", String.valueOf(_authenticationType));

        arguments.put("_httpClient", String.valueOf(this._httpClient));
		arguments.put("_credsProvider", String.valueOf(this._credsProvider));
		arguments.put("_proxy", String.valueOf(this._proxy));

		arguments.put("connected", String.valueOf(connected));
		return arguments.toString();
	}

    /**
     * Formats every header as "Name: value" inside a list string, e.g. "[Location: /x, Server:
     * y]"; a null response gives "[]".
     */
    private String getHeaderInfo(HttpResponse response) {
        List<String> headerList = new ArrayList<String>();

        if (response != null) {
            for (Header header : response.getAllHeaders()) {
                headerList.add(header.getName() + ": " + header.getValue());
            }
        }

        return headerList.toString();
    }

    /**
     * Logs status, headers and body only when debug is on. The body is read through
     * EntityUtils.toString, which reads the entity's content stream. Any failure while logging is
     * ignored, so diagnostics never break a login.
     */
    private void captureHttpCallDetails(HttpResponse response, int responseCode, String command, String routine) {

        if (Logger.Log.isDebugEnabled()) {
            try {
                Logger.Log.debug("HttpsClient Response "
                        + " at " + routine + " for " + command + ":: ResponseCode:" + responseCode + "\n" + "ResponseHeaders: "
                        + getHeaderInfo(response) + "\nResponse Body: "
                        + EntityUtils.toString(response.getEntity(), "UTF-8"));
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Case-insensitive substring test across all headers of the given name; e.g. value "Negotiate
     * abc" matches "negotiate". A null response, or a null or empty name or value, gives false.
     */
    private boolean containsHeaderWithValue(HttpResponse response, String headerName, String headerValue) {
        boolean foundMatchingHeader = false;

        if (response != null && headerName != null && !headerName.isEmpty() && headerValue != null && !headerValue.isEmpty()) {
            HeaderIterator it = response.headerIterator(headerName);
            while (it.hasNext()) {
                Header header = it.nextHeader();
                if (header.getValue().toLowerCase(Locale.ENGLISH).contains(headerValue.toLowerCase(Locale.ENGLISH))) {
                    foundMatchingHeader = true;
                    break;
                }
            }
        }
        return foundMatchingHeader;
    }

    /**
     * Returns the first Negotiate or Bearer challenge found, but Basic is only remembered, so a
     * later Negotiate or Bearer header overrides it. E.g. headers "Basic realm=x" then "Bearer"
     * give BEARER; no recognised scheme gives NA.
     */
    private ChallengeType getChallengeType(HttpResponse response) {
        ChallengeType challengeType = ChallengeType.NA;
        for (Header wwwAuthHeader : response.getHeaders(WWW_AUTHENTICATE_HEADER)) {
            String challenge = wwwAuthHeader.getValue().toLowerCase(Locale.ENGLISH);
            if (challenge.startsWith(NEGOTIATE_CHALLENGE_NAME)) {
                challengeType = ChallengeType.SPNEGO;
                break;
            }

            if (challenge.startsWith(BEARER_CHALLENGE_NAME)) {
                challengeType = ChallengeType.BEARER;
                break;
            }

            if (challenge.startsWith(BASIC_CHALLENGE_NAME)) {
                challengeType = ChallengeType.BASIC;
            }
        }
        return challengeType;
    }
    
    /**
     * Double-checked creation of one store per instance; the same store is handed to every client
     * built for USERIDPASSWD.
     */
    private CookieStore getCookieStore() {
        CookieStore result = _cookieStore;
        if (result == null) {
            synchronized(this) {
                result = _cookieStore;
                if (result == null) {
                    result = _cookieStore = new BasicCookieStore();
                }
            }
        }
        Logger.Log.debug("Entering getCookieStore: returning - " + result);
        return result;
    }

	/**
	 * Wraps the public executeMethod for the challenge handlers. It can add the app-password
	 * User-Agent suffix and switch redirect following off for this call. It returns null instead
	 * of throwing, so callers must check for null.
	 */
	private HttpResponse executeMethod(HttpGet getMethod, boolean allowRedirect, boolean enableAppPassword) {

	    if (enableAppPassword) {
	        Header userAgent = getMethod.getFirstHeader(HttpHeaders.USER_AGENT);
	        if (userAgent != null) {
	            getMethod.setHeader(HttpHeaders.USER_AGENT, userAgent.getValue() + APP_PASSWORD_ENABLED);
	        } else {
	            getMethod.setHeader(HttpHeaders.USER_AGENT, JAZZ_NATIVE_CLIENT_APP_PASS);
	        }
	    }

        // Temporarily disable redirects if required
        if (!allowRedirect && _authRedirectStrategy != null) {
            // The flag sits on the shared strategy, so any request run through this client while
            // it is false is not redirected either.
            _authRedirectStrategy.allowRedirect(allowRedirect);
        }
        HttpResponse response = null;
        try {
            response = executeMethod(getMethod);
        } catch (Exception e) {
            Logger.Log.error("Exception while executing GET - " + getMethod.getURI().toString(), e);
    } finally {
            // Re-enable redirects
            if (_authRedirectStrategy != null) {
                // Always resets the flag to true, even when the call failed.
                _authRedirectStrategy.allowRedirect(true);
            }
        }
        return response;
    }

    /**
     * Redirect strategy with a switch; while _allowRedirect is false, no response counts as a
     * redirect and the 3xx response is returned as it is.
     */
    private static class AuthRedirectStrategy extends DefaultRedirectStrategy {
        boolean _allowRedirect = true;

        public void allowRedirect(boolean allow) {
            _allowRedirect = allow;
        }

        @Override
        public boolean isRedirected(final HttpRequest request, final HttpResponse response, final HttpContext context)
                throws ProtocolException {
            if (!_allowRedirect) {
                return _allowRedirect;
            }
            return super.isRedirected(request, response, context);
        }
    }

    /**
     * True only for a 200 HTML response without the login-required header whose body contains a
     * SAMLRequest input. Reading the body here consumes the entity, so callers cannot read it
     * again.
     */
    private boolean isSamlChallenge(HttpResponse response) {
        HttpEntity entity = response.getEntity();
        if (entity == null) {
          return false;
        }
        
        Header contentType = entity.getContentType();
        if (contentType != null && contentType.getValue() != null) {

            if (contentType.getValue().startsWith(MEDIA_TYPE_TEXT_HTML)) {
              if( !response.containsHeader(JSA_LOGIN_REQUIRED_HEADER) ) {
                if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                    String responseContent = null;
                    try {
                        responseContent = EntityUtils.toString(entity);
                        EntityUtils.consume(response.getEntity());
                    } catch (Exception e) {
                        // A failed read leaves the content null, and the check then returns false.
                        Logger.Log.error("Could not parse SAML challenge, attempting to login again");
                    }

                    if (responseContent == null || responseContent.isEmpty())
                        return false;
                  
                    Matcher m = SAML_REQUEST_PATTERN.matcher(responseContent);
                    return m.find();
                }
              }
            }
        }
        return false;
    }

    /**
     * Needs both a 401 status and a WWW-Authenticate value containing "negotiate".
     */
    private boolean isSpnegoChallenge(HttpResponse response) {
        boolean SpnegoChallenge = false;
        int statusCode = response.getStatusLine().getStatusCode();

        if (statusCode == HttpStatus.SC_UNAUTHORIZED && containsHeaderWithValue(response, WWW_AUTHENTICATE_HEADER, NEGOTIATE_CHALLENGE_NAME)) {
            SpnegoChallenge = true;
        }

        return SpnegoChallenge;
    }

    /**
     * Counts as delegated either a 200 that carries a SAML form or OIDC state cookies, or a 401
     * with a Negotiate challenge.
     */
    private boolean isDelegatedAuthenticationChallenge(HttpResponse response) {
        
        int status = response.getStatusLine().getStatusCode();
        
        if( status == HttpStatus.SC_OK && (isSamlChallenge(response) || isDelegatedOidcChallenge(response)))
            return true;
        
        // A delegated challenge may also come back as 401 with a SPNEGO challenge
        if( status == HttpStatus.SC_UNAUTHORIZED && isSpnegoChallenge(response)) {
            return true;
        }
      
        return false;
    }

    /**
     * Looks at the client's cookie store, not at the response's own headers, so cookies stored by
     * earlier requests also count.
     */
    private boolean isDelegatedOidcChallenge(HttpResponse response) {
      HttpEntity entity = response.getEntity();
      if (entity == null)
        return false;
      
      Header contentType = entity.getContentType();
      if (contentType != null && contentType.getValue() != null) {

        // An HTML response is treated as a delegated OIDC challenge when both the
        // "WASOidcNonce" and "WASOidcState" cookies are present
        if (contentType.getValue().startsWith(MEDIA_TYPE_TEXT_HTML)) {
          boolean foundCookie1 = false, foundCookie2 = false;
          for( Cookie cookie: getCookieStore().getCookies()) {
            if( cookie.getName().startsWith(COOKIE_NAME_WAS_OIDC_NOUNCE)) {
              foundCookie1 = true;
            } else if( cookie.getName().startsWith(COOKIE_NAME_WAS_OIDC_STATE)) {
              foundCookie2 = true;
            }  
            if( foundCookie1 && foundCookie2 )
              break;  
          }
          if( foundCookie1 && foundCookie2 ) {
            return true;
          }
        }
      }
      return false;
    }

    /**
     * Handles a Bearer challenge and returns the resulting status, which stays 401 unless one of
     * the follow-up requests succeeds. Without the authorization-redirect header, nothing is sent.
     * Otherwise the authorization request is replayed with prompt=none; the answer leads to a full
     * authorization request, to an app-password request, or to no further request.
     */
    private int handleBearerChallenge(HttpResponse response) throws IOException {
        int challengeStatus = HttpStatus.SC_UNAUTHORIZED;
        Header appPasswordRequestHeader = response.getFirstHeader(JSA_APP_PASSWORD_REDIRECT_HEADER);
        
        Header opAuthorizationRequestHeader = response.getFirstHeader(JSA_AUTHORIZATION_REDIRECT_HEADER);
        if (opAuthorizationRequestHeader != null && response != null) {
            // if oidc is enabled we will be challenged by the WWW-Authenticate: bearer as well as an X-JSA-AUTHORIZATION-REDIRECT header
            try {
                URIBuilder authorizationRequestUriBuilder = new URIBuilder(opAuthorizationRequestHeader.getValue());
                // Closes the original response before the next request so its connection goes back
                // to the pool.
                HttpClientUtils.closeQuietly(response);
                URI authorizationRequestUri = authorizationRequestUriBuilder.build();
                Logger.Log.debug("OIDC Authorization uri: " + authorizationRequestUri);
                URIBuilder authorizationRequestUriBuilderWithNoPrompt = authorizationRequestUriBuilder.addParameter(PROMPT_HEADER, VALUE_NONE);
                HttpGet noPromptAuthorizationRequest = new HttpGet(authorizationRequestUriBuilderWithNoPrompt.build());
                Logger.Log.debug("OIDC Authorization uri with prompt is none : " + noPromptAuthorizationRequest.getURI());
                
                HttpResponse responsePromptNone = executeMethod(noPromptAuthorizationRequest, true, true);
                if (null == responsePromptNone) {
                    return challengeStatus;
                }
                int status = responsePromptNone.getStatusLine().getStatusCode();
                if (status == HttpStatus.SC_OK) {
                    Logger.Log.debug("OIDC Authorization request with prompt is none returned 200");
                    Header login_required_header = responsePromptNone.getFirstHeader(JSA_LOGIN_REQUIRED_HEADER);
                    // user reauthentication is required
                    if (login_required_header != null) {
                        Logger.Log.debug("OIDC login required header returned");
                        HttpClientUtils.closeQuietly(responsePromptNone);
                        noPromptAuthorizationRequest.releaseConnection();
                        // Retries the authorization URI without prompt=none, since the provider
                        // has signalled that the user must log in again.
                        challengeStatus = handleAuthorizationServerChallenge(new HttpGet(authorizationRequestUri));
                    } else if(appPasswordRequestHeader!=null && isDelegatedAuthenticationChallenge(responsePromptNone)) { // SAML/OIDC challenge
                        Logger.Log.debug("Using password as an application password for a delegated authentication challenge");
                        HttpClientUtils.closeQuietly(responsePromptNone);
                        noPromptAuthorizationRequest.releaseConnection();
                        // The app-password endpoint from the first challenge receives the stored
                        // password as Basic credentials.
                        challengeStatus = handleAppPasswordChallenge(appPasswordRequestHeader.getValue());
                    } else {
                        Logger.Log.debug("OIDC auth sequence reached protected resource");
                        return challengeStatus;
                    }
                } else if (status == HttpStatus.SC_UNAUTHORIZED && appPasswordRequestHeader!=null && isDelegatedAuthenticationChallenge(responsePromptNone)) { // SPNEGO challenge
                    Logger.Log.debug("Using password as an application password for a SPNEGO challenge");
                    challengeStatus = handleAppPasswordChallenge(appPasswordRequestHeader.getValue());
                } else {
                    HttpClientUtils.closeQuietly(responsePromptNone);
                    Logger.Log.debug("OIDC Authorization request with prompt is none returned " + responsePromptNone.getStatusLine().getStatusCode());
                }
            } catch (Exception e) {
                // Any failure, including a bad URI in the header, becomes an IOException for
                // basicLogin's caller.
                throw new IOException(e);
            }
        }else{
            Logger.Log.debug("Bearer challenge received but target not developed with OIDC SDK");
        }
        return challengeStatus;
    }

    /**
     * Sends the authorization request once with no stored credentials. A 401 stays 401 and logs a
     * hint when the server wants Negotiate. A 200 leads to a second request sent with Basic
     * credentials, and that request's status is returned unless the form-login marker turns it
     * into 401.
     */
    private int handleAuthorizationServerChallenge(HttpGet authorizationRequest) throws IOException {

        int responseCode = HttpStatus.SC_UNAUTHORIZED;
        Logger.Log.debug("OIDC resending authorization request without prompt = none");
        HttpResponse response = executeMethod(authorizationRequest, true, true);
        // Released before the response is inspected; the later branches read only its status and
        // headers, then close it.
        authorizationRequest.releaseConnection();
        if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_UNAUTHORIZED) {
            ChallengeType challengeType = getChallengeType(response);
            Logger.Log.debug("OIDC challenge type is - " + challengeType);
            if (challengeType == ChallengeType.SPNEGO) {
                if (this._authenticationType != AuthenticationType.KERBEROSSPNEGO) {
                    Logger.Log.error("Challenged by SPNEGO while using user name password, use KERBEROS as authType");
                    }
                }
            HttpClientUtils.closeQuietly(response);
        } else if (response != null && response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
            Logger.Log.debug("OIDC resending authorization request with Basic credentials cached");
            HttpClientUtils.closeQuietly(response);
            
            // Scoped to the target server's host and port, so the library answers the resent
            // request's Basic challenge.
            getCredsProvider().setCredentials(
                    new AuthScope(this.host, this.port),
                    new UsernamePasswordCredentials(this.username, this.password));
            
            // A new request object, since the previous one has already been released.
            authorizationRequest = new HttpGet(authorizationRequest.getURI());
            response = executeMethod(authorizationRequest, true, true);
            responseCode = response.getStatusLine().getStatusCode();
            if (containsHeaderWithValue(response, TEAM_JAZZOP_AUTH_MSG, FORM_LOGIN)) {
                responseCode = HttpStatus.SC_UNAUTHORIZED;
            }
            HttpClientUtils.closeQuietly(response);
            authorizationRequest.releaseConnection();
        }
        return responseCode;
    }

    /**
     * Calls the app-password URL with the stored user name and password as a preset Basic
     * Authorization header, e.g. user u and password p send "u:p" encoded. 200 and 302 count as
     * success unless the form-login marker says otherwise; any failure leaves 401.
     */
    private int handleAppPasswordChallenge(String getUrlString) {
        int challengeStatus = HttpStatus.SC_UNAUTHORIZED;
        final HttpGet getMethod = new HttpGet(getUrlString);
        HttpResponse response = null;
        String auth = this.username + ":" + this.password;
        byte[] encodedAuth = null;
        try {
            encodedAuth = Base64.encode(auth.getBytes("UTF-8"));
            String authHeader = "Basic " + new String(encodedAuth);
            getMethod.setHeader(HttpHeaders.AUTHORIZATION, authHeader);
            // Redirects are off, so a 302 from the endpoint comes back as the result instead of
            // being followed.
            response = executeMethod(getMethod, false, true);
            challengeStatus = (response != null) ? response.getStatusLine().getStatusCode() : HttpStatus.SC_UNAUTHORIZED;
            if (challengeStatus == HttpStatus.SC_OK || challengeStatus == HttpStatus.SC_MOVED_TEMPORARILY) {
                if (response != null) {
                    captureHttpCallDetails(response, challengeStatus, "GET-SAML-OIDC", "handleAppPasswordChallenge");
                }
            } else {
                getMethod.releaseConnection();
                Logger.Log.debug("login error while using it as application password (response code) - " + challengeStatus);
            }

            // Checked even after a 200 or 302, because the server marks a rejected login this way.
            if (containsHeaderWithValue(response, TEAM_JAZZOP_AUTH_MSG, FORM_LOGIN)) {
                challengeStatus = HttpStatus.SC_UNAUTHORIZED;
            }
        } catch (Exception e) {
            Logger.Log.error("Exception occurred while handling application password", e);
        }
        return challengeStatus;
    }

	/** Specifies the Authentication type used to authenticate with the server */
    public static enum AuthenticationType {
		/**
		 * USERIDPASSWD runs basicLogin, CERTANDFORM runs dualAuthCertAndForm, and the other three
		 * check access with one GET; KERBEROSSPNEGO also picks the Negotiate scheme and system
		 * credentials.
		 */
		USERIDPASSWD, KERBEROSSPNEGO, SMARTCARD, SSLCERT, CERTANDFORM
    }

    /**
     * Result of getChallengeType; NA means no WWW-Authenticate header started with a recognised
     * scheme name.
     */
    public static enum ChallengeType {
        SPNEGO, BEARER, BASIC, NA
    }
}
