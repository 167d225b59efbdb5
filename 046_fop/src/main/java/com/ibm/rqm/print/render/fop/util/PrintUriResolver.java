/*
 * Turns the hrefs met during print transformations into javax.xml.transform Sources. resolve cuts
 * the scheme prefix off the href, maps it through PrintProtocol and hands the rest to one handler.
 * REST and attachment hrefs go through services looked up in TeamServiceRegistry, cache and
 * basecache read files from OSGi bundles, image fetches attachment bytes or passes data URIs to
 * FOP's resolver, and file opens a local path. Any exception inside resolve is logged and replaced
 * by an empty StreamSource, so it is never thrown. The shared INSTANCE also serves callers such as
 * StylesheetCache through the public getFile methods.
 */
package com.ibm.rqm.print.render.fop.util;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.rqm.planning.service.integration.IAttachmentUtilService;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.print.common.exception.PrintException;
import com.ibm.rqm.print.common.util.PrintUtils;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.transport.services.TeamServiceRegistry;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.StringReader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.fop.apps.FOURIResolver;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class will resolve uri requests made during the print transformations
 */
public class PrintUriResolver implements URIResolver {
	
	/**
	 * Single shared instance; its only instance state is the FOP resolver below, created once.
	 */
	public static final PrintUriResolver INSTANCE = new PrintUriResolver();

	/**
	 * Used only for hrefs starting with "data:image", which FOP can decode itself.
	 */
	private final FOURIResolver foUriResolver = new FOURIResolver();
	
	private static final String PRINT_COMMON_BUNDLE = "com.ibm.rqm.print.common";
	private static final String PRINT_RENDER_FOP_BUNDLE = "com.ibm.rqm.print.render.fop";
	
	private static final Log logger = LogFactory.getLog(PrintUriResolver.class);

	private PrintUriResolver() {
		// Constructor becomes private to enforce singleton
	}
	
	/**
	 * @see javax.xml.transform.URIResolver
	 */
	public Source resolve(String href, String base) throws TransformerException {
		try {
			// This is here so we can differentiate between single '/' and '//'.  The protocol
			// is everything up to and including either the first or second slash after the colon.
			int index = href.indexOf(":/");
			String txt = href.charAt(index + 2) == '/' ? 
					href.substring(0, index + 3) : href.substring(0, index + 2);
					
			PrintProtocol p = PrintProtocol.resolve(txt);
			
			String uri = "";
			// The FILE prefix swallows the path's leading slash, so it is put back:
			// "file:/tmp/a.xml" becomes "/tmp/a.xml"; this also means a FILE uri is never empty.
			if (p.equals(PrintProtocol.FILE)) {
				// file uri, keep the leading '/'
				uri = '/' + href.substring(p.toString().length());
			} else {
				uri = href.substring(p.toString().length());
			}
			
			if (uri.equals("")) {
				return new DOMSource();
			}
			
			switch(p) {
		        case REST:		return resolveRestRequest(uri, base);
				case FILE:		return resolveFileRequest(uri, base);
				case CACHE:		return resolveCacheRequest(uri, base);
				case IMAGE:		return resolveImageRequest(uri, base);
				case ATTACHMENT:return resolveAttachmentRequest(uri, base);
				case BASECACHE:	return resolveBaseCacheRequest(uri, base);
			}
			// Reached only if a PrintProtocol constant has no case in the switch above.
			throw new PrintException("The requested item is using an unsupported protocol: " + href);
		} catch (Exception e) {
			if (logger.isErrorEnabled()) {
				logger.error("an error occurred while trying to resolve the uri with base=\"" + 
						base + "\" and href=\"" + href + "\"", e);
			}
			// An empty source lets the transformation go on without the document instead of
			// aborting it.
			return new StreamSource();
		}
	}

