/*
 * Turns an artifact's XML into XSL-FO for printing, and pulls linked artifacts into the same
 * output by calling their providers in turn. A subclass's getPrintContent first calls
 * setUtilityVars, which copies the transform arguments (project alias, request number, locale,
 * history flag, origin URL, recursion flags, component type) into fields. Helpers then read those
 * fields: formatDate localizes dates, aggregateXSLFO and appendAdjunctXML fetch linked artifacts,
 * and getFOContent styles the result. For each link, the parsed URI picks the child provider,
 * generateTfArgs builds the child's arguments, and the returned FO node is appended. The
 * recursionTrace list is shared down the whole chain and stops an artifact type from being
 * expanded inside itself while recursion is on.
 */
package com.ibm.rqm.integration.service.fop;

import com.ibm.rqm.integration.common.IIntegrationServiceURI;
import com.ibm.rqm.integration.common.IntegrationServiceURIException;
import com.ibm.rqm.integration.service.IntegrationServiceURI;
import com.ibm.rqm.integration.service.history.IHistoryFeedService;
import com.ibm.rqm.process.deployment.IProjectAliasService;
import com.ibm.team.repository.common.IAuditableHandle;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.TeamRepositoryException;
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

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The fields hold the arguments read by the latest setUtilityVars call, so every helper that reads
 * them depends on that call having run on this instance first.
 */
public abstract class AbstractFOPContentProvider<T> extends AbstractFOPUtility<T> implements IFOPContentProvider {

	/**
	 * Path prefix that appendAdjunctXML places between the base URL and "projectAlias/externalId"
	 * to build a request URL.
	 */
	private String integrationHref = "/jazz/secure/service/com.ibm.rqm.integration.service.IIntegrationService/resources/"; //$NON-NLS-1$
	private String projectAlias = ""; //$NON-NLS-1$
	/**
	 * Set from originUrl in setRequiredArgument as the text before its split marker; if the marker
	 * is absent, the whole URL is kept.
	 */
	private String baseURL = ""; //$NON-NLS-1$
	/**
	 * Stored lower case; formatDate uses only its first two characters as the language, so it must
	 * be at least two characters long (e.g. "en-us" gives "en").
	 */
	private String locale = "en-us"; //$NON-NLS-1$
	/**
	 * Passed unchanged into the arguments of every child that generateTfArgs builds.
	 */
	private String reqNumber = "0"; //$NON-NLS-1$
	/**
	 * Changed only through setComponentType so that isSummary stays in step with it.
	 */
	private String componentType = "STAND_ALONE"; //$NON-NLS-1$
	private Boolean recursive = false;
	/**
	 * When true, generateTfArgs keeps only test plan, test case and test script children
	 * composite; other children fall back to the view type passed in.
	 */
	private Boolean partialRecursion = false;
	private Boolean printHistory = false;
	private Boolean isSummary = false;
	/**
	 * The caller's list, not a copy: adds and removes here are seen by the parent and by sibling
	 * calls. It stays null until setUtilityVars runs.
	 */
	private ArrayList<String> recursionTrace = null;

	/**
	 * Builds the printable content of the artifact addressed by the given URI.
	 * @param uri
	 * @param foNode
	 * @param tfArgs
	 * @param maxSize
	 * @param counts
	 * @param recursionTrace
	 * @return compiled artifact content or artifact summary
	 * @throws Exception
	 */
	public abstract Node getPrintContent(IIntegrationServiceURI uri, Node foNode, Node tfArgs, int maxSize, int[] counts, ArrayList<String> recursionTrace) throws Exception;

