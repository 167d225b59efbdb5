// Stand-in for the team-server platform's form sign-in: /j_security_check checks j_username/j_password against the settings' users and keeps the user in the session.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IContributorHandle;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

final class SignInServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    static final String[] PATHS = { "/auth/authrequired", "/authenticated/identity", "/j_security_check" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

    /** Header telling a client why it must sign in (authrequired) or that signing in failed (authfailed). */
    static final String AUTH_HEADER = "X-com-ibm-team-repository-web-auth-msg"; //$NON-NLS-1$

    static final String USER_ID = "userId"; //$NON-NLS-1$
    static final String CONTRIBUTOR = "contributor"; //$NON-NLS-1$

    private final transient Directory directory;

    SignInServlet(Directory directory) {
        this.directory = directory;
    }

    /** The signed-in user's id, null when the request's session has none. */
    static String signedInUser(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        return session == null ? null : (String) session.getAttribute(USER_ID);
    }

    static void requireSignIn(HttpServletResponse response) throws IOException {
        response.setHeader(AUTH_HEADER, "authrequired"); //$NON-NLS-1$
        response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        String userId = signedInUser(request);
        if (userId == null) {
            requireSignIn(response);
        } else if (request.getServletPath().equals("/authenticated/identity")) { //$NON-NLS-1$
            response.setContentType("application/json;charset=UTF-8"); //$NON-NLS-1$
            response.getWriter().write("{\"userId\":" + Marshaller.quote(userId) + ",\"roles\":[]}"); //$NON-NLS-1$ //$NON-NLS-2$
        } else {
            response.setStatus(HttpServletResponse.SC_OK);
        }
    }

    @Override
    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        if (!request.getServletPath().equals("/j_security_check")) { //$NON-NLS-1$
            doGet(request, response);
            return;
        }
        String userId = request.getParameter("j_username"); //$NON-NLS-1$
        IContributorHandle contributor = directory.authenticate(userId, request.getParameter("j_password")); //$NON-NLS-1$
        if (contributor == null) {
            response.setHeader(AUTH_HEADER, "authfailed"); //$NON-NLS-1$
            response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
            return;
        }
        HttpSession session = request.getSession(true);
        session.setAttribute(USER_ID, userId);
        session.setAttribute(CONTRIBUTOR, contributor);
        response.sendRedirect(request.getContextPath() + "/authenticated/identity"); //$NON-NLS-1$
    }
}