	/**
	 * The relative href is made absolute with the alias and repository services, fetched as an XML
	 * string by PrintUtils.restRequest and wrapped in a reader; base is ignored.
	 */
	private StreamSource resolveRestRequest(String href, String base) throws PrintException {
		IIntegrationService integrationService = (IIntegrationService)TeamServiceRegistry.INSTANCE.getService(IIntegrationService.class);
		IProjectAliasService aliasService = (IProjectAliasService)TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
		IRepositoryItemService repoService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		IIntegrationServiceURI iuri = PrintUtils.resolveAbsoluteHref(href, aliasService, repoService);
		String xml = PrintUtils.restRequest(iuri, integrationService);
		StreamSource src = new StreamSource(new StringReader(xml));
		return src;
	}
	
	private StreamSource resolveBaseCacheRequest(String href, String base) throws PrintException, 
	IOException, URISyntaxException {
		// The first path segment names the bundle: "com.ibm.rqm.print.common/xsl/a.xsl" gives base
		// "com.ibm.rqm.print.common" and href "xsl/a.xsl". With no '/', substring(0, -1) throws
		// and resolve returns an empty source.
		int index = href.indexOf("/");
		base = href.substring(0, index);
		href = href.substring(index + 1);
		return resolveCacheRequest(href, base);
	}
	
	private StreamSource resolveFileRequest(String href, String base) {
		File f = new File(href);
		return new StreamSource(f);
	}

	private StreamSource resolveCacheRequest(String href, String base) throws IOException, URISyntaxException {
		String bundleName = "";
		// The bundle is chosen in this order: a base starting with "com.ibm" (as basecache
		// supplies) is used as the bundle name, then paths under "strings/" come from the common
		// bundle, and everything else comes from the FOP render bundle.
		if (base != null && base.startsWith("com.ibm")) {
			bundleName = base;
		} else if (href.startsWith("strings/")) {
			bundleName = PRINT_COMMON_BUNDLE;
		} else {
			bundleName = PRINT_RENDER_FOP_BUNDLE;
		}
		return new StreamSource(getFile(bundleName, href));
	}
	
	public File getFile(FileReference fileReference) throws IOException, URISyntaxException {
		return getFile(fileReference.bundle, fileReference.path);
	}
	
	/**
	 * Finds the entry inside the named bundle and converts it to a local file URL through
	 * FileLocator, throwing FileNotFoundException when the bundle has no such path.
	 */
	public File getFile(String bundleName, String filepath) throws IOException, URISyntaxException {
		Bundle bundle = Platform.getBundle(bundleName);
		Path path = new Path(filepath);
		URL url = FileLocator.find(bundle, path, null);
		if (url == null) {
			throw new FileNotFoundException("Unable to find this file: " + bundleName + "|" + filepath + 
					".  Verify that its bundle and path are correct.");
		}
		url = FileLocator.toFileURL(url);
		
		// Escape the space characters in the path before building the URL
		String s = url.getFile().replaceAll(" ","%20");
		url = new URL(url.getProtocol() + "://" + s);
		
		return new File(url.toURI());
	}
		
	private final Source resolveImageRequest(String href, String base) throws TeamRepositoryException, TransformerException {
		if (href.startsWith("data:image")) {
			return foUriResolver.resolve(href, base);
		}
		IAttachmentRestService attachmentRestService = (IAttachmentRestService)TeamServiceRegistry.INSTANCE.getService(IAttachmentRestService.class);
		IContentService contentService = (IContentService)TeamServiceRegistry.INSTANCE.getService(IContentService.class);
		// The last path segment must be an attachment UUID; a value that is not a UUID makes
		// valueOf fail, and resolve returns an empty source.
		UUID uuid = UUID.valueOf(href.substring(href.lastIndexOf("/") + 1));
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		
		IAttachment attachment = attachmentRestService.getAttachment(uuid);

		// The whole attachment content is buffered in memory and then exposed to the transformer
		// as a byte stream.
		contentService.retrieveContent(attachment.getContent(), out);
		
		byte[] image_bytes = out.toByteArray();
		ByteArrayInputStream content_stream = new ByteArrayInputStream(image_bytes);
		StreamSource src = new StreamSource(content_stream);
		return src;
	}
	
