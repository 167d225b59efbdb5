package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.PrintUtils;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

public class FOPURIResolver implements URIResolver {

	// URI Protocols that are allowed by the print service.
	private static final String REST_PROTOCOL = "rest://";
	private static final String CACHE_PROTOCOL = "cache://";
	
	// resource paths
	private String imagePath = "fopImage/";
	private String fontsPath = "fonts/";

	/**
	 * Maps keys to streams registered through addImage. A key with no entry gives a StreamSource
	 * around null.
	 */
	private HashMap<String, InputStream> imageMap;
	
	public FOPURIResolver() {
		imageMap = new HashMap<String, InputStream>();
	}
	
	public Source resolve(String href, String base) throws TransformerException {
		// Handle the REST URIs.
		try {
			if (href.startsWith(REST_PROTOCOL)) {
				
				return resolveRestRequest(href, base);
			} else if (href.startsWith(CACHE_PROTOCOL)) {
				return resolveCacheRequest(href, base);
			}
		}
		catch (Exception e) {
			throw new TransformerException(
				"unable to resolve request: " + href, e);
		}
		
		// An href with a slash but without fopImage/, fonts/ or xhtml is opened directly as a
		// system ID, such as a file or http URL. Otherwise image paths are checked before font
		// paths. Everything else, including xhtml names and names without a slash, is loaded from
		// fopResources on the class path.
		if (href.indexOf(imagePath) == -1 && href.indexOf(fontsPath) == -1 && href.indexOf("xhtml") == -1 && href.indexOf("/") != -1) {
			Source s = new StreamSource(href);
			return s;
		} else if (href.indexOf(imagePath) != -1){
			return imageAsStream(href);
		} else if (href.indexOf(fontsPath) != -1){
			// getResourceAsStream returns null for a missing resource, and that null is wrapped as
			// it is.
			InputStream fontFile = getClass().getClassLoader().getResourceAsStream("fopResources/" + href);	
			StreamSource xsltSource = new StreamSource(fontFile);
			return xsltSource;
		} else {
			InputStream xslt = getClass().getClassLoader().getResourceAsStream("fopResources/" + href);
			StreamSource xsltSource = new StreamSource(xslt);
			return xsltSource;
		}
	}

	private Source imageAsStream(String xslFile) {
		// For 'fopImage/abc' the key is 'abc', the id under which PlanningFOPUtility registers the
		// stream.
		String key = xslFile.replace(imagePath, "");
		return new StreamSource(imageMap.get(key));
	}

	public void addImage(String key, InputStream stream) {
		imageMap.put(key, stream);
		return;
	}

	public String getImagePath() {
		return imagePath;
	}

	/*
	 ********************************************************************
	 * Static implementations for handling the different protocols.
	 * 
	 ********************************************************************
	*/
	
	
	private static final StreamSource resolveRestRequest(String href, String base) throws TeamRepositoryException, JAXBException {
		
		// build an ISIU from the decoded href.
		String decoded;
		try {
			decoded = URLDecoder.decode(href.substring(REST_PROTOCOL.length()), "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			// fall back to the starting string.
			decoded = href.substring(REST_PROTOCOL.length());
		}
		
		IIntegrationServiceURI uri = PrintUtils.resolveAbsoluteHref(decoded);
		// The resolved URI is fetched as a JAXB object and serialized back to XML text, which the
		// transformer reads as a character stream.
		Object jaxbObject = PrintUtils.getJaxbObject(uri);
		return new StreamSource(new StringReader(PrintUtils.serializeJaxbToString(jaxbObject)));
	}
	
	private static final StreamSource resolveCacheRequest(String href, String base) throws PrintException {
		
		for (FileCache.FileReference value : FileCache.FileReference.values()) {
			if (value.getPath().equals(href.substring(CACHE_PROTOCOL.length()))) {
				return new StreamSource(FileCache.getFile(value));
			}
		}
		
		throw new PrintException("The file requested (" + href 
				+ ") could not be resolved.  Please check the path specified.");
	}
}
