/*
 * Turns an XML print request into a rendered document through XSL-FO and Apache FOP, returning
 * either one PDF or a zip holding one PDF per resource. handlePrintRequest parses the printData
 * parameter and fills default transform arguments. createPrintByteArray then builds an FO
 * scaffold, asks a registry-chosen content provider for each resource's FO, and attaches it by
 * component type. It finishes the document with header, footer, absolute links and an optional
 * size warning, and renders it with printDocumentByteArray. Config properties, reloaded on
 * activation and on configuration change, supply the size limit, header and footer text, and the
 * zip and page-break flags. One static FopFactory is created lazily and shared by every render.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.service.util.URLUtil;
import com.ibm.rqm.xslfo.common.IFOPService;
import com.ibm.rqm.xslfo.service.provider.IFOPContentProvider;
import com.ibm.rqm.xslfo.service.util.FileCache;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.apache.avalon.framework.configuration.Configuration;
import org.apache.avalon.framework.configuration.DefaultConfigurationBuilder;
import org.apache.commons.logging.Log;
import org.apache.fop.apps.FOPException;
import org.apache.fop.apps.FOUserAgent;
import org.apache.fop.apps.Fop;
import org.apache.fop.apps.FopFactory;
import org.apache.fop.fonts.FontCache;
import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipOutputStream;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Service entry point that the servlet layer calls through handlePrintRequest; all other members
 * support that single request path.
 */
public class FOPService extends AbstractService implements IFOPService{
	
	/**
	 * Static, but assigned only in activate, so every logging call here relies on activation
	 * having run first.
	 */
	private static Log logger;
	/**
	 * Shared by every request; its namespace awareness is switched on once in the static block
	 * below.
	 */
	private final static DocumentBuilderFactory documentBuilderFactory = XmlFactory.getDocumentBuilderFactory();
	/**
	 * Loaded by refreshConfigProperties and compared with the artifact counter to decide both
	 * early loop exit and whether the size warning stays.
	 */
	private Integer maxSize = null;

	private String pageHeader = null;
	private String pageFooter = null;
	private boolean zipEnabled = false;
	private boolean pageBreaks = true;
	
	// the fop factory instance is cached statically
	protected static FopFactory fopFactory = null;

	static {
		// Needed so getElementsByTagNameNS and the fo-prefixed XPath queries match nodes parsed by
		// builders from this factory.
		documentBuilderFactory.setNamespaceAware(true);
	}

	@Override
	protected void activate() {
		super.activate();
		// Config is loaded before the logger is assigned; refreshConfigProperties does no logging,
		// so this order is safe to keep.
		refreshConfigProperties();
		logger = super.getLog();
	}
	
	@Override
	protected void configurationChanged() {
		super.configurationChanged();
		// Reload the fields first so the next render picks up the new header, footer, zip and size
		// settings.
		refreshConfigProperties();
        // The factory exists only after the first render, so before that there is no font cache to
        // reset.
        if (fopFactory != null && fopFactory.getFontManager().getFontCache() != null) {
        	fopFactory.getFontManager().getFontCache();
        	// drop the persisted font cache file and the in-memory cache so they are rebuilt on next use
        	FontCache.getDefaultCacheFile(true).delete();
        	fopFactory.getFontManager().getFontCache().clear();
        }
	}
	
	/**
	 * Each call overwrites all five fields; they are read per request without locking.
	 */
	private void refreshConfigProperties() {
		// java config paramater
		maxSize = getIntegerConfigProperty("printRequest.maxResources");
		pageHeader = getStringConfigProperty("printRequest.pageHeader");
		pageFooter = getStringConfigProperty("printRequest.pageFooter");
		zipEnabled = getBooleanConfigProperty("printRequest.zipEnabled");
		pageBreaks = getBooleanConfigProperty("printRequest.pageBreaks");
	}
	
    /**
     * Carries the rendered bytes and download metadata from createPrintByteArray back to
     * handlePrintRequest.
     */
    private class PrintResponse {
    	public byte[] printBytes;
    	public String fileName;
    	public String fileExt;
    	public String mimeType;
    	public boolean isIE;
    }
    
	/**
	 * Main driver for the print formatter service. Parses the request, builds the XSL-FO Document for the
	 * requested resources and writes the rendered document to the response.
	 */
	public void handlePrintRequest(HttpServletRequest request, HttpServletResponse response, String projectAlias) throws Exception {
		// Kept from the raw request because each resource's URI is parsed against these
		// parameters.
		Map<String, String[]> parameterMap = request.getParameterMap();
		
		//parse request
		Document printRequest = parsePrintRequest(request);
		// Serialization is costly, so the pretty-printed request is built only when debug logging
		// is on.
		if (logger.isDebugEnabled()) {
			StringWriter writer = new StringWriter();
			OutputFormat format = new OutputFormat("XML", "UTF-8", true);
			format.setIndenting(true);
			XMLSerializer serializer = new XMLSerializer(writer, format);
			serializer.serialize(printRequest);
			logger.debug("The following print request was received.");
			logger.debug(writer.getBuffer().toString());
		}
		
		// transform into print constructs
		PrintResponse printResponse = createPrintByteArray(printRequest, parameterMap, request.getLocale(), projectAlias);
		byte[] printBytes = printResponse.printBytes;
		// URLEncoder turns spaces into '+', which are turned back into spaces; for example "Test
		// Plan 1" becomes "Test+Plan+1", then "Test Plan 1", then "Test Plan 1.pdf".
		String fileName = URLEncoder.encode(printResponse.fileName, "utf-8").replaceAll("\\+", " ") + "." + printResponse.fileExt;
		// The mime type comes from PrintResponse (zip or pdf) and not from the mimeType element of
		// the request.
		response.setContentType(printResponse.mimeType);
		// If Client is IE, use the plain filename header, else use the extended filename* parameter
		if (printResponse.isIE) {
			response.setHeader("Content-disposition", "attachment; filename=\"" + fileName + "\"");	
		} else {
			response.setHeader("Content-Disposition", "attachment; filename*=\"us-ascii'en-us'"+ fileName + "\"");	
		}
		// The length equals the whole byte array, because the complete document is buffered in
		// memory before anything is written.
		response.setContentLength(printBytes.length);
		response.getOutputStream().write(printBytes);
		response.getOutputStream().flush();	
	}