	/**
	 * This API applies the form of aggregated data to the txml (full or summary) document that populates it. This is
	 * accomplished by feeding transformerArgs and the txml document into the styler which in turn pulls scripts from
	 * the appropriate folder under the Artifact Namespace and does the styling in place on the txml dom returned
	 * by getPrintContent
	 * @param foNode
	 * @param tfArgs
	 * @param xslPath
	 * @param xslFile
	 * @return
	 * @throws Exception 
	 */
	@SuppressWarnings("nls")
	protected Node getFOContent(Node foNode, Node tfArgs, String xslPath, String xslFile) throws Exception {
		// DOMResult built on foNode appends the transform output as children of foNode rather than
		// replacing it.
		DOMSource source = new DOMSource(tfArgs);
		DOMResult result = new DOMResult(foNode);

		// Merge any adjacent text nodes so that an xpath text() node test will work
		tfArgs.normalize();
		foNode.normalize();
	
		try {
			FOPURIResolver resolver = new FOPURIResolver();
			InputStream xslt = null;

			// The stylesheet is loaded from fopResources on the provider's class path; xslPath (the
			// providing plug-in) is used only in the error message.
			xslt = getClass().getClassLoader().getResourceAsStream(new StringBuilder("fopResources/").append(xslFile).toString());

			TransformerFactory tf = TransformerFactory.newInstance();
			Source xsltSource = new StreamSource(xslt);
			// A resolver set on the factory is also the default for transformers it creates, so
			// xsl:include, xsl:import and document() calls in the stylesheet are resolved through
			// FOPURIResolver.
			tf.setURIResolver(resolver);

			Transformer t = tf.newTransformer(xsltSource);
	
			t.transform(source, result);
			
			// When foNode starts empty, as the contentVehicle elements made by the callers here
			// do, this first child is the styled output.
			return foNode.getFirstChild();
		} catch (TransformerConfigurationException e) {
			getLog().error(new StringBuilder("Error configuring transformer, check to make sure the artifact xsl in ").append(xslPath).append("in the file fopResources/").append(xslFile).append(" is well formed: ").toString(), e);
			// Both catches log with context and rethrow, so the caller's getPrintContent fails
			// instead of receiving partial FO.
			throw e;
		} catch (TransformerException e) {			
			getLog().error("Transforming xml content to xsl-fo failed, check to make sure that both are well formed: ", e);
			throw e;
				
		}
	}

	/**
	 * 
	 * @param tfArgs
	 * @param componentType
	 * @param originURL
	 * @param artifactType
	 * @return
	 * @throws ParserConfigurationException
	 */
	@SuppressWarnings("nls")
	protected Node generateTfArgs(Node tfArgs, String componentType, String originURL, String artifactType) throws ParserConfigurationException {
		// The child arguments are built in a fresh document and adopted at the end; tfArgs is used
		// only for its owner document, and the returned node is not attached anywhere.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder = dbf.newDocumentBuilder();

		Document doc = builder.newDocument();

		Node subTfArgs = doc.createElement("transformArgs");

		Node reqNum = doc.createElement("reqNumber");
		reqNum.setTextContent(this.reqNumber);

		Node originUrlNode = doc.createElement("originUrl");
		originUrlNode.setTextContent(originURL);
		
		Node partialRecursiveNode = doc.createElement("partialRecursion");
		partialRecursiveNode.setTextContent(String.valueOf(this.partialRecursion));
		
		// COMPOSITE and recursive=true are written when recursion is on and either partial
		// recursion is off or the child type is allowed. Example: with recursive and
		// partialRecursion both true, "testscript" gives COMPOSITE/true, while "requirement" gives
		// the passed componentType and recursive=false.
		if (this.recursive && ( !partialRecursion || ( partialRecursion && isRecursiveWhenPartial(artifactType)))){
			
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
		
		Node projectAlias = doc.createElement("projectAlias");
		projectAlias.setTextContent(getProjectAlias());
		
		Node localeNode = doc.createElement("locale");
		localeNode.setTextContent(locale.toString().toLowerCase());
		
		Node historyNode = doc.createElement("history");
		// Written as "true" or "false" so that setRequiredArgument can read it back with
		// Boolean.valueOf in the child.
		historyNode.setTextContent(printHistory.toString().toLowerCase());

		subTfArgs.appendChild(reqNum);
		subTfArgs.appendChild(originUrlNode);
		subTfArgs.appendChild(partialRecursiveNode);
		subTfArgs.appendChild(projectAlias);
		subTfArgs.appendChild(localeNode);
		subTfArgs.appendChild(historyNode);

		// Adoption moves subTfArgs into the document that owns tfArgs, so the child provider can
		// combine it with nodes from that document.
		tfArgs.getOwnerDocument().adoptNode(subTfArgs);

		return subTfArgs;
	}

	/**
	 * Exact, case-sensitive match on the resource type; artifactType must not be null.
	 */
	private boolean isRecursiveWhenPartial(String artifactType) {
		if (artifactType.equals("testplan")){
			return true;
		}
		if (artifactType.equals("testcase")){
			return true;
		}
		if (artifactType.equals("testscript")){
			return true;
		}
		return false;
	}
	
	/**
	 * Uses an identity transformer. On failure it logs and returns whatever was already written,
	 * which may be an empty string.
	 */
	protected  String xmlToString(Node tfArgs){
		// Serialize the node to a string without an xml declaration
		DOMSource source = new DOMSource(tfArgs);
		StringWriter sw = new StringWriter();
		StreamResult result = new StreamResult(sw);
		TransformerFactory tf = TransformerFactory.newInstance();

		try {

			Transformer t = tf.newTransformer();

			t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes"); //$NON-NLS-1$

			t.transform(source, result);

		} catch (TransformerConfigurationException e) {
			getLog().error("Transformer not properly configured", e); //$NON-NLS-1$

		} catch (TransformerException e) {
			getLog().error("Transform didn't work, check for well formed xml", e); //$NON-NLS-1$

		}
		return sw.toString();
	}

	/**
	 * Uses java.text.DateFormat to format a date string generated by JTS.  The DateFormat method constructs a new
	 * instance of java.util.Date from a string formated with the pattern: yyyy-MM-dd HH:mm:ss.SSS
	 */
	@SuppressWarnings("boxing")
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns){
		// Defaults to MEDIUM style with both date and time.
		formatDate(tfArgs, xpathExpression, fsns, DateFormat.MEDIUM, false);
	}
	
