/*
 * Builds the HTML and JSON bodies that a servlet login flow sends back: login form pages for
 * required or failed authentication, logout pages, a current-user page, 401/403/error pages and a
 * JSON identity summary. Each public HTML handler sets the UTF-8 HTML content type, may set a
 * status header, then writes generatePageHeader, one body generator and generatePageFooter, in
 * that order, to the response writer. Logout also expires session and token cookies by sending
 * zero-max-age copies, invalidates the session for non-delegated requests, and either redirects to
 * a URL approved by an OSGi-registered ITrustedCallbackService or renders a message. All members
 * are static, and the only field that is not a constant string is the logger, so calls share no
 * per-request state.
 */
package com.ibm.team.repository.provision;

import com.ibm.team.repository.provision.internal.ClientMessages;
import com.ibm.team.repository.provision.internal.Messages;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.BundleContext;
import org.osgi.framework.FrameworkUtil;
import org.osgi.framework.ServiceReference;

public class AuthHelper {
	private static final String AUTHREQUIRED = "authrequired"; //$NON-NLS-1$
	private static final String AUTHFAILED = "authfailed"; //$NON-NLS-1$
	private static final String ERROR = "error"; //$NON-NLS-1$
	private static final String FORM = "Form"; //$NON-NLS-1$
	private static final String FORM_COOKIE_NAME = "JazzFormAuth"; //$NON-NLS-1$
	private static final String LOCATION = "Location"; //$NON-NLS-1$
	private static final String LOGGEDOUT = "loggedout"; //$NON-NLS-1$
	private static final String SSO_SESSION_COOKIE_NAME = "JSESSIONIDSSO"; //$NON-NLS-1$
	private static final String SESSION_COOKIE_NAME = "JSESSIONID"; //$NON-NLS-1$
	private static final String TEXT_HTML_CHARSET_UTF_8 = "text/html; charset=utf-8";
	private static final String WAS_LOGOUT_SERVLET_PATH = "/ibm_security_logout"; //$NON-NLS-1$
	private static final String WAS_SERVER_INFO_ID = "WebSphere"; //$NON-NLS-1$
	private static final String WAS_LIBERTY_PROFILE = "SMF WebContainer"; //$NON-NLS-1$
	/**
	 * Response header carrying a short keyword for the outcome (authrequired, authfailed,
	 * loggedout, error), or the remote user name for whoami, so a client can read the result
	 * without parsing the HTML.
	 */
	private static final String X_AUTH_MSG = "X-com-ibm-team-repository-web-auth-msg"; //$NON-NLS-1$
	private static final String LOGGEDOUT_NOREDIRECT = "loggedout-no-redirect"; //$NON-NLS-1$
	private static final String X_AUTH_STATUS = "X-com-ibm-team-repository-auth-status"; //$NON-NLS-1$
	/**
	 * Logout compares the request's runtime class name to this string; a match marks the request
	 * as delegated, which keeps its session and SSO cookie and skips the forward to the logout
	 * servlet.
	 */
	private static final String DELEGATED_AUTH_CLASS = "com.ibm.team.repository.service.internal.identity.DelegatedHttpRequest"; //$NON-NLS-1$

	/**
	 * Request parameter read by the three-argument handleLogoutResponse; it is also public for
	 * callers that build the URL.
	 */
	public static final String REDIRECT_URL = "redirectURL"; //$NON-NLS-1$
	
	/**
	 * System property name read by shouldUseSecureModeForCookies.
	 */
	private static final String DISABLE_SECURE_MODE_FOR_COOKIES = "com.ibm.team.jfs.app.oauth.OAuthHelper.disableSecureCookies";
	private static final Log _logger = LogFactory.getLog(AuthHelper.class);
	
	
	public static void handleAuthRequiredResponse(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
	
		// The cookie carries the fixed value FORM, is scoped to the context path and is marked
		// secure, so the browser returns it only over HTTPS.
		Cookie formCookie = new Cookie(FORM_COOKIE_NAME, FORM);
		formCookie.setPath(request.getContextPath());
		formCookie.setSecure(true);
		response.addCookie(formCookie);
		response.setHeader(X_AUTH_MSG, AUTHREQUIRED);
		// The servlet API hands back the same writer on each getWriter call for one response, so
		// header, content and footer append in order.
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.login.required", request), request.getContextPath()); //$NON-NLS-1$
		// A null error message leaves the loginErrorMessage div empty.
		generateAuthContent(response.getWriter(), request, null);
		generatePageFooter(response.getWriter());
	}
	