	/**
	 * Synchronized and static because it mutates the shared static fopFactory with setUserConfig
	 * and flips the process-wide headless property, so two renders must not interleave.
	 */
	private static synchronized byte[] printDocumentByteArray(Document printFeed, String docType,
			Configuration cfg) throws Exception {

		/*
		 * Lets the image utility register image references of the feed with the URI resolver.
		 */
		IFOPImageUtility imageUtility = FOPServiceRegistryReader.getInstance().getFOPImageProvider("com.ibm.rqm.xslfo.service.PlanningFOPUtility");
		
		// Created on the first render only; strict validation is turned off so FO that is not
		// fully schema-valid can still be laid out.
		if (fopFactory == null)
		{
			fopFactory = FopFactory.newInstance();
			fopFactory.setStrictValidation(false);
		}

		// The configuration is applied again on every call, so the latest config file contents
		// take effect on the shared factory.
		fopFactory.setUserConfig(cfg);
		FOUserAgent userAgent = fopFactory.newFOUserAgent();

		// A fresh resolver per render; the image utility registers the feed's image streams on it
		// before the user agent starts using it.
		FOPURIResolver resolver = new FOPURIResolver();
		imageUtility.resolveImageInputStreams(printFeed, resolver);
		userAgent.setURIResolver(resolver);
		
		ByteArrayOutputStream baout = new ByteArrayOutputStream();
		try {
			// docType is the mimeType string from the request and picks FOP's output renderer; an
			// unknown type surfaces as the FOPException below.
			Fop fop = fopFactory.newFop(docType, userAgent, baout);
			TransformerFactory factory = XmlFactory.getTransformerFactory();
		  	// An identity transformer with no stylesheet, used only to stream the DOM as SAX
		  	// events into FOP's content handler.
		  	Transformer fopTransformer = factory.newTransformer();
		  	Source source = new DOMSource(printFeed);
		  	Result result = new SAXResult(fop.getDefaultHandler());
		  	
		  	// run the transform in headless mode, remembering the original setting
		  	String originalSetting = System.getProperty("java.awt.headless");
		  	System.setProperty("java.awt.headless", "true");
		  	
		  	// Layout and rendering happen during this transform, writing into baout.
		  	fopTransformer.transform(source, result);
		  	
		  	// reset the headless property to its original value, or clear it if it was never set
		  	if(originalSetting != null) {
		  		System.setProperty("java.awt.headless", originalSetting);
		  	} else {
		  		System.clearProperty("java.awt.headless");
		  	}
		  	
		  	
		  	// Closing a ByteArrayOutputStream has no effect, so toByteArray below still returns
		  	// the written bytes.
		  	baout.close();
		} catch (TransformerConfigurationException e) {
			// Each failure type is rewrapped in a plain Exception whose message names the stage
			// that failed, keeping the cause attached.
			throw new Exception(
					"Problem configuring xsl-fo to document transformer: ",
					e);
		} catch (FOPException e) {
			throw new Exception("Unable to initialize fop, check mime-type: ",
					e);
		} catch (TransformerException e) {
			throw new Exception(
					"Problem transforming xsl-fo to requested print type: ", e);
		} catch (IOException e) {
			throw new Exception("Transform resolved to invalid input: ", e);
		}
		return baout.toByteArray();
	}
	
	/**
	 * Walks every basic-link element in any namespace and rewrites an external-destination that
	 * starts with "/" against the public repository URL. A link without that attribute reads as an
	 * empty string and is left alone, so dest is never null when setNodeValue runs.
	 */
	private void absolutifyURLs (Document printFeed) throws Exception {
		String publicURL = getPublicRepositoryURL();
		NodeList linkNodes = printFeed.getElementsByTagNameNS("*", "basic-link");
		if (linkNodes != null && linkNodes.getLength() > 0) {
			for (int i = 0; i < linkNodes.getLength(); i++) {
				Node node = linkNodes.item(i);
				NamedNodeMap attributes = node.getAttributes();
				Node dest = attributes.getNamedItem("external-destination");
				String link = dest != null ? dest.getNodeValue() : "";
				if (link != null && link.startsWith("/")) {
					// relative URL to an absolute one
					String newLink = URLUtil.getAbsoluteURL(publicURL, link);
					dest.setNodeValue(newLink);
					logger.debug(MessageFormat.format("Replaced Relative URL: [{0}] with Absolute URL: [{1}]", link, newLink));
				}
			}
		}
	}