	@SuppressWarnings("boxing")
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns, int dateFormat){
		formatDate(tfArgs, xpathExpression, fsns, dateFormat, false);
	}
	
	/**
	 * Each node matched by the expression has its text replaced in place. Text containing "T" is
	 * read as ISO 8601; any other text is read with pattern yyyy-MM-dd HH:mm:ss.SSS in the JVM's
	 * default time zone.
	 */
	@SuppressWarnings("boxing")
	protected void formatDate(Node tfArgs, String xpathExpression, FOPServiceNamespaceContext fsns, int dateFormat, boolean dateOnly){		
		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
	
		xpath.setNamespaceContext(fsns);
		
		try {
			XPathExpression expression = xpath.compile(xpathExpression);
			NodeList nodes = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);
			for(int i = 0; i < nodes.getLength(); i++){
				Node n = nodes.item(i);
				Date date = null;
				String dateText = n.getTextContent();
				// Empty text is skipped, because both parsers would fail on it.
				if(dateText.length() > 0){
					if(dateText.contains("T")){ //$NON-NLS-1$
						date = ISO8601StringToDate(dateText);
					} else {
						try {
							date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(dateText); //$NON-NLS-1$
						} catch (ParseException e) {
							getLog().error("Error parsing date", e); //$NON-NLS-1$
						}
					}
					// The date is null when ISO parsing returns null or the plain pattern threw,
					// so the node keeps its original text.
					if(date == null){
						continue;
					}
					String formatted = null;
					if(dateOnly){
						// Only the language part of the locale is used, so "en-us" and "en-gb"
						// format alike.
						formatted = DateFormat.getDateInstance(dateFormat, new Locale(locale.toString().substring(0,2))).format(date);
					} else {
						formatted = DateFormat.getDateTimeInstance(dateFormat, dateFormat, new Locale(locale.toString().substring(0,2))).format(date); 
					}
				
					// An empty or unparseable date text is left as it is; each other matched node
					// is replaced in place by its localized text.
					n.setTextContent(formatted);
				}
			}
		} catch (XPathExpressionException e) {
			// XPath and DOM errors are logged and not rethrown; nodes already rewritten stay
			// rewritten.
			getLog().error("The xpath exception doesn't compile", e); //$NON-NLS-1$
		} catch (DOMException e){
			getLog().error("Check for proper usage of DOM API", e); //$NON-NLS-1$
		}
	}
	
	/**
	 * 
	 * @param tfArgs
	 * @param counts (used for statistics logging. </br>
	 * [0] : Nesting count that goes up as length of recursion chain increases. </br>
	 * Shared between parent and children, as well as sibling artifact.
	 * [1]:  Running statistics of other artifacts linked to, this makes statistics widget more granular than the artifact
	 * types the user specified. ie.  Test plan with 2 test case, 4 test scripts, and 4 requirements could have been specified at
	 * the toplevel or it could be an indirect artifact type.
	 * @param recursionTrace
	 * @throws Exception 
	 */
	protected void setUtilityVars(Node tfArgs, int[] counts, ArrayList<String> recursionTrace) throws Exception{

		// The trace is stored before anything else so that later aggregation calls add to and
		// remove from the caller's list.
		this.recursionTrace = recursionTrace;
		
		String xpathQuery = "*[local-name()='projectAlias']"; //$NON-NLS-1$
		String elementName = "projectAlias"; //$NON-NLS-1$
		
		// Each call reads one argument into its field; see setRequiredArgument for the fallback
		// used when the element is not a direct child of tfArgs.
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		xpathQuery = "*[local-name()='reqNumber']"; //$NON-NLS-1$
		elementName = "reqNumber"; //$NON-NLS-1$
		
		setRequiredArgument(tfArgs, xpathQuery, elementName);	
		
		xpathQuery = "*[local-name()='locale']"; //$NON-NLS-1$
		elementName = "locale"; //$NON-NLS-1$
		
		setRequiredArgument(tfArgs, xpathQuery, elementName);	
		
		
		xpathQuery = "*[local-name()='history']"; //$NON-NLS-1$
		elementName = "history"; //$NON-NLS-1$
		
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		xpathQuery = "*[local-name()='originUrl']"; //$NON-NLS-1$
		elementName = "originUrl";

		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		// Reading partialRecursion also removes that element from tfArgs, so it does not reach the
		// stylesheet through these arguments.
		xpathQuery = "*[local-name()='partialRecursion']";
		elementName = "partialRecursion";
		
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		xpathQuery = "*[local-name()='recursive']";
		elementName = "recursive";
		
		// recursive must be read before the branch below, which depends on it.
		setRequiredArgument(tfArgs, xpathQuery, elementName);
		
		// When recursion is on and counts[0] is not 1, the view is forced to COMPOSITE and the
		// componentType argument is ignored; when counts[0] is 1 or recursion is off, the argument
		// decides. counts must have at least one element.
		if (recursive && counts[0] != 1) {
			setComponentType("COMPOSITE");
		} else {
			xpathQuery = "*[local-name()='componentType']";
			elementName = "componentType";
		
			setRequiredArgument(tfArgs, xpathQuery, elementName);
		}
	}

	/**
	 * This will take an ISO8601 string and return a java.util.Date,
	 * or null if the text cannot be parsed.
	 * @param text
	 * @return
	 */
	private Date ISO8601StringToDate(String text) {
		// The zone ID is "GMT" plus any offset suffix; it stays plain GMT for a 'Z' suffix or when
		// no offset is found.
		String tzID = "GMT"; //$NON-NLS-1$
		
	    int tzPos = text.indexOf('Z');
	    
	    if (tzPos == -1) {
	    	tzPos = text.indexOf('+');
	        
	    	if (tzPos == -1) {
	        	// Searching from index 8 skips the two dashes of the date part. Example:
	        	// "2010-03-05T14:07:09.123-05:00" finds the dash at the offset, giving zone
	        	// "GMT-05:00" and text "2010-03-05T14:07:09.123".
	        	tzPos = text.indexOf('-', 8);
	        }
	        
	    	if(tzPos != -1){
	    		tzID += text.substring(tzPos);
	    		text = text.substring(0, tzPos);
	    	
	    	} 
	    } else {
        	text = text.substring(0, tzPos);
	    }
        
        TimeZone tz = TimeZone.getTimeZone(tzID);
        
        @SuppressWarnings("nls")
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
        // Non-lenient parsing with a ParsePosition returns null instead of throwing. Text without
        // three millisecond digits, such as "2010-03-05T14:07:09Z", therefore yields null, which
        // formatDate treats as unparseable.
        format.setLenient(false);
        format.setTimeZone(tz);
        
        return format.parse(text, new ParsePosition(0));
   }
	
	@SuppressWarnings("boxing")
	protected void aggregateXSLFO(Node tfArgs, String xpathLocation, FOPServiceNamespaceContext fsns, int[] counts, int maxSize, Node foNode) {
		
		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
		
		xpath.setNamespaceContext(fsns);

		try {
			@SuppressWarnings("nls")
			XPathExpression expression = xpath.compile("//xml:detailed/xml:" + xpathLocation.split(":")[1] + "/xml:identifier");
			NodeList results = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);

			for (int i = 0; i < results.getLength(); i++) {
				Node foChild = foNode.getOwnerDocument().createElement("contentVehicle"); //$NON-NLS-1$
				Node result = results.item(i);
				@SuppressWarnings("nls")
				String attrValue = result.getTextContent();
				String viewType = "COMPOSITE"; //$NON-NLS-1$
				String idQuery;

				// idQuery is the text after "/resources/". For example "a/resources/P1/tc1" gives
				// "P1/tc1", which is then parsed as "resources/P1/tc1".
				if (attrValue.indexOf("/resources/") != -1) { //$NON-NLS-1$
					idQuery = attrValue.split("/resources/")[1]; //$NON-NLS-1$
				} else {
					@SuppressWarnings("nls")
					String tmp = attrValue.split("com.ibm.rqm.integration.service.IIntegrationService/")[1];
					idQuery = tmp; 
				}
				Map<String, String[]> parameterMap = new HashMap<String, String[]>();
				IProjectAliasService aliasService = getService(IProjectAliasService.class);
				IRepositoryItemService itemService = getService(IRepositoryItemService.class);
				IntegrationServiceURI parser = null;
				parser = new IntegrationServiceURI(aliasService, itemService);
				parser.setRequestURL(attrValue);
				
				@SuppressWarnings("nls")
				String requestParam = "resources/";
				parser.parse(requestParam + idQuery, parameterMap);
				
				// Guard against self-nesting: a type already in the trace is logged and skipped.
				// Otherwise the type is added here and removed after its child returns, so
				// siblings of the same type are still expanded one after another.
				if(recursive){
					try {
						// When a resource type is already in the trace, the exception gets logged
						// and that identifier is skipped.
						if (recursionTrace.contains(parser.getResourceType())){
							throw new Exception();
						} else {
							recursionTrace.add(parser.getResourceType());
						}
					} catch (Exception e){ 
						getLog().error("This artifact type has already been recursed and recursing further will most likely cause an infinite loop", e);
						continue;
					}
				}
				
				// Detailed children are always requested as COMPOSITE, with their arguments built
				// in tfArgs' document.
				Node subArgs = generateTfArgs(tfArgs, viewType, attrValue, parser.getResourceType());
				// The registry picks the child's provider from the parsed URI, so the child may be
				// any artifact type.
				IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(parser);
				Node fo = contentProvider.getPrintContent(parser, foChild, subArgs, maxSize, counts, recursionTrace);
	
				if(recursive){
					recursionTrace.remove(parser.getResourceType());
				}
				// A null result stops the loop, so later identifiers are not expanded. The summary
				// fallback below is skipped too, because identifiers were found.
				if(fo == null){
					break;
				}
				result.appendChild(fo);
			}
			// Summary mode, used only when no detailed identifiers exist: xpathLocation is
			// evaluated as given, and each match's href attribute is used as the link.
			if (results.getLength() == 0) {
				expression = xpath.compile(xpathLocation);

				results = (NodeList) expression.evaluate(tfArgs, XPathConstants.NODESET);

				for (int i = 0; i < results.getLength(); i++) {
					Node foChild = foNode.getOwnerDocument().createElement("contentVehicle"); //$NON-NLS-1$
					Node result = results.item(i);
					@SuppressWarnings("nls")
					String attrValue = result.getAttributes().getNamedItem("href").getTextContent();
					String idQuery;

					if (attrValue == null){
						return;	
					} 

					if (attrValue.indexOf("/resources/") != -1) { //$NON-NLS-1$
						idQuery = attrValue.split("/resources/")[1];
					} else {
						@SuppressWarnings("nls")
						String tmp = attrValue.split("com.ibm.rqm.integration.service.IIntegrationService/")[1]; 
						idQuery = tmp;
					}

					IProjectAliasService aliasService = getService(IProjectAliasService.class);
					IRepositoryItemService itemService = getService(IRepositoryItemService.class);
					IntegrationServiceURI parser = null;
					parser = new IntegrationServiceURI(aliasService, itemService);

					parser.setRequestURL(attrValue);
					@SuppressWarnings("nls")
					String requestParam = "resources";
					// Parsing starts at the first "resources" in the href. For example
					// "a/resources/P1/tc1" is parsed as "resources/P1/tc1".
					parser.parse(attrValue.substring(attrValue.indexOf(requestParam)));
					
					String viewType = "";
					if (i == 0) { //first result will be the summary page. and it will begin relationship type chain
						viewType = "COMPOSITE_SUMMARY"; //$NON-NLS-1$
					} else {
						viewType = "SUMMARY"; //$NON-NLS-1$
					}
					
					if(recursive){
						try {
							if (recursionTrace.contains(parser.getResourceType())){
								throw new Exception();
							} else {
								recursionTrace.add(parser.getResourceType());
							}
						} catch (Exception e){ 
							getLog().error("This artifact type has already been recursed and recursing further will most likely cause an infinite loop", e);
							continue;
						}
					}
					// Arguments are built against foChild, so they belong to foNode's document,
					// not tfArgs'.
					Node subArgs = generateTfArgs(foChild, viewType, attrValue, parser.getResourceType());

					IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(parser);
					Node artifactFO = contentProvider.getPrintContent(parser, foChild, subArgs, maxSize, counts, recursionTrace);
					if(recursive){
						recursionTrace.remove(parser.getResourceType());
					}

					// Unlike detailed mode, a null child result here ends the whole method, not
					// just the loop.
					if(artifactFO == null){
						return;	
					} else {
						// The child's FO is adopted into the link element's document before it is
						// appended, because it was built in foNode's document.
						result.getOwnerDocument().adoptNode(artifactFO);
						result.appendChild(artifactFO);
					}
				}
			}
		} catch (XPathExpressionException e) {
				// Every failure is logged and swallowed, so the caller keeps whatever children
				// were appended before the failure.
				getLog().error("XPath syntax invalid", e); //$NON-NLS-1$
		} catch (IntegrationServiceURIException e) {
			getLog().error("Integration Service URI not valid", e); //$NON-NLS-1$
			
		} catch (ParserConfigurationException e) {
			getLog().error("Unable to parse URI", e); //$NON-NLS-1$
		
		} catch (DOMException e) {
			getLog().error("Problem with xml in the dom object", e); //$NON-NLS-1$
				
		} catch (Exception e) {
			getLog().error("Problem using FOP Service to aggregate xslfo", e); //$NON-NLS-1$
			
		}
	}

	@SuppressWarnings("nls")
	protected void appendAdjunctXML(Node tfArgs, String externalId, String appendPointQuery, int [] counts, int maxSize, FOPServiceNamespaceContext fsns, String componentType, Node foNode){
		Node foChild = foNode.getOwnerDocument().createElement("contentVehicle"); //$NON-NLS-1$
		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
	
		xpath.setNamespaceContext(fsns);
		
		IProjectAliasService aliasService = getService(IProjectAliasService.class);
		IRepositoryItemService itemService = getService(IRepositoryItemService.class);
		IntegrationServiceURI parser = null;
		parser = new IntegrationServiceURI(aliasService, itemService);
		// The request URL combines baseURL and projectAlias, which are both set by setUtilityVars;
		// that call must run first or both are empty.
		parser.setRequestURL(getBaseUrl() + this.integrationHref + this.projectAlias + "/" + externalId);
		
		try{
			parser.parse("resources/" + this.projectAlias + "/" + externalId);
			
			// A type already in the trace is logged and nothing is appended.
			if(recursive){
				try {
					if (recursionTrace.contains(parser.getResourceType())){
						throw new Exception();
					} else {
						recursionTrace.add(parser.getResourceType());
					}
				} catch (Exception e){ 
					getLog().error("This artifact type has already been recursed and recursing further will most likely cause an infinite loop", e);
					return;
				}
			}
			
			XPathExpression expression = xpath.compile(appendPointQuery);

			// Only the first node matching appendPointQuery receives the content.
			Node appendPoint = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);
			// The parsed URI's string form serves as the child's originUrl.
			Node subArgs = generateTfArgs(foChild, componentType, parser.toString(), parser.getResourceType());

			IFOPContentProvider contentProvider = FOPServiceRegistryReader.getInstance().getFOPContentProvider(parser);
			Node artifactFO = contentProvider.getPrintContent(parser, foChild, subArgs, maxSize, counts, recursionTrace);
			if(recursive){
				recursionTrace.remove(parser.getResourceType());
			}

			if(artifactFO == null){
				return;	
			} else {
				// The child's FO is wrapped in an element named after the resource type and
				// created in appendPoint's document, then attached at the append point.
				Node foRoot = appendPoint.getOwnerDocument().createElementNS("http://galbenia.net/xmlns/alm/qm/v0.1/", parser.getResourceType());
				foRoot.getOwnerDocument().adoptNode(artifactFO);
				foRoot.appendChild(artifactFO);
				appendPoint.appendChild(foRoot);
			}
		} catch (XPathExpressionException e) {
				getLog().error("XPath syntax invalid", e); //$NON-NLS-1$
		} catch (IntegrationServiceURIException e) {
			getLog().error("Integration Service URI not valid", e); //$NON-NLS-1$

		} catch (ParserConfigurationException e) {
			getLog().error("Unable to parse URI", e); //$NON-NLS-1$

		} catch (DOMException e) {
			getLog().error("Problem with xml in the dom object", e); //$NON-NLS-1$

		} catch (Exception e) {
			getLog().error("Problem using FOP Service to aggregate xslfo", e); //$NON-NLS-1$

		}
	}
	
	protected String getProjectAlias(){	
		return this.projectAlias;
	}
	
	@SuppressWarnings("boxing")
	protected void setProjectAlias(String newAlias){	
		this.projectAlias = newAlias;
	}
	
	@SuppressWarnings({ "nls", "boxing" })
	protected void setRequiredArgument(Node tfArgs, String xpathQuery, String elementName){

		// The argument is looked up as a direct child of tfArgs by local name, so namespace
		// prefixes do not matter. If it is not found there, the first element with that tag name
		// anywhere in the owner document is used.
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		
		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		
		try {
			XPathExpression expression = xpath.compile(xpathQuery);
			Node requiredArg = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);
			
			String originURL = "";
			
			if (elementName.equals("projectAlias")){
				if(requiredArg == null){
					// If the element is missing in both places, item(0) returns null and the
					// resulting exception is logged by the last catch as a missing argument; the
					// field keeps its earlier value.
					this.projectAlias = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent();
				} else {
					this.projectAlias = requiredArg.getTextContent();
				}
				
			} else if (elementName.equals("locale")){
				if(requiredArg == null){
					this.locale = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent().toLowerCase();
				} else {
					this.locale = requiredArg.getTextContent().toLowerCase();
				}
				
			} else if (elementName.equals("history")){
				if(requiredArg == null){
					// Boolean.valueOf is true only for the text "true" in any letter case;
					// anything else turns history printing off.
					this.printHistory = Boolean.valueOf(tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent());
				} else {
					this.printHistory = Boolean.valueOf(requiredArg.getTextContent());
				}
			} else if (elementName.equals("reqNumber")){
				if (requiredArg == null){
					this.reqNumber = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent();
				} else {
					this.reqNumber = requiredArg.getTextContent();
				}
			} else if (elementName.equals("componentType")){
				if(requiredArg == null){
					this.setComponentType(tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent());
				} else {
					this.setComponentType(requiredArg.getTextContent());
				}
			} else if (elementName.equals("originUrl")){
				
				if(requiredArg == null){
					originURL = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0).getTextContent();
					// Example: an origin URL whose split marker follows "host:9443" gives a base
					// URL of "host:9443", which appendAdjunctXML then prefixes to integrationHref.
					this.baseURL = originURL.split("/jazz/")[0];
				} else {
					originURL = requiredArg.getTextContent();
					this.baseURL = originURL.split("/jazz/")[0];
				}
			} else if (elementName.equals("recursive")){
				if (requiredArg == null){
					Node recursiveNode = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0);
					// recursive and partialRecursion tolerate a missing element; the field keeps
					// its current value.
					if (recursiveNode != null){
						this.recursive = Boolean.valueOf(recursiveNode.getTextContent());
					}
				} else {
					this.recursive = Boolean.valueOf(requiredArg.getTextContent());	
				}
			} else if (elementName.equals("partialRecursion")){
				if (requiredArg == null){
					Node partialRecursiveNode = tfArgs.getOwnerDocument().getElementsByTagName(elementName).item(0);
					if (partialRecursiveNode != null){
						this.partialRecursion = Boolean.valueOf(partialRecursiveNode.getTextContent());
					}
					// The element is removed from tfArgs after it is read, so it does not reach
					// the stylesheet.
					tfArgs.removeChild(partialRecursiveNode);
				} else {
					this.partialRecursion = Boolean.valueOf(requiredArg.getTextContent());
					tfArgs.removeChild(requiredArg);
				}
			} else {
				// An unrecognized element name goes to the last catch and is only logged.
				throw new Exception();
			}
		} catch (XPathExpressionException e) {
			getLog().error(xpathQuery + " is not a valid xpath xpression", e);
		} catch (DOMException e){
			getLog().error("DOM manipulation failed, check for proper usage of DOM API", e);
		} catch (Exception e){
			getLog().error(elementName + " must be set in all transform arguments", e);
		}
		
	}
	
	@SuppressWarnings({ "nls", "boxing"})
	protected void setProjectAlias(Node tfArgs){
		
		// Uses the same lookup as setRequiredArgument for projectAlias. Here only XPath errors are
		// caught, so a missing element throws out of this method instead of being logged.
		FOPServiceNamespaceContext fsns = new FOPServiceNamespaceContext();
		
		XPathFactory xpf = XPathFactory.newInstance();
		XPath xpath = xpf.newXPath();
		xpath.setNamespaceContext(fsns);
		
		String xpathQuery = "*[local-name()='projectAlias']";

		try {
			XPathExpression expression = xpath.compile(xpathQuery);
			Node projectAlias = (Node) expression.evaluate(tfArgs, XPathConstants.NODE);
			
			if(projectAlias == null){
				setProjectAlias(tfArgs.getOwnerDocument().getElementsByTagName("projectAlias").item(0).getTextContent());
			} else {
				setProjectAlias(projectAlias.getTextContent());
			}
		} catch (XPathExpressionException e) {
			getLog().error("projectAlias was not defined in transform arguments, it must be defined and non-null", e);
		}
		
	}
	
	protected String getBaseUrl(){
		return this.baseURL;
	}
	
	@SuppressWarnings("nls")
	protected void setComponentType(String componentType){
		// isSummary is true exactly for STAND_ALONE_SUMMARY, COMPOSITE_SUMMARY and SUMMARY; for
		// example COMPOSITE gives false. componentType must not be null.
		if(!componentType.equals("STAND_ALONE_SUMMARY") &&
		   !componentType.equals("COMPOSITE_SUMMARY") &&
		   !componentType.equals("SUMMARY")){
			this.isSummary = false;
			
		} else {
			this.isSummary = true;
		}
		
		this.componentType = componentType;
	}
	
	protected boolean isSummary(){
		return this.isSummary;
	}
	
	protected boolean isHistoryPrint(){
		return this.printHistory;
	}
	
	protected boolean isRecursive(){
		return this.recursive;
	}
	
	protected String getComponentType(){
		return this.componentType;
	}
	
	protected void setLocale(String l){
		this.locale = l;
	}
	
	protected String getLocale(){
		return this.locale;
	}

	protected IFOPDataUtility getFOPDataUtilityService(String utility) {
		// Looks the utility up by name in the same registry that supplies content providers.
		return FOPServiceRegistryReader.getInstance().getFOPDataUtility(utility);
	}
	

	/**
	 * Parses the supplied string as an HTML fragment and returns the parsed content as
	 * a DocumentFragment in the context of the specified Document
	 * @param doc
	 * @param fragment
	 * @return
	 */
	@SuppressWarnings("nls")
	protected static DocumentFragment parseXml(Document doc, String fragment) {
		// Wrap the fragment in an arbitrary element
		fragment = "<fragment>" + fragment + "</fragment>";
		// Hack: replace entities with unicode to parse fragment with DocumentBuilder
		fragment = fragment.replaceAll("&nbsp;", " ");
		// Any br tag, with or without attributes, becomes a self-closing br so the parser accepts
		// it; for example "a<br class=x>b" becomes "a<br/>b".
		fragment = fragment.replaceAll("<br.*?>", "<br/>");
		// Stray closing br tags are dropped because they have no matching opening tag after the
		// step above.
		fragment = fragment.replaceAll("</br>", "");
		
		// Ignore any and all errors parsing the supplied fragment; this will be the case
		// if there is leading or trailing text not enclosed in an xml/html tag; in this
		// case we return null indicating that the fragment is unparseable
		Document d = null;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// Reject DOCTYPE declarations so the fragment cannot pull in external entities
			factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
			d = factory.newDocumentBuilder().parse( new InputSource(new StringReader(fragment)));
			// A deep import copies the parsed tree into doc so its nodes can join doc's tree.
			Node node = doc.importNode(d.getDocumentElement(), true);
			DocumentFragment docfrag = doc.createDocumentFragment();
			
			// We don't want the <fragment> element, we want its children
			while(node.hasChildNodes()) {
				// Each removal shifts the next child to first place, so the loop moves all
				// children in order.
				docfrag.appendChild(node.removeChild(node.getFirstChild()));
			}
			return docfrag;
		} catch (SAXException e) {
			return null;
		} catch (ParserConfigurationException e) {
			return null;
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Adds the approval comments of the item to the approvals node, if one is present
	 * @param tfArgs
	 * @param xpath
	 * @param uri
	 * @param itemHandle
	 * @param counts
	 */
	protected void resolveApprovalComments(Node tfArgs, XPath xpath,
			IIntegrationServiceURI uri, IItemHandle itemHandle, int[] counts) {
		// The process utility is looked up by name from the registry on every call.
		IFOPDataUtility fopDataUtility = getFOPDataUtilityService("com.ibm.rqm.process.service.fop.ProcessFOPUtility");  //$NON-NLS-1$  	
    
		try {
			// The caller's xpath must have the ns2 prefix bound, or compiling this expression
			// fails and the error is only logged.
			XPathExpression approvalQuery = xpath.compile("//ns2:approvals"); //$NON-NLS-1$
			Node approvalsNode = (Node) approvalQuery.evaluate(tfArgs, XPathConstants.NODE);
			// The approval comments are added under the approvals node only when the artifact's
			// XML has one.
			if(approvalsNode != null){
				fopDataUtility.aggregateData(
						"APPROVAL_COMMENTS", //$NON-NLS-1$
						itemHandle, uri, approvalsNode);
			}
		} catch (XPathExpressionException e) {
			getLog().error("Check for proper usage of javax.xml.xpath API", e); //$NON-NLS-1$
		}
	}

	/**
	 * Simple helper method that grabs the necessary service and history feed for a specified artifact
	 * @param itemHandle
	 * @return
	 */
	protected Document getHistoryFeed(IItemHandle itemHandle){
		IHistoryFeedService feedService = getService(IHistoryFeedService.class);
		try {
			// itemHandle must be an IAuditableHandle; any other handle throws ClassCastException
			// out of this method.
			return feedService.createAtomFeed((IAuditableHandle) itemHandle, DocumentBuilderFactory
							.newInstance().newDocumentBuilder());
		} catch (TeamRepositoryException e) {
			getLog().error("Error creating atom feed for item ", e); //$NON-NLS-1$
		} catch (ParserConfigurationException e) {
			getLog().error("Error creating atom feed for item ", e); //$NON-NLS-1$
		}
		// Null is returned when either failure was logged, so callers must check for null before
		// using the feed.
		return null;
	}
}
