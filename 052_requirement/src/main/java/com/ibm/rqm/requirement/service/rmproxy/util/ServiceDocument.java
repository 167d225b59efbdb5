/*
 * Fetches a service document with one GET when constructed, parses it with a pooled SAX parser and
 * the service handler, and keeps the server versions and a map from service name to URL. I/O and
 * parse failures are caught and stored rather than thrown, so callers must check
 * getConnectionException. The two constructors differ only in the type of repository they pass to
 * the REST client.
 */
package com.ibm.rqm.requirement.service.rmproxy.util;

import java.io.IOException;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;

import org.apache.commons.httpclient.HttpStatus;
import org.xml.sax.SAXException;

public class ServiceDocument {

	private String[] serverVersions;
	HashMap<String, String> serviceURLMap;
	private Exception connectionException;

	
	public ServiceDocument(RMRepository repository, String serviceDocumentURL) {
		this.serviceURLMap = new HashMap<String, String>();
		RRCRestClient client = new RRCRestClient();
		try {
			RestResponse response = client.performGet(repository, serviceDocumentURL, null);
			// Any status other than 200 leaves the versions null, the map empty and no exception
			// stored.
			if(HttpStatus.SC_OK == response.getResponseCode()) {
				SAXProjectServiceDocumentHandler handler = new SAXProjectServiceDocumentHandler();		
			    SAXParser documentBuilder = SAXParserUtil.getDocumentBuilder();
			    documentBuilder.parse(response.getStream(), handler);
			    this.serverVersions = handler.getServerVersions();
				this.serviceURLMap.putAll(handler.getServices());
			}
		} catch (IOException e) {
			e.printStackTrace();
			// Stored for callers; RequirementsRepository.getServiceDocument rethrows it wrapped in
			// a RuntimeException.
			this.connectionException = e;
		} catch (SAXException e) {
			e.printStackTrace();
			this.connectionException = e;
		}
	}
	
	/**
	 * Like the other constructor, serviceURLMap stays empty unless the status is 200. In that
	 * case getServiceURLFor returns null.
	 */
	public ServiceDocument(IRequirementsRepository repository, String serviceDocumentURL) {
		this.serviceURLMap = new HashMap<String, String>();
		RRCRestClient client = new RRCRestClient();
		try {
			RestResponse response = client.performGet(repository, serviceDocumentURL, null);
			if(HttpStatus.SC_OK == response.getResponseCode()) {
				SAXProjectServiceDocumentHandler handler = new SAXProjectServiceDocumentHandler();		
			    SAXParser documentBuilder = SAXParserUtil.getDocumentBuilder();
			    documentBuilder.parse(response.getStream(), handler);
			    this.serverVersions = handler.getServerVersions();
				this.serviceURLMap = new HashMap<String, String>();
				this.serviceURLMap.putAll(handler.getServices());
			}
		} catch (IOException e) {
			e.printStackTrace();
			this.connectionException = e;
		} catch (SAXException e) {
			e.printStackTrace();
			this.connectionException = e;
		}
	}
	
	/**
	 * @return the serverVersions
	 */
	public String[] getServerVersions() {
		// Null unless the response was 200 and parsing completed.
		return serverVersions;
	}

	/**
	 * @param title the service name
	 * @return the URL of the named service
	 */
	public String getServiceURLFor(String title) {
		// Returns null for an unknown title, and for every title when the fetch failed or returned
		// a non-200 status.
		return serviceURLMap.get(title);
	}

	/**
	 * @return the exception
	 */
	public Exception getConnectionException() {
		return this.connectionException;
	}
}
