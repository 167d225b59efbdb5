// Stand-in for the platform's HTTP registry (org.eclipse.equinox.http.registry.servlets): a servlet a part registers, served under its alias for signed-in users, in their context as services are.
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.common.IContributorHandle;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class PartServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    private final transient Servlet servlet;

    PartServlet(Servlet servlet) {
        this.servlet = servlet;
    }

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
        servlet.init(config);
    }

    @Override
    public void destroy() {
        servlet.destroy();
    }

    @Override
    protected void service(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        if (SignInServlet.signedInUser(request) == null) {
            SignInServlet.requireSignIn(response);
            return;
        }
        IContributorHandle contributor = (IContributorHandle) request.getSession().getAttribute(SignInServlet.CONTRIBUTOR);
        TeamServiceContext context = new TeamServiceContext(contributor, Collections.<String>emptySet(),
                Collections.list(request.getLocales()), request);
        try {
            TeamServiceContext.runIn(context, new Callable<Object>() {
                public Object call() throws Exception {
                    servlet.service(request, response);
                    return null;
                }
            });
        } catch (IOException | ServletException | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }
}
