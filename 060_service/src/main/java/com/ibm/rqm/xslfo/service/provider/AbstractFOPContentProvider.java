package com.ibm.rqm.xslfo.service.provider;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.history.IHistoryFeedService;
import com.ibm.rqm.planning.common.IPropertyEntry;
import com.ibm.rqm.planning.common.ISection;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.rqm.xslfo.service.AbstractFOPUtility;
import com.ibm.rqm.xslfo.service.FOPIntegrationServiceURI;
import com.ibm.rqm.xslfo.service.FOPServiceNamespaceContext;
import com.ibm.rqm.xslfo.service.FOPServiceRegistryReader;
import com.ibm.rqm.xslfo.service.FOPURIResolver;
import com.ibm.rqm.xslfo.service.IFOPDataUtility;
import com.ibm.rqm.xslfo.service.util.XmlFactory;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.internal.util.LocationUtil;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.eclipse.core.runtime.Platform;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Base for print providers that turn an artifact's XML into XSL-FO. It keeps the print settings
 * read from the transform arguments (locale, history, recursion, component type) and pulls child
 * artifacts in through other registered providers. The settings live in instance fields, so each
 * call to setUtilityVars overwrites the values left by the previous one.
 */
public abstract class AbstractFOPContentProvider<T> extends AbstractFOPUtility<T> implements IFOPContentProvider {
	private String baseURL = "";
	private String contextRoot;
	private String integrationURL;
	private String projectAlias = "";

	// Defaults used when the transform arguments do not provide a value
	private String locale = "en-us";
	private String reqNumber = "0";
	private String componentType = "STAND_ALONE";
	private Boolean recursive = false;
	private Boolean partialRecursion = false;
	private Boolean printHistory = false;
	private Boolean isSummary = false;
	private ArrayList<String> recursionTrace = null;

	// Force implementation of provider
	abstract public Node getPrintContent(IIntegrationServiceURI uri, Node fo, Node tfArgs, int maxReturned,
			int[] counts, ArrayList<String> recursionTrace) throws Exception;

	@Override
	protected void activate() {
		super.activate();
		baseURL = getPublicRepositoryURL();
		contextRoot = getRepositoryContextRoot();
		// The integration service resource URL is derived once from the public repository URL and
		// used by appendAdjunctXML.
		integrationURL = baseURL + "/service/com.ibm.rqm.integration.service.IIntegrationService/resources/";
		baseURL = getPublicRepositoryURL();
	}

	/**
	 * Retrieves XSL-FO from an dom object containing oslc xml, xsl file is
	 * defined by @xslFile
	 * 
	 * @param foResults
	 * @param tfArgs
	 * @param xslFile
	 * @return
	 * @throws Exception
	 */
	protected Node getFOContent(Node foResults, Node tfArgs, String xslFile) throws Exception {
		// create source tree for transform
		DOMSource source = new DOMSource(tfArgs);
		// Create result tree for transform
		DOMResult result = new DOMResult(foResults);
		// Merge adjacent text nodes before transforming
		tfArgs.normalize();
		foResults.normalize();
		InputStream xsltIn = null;

		try {
			// Create URI resolver to be used by transform engine for imports,
			// includes, and other external resources
			FOPURIResolver resolver = new FOPURIResolver();
			// pull xsl for transform engine
			xsltIn = Platform.getBundle("com.ibm.rqm.xslfo.transform").getEntry("fopResources/" + xslFile).openStream();

			TransformerFactory tf = XmlFactory.getTransformerFactory();

			Source xsltSource = new StreamSource(xsltIn);

			tf.setURIResolver(resolver);

			Transformer t = tf.newTransformer(xsltSource);
			t.transform(source, result);

			// The first child of foResults is returned, which is the transform output only if
			// foResults was empty beforehand.
			return foResults.getFirstChild();
		} catch (TransformerConfigurationException configE) {
			getLog().error("Error configuring transformer, check to make sure the artifact xsl in "
					+ "com.ibm.rqm.xslfo.transformin the file" + " fopResources/" + xslFile + " is well formed: ",
					configE);
			throw configE;
		} catch (TransformerException tE) {
			getLog().error("Transforming xml content to xsl-fo failed, check to" + " make sure that both are well formed: ",
					tE);
			throw tE;
		} finally {
			// The stylesheet stream is closed on both success and failure. Transform exceptions
			// are logged and rethrown.
			if (xsltIn != null)
				xsltIn.close();
		}
	}