	public static void handleAuthFailedResponse(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
		
		response.setHeader(X_AUTH_MSG, AUTHFAILED);
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.login.required", request), request.getContextPath()); //$NON-NLS-1$
		// Same page as the auth-required one, but the failure text fills the error div and no form
		// cookie is set.
		generateAuthContent(response.getWriter(), request, ClientMessages.getString("_NoId.AuthServlet.authentication.failed", request)); //$NON-NLS-1$
		generatePageFooter(response.getWriter());
	}
	
	public static void handleLogoutResponse(HttpServletRequest request,
			HttpServletResponse response, String serverInfo) throws IOException, ServletException {
		// The parameter is null when absent, which takes the plain logged-out path with no
		// redirect handling.
		handleLogoutResponse(request, response, serverInfo, request.getParameter(REDIRECT_URL));
	}
	
	public static void handleLogoutResponse(HttpServletRequest request,
			HttpServletResponse response, String serverInfo, String redirectUrl) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
		
		// Passing false avoids creating a new session only to invalidate it; the result is null
		// when the client had none.
		HttpSession session = request.getSession(false);
		
		// clear invalid session cookie from web browser
		clearCookiesByName(request, response, SESSION_COOKIE_NAME, request.getContextPath());
		
		// clear jazz auth cookies
		clearJazzAuthCookies(request, response);
		
