/*
 * A SAX handler that reads a service document and collects, for each service element, its name and
 * url attributes into a map. It also keeps the majorVersion and version attributes of the
 * GlobalServiceDocument element. Matching uses the qualified element name, so only "service",
 * "jfs:service" and an unprefixed "GlobalServiceDocument" are recognized.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SAXProjectServiceDocumentHandler extends DefaultHandler {

	 private String currentName;
	 private String currentUrl;
	 private Map<String,String> services = new HashMap<String, String>();
	 private String majorVersion;
	 private String version;

	 /*
     * (non-Javadoc)
     * 
     * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String,
     * org.xml.sax.Attributes)
     */
    @Override
    public void startElement( String uri, String localName, String name, Attributes attributes ) throws SAXException
    {
        // The qualified name is compared, so a service element bound to any prefix other than
        // "jfs" is ignored.
        if( "service".equals(name) || "jfs:service".equals(name)) {
        	this.currentName = attributes.getValue("name");
        	this.currentUrl = attributes.getValue("url");
        } else if("GlobalServiceDocument".equals(name)) {
        	this.majorVersion = attributes.getValue("majorVersion");
    		this.version = attributes.getValue("version");
        }    
    }
    
	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String name) {
		if( "service".equals(name) || "jfs:service".equals(name) ) {
		    // Saved when the element closes. A repeated service name overwrites the earlier URL,
		    // and a missing attribute stores a null key or value. Resetting both fields afterwards
		    // keeps values from leaking into the next service.
		    this.services.put(this.currentName, this.currentUrl);
		    this.currentName = null;
		    this.currentUrl = null;
		}
	}
	/**
	 * @return the services
	 */
	public Map<String, String> getServices() {
		return services;
	}
	/**
	 * @return the String[] major version, minor version
	 */
	public String[] getServerVersions() {
		// The two entries are the major version first and then the version; either one is null if
		// no GlobalServiceDocument element was seen.
		return new String[] {this.majorVersion, this.version};
	}
		
}
