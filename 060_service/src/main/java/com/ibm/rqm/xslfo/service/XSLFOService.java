/*
 * Serves HTTP POST print requests: reads an XML request from the printData parameter, builds
 * PrintParameters, has AbstractPrinter render them, and streams the result back as a file
 * attachment. perform_POST first assigns the public static service fields, which parseRequest then
 * uses to build each artifact URI. It also takes the project alias from the request path. If the
 * request cannot be parsed, it is passed to IFOPService.handlePrintRequest. Any other failure
 * becomes a 500 response.
 */
package com.ibm.rqm.xslfo.service;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IIntegrationService;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.integration.service.history.IHistoryFeedService;
import com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xml.service.IJAXBContextService;
import com.ibm.rqm.xslfo.common.IFOPService;
import com.ibm.rqm.xslfo.common.InvalidPrintRequestException;
import com.ibm.rqm.xslfo.service.printer.AbstractPrinter;
import com.ibm.rqm.xslfo.service.util.PrintParameters;
import com.ibm.rqm.xslfo.service.util.PrintResult;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.service.IContentService;
import com.ibm.team.repository.service.IRepositoryItemService;
import com.ibm.team.repository.service.TeamRawService;

import java.io.IOException;
import java.io.StringReader;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class XSLFOService extends TeamRawService implements IXSLFOService {

	private static final Log logger = LogFactory.getLog(XSLFOService.class);
	private static final DocumentBuilderFactory documentBuilderFactory = XmlFactory.getDocumentBuilderFactory();

	// XML XPATHS
	private static final String XPATH_LOCALE = "/print-request/locale"; //$NON-NLS-1$
	/**
	 * All paths are absolute, so the request's root element must be print-request. Locale and
	 * hyperlink are read as nodes, mime-type and print-type as strings.
	 */
	private static final String XPATH_MIME_TYPE = "/print-request/mime-type"; //$NON-NLS-1$
	private static final String XPATH_PRINT_TYPE = "/print-request/print-type"; //$NON-NLS-1$
	private static final String XPATH_URI_LIST = "/print-request/artifacts/uri"; //$NON-NLS-1$
	private static final String XPATH_HYPERLINK = "/print-request/hyperlink"; //$NON-NLS-1$

	// required services
	public static IProjectAliasService aliasService;
	/**
	 * Static and reassigned on every POST. parseRequest reads aliasService and repoService, so
	 * initRequiredServices must run before it.
	 */
	public static IRepositoryItemService repoService;
	public static IJAXBContextService jaxbService;
	public static IIntegrationService integrationService;
	public static IHistoryFeedService historyFeedService;
	public static IAttachmentRestService attachmentService;
	public static IContentService contentService;
	/**
	 * The string "/", then the interface's fully qualified name, then "/". The text after it in
	 * the request URI is taken as the project alias.
	 */
	private static final String SERVICE_NAME_SEGMENT = new StringBuilder(String.valueOf('/')).append(IXSLFOService.class.getName()).append('/').toString();

	private void initRequiredServices() {
		aliasService = getService(IProjectAliasService.class);
		repoService = getService(IRepositoryItemService.class);
		jaxbService = getService(IJAXBContextService.class);
		integrationService = getService(IIntegrationService.class);
		historyFeedService = getService(IHistoryFeedService.class);
		attachmentService = getService(IAttachmentRestService.class);
		contentService = getService(IContentService.class); 
	}

	@Override
	public void perform_POST(final String projectAlias, final HttpServletRequest request, final HttpServletResponse response) throws IOException {

		try {
			initRequiredServices();
			String expandedAlias = projectAlias;
			final String requestUri = request.getRequestURI();
			final int serviceNameSegmentIndex = requestUri.indexOf(SERVICE_NAME_SEGMENT);
			if (serviceNameSegmentIndex != -1) {
				// The alias in the path overrides projectAlias and is URL-decoded. For example, a
				// path ending in the segment followed by "My%20Project" gives "My Project".
				expandedAlias = URLDecoder.decode(requestUri.substring(serviceNameSegmentIndex + SERVICE_NAME_SEGMENT.length()), "UTF-8");
			}
			PrintParameters params;
			try {
				params = parseRequest(expandedAlias, request);
				// If no URI survives parsing, nothing is printed and no body is written to the
				// response.
				if (params.getUriList().size() >= 1) {
					final PrintResult result = AbstractPrinter.getInstance(params).print();
					constructResponse(result, request, response);
				}
			}
			catch (final InvalidPrintRequestException e) {
				// if the request is invalid, the PrintService (may) be able to handle the request
				getService(IFOPService.class).handlePrintRequest(request, response, expandedAlias);
			}
		}
		catch (final Exception e) {
			logger.fatal("A fatal Exception was thrown while trying to execute the print request.", e);
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
		}

	}

	private final PrintParameters parseRequest(final String projectAlias, final HttpServletRequest request) throws InvalidPrintRequestException {

		final Map<String, String[]> parameterMap = new HashMap<String, String[]>();

		// Passed unchanged to every URI parse, so each artifact URI is parsed with calmlinks set
		// to true.
		parameterMap.put("calmlinks", new String[] { "true" });

		try {

			final String xml = request.getParameter("printData");
			logger.debug("The following is the print request that was received: ");
			logger.debug(xml);
			// A missing printData parameter, invalid XML, or a missing locale or hyperlink element
			// throws here or just below. Every such failure is wrapped as
			// InvalidPrintRequestException, which sends the request to the fallback print service.
			final Document requestXML = documentBuilderFactory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
			final XPath xPath = XmlFactory.getXPathFactory().newXPath();

			final String locale = ((Node) xPath.compile(XPATH_LOCALE).evaluate(requestXML, XPathConstants.NODE)).getTextContent();
			final PrintParameters.MimeType mimeType = PrintParameters.MimeType.resolve((String) xPath.compile(XPATH_MIME_TYPE).evaluate(requestXML, XPathConstants.STRING));
			final PrintParameters.PrintType printType = PrintParameters.PrintType.resolve((String) xPath.compile(XPATH_PRINT_TYPE).evaluate(requestXML, XPathConstants.STRING));
			final NodeList uriNodeList = (NodeList) xPath.compile(XPATH_URI_LIST).evaluate(requestXML, XPathConstants.NODESET);

			final String font = getService(IFOPService.class).getFontName(locale);
			final String fontPath = getService(IFOPService.class).getFontPath();

			// Decodes an escaped ampersand that is still left in the text after XML parsing, for
			// example "a=1&amp;b=2" becomes "a=1&b=2".
			final String hyperlink = ((Node) xPath.compile(XPATH_HYPERLINK).evaluate(requestXML, XPathConstants.NODE)).getTextContent().replaceAll("&amp;", "&");

			final List<IIntegrationServiceURI> uriList = new ArrayList<IIntegrationServiceURI>();
			for (int i = 0; i < uriNodeList.getLength(); i++) {
				final Node node = uriNodeList.item(i);
				try {
					final IntegrationServiceURI uri = new IntegrationServiceURI(aliasService, repoService);
					// Each uri element's text is made relative to the project. For an alias "P1"
					// and text "X", the parsed path is "resources/P1/X".
					uri.parse(new StringBuilder("resources/").append(projectAlias).append("/") //$NON-NLS-1$
					.append(node.getTextContent()).toString(), parameterMap);
					uri.setRequestURL(new StringBuilder(String.valueOf(this.getPublicRepositoryURL())).append("service/") //$NON-NLS-1$
					.append(IIntegrationService.class.getName()).toString());
					uriList.add(uri);
				}
				catch (final IntegrationServiceURIException e) {
					// A URI that cannot be parsed is left out, so the printed set can be smaller
					// than the request's list.
					logger.warn(new StringBuilder("Unable to create a valid URI for the artifact with id: ").append(node.getTextContent()).append("\nThis artifact will be skipped for printing.").toString());
					logger.debug("", e);
				}
			}
			return new PrintParameters(locale, mimeType, printType, uriList, font, fontPath, hyperlink);
		}
		catch (final Exception e) {
			throw new InvalidPrintRequestException(e);
		}

	}

	private static final void constructResponse(final PrintResult result, final HttpServletRequest request, final HttpServletResponse response) throws IOException {

		// append MimeType extension and create response
		final String userAgent = request.getHeader("User-Agent");
		// URLEncoder turns spaces into "+", and those are turned back into spaces. For example,
		// "Plan A" becomes "Plan A", then ".", then the mime type's extension. Non-ASCII
		// characters stay percent-encoded.
		final String fileName = new StringBuilder(
				URLEncoder.encode(result.getFilename(), "utf-8").replaceAll("\\+"," ")).append(".").append(result.getMimeType().getFileExtension()).toString();

		response.setContentType(result.getMimeType().getName());
		// User agents containing MSIE get the plain filename form. All others get the filename*
		// form with a charset and language prefix.
		if (userAgent != null && userAgent.contains("MSIE")) {
			response.setHeader("Content-disposition", new StringBuilder("attachment; filename=\"").append(fileName).append("\"").toString());
		}
		else {
			response.setHeader("Content-Disposition", new StringBuilder("attachment; filename*=\"us-ascii'en-us'").append(fileName).append("\"").toString());
		}
		// The length is set from the same byte array before it is written.
		response.setContentLength(result.getDocumentBytes().length);
		response.getOutputStream().write(result.getDocumentBytes());
		response.getOutputStream().flush();

	}

}