	/**
	 * Associates recursive printing parameters to an xml doc
	 * 
	 * @param tfArgs
	 * @param componentType
	 * @param originURL
	 * @param resourceType
	 * @return an xml doc fragment to be included in the doc being transformed
	 * @throws ParserConfigurationException
	 */
	protected Node generateTfArgs(Node tfArgs, String componentType, String originURL, String resourceType) throws ParserConfigurationException {
		DocumentBuilderFactory dbf = XmlFactory.getDocumentBuilderFactory();

		Document doc = dbf.newDocumentBuilder().newDocument();
		Node subTfArgs = doc.createElement("transformArgs");

		Node reqNum = doc.createElement("reqNumber");
		// The values come from the fields last set by setUtilityVars, so the child inherits this
		// provider's request number, locale and history flag.
		reqNum.setTextContent(reqNumber);

		Node originUrlNode = doc.createElement("originUrl");
		originUrlNode.setTextContent(originURL);

		Node partialRecursiveNode = doc.createElement("partialRecursion");
		partialRecursiveNode.setTextContent(String.valueOf(partialRecursion));

		// With partial recursion only some artifact types are printed as composites
		if (this.recursive && (!partialRecursion || partialRecursion && isRecursiveWhenPartial(resourceType))) {
			Node compType = doc.createElement("componentType");
			compType.setTextContent("COMPOSITE");
			subTfArgs.appendChild(compType);

			Node recursive = doc.createElement("recursive");
			recursive.setTextContent("true");
			subTfArgs.appendChild(recursive);
		} else {
			Node compType = doc.createElement("componentType");
			compType.setTextContent(componentType);
			subTfArgs.appendChild(compType);

			Node recursive = doc.createElement("recursive");
			recursive.setTextContent("false");
			subTfArgs.appendChild(recursive);
		}

		Node localeNode = doc.createElement("locale");
		localeNode.setTextContent(locale.toString().toLowerCase());

		Node historyNode = doc.createElement("history");
		historyNode.setTextContent(printHistory.toString().toLowerCase());

		subTfArgs.appendChild(reqNum);
		subTfArgs.appendChild(originUrlNode);
		subTfArgs.appendChild(partialRecursiveNode);
		subTfArgs.appendChild(localeNode);
		subTfArgs.appendChild(historyNode);

		// The fragment is moved into the document of tfArgs so the caller can append it there. The
		// temporary document is only used to create the nodes.
		tfArgs.getOwnerDocument().adoptNode(subTfArgs);

		return subTfArgs;
	}

	private boolean isRecursiveWhenPartial(String artifactType) {
		if(artifactType.equals("testplan"))
			return true;
		else if(artifactType.equals("testcase"))
			return true;
		else if(artifactType.equals("testscript"))
			return true;
		else
			return false;
	}

	/**
	 * Creates a String from an xml Node
	 * 
	 * @param tfArgs
	 *            Node object to serialize
	 * @return String that contains the xml without declaration
	 */
	protected String xmlToString(Node tfArgs) {
		DOMSource source = new DOMSource(tfArgs);

		StringWriter sw = new StringWriter();
		StreamResult result = new StreamResult(sw);

		TransformerFactory tf = XmlFactory.getTransformerFactory();

		// use transformer factory
		Transformer t;
		try {
			t = tf.newTransformer();
			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			t.transform(source, result);
		} catch (TransformerConfigurationException e) {
			getLog().error("Transformer not properly configured", e);
		} catch (TransformerException e) {
			getLog().error("Transform didn't work, check for well formed xml", e);
		}
		// On a transform error the text written so far is returned, which may be empty.
		return sw.toString();
	}