	/**
	 * appends the warning document to the root node of the scaffold document
	 * @return the warningNode
	 */
	private Node appendWarning(DocumentBuilder db, Document printFeed,
			Document printRequest, XPath xpath, XPathExpression expr)
			throws Exception {
		// The warning component is an XSL stylesheet; its first child is deep-imported into
		// printFeed so it can be appended there.
		Node n = buildPrintFeedComponent(db, "fopWarning.fo");
		Node warningNode = printFeed.importNode(n.getFirstChild(), true);
		// Reassigning the parameter does not change the caller's expr variable; Java passes the
		// reference by value.
		expr = xpath.compile("//fo:root");
		Node rootNode = (Node) expr.evaluate(printFeed, XPathConstants.NODE);
		expr = xpath.compile("//locale");
		Node locale = (Node) expr.evaluate(printRequest, XPathConstants.NODE);
		// The stylesheet is applied to the request's locale element, so the warning text follows
		// the client's locale.
		warningNode = evaluateWarning(warningNode, locale);
		rootNode.appendChild(warningNode);
		return warningNode;
	}
	
    /**
     * Builds the header and footer nodes from config text and copies them into every
     * static-content of the before and after regions. The document is changed in place and also
     * returned.
     */
    private Document addHeaderFooter(XPath xpath, Document printFeed) throws Exception {
    	
    	DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
    	
    	// Header and footer are handled independently; a null or empty value skips only its own
    	// section.
    	if(!(pageHeader == null || pageHeader.length() == 0)) {
	
        	String xmlBlockContainerH = "<fo:block-container xmlns:fo='http://www.w3.org/1999/XSL/Format' height='0.22in' overflow='hidden' text-align='center'></fo:block-container>";
        	String xmlPropertyBlockH = "<fo:block font-size='7pt' xmlns:fo='http://www.w3.org/1999/XSL/Format'>"+pageHeader+"</fo:block>";

        	// getBytes("UTF-16") writes a byte-order mark, which lets the parser detect the
        	// encoding from the stream itself.
        	InputStream is = new ByteArrayInputStream(xmlBlockContainerH.getBytes("UTF-16"));
        	Node tempNode = db.parse(is);
			// The parsed fragment lives in a throwaway document, so it has to be imported before
			// it can join printFeed.
			Node blockContainerH = printFeed.importNode(tempNode.getFirstChild(), true);

        	is = new ByteArrayInputStream(xmlPropertyBlockH.getBytes("UTF-16"));
        	tempNode = db.parse(is);
        	Node propertyBlockH = printFeed.importNode(tempNode.getFirstChild(), true);
        	
        	XPathExpression expr = xpath.compile("//fo:static-content[@flow-name='xsl-region-before']");
            NodeList headerNodes = (NodeList) expr.evaluate(printFeed, XPathConstants.NODESET);  
            
			int headerNodesLength = headerNodes.getLength();
			for(int i = 0; i < headerNodesLength; i++) {
    			// Each target gets its own deep clone, because one node cannot have several
    			// parents.
    			headerNodes.item(i).appendChild(blockContainerH.cloneNode(true));
    			// item(1) is the second child node; it is the container appended just above only
    			// when the static-content held exactly one child node beforehand.
    			headerNodes.item(i).getChildNodes().item(1).appendChild(propertyBlockH.cloneNode(true));
    		}
			
			is = null;
			tempNode = null;    		
    	}
    	
    	if(!(pageFooter == null || pageFooter.length() == 0)) {

    		// Same pattern as the header, with extra bottom padding for the footer container.
    		String xmlBlockContainerF = "<fo:block-container xmlns:fo='http://www.w3.org/1999/XSL/Format' height='0.22in' overflow='hidden' text-align='center' padding-after='0.03in'></fo:block-container>";
        	String xmlPropertyBlockF = "<fo:block font-size='7pt' xmlns:fo='http://www.w3.org/1999/XSL/Format'>"+pageFooter+"</fo:block>";
    		
        	InputStream is = new ByteArrayInputStream(xmlBlockContainerF.getBytes("UTF-16"));
        	Node tempNode = db.parse(is);
			Node blockContainerF = printFeed.importNode(tempNode.getFirstChild(), true);
			
        	is = new ByteArrayInputStream(xmlPropertyBlockF.getBytes("UTF-16"));
        	tempNode = db.parse(is);
        	Node propertyBlockF = printFeed.importNode(tempNode.getFirstChild(), true);

        	XPathExpression expr = xpath.compile("//fo:static-content[@flow-name='xsl-region-after']");
            NodeList footerNodes = (NodeList) expr.evaluate(printFeed, XPathConstants.NODESET); 
            
            int footerNodesLength = footerNodes.getLength();
    		for(int i = 0; i < footerNodesLength; i++) {
    			// Inserted before the last child rather than appended, so it lands in front of
    			// whatever the scaffold keeps last in the footer region.
    			footerNodes.item(i).insertBefore(blockContainerF.cloneNode(true), footerNodes.item(i).getLastChild());
    			// The container sits at index 1 only when the static-content held exactly two
    			// child nodes before the insertion.
    			footerNodes.item(i).getChildNodes().item(1).appendChild(propertyBlockF.cloneNode(true));	
    		}
    		
            return printFeed;
    	}
    	return printFeed;
    }

