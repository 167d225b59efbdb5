// Stand-in for the team-server platform's RootServicesUtil: reads a server's root services document (rootservices) for the root of its help center.
package com.ibm.team.jfs.app.discovery.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class RootServicesUtil {
    private static final String DISCOVERY = "http://galbenia.net/xmlns/prod/jazz/discovery/1.0/"; //$NON-NLS-1$

    private static final String RDF = "http://www.w3.org/1999/02/22-rdf-syntax-ns#"; //$NON-NLS-1$

    private final String rootServicesUrl;

    private RootServicesUtil(String rootServicesUrl) {
        this.rootServicesUrl = rootServicesUrl;
    }

    public static RootServicesUtil instance(String rootServicesUrl) {
        return new RootServicesUtil(rootServicesUrl);
    }

    public String getRootServicesUrl() {
        return this.rootServicesUrl;
    }

    /** The root of the server's help center its document names, or null (none named, or the document cannot be read). */
    public String getInfoCenterRoot() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(rootServicesUrl).openConnection();
            try (InputStream in = connection.getInputStream()) {
                DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
                factory.setNamespaceAware(true);
                NodeList roots = factory.newDocumentBuilder().parse(in).getElementsByTagNameNS(DISCOVERY, "infocenterRoot"); //$NON-NLS-1$
                return roots.getLength() == 0 ? null : ((Element) roots.item(0)).getAttributeNS(RDF, "resource"); //$NON-NLS-1$
            } finally {
                connection.disconnect();
            }
        } catch (Exception e) {
            return null;
        }
    }
}