		// unless the request is delegated, also invalidate the session and
		// clear the sso session cookie.
		boolean isNotDelegatedAuth = !DELEGATED_AUTH_CLASS.equals(request.getClass().getName());
		if (isNotDelegatedAuth) {
			if (session != null) {
				session.invalidate();
			}
			
			// clear sso session cookie from web browser
			clearCookiesByName(request, response, SSO_SESSION_COOKIE_NAME, "/"); //$NON-NLS-1$
		}
		// The null check must come first because isTrustedCallbackUrl throws
		// IllegalArgumentException on null; an empty or blank parameter passes this check and
		// reaches that throw.
		if (redirectUrl != null && isTrustedCallbackUrl(redirectUrl)) {
			// A trusted URL gets a bare 302 with a Location header and no HTML body.
			response.setStatus(302);
			response.setHeader("Location", redirectUrl);
		} else {
			response.setHeader(X_AUTH_MSG, LOGGEDOUT);
			if (redirectUrl != null) {
				// Tells the client that a redirect was asked for but refused, alongside the
				// loggedout message.
				response.setHeader(X_AUTH_STATUS, LOGGEDOUT_NOREDIRECT);
			}
			generatePageHeader(response.getWriter(), 
					ClientMessages.getString("_NoId.AuthServlet.jazz.logout", request), request.getContextPath()); //$NON-NLS-1$
			if (redirectUrl == null) {
				generateLogoutMsg(response.getWriter(), ClientMessages.getString("_NoId.AuthServlet.logout.successful", request)); //$NON-NLS-1$
			} else {
				// a redirect was requested but the URL is untrusted, so do not redirect.
				generateLogoutMsg(response.getWriter(), NLS.bind(ClientMessages.getString("AuthServlet.logout.successful.badRedirect", request), encode(redirectUrl, true)));
				// The log message receives the raw URL and the service interface's simple name as
				// its two bind arguments.
				String msg = NLS.bind(Messages.getServerString("AuthHelper.UntrustedRedirectWarning"), redirectUrl, ITrustedCallbackService.class.getSimpleName());
				_logger.warn(msg);
			}
			generatePageFooter(response.getWriter());
		}
	    // Runs after either branch above: when serverInfo contains either of the two server-info
	    // markers and the request is not delegated, the request is forwarded to the container's
	    // logout path.
	    if (serverInfo != null) {
	    	boolean isWAS = (serverInfo.indexOf(WAS_SERVER_INFO_ID) != -1) || (serverInfo.indexOf(WAS_LIBERTY_PROFILE) != -1); //$NON-NLS-1$
			if (isWAS && isNotDelegatedAuth) {
				RequestDispatcher rd = request.getRequestDispatcher(WAS_LOGOUT_SERVLET_PATH); //$NON-NLS-1$
				rd.forward(request, response);
			}
		}
	}
    /**
     * Ampersands are replaced first so the entities added by later replacements are not escaped
     * again; for example "a&<b" becomes "a&amp;&lt;b". With encodeqs false only &, < and > change.
     * None of the patterns contain regex metacharacters, so replaceAll matches them literally.
     */
    private static String encode(String input, boolean encodeqs) {
    	input = input.replaceAll("&", "&amp;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"); //$NON-NLS-1$
    	if (encodeqs == true) {
    		input = input.replaceAll("\"", "&quot;").replaceAll("'", "&#x27;").replaceAll("/", "&#x2F;"); //$NON-NLS-1$
    	}
    	return input;
    }
	/**
	 * Asks the OSGi-registered ITrustedCallbackService whether the URL is allowed. It throws
	 * IllegalArgumentException for null or blank input, and logs an error and returns false when
	 * the bundle context, service reference or service object cannot be obtained.
	 */
	private static boolean isTrustedCallbackUrl(String url) {
		if((url == null) || url.trim().length() == 0) {
			throw new IllegalArgumentException("url must not be null or empty"); //$NON-NLS-1$
		}
		ServiceReference serviceReference = null;
		BundleContext bundleContext  = null;
		boolean retval = false;
		try {
			// The bundle context comes from the bundle that loaded this class, so the lookup
			// depends on this class being loaded by an OSGi bundle.
			bundleContext = FrameworkUtil.getBundle(AuthHelper.class).getBundleContext();
			if (bundleContext == null) {
				_logger.error(Messages.getServerString("AuthHelper.TrustedCallbackServiceLoadFailure"));
				return false;
			}
			serviceReference = bundleContext.getServiceReference(ITrustedCallbackService.class.getCanonicalName());
			if (serviceReference == null) {
				_logger.error(Messages.getServerString("AuthHelper.TrustedCallbackServiceLoadFailure"));
				return false;
			}
			ITrustedCallbackService callbackService = (ITrustedCallbackService)bundleContext.getService(serviceReference);
			if (callbackService == null) {
				_logger.error(Messages.getServerString("AuthHelper.TrustedCallbackServiceLoadFailure"));
				bundleContext.ungetService(serviceReference);
				return false;
			}
			//the service reference is released in the finally block
			retval = callbackService.isTrustedCallbackUrl(url);
		} finally {
			// The finally block releases the reference obtained by getServiceReference whether the
			// check returned or threw.
			if (bundleContext != null && serviceReference != null) {
				bundleContext.ungetService(serviceReference);
			}
		}
		return retval;
	}
	/**
	 * The token cookie and the realm-mapping cookie are matched by exact name; the access-token,
	 * token-secret and request-token families are matched by prefix, so every cookie whose name
	 * starts with one of those prefixes is expired. All are cleared at the context path.
	 */
	private static void clearJazzAuthCookies(HttpServletRequest request,
			HttpServletResponse response) {
			clearCookiesByName(request, response, UserIdentityConstants.JAZZ_AUTH_TOKEN_COOKIE_NAME, request.getContextPath());
			clearCookiesByName(request, response, UserIdentityConstants.JAF_ACCESS_TOKEN_PREFIX, request.getContextPath(), true);
			clearCookiesByName(request, response, UserIdentityConstants.JAF_ACCESS_TOKEN_SECRET_PREFIX, request.getContextPath(), true);
			clearCookiesByName(request, response, UserIdentityConstants.JAF_LEGACY_REALM_MAPPING, request.getContextPath());
			clearCookiesByName(request, response, UserIdentityConstants.JAF_REQUEST_TOKEN_COOKIE_PREFIX, request.getContextPath(), true);
	}

	/**
	 * For each incoming cookie whose name matches, adds a new cookie with the same name, value and
	 * secure flag and a max age of 0, which tells the browser to delete it. With startsWith true,
	 * a prefix "T" matches both "T1" and "T2"; with false, only "T" itself.
	 */
	private static void clearCookiesByName(HttpServletRequest request,
			HttpServletResponse response, String name, String path, boolean startsWith) {
		// getCookies returns null rather than an empty array when the request has no cookies, so
		// nothing is sent then.
		if (request.getCookies() == null)
			return;
		for (Cookie cookie : request.getCookies()) {
			// if the cookie name matches, then clear it
			if ((startsWith && cookie.getName().startsWith(name)) || ((!startsWith) && cookie.getName().equals(name))) {
			    // clear a copy of the cookie rather than the incoming one
			    Cookie cookieToClear = new Cookie(cookie.getName(), cookie.getValue());
			    cookieToClear.setSecure(cookie.getSecure());
				// A null path leaves the copy's path unset.
				if (path != null) {
					cookieToClear.setPath(path);
				}
				cookieToClear.setMaxAge(0);
				response.addCookie(cookieToClear);
			}
		}
	}
	
	private static void clearCookiesByName(HttpServletRequest request,
			HttpServletResponse response, String cookieName, String cookiePath) {
		clearCookiesByName(request, response, cookieName, cookiePath, false);
	}

	/**
	 * Reports the container's remote user in the header and as an HTML-escaped line in the page
	 * body.
	 */
	public static void handleWhoamiResponse(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8);
		
		String whoami = request.getRemoteUser();
		if (whoami != null) {
			// avoid HTTP response splittings
			whoami = whoami.replace('\r', ' ').replace('\n', ' ');
		}
		response.setHeader(X_AUTH_MSG, whoami);
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.current.user", request), request.getContextPath()); //$NON-NLS-1$
		generateUserMsg(response.getWriter(), whoami);
		generatePageFooter(response.getWriter());
	}
	
	/**
	 * Writes a JSON object with the authenticated user id and the Jazz roles
	 * the user is in.
	 * @throws IOException 
	 */

	public static void handleAuthenticatedIdentityResponse(
				HttpServletRequest request,
				HttpServletResponse response) throws IOException {
		// Writes a small JSON object instead of HTML, for example {"userId": "bob", "roles":
		// ["JazzUsers"]}, with each entry on its own line.
		response.setContentType("text/json; charset=utf-8"); //$NON-NLS-1$
		response.setStatus(javax.servlet.http.HttpServletResponse.SC_OK);
		
		// The raw output stream is used here; the servlet API forbids calling both getOutputStream
		// and getWriter on one response.
		OutputStream output = response.getOutputStream();
		try {	
			OutputStreamWriter outWriter;
			try {
				outWriter = new OutputStreamWriter(output, "UTF-8"); //$NON-NLS-1$
			} catch (UnsupportedEncodingException e) {
				// This should not happen.
				IOException ioex = new IOException();
				// The encoding failure is attached as the cause so the method still reports only
				// IOException.
				ioex.initCause(e);
				throw ioex;
			}
			// Each of the five fixed role names is tested with isUserInRole; only those the user
			// holds are written.
			final String[] roleNames = {"JazzAdmins", "JazzDWAdmins", "JazzGuests", "JazzUsers", "JazzProjectAdmins"}; //$NON-NLS-1$
			// A HashSet gives no fixed order, so the roles can appear in any order, not the
			// array's.
			final Set<String> inRoles = new HashSet<String>(roleNames.length);
			for (String roleName : roleNames) {
				if (request.isUserInRole(roleName)) {
					inRoles.add(roleName);
				}
			}
			
			// a missing user is written as null
			String userId = request.getRemoteUser();

			PrintWriter writer = new PrintWriter(outWriter);
			try{
				// The first role is written without a comma and each later one is preceded by a
				// comma and newline, so the list never ends in a trailing comma. When there are no
				// roles, the brackets stand on separate lines with nothing between them.
				writer.println('{');
				if (userId != null) {
					// Backslashes are doubled before quotes are escaped; in the reverse order, the
					// backslash added before each quote would be doubled as well. For example
					// a"b\c becomes a\"b\\c and then "a\"b\\c" once wrapped.
					userId = userId.replace("\\", "\\\\");
					if(userId.indexOf('"') != -1) {
						userId = userId.replace("\"","\\\"");
					}
					userId = '"' + userId + '"';
				}
				// When userId is null, %s writes the literal null, which is valid JSON for a
				// missing user.
				writer.println(String.format("\t\"%s\": %s,", "userId", userId)); //$NON-NLS-1$
				writer.println(String.format("\t\"%s\": [", "roles")); //$NON-NLS-1$
				Iterator<String> iter = inRoles.iterator();
				if (iter.hasNext()) {
					writer.write("\t\t\"");
					writer.write(iter.next());
					writer.write('"');
					while (iter.hasNext()) {
						writer.println(',');
						writer.write("\t\t\"");
						writer.write(iter.next());
						writer.write('"');
					}
				}
				writer.println(']');
				writer.println('}');
			}finally{
				// Closing the PrintWriter flushes buffered text through the UTF-8 writer; the
				// outer finally also closes the raw stream if writer setup throws.
				writer.close();
			}
		} finally {
			output.close();
		}
	}

	public static void handle401Response(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
		
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.authentication.required", request), request.getContextPath()); //$NON-NLS-1$
		// No X_AUTH_MSG header is set for the 401 page, unlike the auth-required and error pages.
		generate401Msg(response.getWriter(), request);
		generatePageFooter(response.getWriter());
	}
	
	public static void handle403Response(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
		
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.permission.denied", request), request.getContextPath()); //$NON-NLS-1$
		// The 403 page also sets no X_AUTH_MSG header.
		generate403Msg(response.getWriter(), request);
		generatePageFooter(response.getWriter());
	}
	
	public static void handleErrorResponse(HttpServletRequest request,
			HttpServletResponse response) throws IOException, ServletException {
		response.setContentType(TEXT_HTML_CHARSET_UTF_8); 
		
		response.setHeader(X_AUTH_MSG, ERROR);
		generatePageHeader(response.getWriter(), 
				ClientMessages.getString("_NoId.AuthServlet.jazz.error", request), request.getContextPath()); //$NON-NLS-1$
		// The request path info is shown in the body after escaping by generateErrorMsg.
		generateErrorMsg(response.getWriter(), request.getPathInfo(), request);
		generatePageFooter(response.getWriter());
	}
	
	/**
	 * Opens the document through the opening body tag, including the title and a stylesheet link
	 * under the context path; every caller closes it with generatePageFooter.
	 */
	private static void generatePageHeader(PrintWriter writer, String title, String contextPath) {
		writer.println("<!DOCTYPE html PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">"); //$NON-NLS-1$
		writer.println();
		writer.println("<!--");
		writer.println();
		writer.println("  Licensed Materials - Property of Examplesoft"); //$NON-NLS-1$
		writer.println("  (c) Copyright Examplesoft 2005-2006. All Rights Reserved."); //$NON-NLS-1$
		writer.println();
		writer.println("  Note to U.S. Government Users Restricted Rights:"); //$NON-NLS-1$
		writer.println("  Use, duplication or disclosure restricted by GSA ADP Schedule"); //$NON-NLS-1$
		writer.println("  Contract with Examplesoft.");
		writer.println();
		writer.println("-->");
		writer.println();
		writer.println("<html xmlns=\"http://www.w3.org/1999/xhtml\">"); //$NON-NLS-1$
		writer.println("<head>"); //$NON-NLS-1$
		writer.println("  <title>" + title + "</title>"); //$NON-NLS-1$ //$NON-NLS-2$
		writer.println("  <link type=\"text/css\" rel=\"stylesheet\" href=\""+contextPath+"/web/jazz.app/internal/templates/StaticLoginWidget.css\"/>");
		writer.println(""+"</head>");
		writer.println("<body>"); //$NON-NLS-1$
	}
	

	/**
	 * The form posts j_username and j_password to contextPath/j_security_check, the action and
	 * field names that Java EE form-based login uses.
	 */
	private static void generateAuthContent(PrintWriter writer, HttpServletRequest request, String errMessage) {
		String contextPath = request.getContextPath();
		
		writer.println("\t<form method=\"POST\" action=\"" + contextPath + "/j_security_check\">");
		writer.println("\t\t<div id=\"jazz-app-StaticLoginWidget\">");
		writer.println("\t\t\t<div wairole=\"dialog\" tabindex=\"0\" class=\"dijitDialogTitleBar\" dojoattachpoint=\"titleBar\" role=\"wairole:dialog\">");
		writer.println("\t\t\t\t<span class=\"dijitDialogTitle\" dojoattachpoint=\"titleNode\"></span>");
		writer.println("\t\t\t</div>");
		writer.println("\t\t\t<div>");
		writer.println("\t\t\t\t<div class=\"loginDialogContentWrapper\">");
		writer.println("\t\t\t\t\t<div class=\"loginDialogContent\">");
		writer.println("\t\t\t\t\t\t<div class=\"illustration\"></div>");
		writer.println("\t\t\t\t\t\t<div class=\"form\">");
		writer.println("\t\t\t\t\t\t\t<div class=\"label\">" + ClientMessages.getString("_NoId.AuthServlet.userid", request)+ "</div>"); //$NON-NLS-1$
		writer.println("\t\t\t\t\t\t\t<div class=\"field\"><input type=\"text\" name=\"j_username\" value=\"\"/></div>");
		writer.println("\t\t\t\t\t\t\t<div class=\"label\">" + ClientMessages.getString("_NoId.AuthServlet.password", request) + "</div>"); //$NON-NLS-1$
		writer.println("\t\t\t\t\t\t\t<div class=\"field\"><input type=\"password\" name=\"j_password\" value=\"\"/></div>");
		writer.println("\t\t\t\t\t\t\t<button type=\"submit\">" + ClientMessages.getString("_NoId.AuthServlet.login", request) + "</button>"); //$NON-NLS-1$
		writer.println("\t\t\t\t\t\t</div>");
		writer.println("\t\t\t\t\t</div>");
		writer.println("\t\t\t\t\t<div class=\"loginErrorMessage\">");
		// The error message is written into the page as given.
		if (errMessage != null)
			writer.println(errMessage);
		writer.println("                    </div>");
		writer.println("\t\t\t\t\t<div class=\"loginDialogFooter\">");
		writer.println("\t\t\t\t\t\t" + ClientMessages.getString("_NoId.AuthServlet.copyright1", request) + " &copy; " + ClientMessages.getString("_NoId.AuthServlet.copyright2", request) + ""); //$NON-NLS-1$
		writer.println("\t\t\t\t\t</div>");
		writer.println("  \t\t\t\t</div>");
		writer.println("\t\t\t\t<div class=\"logos\">");
		writer.println("\t\t\t\t\t<a href=\"http://vendor.example/software/\" target=\"_blank\" class=\"rational-logo\"></a>");
		writer.println("\t\t\t\t\t<a class=\"ibm-logo\"></a>");
		writer.println("\t\t\t\t</div>");
		writer.println("\t\t\t</div>");
		writer.println("\t\t</div>");
		writer.println("\t</form>");
	}

	private static void generateLogoutMsg(PrintWriter writer, String msg) {
		writer.println("  <div>" + msg + "</div>"); //$NON-NLS-1$
	}
	
	/**
	 * Only &, < and > are escaped here (encodeqs false); a null user produces an empty div.
	 */
	private static void generateUserMsg(PrintWriter writer, String remoteUser) {
		if (remoteUser != null)
			remoteUser = encode(remoteUser, false);
		else
			remoteUser = ""; //$NON-NLS-1$
		writer.println("  <div>" + remoteUser + "</div>"); //$NON-NLS-1$
	}

	private static void generate401Msg(PrintWriter writer, HttpServletRequest request) {
		writer.println("  <h2>" + ClientMessages.getString("_NoId.AuthServlet.authentication.required", request) + "</h2>"); //$NON-NLS-1$
		writer.println("  <div>" + ClientMessages.getString("_NoId.AuthServlet.authenticate.successfully", request) + "</div>"); //$NON-NLS-1$
	}

	private static void generate403Msg(PrintWriter writer, HttpServletRequest request) {
		writer.println("  <h2>" + ClientMessages.getString("_NoId.AuthServlet.permission.denied", request) + "</h2>"); //$NON-NLS-1$
		writer.println("  <div>" + ClientMessages.getString("_NoId.AuthServlet.no.group.access", request) + "</div>"); //$NON-NLS-1$
	}

	/**
	 * A null path is not escaped and is concatenated, so the page shows the text null after the
	 * label.
	 */
	private static void generateErrorMsg(PrintWriter writer, String errorPath, HttpServletRequest request) {
		if (errorPath != null)
			errorPath = encode(errorPath, false);
		writer.println("  <div>" + ClientMessages.getString("_NoId.AuthServlet.invalid.path", request) + ": " + errorPath + "</div>"); //$NON-NLS-1$
	}

	private static void generatePageFooter(PrintWriter writer) {
		writer.println("</body>"); //$NON-NLS-1$
		writer.println("</html>"); //$NON-NLS-1$
	}
	
	
	/**
	 * Determines whether or not cookies will be generated using secure mode. The secure attribute
	 * when set on a cookie instructs browsers to only send this cookie over a secure connection (https).
	 * 
	 * @return true if cookies will be marked secure otherwise false. To override this behavior
	 *         define a system property named "com.ibm.team.jfs.app.oauth.OAuthHelper.disableSecureCookies"
	 *         to true
	 */
	@Deprecated
	public static boolean shouldUseSecureModeForCookies() {
	    // Boolean.valueOf returns true only for "true", ignoring case, so a property value such as
	    // "yes" or "1" keeps secure mode on; with the property absent the default "false" applies.
	    boolean disabledSecureMode = Boolean.valueOf(System.getProperty(DISABLE_SECURE_MODE_FOR_COOKIES, "false"));   //$NON-NLS-1$
	    return !disabledSecureMode;
	}
}