	/**
	 * Sets a new namespace context on the caller's XPath object, and that context stays in place
	 * after return. Because "//" starts at the document root, the title search covers the whole
	 * document owning tfArgs, not just tfArgs.
	 */
	private String getArtifactName(Node tfArgs, XPath xpath, XPathExpression expr) throws Exception {
		FOPServiceNamespaceContext ns3ns = new FOPServiceNamespaceContext();
		ns3ns.addNamespaceURI("ns3", "http://purl.org/dc/elements/1.1/");
		xpath.setNamespaceContext(ns3ns);
		// Dublin Core title
		expr = xpath.compile("//ns3:title");
		Node artifactTitleNode = (Node) expr.evaluate(tfArgs, XPathConstants.NODE);
		// No Dublin Core title was found, so fall back to the text of the atom feed element's
		// first child.
		if (artifactTitleNode == null) {
			// try atom feed
			ns3ns.addNamespaceURI("atom", "http://www.w3.org/2005/Atom");
			xpath.setNamespaceContext(ns3ns);
			expr = xpath.compile("//atom:feed");
			artifactTitleNode = (Node) expr.evaluate(tfArgs, XPathConstants.NODE);
			if (artifactTitleNode != null) {
				return scrubFileName(artifactTitleNode.getFirstChild().getTextContent());
			}
			else {
				// use default file name
				return "PrintView";
			}
		}
		return scrubFileName(artifactTitleNode.getTextContent());
	}
	
	/**
	 * Strips characters that are not allowed in file and zip entry names; for example "Plan: A/B?"
	 * becomes "Plan AB".
	 */
	private String scrubFileName(String fileName) {
		fileName = fileName.replace("?", "");
	    fileName = fileName.replace("[", "");
	    fileName = fileName.replace("]", "");
	    fileName = fileName.replace("/", "");
	    fileName = fileName.replace("\\", "");
	    fileName = fileName.replace("=", "");
	    fileName = fileName.replace("+", "");
	    fileName = fileName.replace("<", "");
	    fileName = fileName.replace(">", "");
	    fileName = fileName.replace(":", "");
	    fileName = fileName.replace(";", "");
	    fileName = fileName.replace("\"", "");
	    fileName = fileName.replace(",", "");
	    fileName = fileName.replace("*", "");
	    fileName = fileName.replace("|", "");
	    return fileName;
	}
	
	/**
	 * Any string that matches none of the four named types, including "COMPOSITE", maps to
	 * COMPOSITE_VALUE.
	 */
	private int setTypeValue(String value) {
		if (value.equals("STAND_ALONE")) return STAND_ALONE_VALUE;
		else if (value.equals("STAND_ALONE_SUMMARY")) return STAND_ALONE_SUMMARY_VALUE;
		else if (value.equals("COMPOSITE_SUMMARY")) return COMPOSITE_SUMMARY_VALUE;
		else if (value.equals("SUMMARY")) return SUMMARY_VALUE;
		else return COMPOSITE_VALUE;
	}
	
	/**
	 * Uses the prefered locale to build a desired font name
	 * @return fontName
	 */
	public String getFontName(String l) {
		Locale loc;
        if (l.contains("-")) {
            String[] splitter = l.split("-");
            loc = new Locale(splitter[0], splitter[1]);
        } else {
        	loc = new Locale(l);
        }
        
        return getFontName(loc);
	}
	
	/**
	 * The locale's bundle gives the name of a config property, and that property's value is the
	 * font name; any failure along the way keeps Helvetica.
	 */
	private String getFontName(Locale l) {
		// use a default font upon any errors
		String fontName = "Helvetica";
		try {
		    ResourceBundle res = ResourceBundle.getBundle("com.ibm.rqm.xslfo.service.resource.FontBundle", l);
			fontName = getStringConfigProperty((String)res.getObject("font-property"));
		} catch (Exception e) {
			logger.error("Problem determing font for locale " + l.getDisplayName(), e);
		}
		return fontName;
	}
	
	/**
	 * Determines font path, to be used elsewhere
	 * @return fontPath
	 */
	public String getFontPath() {
		String fontPath = "./";
		try {
		    ResourceBundle res = ResourceBundle.getBundle("com.ibm.rqm.xslfo.service.resource.FontBundle");
			fontPath = getStringConfigProperty((String)res.getObject("font-directory"));
		} catch (Exception e) {
			logger.error("Problem determing font directory", e);
		}
		return fontPath;
	}

	/**
	 *Parse the printData request parameter into a Document and fill in default transform arguments
	 *@return Document
	 */
	private Document parsePrintRequest(HttpServletRequest request)
			throws Exception {

		try {
			DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
			// never resolve external entities from the client supplied request
			db.setEntityResolver(new EntityResolver() {
				public InputSource resolveEntity(String publicId, String systemId) {
					return new InputSource(new StringReader(""));
				}
			});
			// A missing printData parameter makes StringReader throw a NullPointerException, which
			// the generic catch below logs and rethrows.
			InputSource xml = new InputSource(new StringReader(request
					.getParameter("printData")));
			Document xmlDOM = db.parse(xml);
			// Called before returning, so every caller sees the defaults already in place.
			setOptionalTfArgs(xmlDOM);
			return xmlDOM;
		} catch (ParserConfigurationException e) {
			// Caught ahead of the generic handler because it is more specific; both handlers log
			// and rethrow.
			logger.error("An exception was thrown while trying to create a new Document Builder.  "
					+ "Check API usage.", e);
			throw e;
		} catch (Exception e) {
			// The raw payload is logged at debug level only, next to the error, to help diagnose
			// bad requests.
			logger.debug(request.getParameter("printData"));
			logger.error(
					"An exception occured while trying to parse the print request.",
					e);
			throw e;
		}
	}