	private final Source resolveAttachmentRequest(String href, String base) throws PrintException, 
	TeamRepositoryException {
		IAttachmentUtilService attachmentService = (IAttachmentUtilService)TeamServiceRegistry.INSTANCE.getService(IAttachmentUtilService.class);
		IProjectAliasService aliasService = (IProjectAliasService)TeamServiceRegistry.INSTANCE.getService(IProjectAliasService.class);
		IRepositoryItemService repoService = (IRepositoryItemService)TeamServiceRegistry.INSTANCE.getService(IRepositoryItemService.class);
		
		IIntegrationServiceURI iuri = PrintUtils.resolveAbsoluteHref(href, aliasService, repoService);
		
		IAttachment attachment;
		// Lookup is by internal id when the resolved URI carries one, and by external id
		// otherwise.
		if (iuri.hasInternalId()) {
			attachment = attachmentService.getAttachmentByInternalId(iuri.getInternalId());
		} else {
			attachment = attachmentService.getAttachmentByExternalId(iuri.getId());
		}
		
		if (attachment == null) {
			// A missing attachment becomes an exception, which resolve logs and turns into an
			// empty source.
			throw new PrintException("Could not find an attachment for the given uri: " + href);
		}
		
		// Builds a small XML document with the href and the attachment's id, filename and size for
		// the stylesheet to read.
		StringBuffer buffer = new StringBuffer();
		buffer.append("<attachment href=\"");
		// The href and filename are escaped because they are placed inside an attribute value and
		// element text.
		buffer.append(escapeXml(href));
		buffer.append("\">");
			buffer.append("<id>");
			buffer.append(getAttachmentId(attachment));
			buffer.append("</id>");
			buffer.append("<filename>");
			buffer.append(escapeXml(getAttachmentFilename(attachment)));
			buffer.append("</filename>");
			buffer.append("<file-size>");
			buffer.append(getAttachmentFileSize(attachment));
			buffer.append("</file-size>");
		buffer.append("</attachment>");
		
		return new StreamSource(new StringReader(buffer.toString()));
	}

	// Escapes markup characters so text can be embedded in the generated xml
	private static String escapeXml(String text) {
		// Null passes through, and StringBuffer.append then writes the text "null" into the
		// element.
		if (text == null) {
			return null;
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static final String getAttachmentId(IAttachment attachment) {
		return String.valueOf(attachment.getId());
	}
	
	private static final String getAttachmentFilename(IAttachment attachment) {
		return attachment.getName();
	}
	
	private static final String getAttachmentFileSize(IAttachment attachment) {
		// The size is the estimated converted length divided by 1000, so 2500000 is written as
		// 2500.
		return String.valueOf(attachment.getContent().getEstimatedConvertedLength() / 1000);
	}
	
	/**
	 * This enum represents each of the supported protocols for resolving uris.
	 */
	private enum PrintProtocol {
        REST	("rest://"),
        FILE	("file:/"),
		CACHE	("cache://"),
		IMAGE	("image://"),
		ATTACHMENT	("attachment://"),
		BASECACHE("basecache://");

        private String protocol;
        private static final Map<String,PrintProtocol> protocolMap;
        static {
			protocolMap = new HashMap<String,PrintProtocol>();
			protocolMap.put(REST.toString(), REST);
			protocolMap.put(FILE.toString(), FILE);
			protocolMap.put(CACHE.toString(), CACHE);
			protocolMap.put(IMAGE.toString(), IMAGE);
			protocolMap.put(ATTACHMENT.toString(), ATTACHMENT);
			protocolMap.put(BASECACHE.toString(), BASECACHE);
        }

        private PrintProtocol(String protocol) {
        	this.protocol = protocol;
        }
        @Override
        public String toString() {
        	return protocol;
        }
        
        /**
         * An unknown prefix throws PrintException, which resolve catches, so the caller receives
         * an empty source.
         */
        public static PrintProtocol resolve(String protocol) throws PrintException {
        	PrintProtocol p = protocolMap.get(protocol);
        	if (p == null) {
        		throw new PrintException("The given protocol (" + protocol + ") is not a valid PrintProtocol.");
        	}
        	return p;
        }
	}
}
