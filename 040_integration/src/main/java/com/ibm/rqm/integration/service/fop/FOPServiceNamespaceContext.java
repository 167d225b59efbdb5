package com.ibm.rqm.integration.service.fop;

import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.NamespaceContext;

/**
 * This class allows us to query an XSL file.
 * 
 *
 */
public class FOPServiceNamespaceContext implements NamespaceContext {
	
	
    /**
     * HashMap that associates the namespace URIs with the prefixes
     */
    private HashMap<String, String> nameSpaceURIs = new HashMap<String, String>();

    /**
     * Constructor that should be used instead of the default for this class
     */
    public FOPServiceNamespaceContext() {
        // Put all the default namespace/prefix associations into the map
    	nameSpaceURIs.put("fo", "http://www.w3.org/1999/XSL/Format");
    	// "xml" is reserved by the XML Namespaces standard and bound to this URI.
    	nameSpaceURIs.put("xml", "http://www.w3.org/XML/1998/namespace");
    	nameSpaceURIs.put("xsl", "http://www.w3.org/1999/XSL/Transform");
    	nameSpaceURIs.put("fox", "http://xml.apache.org/fop/extensions");
    }

    /**
     * @param    prefix       A String containing the prefix for a namespace
     * @return   A String containing the namespace URI, or blankspace if the prefix is not known
     */
    public String getNamespaceURI(String prefix)
    {
        // The empty prefix (default namespace) is rejected rather than resolved.
        if (prefix == null || prefix.equals(""))
        {
            throw new NullPointerException("The key must not be null or empty");
        }
        String nsURI = nameSpaceURIs.get(prefix);
        if (nsURI != null)
        {
        	return nsURI;
        }
        // Unknown prefixes give "", which the NamespaceContext contract uses for no namespace.
        return "";
    }
    
    /**
     * Adds a namespace and its URI to the context so that it can be queried in any xsl file
     * 
     * @param prefix String representing the prefix maps to namespace URI
     * @param nsURI String representing the namespace URI
     */
    public void addNamespaceURI(String prefix, String nsURI)
    {
        if (prefix == null || nsURI == null)
        {
            throw new NullPointerException("The key and its respective namespace must not be null");
        }
        // Adding an existing prefix replaces its URI, including the four defaults.
        nameSpaceURIs.put(prefix, nsURI);
    }

    /**
     * Not supported.
     * @throws UnsupportedOperationException always
     */
    public String getPrefix(String namespaceURI)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Not supported.
     * @throws UnsupportedOperationException always
     */
    public Iterator getPrefixes(String namespaceURI)
    {
        throw new UnsupportedOperationException();
    }
}