	/**
	 * Formats xml dates in nodes found by an xpathExpression with the medium
	 * date and time style
	 * 
	 * @param tfArgs
	 *            containing date nodes, changed in place
	 * @param xpathExpression
	 *            of dateformat node
	 * @param fsns
	 *            namespace info context for xpathExpression
	 */
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns) {
		formatDate(tfArgs, xpathExpression, fsns, DateFormat.MEDIUM, false);
	}

	/**
	 * Formats xml dates in nodes found by an xpathExpression with the given
	 * date and time style
	 * 
	 * @param tfArgs
	 *            containing date nodes, changed in place
	 * @param xpathExpression
	 *            of dateformat node
	 * @param fsns
	 *            namespace info context for xpathExpression
	 * @param dateFormat
	 *            DateFormat style
	 */
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns, int dateFormat) {
		formatDate(tfArgs, xpathExpression, fsns, dateFormat, false);
	}

	/**
	 * Formats xml dates in nodes found by an xpathExpression with the given
	 * style
	 * 
	 * @param tfArgs
	 *            containing date nodes, changed in place
	 * @param xpathExpression
	 *            of dateformat node
	 * @param fsns
	 *            namespace info context for xpathExpression
	 * @param dateFormat
	 *            DateFormat style
	 * @param dateOnly
	 *            whether to leave out the time
	 */
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns, int dateFormat,
			boolean dateOnly) {
		// Run an xpath against incoming document and seek a specific element
		XPath xpath = XmlFactory.getXPathFactory().newXPath();

		xpath.setNamespaceContext(fsns);
		try {
			XPathExpression expression = xpath.compile(xpathExpression);
			NodeList nodes = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);
			for (int i = 0; i < nodes.getLength(); i++) {
				Node n = nodes.item(i);
				Date date = null;
				String dateText = n.getTextContent();

				// Empty or unparsable text is left as it is. Only values that parse are replaced.
				if (dateText.length() > 0) {
					// ISO 8601 dates contain a 'T' separator
					if (dateText.contains("T")) {
						date = ISO8601StringToDate(dateText);
					} else {
						try {
							// Text without a 'T' separator is read in the space-separated form. If
							// that fails, the error is logged and date stays null.
							date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(dateText);
						} catch (ParseException e) {
							getLog().error("Error parsing date", e);
						}
					}

					if (date == null)
						continue;

					Locale loc;

					// A value such as "en-us" is split into language "en" and country "us". Any
					// value longer than two characters must be at least five long, or substring(3,
					// 5) throws.
					if (locale.toString().length() > 2)
						loc = new Locale(locale.toString().substring(0, 2), locale.toString().substring(3, 5));
					else
						loc = new Locale(locale.toString().substring(0, 2));

					String formatted = null;

					if (dateOnly) {
						formatted = DateFormat.getDateInstance(dateFormat, loc).format(date);
					} else {
						formatted = DateFormat.getDateTimeInstance(dateFormat, dateFormat, loc).format(date);
					}

					// The node's text is replaced in place, so running this twice over the same
					// nodes would try to parse text that has already been formatted.
					n.setTextContent(formatted);
				}

			}
		} catch (XPathExpressionException e) {
			getLog().error("The xpath exception doesn't compile", e);

		} catch (DOMException e) {
			getLog().error("Check for proper usage of DOM API", e);
		}
	}

	/**
	 * Reads each print setting from tfArgs into the fields. The locale, history and originUrl
	 * calls must come before any generateTfArgs or formatDate call, because those read the fields.
	 * partialRecursion is removed from tfArgs once read.
	 */
	protected void setUtilityVars(Node tfArgs, int[] counts, ArrayList<String> recursionTrace) throws Exception {
		this.recursionTrace = recursionTrace;
		
		// Attributes required for printing Each component in xml fragment must
		// be defined before use
		String xpathQuery = "*[local-name()='reqNumber']";
		String elementName = "reqNumber";
		setRequiredArgument(tfArgs, xpathQuery, elementName);

		xpathQuery = "*[local-name()='locale']";
		elementName = "locale";
		setRequiredArgument(tfArgs, xpathQuery, elementName);

		xpathQuery = "*[local-name()='history']";
		elementName = "history";
		setRequiredArgument(tfArgs, xpathQuery, elementName);

		xpathQuery = "*[local-name()='originUrl']";
		elementName = "originUrl";
		setRequiredArgument(tfArgs, xpathQuery, elementName);

		xpathQuery = "*[local-name()='partialRecursion']";
		elementName = "partialRecursion";
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		xpathQuery = "*[local-name()='recursive']";
		elementName = "recursive";
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		// When recursive and counts[0] is anything other than 1, COMPOSITE is set and the
		// componentType argument is not read.
		if (recursive && counts[0] != 1) {
			setComponentType("COMPOSITE");
		} else {
			xpathQuery = "*[local-name()='componentType']";
			elementName = "componentType";
			setRequiredArgument(tfArgs, xpathQuery, elementName);
		}
	}

	/**
	 * Method takes ISO8601 String produces the correct date for it.
	 * 
	 * @param s the ISO8601 date string
	 * @return the parsed date, or null if it could not be parsed
	 */
	private Date ISO8601StringToDate(String s) {
		String tzID = "GMT";

		int tzPos = s.indexOf('Z');
		if (tzPos == -1) {
			tzPos = s.indexOf('+');
			if (tzPos == -1)
				tzPos = s.indexOf('-', 8);
			if (tzPos != -1) {
				// The offset suffix is appended to "GMT", so "+05:00" gives the zone id
				// "GMT+05:00". A trailing 'Z' keeps plain "GMT". With no marker at all, the
				// default "GMT" is used and the string is parsed unchanged.
				tzID += s.substring(tzPos);
				s = s.substring(0, tzPos);
			}
		} else {
			s = s.substring(0, tzPos);
		}

		TimeZone tz = TimeZone.getTimeZone(tzID);

		// The pattern requires milliseconds, so a value without a fractional part does not match
		// and yields null.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		dateFormat.setLenient(false);
		dateFormat.setTimeZone(tz);

		// Non-lenient parsing through a ParsePosition returns null instead of throwing when the
		// text does not match the pattern with milliseconds.
		Date date = dateFormat.parse(s, new ParsePosition(0));
		return date;
	}

	/**
	 * size of output is nearly equivalent to the child elements of the
	 * identifier element
	 * 
	 * @param tfArgs
	 *            to have results aggregated into
	 * @param xpathLocation
	 *            is the location where the results need to be aggregated to
	 * @param fsns
	 *            is the namespace context that needs to be used for the
	 *            aggregation
	 * @param counts
	 * @param maxReturned
	 *            is the number of returned results allowed.
	 * @param foResults
	 *            the node whose document holds the temporary content
	 */
	protected void aggregateXSLFO(Node tfArgs, String xpathLocation, FOPServiceNamespaceContext fsns,
			int[] counts, int maxReturned, Node foResults) {
		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		try {
			XPathExpression expression;
			try {
				// find identifier elements which are only within detailed list
				expression = xpath.compile("//xml:detailed/" + "xml:" + xpathLocation.split(":")[1] + "/xml:identifier");
			} catch (ArrayIndexOutOfBoundsException e) {
				expression = xpath.compile("//xml:detailed/" + "xml:" + xpathLocation.substring(2) + "/xml:identifier");
			}
			// List of identifier elements created from the given xpath
			// expression
			NodeList results = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);

			for (int i = 0; i < results.getLength(); i++) {
				// initializes variables for all results
				Node result;
				String idQuery;
				Map<String, String[]> parameterMap;
				// temporary placeholder for the xsl-fo of contentVehicle
				Node foChild;

				String attrValue;
				foChild = foResults.getOwnerDocument().createElement("contentVehicle");
				// Each result is an 'identifier' element
				result = results.item(i);

				// the identifier element holds the resource URL as text
				attrValue = result.getTextContent();
				String viewType;
				viewType = "COMPOSITE";

				if (attrValue.indexOf("/resources/") != -1) {
					// Everything after "/resources/" is used as the resource path. A URL that has
					// neither marker makes split return one element, and index 1 throws. That
					// exception is caught by the outer catch, which ends the whole aggregation.
					idQuery = attrValue.split("/resources/")[1];
				} else {
					idQuery = attrValue.split("com.ibm.rqm.integration.service.IIntegrationService/")[1];
				}

				parameterMap = new HashMap<String, String[]>();

				IProjectAliasService aliasService = getService(IProjectAliasService.class);

				IRepositoryItemService itemService = getService(IRepositoryItemService.class);

				FOPIntegrationServiceURI parser = null;
				parser = new FOPIntegrationServiceURI(aliasService, itemService);
				parser.setRequestURL(attrValue);

				parser.parse("resources/" + idQuery, parameterMap);

				if (recursive) {
					try {
						// We have already visited this artifact type, and we have visited it twice
						if (recursionTrace.contains(parser.getResourceType())
								&& recursionTrace.indexOf(parser.getResourceType()) != recursionTrace
										.lastIndexOf(parser.getResourceType()))
							throw new Exception();
						else
							// either this is the first time it is being
							// recursed, or it isn't encountered twice in the
							// recursion
							recursionTrace.add(parser.getResourceType());
					} catch (Exception e) {
						getLog().error(
								"This artifact type has already been recursed and recursing further will most likely cause an infinite loop",
								e);
						// Only this identifier is skipped. The remaining results are still
						// processed.
						continue;
					}
				}
				// Generate args for subresource
				Node subArgs = generateTfArgs(tfArgs, viewType, attrValue, parser.getResourceType());

				IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(
						parser);

				Node fo = contentProvider.getPrintContent(parser, foChild, subArgs, maxReturned, counts, recursionTrace);
				// remove drops the first occurrence only, so after each child returns the trace
				// again describes just the current path.
				if(recursive)
					recursionTrace.remove(parser.getResourceType());
				
				if (fo == null) {
					// A null result from a child provider stops the loop, so the later identifiers
					// get no content.
					break;
				} else {
					result.appendChild(fo);
				}

			}
			// No identifiers in the detailed list, so use the href attributes of the elements at xpathLocation
			if(results.getLength() == 0){
				expression = xpath.compile(xpathLocation);
				// List of elements created from the given xpath expression
				results = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);
				for (int i = 0; i < results.getLength(); i++) {

					// initializes variables for all results
					Node result;
					String idQuery;
					// temporary placeholder for the xsl-fo of contentVehicle
					Node foChild;

					String attrValue;
					foChild = foResults.getOwnerDocument().createElement("contentVehicle");
					result = results.item(i);
					// get href out of the element
					attrValue = result.getAttributes().getNamedItem("href").getTextContent();
					// getNamedItem returns null when there is no href attribute. The call chain
					// throws before this check, and the outer catch logs it.
					if (attrValue == null)
						break;
					String viewType;

					if (attrValue.indexOf("/resources/") != -1) {
						idQuery = attrValue.split("/resources/")[1];
					} else {
						idQuery = attrValue.split("com.ibm.rqm.integration.service.IIntegrationService/")[1];
					}

					IProjectAliasService aliasService = getService(IProjectAliasService.class);

					IRepositoryItemService itemService = getService(IRepositoryItemService.class);

					FOPIntegrationServiceURI parser = null;
					parser = new FOPIntegrationServiceURI(aliasService, itemService);
					parser.setRequestURL(attrValue);

					//Parsing the uri without the extra external id since the case here is a list
					idQuery = LocationUtil.decode(attrValue.substring(attrValue.indexOf("resources")));
					parser.parse(idQuery);

					// The first listed element is printed as COMPOSITE_SUMMARY and every later one
					// as SUMMARY.
					if(i == 0)
						viewType = "COMPOSITE_SUMMARY";
					else{
						viewType = "SUMMARY";
					}
					if (recursive) {
						try {
							// We have already visited this artifact type, and we have visited it twice
							if (recursionTrace.contains(parser.getResourceType())
									&& recursionTrace.indexOf(parser.getResourceType()) != recursionTrace
											.lastIndexOf(parser.getResourceType()))
								throw new Exception();
							else
								// either this is the first time it is being
								// recursed, or it isn't encountered twice in the
								// recursion
								recursionTrace.add(parser.getResourceType());
						} catch (Exception e) {
							getLog().error(
									"This artifact type has already been recursed and recursing further will most likely cause an infinite loop",
									e);
							continue;
						}
					}
					// Generate args for subresource
					Node subArgs = generateTfArgs(foChild, viewType, attrValue, parser.getResourceType());

					IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(
							parser);

					Node fo = contentProvider.getPrintContent(parser, foChild, subArgs, maxReturned, counts, recursionTrace);
					if(recursive)
						recursionTrace.remove(parser.getResourceType());
					
					if (fo == null) {
						break;
					} else {
						// Here the child's content is adopted into the target document before it
						// is appended, since subArgs was built against foChild.
						result.getOwnerDocument().adoptNode(fo);
						result.appendChild(fo);
					}
				}
			}
		} catch (XPathExpressionException e) {
			getLog().error("XPath syntax invalid", e);
		} catch (IntegrationServiceURIException e) {
			getLog().error("Integration Service URI not valid", e);
		} catch (ParserConfigurationException e) {
			getLog().error("Unable to parse URI", e);
		} catch (DOMException e) {
			getLog().error("Problem with xml in the dom object", e);
		} catch (Exception e) {
			getLog().error("Problem using FOP Service to aggregate xslfo", e);
		}
	}

	/**
	 * 
	 * @param tfArgs
	 *            to have results appended into
	 * @param externalId
	 *            the external id of the artifact to append
	 * @param appendPointQuery
	 *            is the xpath of the element where the result is appended
	 * @param counts
	 * @param maxReturned
	 *            is the number of returned results allowed.
	 * @param fsns
	 *            is the namespace context that needs to be used for the
	 *            query
	 * @param componentType
	 * @param foResults
	 *            the node whose document holds the temporary content
	 */
	protected void appendAdjunctXML(Node tfArgs, String externalId, String appendPointQuery, int[] counts,
			int maxReturned, FOPServiceNamespaceContext fsns, String componentType, Node foResults) {
		// temporary placeholder for the xsl-fo of contentVehicle
		Node foChild;
		foChild = foResults.getOwnerDocument().createElement("contentVehicle");

		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);

		// Parser requires project alias service
		IProjectAliasService aliasService = getService(IProjectAliasService.class);

		// Parser requires repository service
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);

		// Parser used to create utility objects like resource type
		FOPIntegrationServiceURI parser = null;

		// Initialize parser with required fields
		parser = new FOPIntegrationServiceURI(aliasService, itemService);
		// The request URL is integrationURL + projectAlias + "/" + externalId, so setProjectAlias
		// must run first or the alias part is empty.
		parser.setRequestURL(integrationURL + this.projectAlias + "/" + externalId);

		try {
			parser.parse("resources/" + this.projectAlias + "/" + externalId);

			// There is a possibility that when this is getting called we will be initializing a recursion
			if (recursive) {
				try {
					// Unlike aggregateXSLFO, any earlier occurrence of the type is refused here.
					// The refusal is logged, and the content is not fetched or appended.
					if (recursionTrace.contains(parser.getResourceType())) // An artifact can only be referenced by one part of the hierarchy
						throw new Exception();
					else
						// this is the first time it is being recursed
						recursionTrace.add(parser.getResourceType());
				} catch (Exception e) {
					getLog().error(
							"This artifact type has already been recursed and recursing further will most likely cause an infinite loop",
							e);
					return;
				}
			}
			XPathExpression expression = xpath.compile(appendPointQuery);
			// If appendPointQuery matches nothing, appendPoint is null and the append throws. The
			// generic catch logs it.
			Node appendPoint = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);

			Node subArgs = generateTfArgs(foChild, componentType, parser.toString(), parser.getResourceType());

			IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(parser);
			Node fo = contentProvider.getPrintContent(parser, foChild, subArgs, maxReturned, counts, recursionTrace);
			if(recursive)
				recursionTrace.remove(parser.getResourceType());
			
			if (fo != null) {
				// The child's FO is wrapped in an element named after its resource type in the qm
				// namespace.
				Node proj = appendPoint.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/",
						parser.getResourceType());
				proj.getOwnerDocument().adoptNode(fo);
				proj.appendChild(fo);
				appendPoint.appendChild(proj);
			}

		} catch (XPathExpressionException e) {
			getLog().error("XPath syntax invalid", e);
		} catch (IntegrationServiceURIException e) {
			getLog().error("Integration Service URI not valid", e);
		} catch (ParserConfigurationException e) {
			getLog().error("Unable to parse URI", e);
		} catch (DOMException e) {
			getLog().error("Problem with xml in the dom object", e);
		} catch (Exception e) {
			getLog().error("Problem using FOP Service to aggregate xslfo", e);
		}
	}

	protected String getProjectAlias() {
		return projectAlias;
	}

	protected void setProjectAlias(String newAlias) {
		this.projectAlias = newAlias;
	}

	protected void setRequiredArgument(Node tfArgs, String xpathQuery, String elementName) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();

		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		try {
			XPathExpression expression = xpath.compile(xpathQuery);
			Node requiredArg = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);
			// These branches compare by reference, which matches because string literals are
			// interned. Any other String with the same characters falls through to the logged
			// exception.
			if (elementName == "locale") {
				if (requiredArg == null)
					locale = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent()
							.toLowerCase();
				else
					locale = requiredArg.getTextContent().toLowerCase();

			} else if (elementName == "history") {
				if (requiredArg == null)
					printHistory = Boolean.valueOf(tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0)
							.getTextContent());
				else
					printHistory = Boolean.valueOf(requiredArg.getTextContent());

			} else if (elementName == "reqNumber") {
				if (requiredArg == null)
					reqNumber = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent();
				else
					reqNumber = requiredArg.getTextContent();

			} else if (elementName == "componentType") {
				if (requiredArg == null)
					setComponentType(tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0)
							.getTextContent());
				else
					setComponentType(requiredArg.getTextContent());

			} else if (elementName == "originUrl") {
				String originURL = "";
				if (requiredArg == null) {
					originURL = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent();
					// The base URL is the part of originUrl before the context root. This depends
					// on contextRoot having been set in activate.
					baseURL = originURL.split(contextRoot)[0];
				} else {
					originURL = requiredArg.getTextContent();
					baseURL = originURL.split(contextRoot)[0];
				}
			} else if (elementName.equals("recursive")) {
				if (requiredArg == null) {
					Node recursiveNode = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0);
					if (recursiveNode != null)
						recursive = Boolean.valueOf(recursiveNode.getTextContent());
				} else {
					recursive = Boolean.valueOf(requiredArg.getTextContent());
				}
			} else if (elementName.equals("partialRecursion")) {
				if (requiredArg == null) {
					Node partialRecursiveNode = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0);
					if(partialRecursiveNode != null){
						partialRecursion = Boolean.valueOf(partialRecursiveNode.getTextContent());
						//Remove the node
						tfArgs.removeChild(partialRecursiveNode);
					}
				} else {
					partialRecursion = Boolean.valueOf(requiredArg.getTextContent());
					tfArgs.removeChild(requiredArg);
				}
			} else {
				// An unknown element name is reported through the generic catch as a missing
				// argument.
				throw new Exception();
			}

		} catch (XPathExpressionException e) {
			getLog().error(xpathQuery + " is not a valid xpath xpression", e);
		} catch (DOMException e) {
			getLog().error("DOM manipulation failed, check for proper usage of DOM API", e);
		} catch (Exception e) {
			getLog().error(elementName + " must be set in all transform arguments", e);

		}
	}

	protected void setProjectAlias(Node tfArgs) {
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();

		XPathFactory xpf = XmlFactory.getXPathFactory();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		String xpathQuery = "*[local-name()='projectAlias']";
		String elementName = "projectAlias";
		try {
			XPathExpression expression = xpath.compile(xpathQuery);
			Node projectAlias = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);

			if (projectAlias == null)
				setProjectAlias(tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent());
			else
				setProjectAlias(projectAlias.getTextContent());

		} catch (XPathExpressionException e) {
			getLog().error(elementName + " was not defined in transform arguments, it must be defined and non-null", e);

		}
	}

	/**
	 * 
	 * @return the baseURL of the rqm server
	 */
	protected String getBaseUrl() {
		return baseURL;
	}

	protected void setComponentType(String componentType) {
		// Determine if component type is summary
		if (componentType.equals("STAND_ALONE_SUMMARY")
				|| componentType.equals("COMPOSITE_SUMMARY")
				|| componentType.equals("SUMMARY")) {
			// Only these three names count as summary types. Any other value, including
			// STAND_ALONE and COMPOSITE, clears the flag.
			isSummary = true;
		} else {
			isSummary = false;
		}
		this.componentType = componentType;
	}

	protected boolean isSummary() {
		return isSummary;
	}

	/**
	 * 
	 * @return return whether to print history
	 */
	protected boolean isHistoryPrint() {
		return printHistory;
	}

	protected boolean isRecursive() {
		return recursive;
	}

	/**
	 * 
	 * @return return the print Component Type
	 */
	protected String getComponentType() {
		return componentType;
	}

	protected void setLocale(String l) {
		locale = l;
	}

	protected String getLocale() {
		return locale;
	}

	protected IFOPDataUtility getFOPDataUtilityService(String utility) {
		return FOPServiceRegistryReader.getInstance().getFOPDataUtility(
				utility);
	}
	
	/**
	 * Parse XML fragment returning an W3C DocumentFragment
	 * @param doc the document to import the fragment into
	 * @param fragment the xml string to parse
	 * @return a DocumentFragment imported into the provided document 
	 */
	protected static DocumentFragment parseXml(Document doc, String fragment) {
	         // Wrapping the text in one root element lets a fragment with several top-level nodes
	         // or bare text parse. The root is discarded after import.
	         fragment = "<fragment>" +fragment +"</fragment>";
	         //the following preprocessing makes the parser much more tolerent,
	         //though it may not be entirely correct by the XML specs
	         fragment = fragment.replaceAll("&nbsp;", " ");
	         // Any "<br ...>" tag becomes a self-closing "<br/>" and a stray "</br>" is dropped,
	         // so HTML-style line breaks parse as XML.
	         fragment = fragment.replaceAll("<br.*?>", "<br/>");
	         fragment = fragment.replaceAll("</br>", "");
	         try {
	             DocumentBuilderFactory factory = XmlFactory.getDocumentBuilderFactory();
	             DocumentBuilder parser = factory.newDocumentBuilder();
	             Document d = parser.parse( new InputSource( new StringReader(fragment) ) );
	             Node node = doc.importNode( d.getDocumentElement(), true );
	             DocumentFragment docfrag = doc.createDocumentFragment();
	             // Children are moved out of the imported root one at a time. removeChild detaches
	             // each one, which ends the loop.
	             while (node.hasChildNodes())
	                 docfrag.appendChild( node.removeChild( node.getFirstChild() ) );
	             return docfrag;
	         } catch (SAXException | ParserConfigurationException | IOException ex) {
	        	 // A fragment that still is not well formed yields null, not an empty fragment.
	        	 return null;
	         }
	}
	
	/**
	 * Replaces the approval comments elements with the calculated comments from the configured xml utility provider
	 * @param tfArgs xml document containing the approvals query on it
	 * @param xpath the Xpath object configured to be able to search the document
	 * @param uri the uri to calculate the document off of
	 * @param itemHandle the java object from eclipse that represents the plan, to be passed to the service provider to get more information off of
	 * @param counts
	 */
	protected void resolveApprovalComments(Node tfArgs, XPath xpath, IIntegrationServiceURI uri, IItemHandle itemHandle, int[] counts){
		IFOPDataUtility fopDataUtility = getFOPDataUtilityService("com.ibm.rqm.xslfo.service.ProcessFOPUtility");
		
		try {
			XPathExpression approvalQuery = xpath.compile("//ns2:approvals");
			Node approvalsNode = (Node) approvalQuery.evaluate(tfArgs, XPathConstants.NODE);
			// When there is no approvals element, nothing is changed.
			if(approvalsNode != null){
				fopDataUtility.aggregateData("APPROVAL_COMMENTS", itemHandle, uri, approvalsNode);
			}
		} catch (XPathExpressionException e) {
			getLog().error("Check for proper usage of javax.xml.xpath API", e);
		}
	}
	
	/**
	 * Creates an xml atom feed document representing the history of the item passed in via the itemHandle.
	 * @param itemHandle the itemhandle
	 * @return The xml document with the entries for the event history
	 */
	protected Document getHistoryFeed(IItemHandle itemHandle){
		IHistoryFeedService feedService = getService(IHistoryFeedService.class);
		try {
			return feedService.createAtomFeed((IAuditableHandle)itemHandle,  XmlFactory.getDocumentBuilderFactory().newDocumentBuilder());
		} catch (TeamRepositoryException e) {
			getLog().error("Error creating atom feed for item ", e);
		} catch (ParserConfigurationException e) {
			getLog().error("Error creating atom feed for item ", e);
		}
		// null means the feed could not be created.
		return null;
	}
	
	/**
	 * Takes a json item representing a grid of information and makes an xhtml table to print on the output document
	 * @param grid the json grid with column names and row values
	 * @param document to create the dom nodes on 
	 * @return The xhtml table Element to be appended to a xhtml p element or other table cell
	 * @throws IOException if the json fails to load
	 */
	protected Element createXhtmlFromGrid(String grid, Document document) throws IOException{
		//Type and navigate through the grid from json
		JSONObject obj = JSONObject.parse(new StringReader(grid));
		JSONArray columnNames = (JSONArray) obj.get("columnNames");
		Element tableElement = document.createElementNS("http://www.w3.org/1999/xhtml","table");
		tableElement.setAttribute("border", "2");
		Element tbodyElement = document.createElementNS("http://www.w3.org/1999/xhtml","tbody");
		tableElement.appendChild(tbodyElement);
		//Add all of the column names to the top row as td Elements
		Element header = document.createElementNS("http://www.w3.org/1999/xhtml","tr");
		header.setAttribute("style","background-color:rgb(222,242,236);");
		tbodyElement.appendChild(header);
		//Make this the header row
		for(Object column:columnNames){
			Element colValue = document.createElementNS("http://www.w3.org/1999/xhtml","td");
			// Only the first "&nbsp;" in a header is replaced, while cell values have every
			// occurrence replaced along with "&quot;".
			String value = column.toString().replaceFirst("&nbsp;", " ");
			colValue.setTextContent(value);
			header.appendChild(colValue);
		}
		JSONArray values = ((JSONArray)obj.get("value"));
		// Without a "value" array, the table holds only the header row.
		if(values == null)
			return tableElement;
		int length = values.size();
		for(int i=0;i<length;i++){
			Element tr = document.createElementNS("http://www.w3.org/1999/xhtml","tr");
			tbodyElement.appendChild(tr);
			JSONArray value = ((JSONArray)values.get(i));
			for(Object rowCol:value){
				Element col = document.createElementNS("http://www.w3.org/1999/xhtml","td");
				String colVal = rowCol.toString().replaceAll("&nbsp;", " ");
				colVal = colVal.replaceAll("&quot;", "\"");
				col.setTextContent(colVal);
				tr.appendChild(col);
			}
		}
		return tableElement;
	}
	
	/**
	 * Iterates over section properties to find a specific key. Once found test the value of the key, to pass the values must match
	 * @param section is the section object representing the eclipse section that should be tested
	 * @param jazzKey is the key to search for
	 * @param jazzValue is the value the key should hold
	 * @return whether a property with the key holds the value
	 */
	protected boolean testProperty(ISection section, String jazzKey, String jazzValue){
		for(IPropertyEntry entry:section.getProperties()){
			// If the key is matched check to see if the value held is equal to the jazzValue return true.
			if(entry.getKey().equals(jazzKey)){
				String value = entry.getValue();
				//If either value is null the test only passes when both are
				if(jazzValue == null || value == null )
					return jazzValue == value;
				//The null test passes if execution reaches here now we can safely test for the value being equal.
				if(jazzValue.equals(value)){
					return true;
				}
			}
		}
		// There are no matches to this key and values were not found, then false is returned
		return false;
	}
}