	/**
	 * sets optional arguments for printing resources. Missing 'partialRecursion', 'recursive', 'reqNumber' and 'history'
	 * transform arguments are added with default values; each further argument is only checked when the previous one was missing.
	 * 
	 * @param xmlDOM the Document to be formatted for print 
	 */
	private void setOptionalTfArgs(Document xmlDOM) {
		XPathFactory xpf = XmlFactory.getXPathFactory();
		// Compile XPath requests
		XPath xpath = xpf.newXPath();
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		xpath.setNamespaceContext(fsns);

		try {
			// Visits every transformArgs element in the request, in document order.
			XPathExpression expr = xpath.compile("//transformArgs");
			NodeList resources = (NodeList) expr.evaluate(xmlDOM,
					XPathConstants.NODESET);
			for (int i = 0; i < resources.getLength(); i++) {
				Node resource = resources.item(i);

				expr = xpath.compile("transformArgs/partialRecursion");
				NodeList partialRecursion = (NodeList) expr.evaluate(resource,
						XPathConstants.NODESET);
				// The empty statement means exactly one "true" or "false" value is kept as is; any
				// other count or value ends in the throw at the end of the chain.
				if (partialRecursion.getLength() == 1 && (partialRecursion.item(0).getTextContent().equalsIgnoreCase("true") || partialRecursion.item(0).getTextContent().equalsIgnoreCase("false")));
				else if (partialRecursion.getLength() == 0) {
				    Node partialRecursiveArg = xmlDOM.createElement("partialRecursion");
				    partialRecursiveArg.setTextContent("false");
				    resource.appendChild(partialRecursiveArg);

				    expr = xpath.compile("/transformArgs/recursive");
				    NodeList recursive = (NodeList) expr.evaluate(resource,
				    		XPathConstants.NODESET);
				    if (recursive.getLength() == 1 && (recursive.item(0).getTextContent().equalsIgnoreCase("true") || recursive.item(0).getTextContent().equalsIgnoreCase("false")));
				    else if (recursive.getLength() == 0) {
				        Node recursiveArg = xmlDOM.createElement("recursive");
				        recursiveArg.setTextContent("false");
				        resource.appendChild(recursiveArg);

				        expr = xpath.compile("/transformArgs/reqNumber");
				        NodeList reqNum = (NodeList) expr.evaluate(resource,
				        		XPathConstants.NODESET);
				        if (reqNum.getLength() == 1);
				        else if (reqNum.getLength() == 0) {
				            Node reqNumArg = xmlDOM.createElement("reqNumber");
				            // The default request number is the element's zero-based position, so
				            // the third transformArgs gets "2".
				            reqNumArg.setTextContent(String.valueOf(i));
				            resource.appendChild(reqNumArg);

				            expr = xpath.compile("//history");
				            NodeList history = (NodeList) expr.evaluate(resource,
				            		XPathConstants.NODESET);
				            // Unlike the other arguments, any number of existing history elements
				            // is accepted.
				            if (history.getLength() >= 1);
				            else if (history.getLength() == 0) {
				                Node historyArg = xmlDOM.createElement("history");
				                historyArg.setTextContent("false");
				                resource.appendChild(historyArg);
				            }
				            else throw new Exception();
				        }
				        else throw new Exception();
				    }
				    else throw new Exception();
				}
				else throw new Exception();
			}

		} catch (XPathExpressionException e) {
			// Logged only; the request continues with whatever defaults were added before the
			// failure.
			logger
					.error(
							"Check usage of XPath API in FOPService.setOptionalTfArgs",
							e);
		} catch (Exception e) {
			logger
					.error(
							"In fop service request, each 'resource' element may " +
							"have one or zero 'recursive' elements and its value, " +
							"if it exsists, must be 'true' or 'false'. ", e);
		}
	}

	/**
	 *Compile scaffold (with name)
	 * @return scaffold Document
	 */
	private Document buildPrintFeedComponent(DocumentBuilder db, String component)
			throws Exception {
		InputStream is = null;
		try {
			is = getClass().getClassLoader().getResourceAsStream("fopResources/" + component);
			return db.parse(is);
		} catch (IOException e) {
			logger
					.error(
							"Problem parsing xsl-fo component file: "
									+ "make sure it is in "
									+ "package com.ibm.rqm.integration.service and is labeled"
									+ " fopResources//" + component, e);
			throw e;
		} finally {
			// The finally block closes the stream on both success and failure; the null check
			// covers a resource that was not found.
			if (is != null) is.close();
		}
	}

	/**
	 * Treats warningNode as an XSLT stylesheet and runs it over the locale element. The output is
	 * collected under a scratch "result" element of the warning's document, and its first child is
	 * returned. Transformer errors are logged and give null.
	 */
	private Node evaluateWarning(Node warningNode, Node locale) {
		DOMSource source = new DOMSource((Element)locale);
		Node resultNode = warningNode.getOwnerDocument().createElement(
				"result");
		DOMResult result = new DOMResult(resultNode);
		TransformerFactory tf = XmlFactory.getTransformerFactory();
		DOMSource xsl = new DOMSource(warningNode);
		try {
			Transformer t = tf.newTransformer(xsl);
			t.setURIResolver(new FOPURIResolver());
			t.transform(source, result);
			return resultNode.getFirstChild();
		} catch (TransformerConfigurationException e) {
			logger.error("An Exception was thrown while trying to create a new XSLT Transformer "
					+ "instance.  Please check API usage.", e);
		} catch (TransformerException e) {
			logger.error("An Exception was thrown while trying to create XSL-FO for a warning " +
					"Node.", e);
		}
		return null;
	}

