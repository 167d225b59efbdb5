// Stand-in for the team-server platform's discovery document (<context>/rootservices, anyone may read it), in its plainest form: the properties its readers take from it (the application's version and major version, the help center's root where the settings name one, the repository's root id).
package com.ibm.team.repository.service.internal;

import com.ibm.team.repository.service.productregistry.ProductRegistry;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

final class RootServicesServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /** The namespace of the discovery properties. */
    static final String DISCOVERY = "http://galbenia.net/xmlns/prod/jazz/discovery/1.0/"; //$NON-NLS-1$

    /** The namespace of the application's version properties. */
    private static final String VERSION = "http://galbenia.net/xmlns/prod/jazz/rqm/qm/1.0/"; //$NON-NLS-1$

    private final String about;
    private final String infocenterRoot;
    private final String repoRootId;

    /** The document at the URL about, naming the help center's root (null: none) and the repository's root id. */
    RootServicesServlet(String about, String infocenterRoot, String repoRootId) {
        this.about = about;
        this.infocenterRoot = infocenterRoot;
        this.repoRootId = repoRootId;
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        StringBuilder rdf = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"); //$NON-NLS-1$
        rdf.append("<rdf:Description xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\" xmlns:jd=\"").append(DISCOVERY) //$NON-NLS-1$
                .append("\" xmlns:rqmversion=\"").append(VERSION).append("\" rdf:about=\"").append(escape(about)).append("\">\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        String version = ProductRegistry.getApplicationVersion();
        if (version != null) {
            rdf.append("  <rqmversion:version>").append(escape(version)).append("</rqmversion:version>\n"); //$NON-NLS-1$ //$NON-NLS-2$
            rdf.append("  <rqmversion:majorVersion>").append(escape(version.split("\\.")[0])).append("</rqmversion:majorVersion>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        if (infocenterRoot != null) {
            rdf.append("  <jd:infocenterRoot rdf:resource=\"").append(escape(infocenterRoot)).append("\"/>\n"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        rdf.append("  <jd:repoRootId>").append(repoRootId).append("</jd:repoRootId>\n</rdf:Description>\n"); //$NON-NLS-1$ //$NON-NLS-2$
        response.setContentType("application/rdf+xml"); //$NON-NLS-1$
        response.setCharacterEncoding("UTF-8"); //$NON-NLS-1$
        response.getWriter().write(rdf.toString());
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    }
}
