package com.ibm.rqm.xslfo.service.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.StringReader;

import javax.xml.bind.JAXBException;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

/**
 * This class is used to handle URI requests for the printing service.  It supports four
 * types of requests to allow us to resolve images, resources, and other outsourced items.
 * The four types it supports are rest://, file:/, cache:// and image://(see PrintProtocol for details).
 * 
 * The rest protocol should adhere to the URIs used when accessing the information via REST.
 * Thus rest://http://localhost:P/rqm/service/com.ibm.rqm.integration.service.IIntegrationService/test-plan/ID
 * would return a stream of the resource XML for Test Plan "ID".  
 */
public class PrintUriResolver implements URIResolver{
	
	/**
	 * Every failure, including an unknown protocol, reaches the caller as a TransformerException
	 * wrapping the original cause.
	 */
	public Source resolve(String href, String base) throws TransformerException{

		try{
			PrintProtocol protocol = PrintProtocol.resolve(href);
			String request = href.substring(protocol.toString().length()); //skip past the protocol string 
			switch(protocol){
			case REST:
				return(resolveRestRequest(request, base));
			case FILE:
				return(resolveFileRequest(request, base));
			case CACHE:
				return(resolveCacheRequest(request, base));
			case IMAGE:
				return(resolveImageRequest(request, base));
			// PrintProtocol.resolve already throws for unknown prefixes. This branch is reached
			// only by a constant that has no case here.
			default:
				throw(new PrintException("The requested item is using an unsupported protocol: " + href)); //$NON-NLS-1$
			}
		}catch(Exception e){
			throw(new TransformerException(e));
		}
	}
	
	/*
	 * Resolves REST style XML URIs.
	 */
	private final static StreamSource resolveRestRequest(final String href, String base) throws TeamRepositoryException, JAXBException{
		IIntegrationServiceURI uri = PrintUtils.resolveAbsoluteHref(href);
		String xml = PrintUtils.getResourceXML(uri);
		return(new StreamSource(new StringReader(xml)));
	}
	
	/*
	 * Resolves a local file that has an absolute path specified.
	 */
	private final static StreamSource resolveFileRequest(final String href, String base){
		return(new StreamSource(new File(href)));
	}
	
	/**
	 * Retrieves the resource from the file cache if it exists in it already or creates it from the resources plugin.
	 * @param href The URI that tells us where the resource is located.
	 * @param base The base URI to use.
	 * @return The source (file stream source) of the cached file.
	 * @throws PrintException  if there's an issue with the given path.
	 */
	private final static StreamSource resolveCacheRequest(final String href, String base) throws PrintException{
		// The path is compared exactly, and the bundle id is ignored. If two references share a
		// path, the first declared one wins.
		for(FileCache.FileReference value : FileCache.FileReference.values()){
			if (value.getPath().equals(href)){
				return(new StreamSource(FileCache.getFile(value)));
			}
		}
		
		throw(new PrintException("The file requested (" + href + ") could not be resolved.  Please check the path specified.")); //$NON-NLS-1$ //$NON-NLS-2$
	}
	
	/*
	 * Resolves an attachment image by the UUID found after the last '/' of the request.
	 */
	private final static StreamSource resolveImageRequest(final String href, String base) throws TeamRepositoryException{
		// When there is no '/', lastIndexOf returns -1 and the whole request is used, e.g. "abc"
		// stays "abc", while "x/abc" gives "abc".
		String attachmentIDString = href.substring(href.lastIndexOf("/") + 1); //$NON-NLS-1$
		UUID attachmentID = UUID.valueOf(attachmentIDString);
		
		// The whole attachment is buffered in memory before it is handed to the transformer.
		ByteArrayOutputStream attachmentStream = new ByteArrayOutputStream();
		IAttachment attachment = XSLFOService.attachmentService.getAttachment(attachmentID);
		XSLFOService.contentService.retrieveContent(attachment.getContent(), attachmentStream);
		byte[] imageBytes = attachmentStream.toByteArray();
		return(new StreamSource(new ByteArrayInputStream(imageBytes)));
	}
	
	/**
	 * The enumeration defining the protocols we understand and their associated string value.
	 */
	private static enum PrintProtocol{
		FILE("file:/"),  //$NON-NLS-1$
		REST("rest://"),  //$NON-NLS-1$
		CACHE("cache://"),  //$NON-NLS-1$
		IMAGE("image://");  //$NON-NLS-1$
		
		private String protocol;
		
		PrintProtocol(String protocol){
			this.protocol = protocol;
		}
		
		@Override
		public String toString(){
			return(protocol);
		}
		
		public static PrintProtocol resolve(String protocol) throws PrintException{
			// Matching is by prefix in declaration order. A protocol string that is a prefix of
			// another must be declared after it.
			for (PrintProtocol value : values()){
				if (protocol.startsWith(value.toString())){
					return(value);
				}
			}
			
			throw(new PrintException("The given protocol (" + protocol + ") is not a valid PrintProtocol.")); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
