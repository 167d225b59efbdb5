/*
 * Holds a raw Content-Type value and tells whether it is an accepted XML or QM media type, and
 * which XML qualified name a versioned QM media type maps to. getQname needs a non-null value,
 * since the matcher is built from it directly.
 */
package com.ibm.rqm.oslc.service;

import com.ibm.rqm.oslc.common.IContentTypeHeader;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

public class ContentTypeHeader implements IContentTypeHeader {

    private String contentTypeHeader;

    /**
     * Group 1 takes the resource name and group 2 a one-digit dotted version, so testcase-1.0
     * gives testcase and 1.0.
     */
    private Pattern typePattern = Pattern.compile("application/x-oslc-qm-([a-zA-Z]+)-(\\d\\.\\d)\\+xml");

    protected ContentTypeHeader(String contentTypeHeader) {
        this.contentTypeHeader = contentTypeHeader;
    }

    @Override
    public boolean isOslcResource() {
        boolean oslcResource = false;

        // a missing content type also counts as an OSLC resource
        if (contentTypeHeader == null ||
                contentTypeHeader.startsWith("application/xml") ||
                contentTypeHeader.startsWith("text/xml") ||
                contentTypeHeader.startsWith("application/xhtml+xml") ||
                contentTypeHeader.startsWith("application/x-oslc-qm-testcase-1.0+xml") ||
                contentTypeHeader.startsWith("application/x-oslc-qm-testplan-1.0+xml") ||
                contentTypeHeader.startsWith("application/x-oslc-qm-resource+xml")) {

            // Matching is by prefix, so a type followed by parameters such as a charset still
            // counts.
            oslcResource = true;
        }
        return oslcResource;
    }

    @Override
    public QName getQname() {
        QName qname = null;
        Matcher matcher = typePattern.matcher(contentTypeHeader);
        // find() scans the whole header, and when nothing matches the result stays null.
        if (matcher.find() && matcher.groupCount() == 2) {
            String resourceType = matcher.group(1);
            String specVersion = matcher.group(2);
            if (resourceType != null && specVersion != null) {
                // The namespace is the fixed QM base plus the version and a slash, with the
                // captured name as the local part.
                StringBuffer xmlns = new StringBuffer("http://open-services.net/xmlns/qm/");
                xmlns.append(specVersion);
                xmlns.append("/");
                qname = new QName(xmlns.toString(), resourceType);
            }
        }
        return qname;
    }
}