	/**
	 *Builds the XSL-FO for the requested resources and renders it
	 * @return the rendered bytes with file name, extension and mime type
	 */
	private PrintResponse createPrintByteArray(Document printRequest, Map<String, String[]> parameterMap, Locale locale, String projectAlias)
			throws Exception {

		DocumentBuilder db = documentBuilderFactory.newDocumentBuilder();
		// create config for fop factory	
		DefaultConfigurationBuilder cfgBuilder = new DefaultConfigurationBuilder();
	    // Parsed once per request; the same Configuration is passed to every render of this
	    // request.
	    Configuration cfg = cfgBuilder.build(FileCache.getFile(FileCache.FileReference.FOP_CONFIGURATION));
	    
		// Compile XPath requests
		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		// The fo prefix must be registered for the //fo:root and fo:table queries below to match.
		fsns.addNamespaceURI("fo", "http://www.w3.org/1999/XSL/Format");
		xpath.setNamespaceContext(fsns);
		XPathExpression expr = xpath.compile("//fileExtension");
		
		// grab the fileExtension and mimeType parameters from the print request
		String printFileExt = (String) expr.evaluate(printRequest, XPathConstants.STRING);
		expr = xpath.compile("//mimeType");
		String printMimeType = (String) expr.evaluate(printRequest, XPathConstants.STRING);

		// build scaffold document to populate
		Document printFeed = buildPrintFeedComponent(db, "fopScaffold.fo");
		// The locale's font comes first, with sans-serif as the generic fallback for glyphs it
		// lacks.
		printFeed.getDocumentElement().setAttribute("font-family", getFontName(locale) + ", " + "sans-serif");
		
		// append warning to root node of Document
		expr = xpath.compile("//locale");
		((Node) expr.evaluate(printRequest, XPathConstants.NODE)).getTextContent();
		
		// the warning node is removed again later unless the content exceeds the configured maximum
		Node warningNode = appendWarning(db, printFeed, printRequest, xpath, expr);
			

		// services needed to parse uri
		IProjectAliasService aliasService = getService(IProjectAliasService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		
		/*
		 * counters shared with the content providers: [0] is compared against maxSize,
		 * [1] is the offset of the current page sequence under the root
		 */
		int fopServiceCounts[] = new int[]{0, -1};		
		
		// Grab request parameters to construct URIs and gather context
		expr = xpath.compile("//resource");
		NodeList resources = (NodeList) (expr.evaluate(printRequest,
				XPathConstants.NODESET));

		expr = xpath.compile("//identifier");
		NodeList artifactId = (NodeList) (expr.evaluate(printRequest, XPathConstants.NODESET));
		
		// When the request has no uuid elements at all, every resource gets a null UUID.
		expr = xpath.compile("//uuid");
		NodeList artifactUUIDs = (NodeList) (expr.evaluate(printRequest, XPathConstants.NODESET));

		expr = xpath.compile("//componentType");
		NodeList componentTypes = (NodeList) (expr.evaluate(printRequest,
				XPathConstants.NODESET));

		expr = xpath.compile("//transformArgs");
		NodeList transformArgs = (NodeList) (expr.evaluate(printRequest,
				XPathConstants.NODESET));
		
		// prevent returning resources that we are already in the process of returning (recursion)
		ArrayList<String> recursionTrace = new ArrayList<String>();
		
		PrintResponse response = new PrintResponse();
		
		/* 
		 * the zip stream used to package up stand alone resources
		 */
		ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
		ZipOutputStream zipOut = new ZipOutputStream(bytesOut);
		
		/*
		 * a set to check for duplicate names when using zip switch
		 */
		Set<String> nameSet = new HashSet<String>(resources.getLength());
		
		expr = xpath.compile("//isIE");
		// Evaluating a node-set as BOOLEAN gives true whenever any isIE element exists, whatever
		// text it holds.
		response.isIE = (Boolean) expr.evaluate(printRequest, XPathConstants.BOOLEAN);

		// split into a zip if zipping is enabled, multiple resources are printed and the first one is stand alone
		boolean splitPrints = zipEnabled && resources.getLength() > 1 && "STAND_ALONE".equals(componentTypes.item(0).getTextContent());
		// Only the download type depends on splitPrints; the renderer still uses the request's
		// mimeType for every document.
		response.mimeType = splitPrints ? "application/zip" : "application/pdf";
		response.fileExt = splitPrints ? "zip" : "pdf";
		// debug output
		logger.debug(new StringBuilder("FOPService will return a file with mimeType='")
			.append(response.mimeType)
			.append("' and fileExtension='")
			.append(response.fileExt).append("'").toString());
		
		/**
		 * Process each resource in the request
		 */
		for (int i = 0; i < resources.getLength(); i++) {
			logger.debug(new StringBuilder("Generating print bytes for resource #").append(i).toString());
			/*
			 * when splitting, a print document is built for each resource
			 */
			if (splitPrints){
				// The first zip entry reuses the scaffold built above, minus its warning; each
				// later entry starts from a fresh scaffold with the same font setting.
				if (i == 0) {
					/*
					 * if we are zipping the resources and this is the first resource we will
					 * remove the warning node from the current printFeed
					 */
					warningNode.getParentNode().removeChild(warningNode);
				} else {
					printFeed = buildPrintFeedComponent(db, "fopScaffold.fo");
					printFeed.getDocumentElement().setAttribute("font-family", getFontName(locale) + ", " + "sans-serif");
				}
			} 
			String identifier = artifactId.item(i).getTextContent();
			logger.debug(new StringBuilder("Property::identifier:  ").append(identifier).toString());
			UUID uuid = artifactUUIDs.getLength() > 0 ? UUID.valueOf(artifactUUIDs.item(i).getTextContent()) : null;
			logger.debug(new StringBuilder("Property::uuid:  ").append(uuid).toString());
			String currentType = componentTypes.item(i).getTextContent();
			logger.debug(new StringBuilder("Property::currentType:  ").append(currentType).toString());
			int currentTypeValue = setTypeValue(currentType.intern());
			logger.debug(new StringBuilder("Property::currentTypeValue:  ").append(currentTypeValue).toString());
			FOPIntegrationServiceURI uri = new FOPIntegrationServiceURI(aliasService, itemService);
			// For example, alias "p1" and identifier "tc42" give "/resources/p1/tc42", which is
			// appended to the integration service path and made absolute against the public URL.
			String resourcePath = new StringBuilder("/resources/").append(projectAlias).append("/").append(artifactId.item(i).getTextContent()).toString();
			String resourceURL = URLUtil.getAbsoluteURL(getPublicRepositoryURL(), new StringBuilder("/service/com.ibm.rqm.integration.service.IIntegrationService").append(resourcePath).toString());
		  	uri.setRequestURL(resourceURL);
			// Parsed with the original request parameters so the URI carries the caller's query
			// options.
			uri.parse(resourcePath, parameterMap);
			
			logger.debug("Created URI for this resource");
			logger.debug(new StringBuilder("uri::id:  ").append(uri.getId()).toString());
			logger.debug(new StringBuilder("uri::internalId:  ").append(uri.getInternalId()).toString());
			logger.debug(new StringBuilder("uri::resourceType:  ").append(uri.getResourceType()).toString());
			
			/** 
			 * Get the transformation arguments for this resource.  Clone the node before adding our optional parameters to it.  
			 * We don't want these parameters persisting to the next iteration of the loop.
			 */
			Node tfArgs = transformArgs.item(i).cloneNode(true);
			// cloneNode keeps the owner document, so these elements are created in the request
			// document and can be appended to the clone directly.
			Node pageBreaksNode = tfArgs.getOwnerDocument().createElement("pageBreaks");
			Node fontNode = tfArgs.getOwnerDocument().createElement("font");
			
			fontNode.setTextContent(getFontName(locale));
			pageBreaksNode.setTextContent(String.valueOf(pageBreaks));
			tfArgs.appendChild(pageBreaksNode);
			tfArgs.appendChild(fontNode);
			
			if (logger.isDebugEnabled()) {
				StringWriter writer = new StringWriter();
				OutputFormat format = new OutputFormat("XML", "UTF-8", true);
				format.setIndenting(true);
				XMLSerializer serializer = new XMLSerializer(writer, format);
				serializer.serialize((Element)tfArgs);
				logger.debug("The following are the transform args for this resource...");
				logger.debug(writer.getBuffer().toString());
			}
			// The registry picks the provider from the parsed URI, so the resource type decides
			// which FO generator runs.
			IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(uri);
			logger.debug(new StringBuilder("Selected content provider: ").append(contentProvider.getClass().getName()).toString());
			// Created in printFeed's document and handed to the provider as a container for the
			// content it builds.
			Node contentVehicle = printFeed.createElement("contentVehicle");
			
			// prevent recursion from this item
			recursionTrace.add(uri.getResourceType());
			Node artifactFO = null;
			try {
				// The provider receives maxSize and the shared counter array and may advance the
				// counters as it emits content.
				artifactFO = contentProvider.getPrintContent(uri, contentVehicle,
						tfArgs, maxSize, fopServiceCounts, recursionTrace );

				if (logger.isDebugEnabled()) {
					StringWriter writer = new StringWriter();
					OutputFormat format = new OutputFormat("XML", "UTF-8", true);
					format.setIndenting(true);
					XMLSerializer serializer = new XMLSerializer(writer, format);
					serializer.serialize((Element)artifactFO);
					logger.debug("The following is the XSL-FO that was generated for this resource...");
					logger.debug(writer.getBuffer().toString());
				}
			} catch (Exception e) {
				logger.error(new StringBuilder("An Exception was thrown while trying to create the XSL-FO "
						+ "for this artifact (" + identifier +")").toString(), e);
				// A failed resource produces neither FO nor a zip entry, and the size check at the
				// end of the loop is skipped.
				continue;
			}

			// we are done dealing with this item so remove it from recursion checking
			recursionTrace.remove(uri.getResourceType());	
			
			// Compile xpath for attaching content to correct node 
			expr = xpath.compile("//fo:root/fo:page-sequence/fo:flow//fo:table/fo:table-body[last()]");
			Node sumAttachPoint = (Node) expr.evaluate(printFeed,
					XPathConstants.NODE);
			// The attach points are looked up again on every iteration because printFeed may be a
			// new scaffold and earlier content may have changed it.
			expr = xpath.compile("//fo:root");
			NodeList seqAttachPoint = (NodeList) (expr.evaluate(printFeed,
					XPathConstants.NODESET));
			
			if (artifactFO != null) {
				// Stand-alone types open a new page sequence under the root and advance the
				// page-sequence counter. Composite types attach at ROOT plus that counter, and
				// summaries go into the table body found above. A null artifactFO attaches
				// nothing.
				switch (currentTypeValue) {

				case STAND_ALONE_VALUE:
					seqAttachPoint.item(ROOT).appendChild(artifactFO);
					fopServiceCounts[PAGE_SEQUENCE_COUNT]++;
					break;
				case STAND_ALONE_SUMMARY_VALUE:
					seqAttachPoint.item(ROOT).appendChild(artifactFO);
					fopServiceCounts[PAGE_SEQUENCE_COUNT]++;
					break;
				case COMPOSITE_SUMMARY_VALUE:
					seqAttachPoint.item(ROOT + fopServiceCounts[PAGE_SEQUENCE_COUNT])
							.appendChild(artifactFO);
					break;
				case SUMMARY_VALUE:
					sumAttachPoint.appendChild(artifactFO);
					break;
				case COMPOSITE_VALUE:
					seqAttachPoint.item(ROOT + fopServiceCounts[PAGE_SEQUENCE_COUNT]).appendChild(
							artifactFO);
					break;
				default:
					break;
				}
			}
			
			// In zip mode header and footer are added after the content is attached, so new
			// static content receives them too; a single document gets them once, after the loop.
			if (splitPrints) {
				printFeed = addHeaderFooter(xpath, printFeed);
			}
			// Multi-resource output always uses the fixed name; a single resource takes its title
			// through getArtifactName.
			if (resources.getLength() > 1) {
				response.fileName = "Print View";
			} else {
				response.fileName = getArtifactName(tfArgs, xpath, expr);
			}
			
			if (splitPrints) {
				try {
					// zip entry names are written in code page 437
					zipOut.setEncoding("IBM437");
					
					// change relative URLs to absolute, this is to generate proper PDF bookmarks and metadata
					absolutifyURLs(printFeed);

					// Use the artifact names as file names when zipping prints 
					String zipEntryName = getArtifactName(tfArgs, xpath, expr);
					
					// Each zip entry is rendered on its own through the synchronized renderer.
					byte [] pdfBytes = printDocumentByteArray(printFeed, printMimeType, cfg);
					// Make sure that we do not have name collisions in the resources (e.g. two test cases with the same name)
					String originalName = new String(zipEntryName);
					// Duplicate names get a numbered suffix: three resources titled "Login" become
					// "Login", "Login (1)" and "Login (2)".
					int j = 1;
					while (!nameSet.add(zipEntryName)){
						zipEntryName = originalName + " (" + j++ + ")";
					}
					// The entry extension comes from the request's fileExtension, while the
					// download itself is named with "zip".
					zipOut.putNextEntry(new ZipEntry(zipEntryName + "." + printFileExt));
					zipOut.write(pdfBytes);
					zipOut.closeEntry();
					logger.debug(MessageFormat.format("Adding PDF: [{0}] with Size: [{1} bytes] to Zip file for: [{2}]", zipEntryName, (pdfBytes != null ? pdfBytes.length : 0), identifier));					
				} catch (IOException e) {
					// An I/O failure is logged and the loop still reaches the size check; any
					// other failure skips straight to the next resource.
					logger.error("Unable to add this resource to the zip file.", e);
				} catch (Exception e) {
					logger.error("An error occured while trying to create the print bytes for this resource.", e);
					continue;
				}
								
			}
			// Stops as soon as the artifact counter passes the limit, and the remaining resources
			// are not printed.
			if (fopServiceCounts[ARTIFACT_COUNT] > maxSize) {
				break;
			}
		}
		if (splitPrints) {
			// In zip mode the overflow warning becomes its own entry named "000_warning.<ext>",
			// built on a fresh scaffold.
			if (fopServiceCounts[ARTIFACT_COUNT] > maxSize) {
				// we have more content than we are allowed to send, add a message
				printFeed = buildPrintFeedComponent(db, "fopScaffold.fo");
				printFeed.getDocumentElement().setAttribute("font-family", getFontName(locale) + ", " + "sans-serif");
				warningNode = appendWarning(db, printFeed, printRequest, xpath, expr);
				// add warning
				zipOut.putNextEntry(new ZipEntry("000_warning." + printFileExt));
				zipOut.write(printDocumentByteArray(printFeed, printMimeType, cfg));
				zipOut.closeEntry();
			}
			// finish and close zip file
			zipOut.flush();
			zipOut.close();
			response.printBytes = bytesOut.toByteArray();
			bytesOut.close();
		} else {
			
			// The test is strict: with maxSize 50, a count of 49 removes the warning, while a
			// count of 50 or more keeps it.
			if(fopServiceCounts[ARTIFACT_COUNT] < maxSize) {
				/*
				 * Printing is less than the configured maximum,
				 * so remove the warning node from the single print document
				 */
				warningNode.getParentNode().removeChild(warningNode);
			}
			
			// In single-document mode the header and footer are added once, after all content is
			// attached; links are then made absolute, and the document is rendered.
			printFeed = addHeaderFooter(xpath, printFeed);
			// change relative URLs to absolute, this is to generate proper PDF bookmarks and metadata
			absolutifyURLs(printFeed);
			response.printBytes = printDocumentByteArray(printFeed, printMimeType, cfg);
		}
		
		return response;
	}
}
