/*
 * Answers a GET with an RDF/XML list of administration links, one entry per fixed admin page. Each
 * entry holds an absolute href built from the front-side URL and a title localized for the
 * request's locales. doGet opens the root element, declares every prefix in PREFIX_BY_NS and calls
 * addEntry for each link. addEntry relies on attr and qName to turn vocabulary URIs into prefixed
 * names. The shared static map must hold each namespace that qName resolves.
 */
package com.ibm.rqm.planning.web.impl;

import com.ibm.team.jfs.app.rdf.names.DC;
import com.ibm.team.jfs.app.rdf.names.RDF;
import com.ibm.team.jfs.app.xml.util.XmlUtil;
import com.ibm.team.jfs.app.xml.util.XmlWriter;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.galbenia.ajax.BootstrapProperties;

import org.xml.sax.SAXException;

public class QMWebUIAdminHomeServlet extends HttpServlet {
    /**
     * Namespace of the jfs elements; the static block maps it to JfsPrefix, and addEntry passes it
     * as the namespace of the href element.
     */
    private static final String JfsNs = "http://galbenia.net/xmlns/foundation/1.0/";
    private static final String JfsPrefix = "jfs";
    /**
     * Filled once by the static block and only read afterwards; doGet declares all its entries and
     * qName looks prefixes up here. The declarations follow HashMap iteration order, so their
     * order is not fixed.
     */
    private static final Map<String, String> PREFIX_BY_NS = Collections.synchronizedMap(new HashMap<String, String>());

    private static final String INDENT = "\t"; //$NON-NLS-1$
    private static final String NEWLINE = "\n"; //$NON-NLS-1$

    /**
     * Element names are written already prefixed, so they depend on the prefixes declared from
     * PREFIX_BY_NS.
     */
    private static final String EL_RDF = "rdf:RDF";
    private static final String EL_ADMIN_HOME_ENTRIES = "jfs:AdminHomeEntries";
    private static final String EL_ENTRY = "jfs:entry";
    private static final String EL_HREF = "jfs:href";

    static {
        PREFIX_BY_NS.put("http://purl.org/dc/terms/", "dc"); //$NON-NLS-1$
        PREFIX_BY_NS.put("http://www.w3.org/1999/02/22-rdf-syntax-ns#", "rdf"); //$NON-NLS-1$
        PREFIX_BY_NS.put(JfsNs, JfsPrefix);
    }

    @Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        // Content type and encoding are set before the output stream is obtained, so they reach
        // the response headers.
        resp.setContentType("application/rdf+xml"); //$NON-NLS-1$
        resp.setCharacterEncoding("utf-8"); //$NON-NLS-1$

        XmlWriter writer = new XmlWriter(resp.getOutputStream());
        try {
            writer.startDocument();
            writer.startElement(EL_RDF);
            // Declares each namespace in the map, including dc, which the title element of every
            // entry needs.
            for (Iterator<Map.Entry<String, String>> iter = PREFIX_BY_NS.entrySet().iterator(); iter.hasNext();) {
                Map.Entry<String, String> entry = iter.next();
                writer.startPrefixMapping(entry.getValue(), entry.getKey());
            }

            // These whitespace calls only indent the output and carry no data.
            writer.ignorableWhitespace(NEWLINE);
            writer.ignorableWhitespace(INDENT);
            writer.startElement(EL_ADMIN_HOME_ENTRIES);

            // Standard Admin Stuff
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.application", "/admin#action=jazz.viewPage&id=com.ibm.team.repository.server", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            // Each entry pairs a message key for its title with a path that addEntry appends to
            // the front-side URL.
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.users", "/admin#action=jazz.viewPage&id=com.ibm.team.repository.users", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.projectAreas", "/admin#action=jazz.viewPage&id=com.ibm.team.process.ProjectAreaManagement", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.templates", "/admin#action=jazz.viewPage&id=com.ibm.team.process.ProcessTemplateManagement", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.reports", "/admin#action=jazz.viewPage&id=com.ibm.team.reports.reportsManagementPage", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            addEntry(writer, "QMWebUIAdminHomeServlet.adminLinkTitle.reqpro", "/admin#action=jazz.viewPage&id=com.ibm.rqm.requirement.RequisitePro", req); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

            writer.ignorableWhitespace(INDENT);
            writer.endElement(EL_ADMIN_HOME_ENTRIES);
            writer.endElement(EL_RDF);
            writer.endDocument();
        }
        catch (SAXException e) {
            // A SAXException from the writer is reported as HTTP 500 rather than propagated.
            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }

    /**
     * Writes one entry holding an href whose rdf:resource attribute is the front-side URL followed
     * by path, e.g. root R plus "/admin#action=..." gives R + "/admin#action=...". It also writes
     * a dc title with the titleKey message for the request's Accept-Language locales, escaped with
     * xmlSafe.
     */
    private void addEntry(XmlWriter writer, String titleKey, String path, HttpServletRequest req) throws SAXException {
        writer.ignorableWhitespace(NEWLINE);
        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        writer.startElement(EL_ENTRY);

        writer.ignorableWhitespace(NEWLINE);
        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        // Passing false makes attr store the URL as given, without xmlSafe escaping.
        List<XmlWriter.Attribute> attrs = attr(RDF.RESOURCE, BootstrapProperties.getFrontsideUrl() + path, false);
        writer.startElement(JfsNs, EL_HREF, EL_HREF, attrs);
        writer.endElement(EL_HREF);

        writer.ignorableWhitespace(NEWLINE);
        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        // qName resolves the title URI through the dc entry of PREFIX_BY_NS; opening and closing
        // tags use the same call so they match.
        writer.startElement(qName(DC.TITLE));
        writer.characters(XmlUtil.xmlSafe(Messages.getClientString(titleKey, req.getLocales())));
        writer.endElement(qName(DC.TITLE));

        writer.ignorableWhitespace(INDENT);
        writer.ignorableWhitespace(INDENT);
        writer.endElement(EL_ENTRY);
    }

    /**
     * Builds a one-element attribute list; when safe is true, the value is escaped with xmlSafe
     * first.
     */
    private static List<XmlWriter.Attribute> attr(URI uri, String value, boolean safe) {
        List<XmlWriter.Attribute> attrs = new ArrayList<XmlWriter.Attribute>();
        attrs.add(new XmlWriter.Attribute(qName(uri), safe ? XmlUtil.xmlSafe(value) : value));
        return attrs;
    }

    /**
     * Splits the URI after its last '#', or after its last '/' when there is no '#'. For example,
     * a URI ending "rdf-syntax-ns#resource" gives local name "resource" and the namespace up to
     * and including '#', hence rdf:resource. With neither character, index stays -1, so ns is
     * empty and the whole string becomes the local name.
     */
    private static String qName(URI uri) {
        String uriString = uri.toString();
        int index = uriString.lastIndexOf('#');
        if (index == -1) {
            index = uriString.lastIndexOf('/');
        }
        String ns = uriString.substring(0, index + 1);
        String localName = uriString.substring(index + 1);
        String prefix = PREFIX_BY_NS.get(ns);
        // A namespace missing from the map yields a null lookup, which concatenates as the text
        // "null" before the colon.
        return prefix + ':' + localName;
    }
}
