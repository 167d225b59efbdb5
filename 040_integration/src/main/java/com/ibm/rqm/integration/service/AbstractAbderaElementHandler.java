/*
 * Turns an Abdera Atom element into categories, links and a flat string map for the integration
 * service. Each extractor builds its own XPath namespace map, then selects children under the qm,
 * alm and dc prefixes. In getLinks, relative hrefs are made absolute by relativeIRI2AbsoluteIRI
 * and then cut back to the resource part by extractTargetURI. getAttributes reads text through
 * getElementValue and, when IntegrationService reports XSS protection, replaces characters outside
 * letters, digits and "-._/" with dots. getAbderaXPath, getRepositoryURL and getURIPrefix are not
 * defined in this class.
 */
package com.ibm.rqm.integration.service;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.integration.common.IArtifactCategory;
import com.ibm.rqm.integration.common.IArtifactLink;
import com.ibm.rqm.integration.common.IURIHandler;
import com.ibm.rqm.integration.service.internal.IntegrationService;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.namespace.QName;

import org.apache.abdera.Abdera;
import org.apache.abdera.i18n.iri.IRI;
import org.apache.abdera.model.Element;
import org.apache.abdera.xpath.XPath;

public abstract class AbstractAbderaElementHandler extends AbstractURIHandler implements IURIHandler {
	/**
	 * Splits a serialized element into opening tag, body and closing tag, so only the body gets
	 * sanitized; for example "<x:a b='1'>hi there</x:a>" gives "<x:a b='1'>", "hi there" and
	 * "</x:a>". A self-closing "<x:a/>" has no closing tag, so it does not match.
	 */
	protected Pattern xssPattern = Pattern.compile("^([^>]+>)(.*)(</[^>]+>)$", Pattern.DOTALL | Pattern.MULTILINE);

	final String RAW_ATTACHMENT_SERVICE_NAME = "com.ibm.rqm.planning.service.internal.rest.IAttachmentRestService";

	private static final ITracer logger = RlmTracer.getTracer("com.ibm.rqm.integration.service"); //$NON-NLS-1$
	private static final Class<AbstractAbderaElementHandler> CLAZZ = AbstractAbderaElementHandler.class;

    /**
     * Each qm:category becomes one ArtifactCategory built from its term and value attributes, plus
     * a map taken from its qm child elements.
     */
    protected List<IArtifactCategory> getCategories(Element element) {
    	logger.traceEntry(CLAZZ, "getCategories"); //$NON-NLS-1$
    	ArrayList<IArtifactCategory> categories = new ArrayList<IArtifactCategory>();
		XPath xpath = getAbderaXPath();
        Map<String, String> ns = xpath.getDefaultNamespaces();
	    ns.put("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$
	    List<Element> categoryList = xpath.selectNodes("qm:category", element, ns); //$NON-NLS-1$
        for (Element categoryElement : categoryList) {
        	HashMap<String, String> extendedData = new HashMap<String, String>();
        	String categoryName = categoryElement.getAttributeValue("term"); //$NON-NLS-1$
        	String categoryValue = categoryElement.getAttributeValue("value"); //$NON-NLS-1$

        	List<Element> list = xpath.selectNodes("qm:*",categoryElement, ns); //$NON-NLS-1$
        	for (Element rqmElement : list) {
        		List<QName> attributes = rqmElement.getAttributes();
        		//Make sure to access the first and second elements to find the name and value
        		QName qTerm = attributes.get(0);
        		QName qLabel = attributes.get(1);
        		String term = rqmElement.getAttributeValue(qTerm).trim();
        		String label = rqmElement.getAttributeValue(qLabel).trim();
            	extendedData.put(term,label);
        	}
        	ArtifactCategory acategory = new ArtifactCategory(categoryName, categoryValue, extendedData);
        	categories.add(acategory);
	    }
        logger.traceExit(CLAZZ, "getCategories"); //$NON-NLS-1$
        return categories;
    }

	/**
	 * Each qm child that has an href becomes a link whose relation is the child's local name;
	 * children without an href are left to getAttributes.
	 */
	protected List<IArtifactLink> getLinks(Element element) {
		logger.traceEntry(CLAZZ, "getLinks"); //$NON-NLS-1$
		List<IArtifactLink> links = new ArrayList<IArtifactLink>();
		XPath xpath = getAbderaXPath();
	    Map<String, String> ns = xpath.getDefaultNamespaces();
	    ns.put("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$

		for (Object node : xpath.selectNodes("qm:*",element, ns)) { //$NON-NLS-1$
			Element rqmElement = (Element) node;
			String href = rqmElement.getAttributeValue("href"); //$NON-NLS-1$
			String relation = rqmElement.getQName().getLocalPart();
			if (href != null) {
				ArtifactLink link = new ArtifactLink();
				link.setRelation(relation);
				// The link is added before its target is set, so when IRI conversion fails, the
				// link stays in the list with no target URI.
				links.add(link);
				// attachments not served by the integration service keep their href as is
				if ("attachment".equals(relation) && !href.contains("com.ibm.rqm.integration.service.IIntegrationService")){ //$NON-NLS-1$ //$NON-NLS-2$
					link.setLinkTargetURI(href);
				} else {
					// The saved loader is restored in the finally block, which also runs on the
					// continue in the catch block, so the thread never keeps Abdera's loader.
					ClassLoader saveContextClassloader = Thread.currentThread().getContextClassLoader();
					try {
						//Abdera thinks its jar loaded the file we're processing, which may not follow standards for
						//loading RegistryServices.properties
						Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
						IRI iri = new IRI(href);
						if (!iri.isAbsolute()) {
							iri = relativeIRI2AbsoluteIRI(iri);
						}
						URL url = iri.toURL();
						String uri = extractTargetURI(url);
						link.setLinkTargetURI(uri);
					} catch (Exception e) {
						// Any failure parsing or converting the href is only logged, and
						// processing moves on to the next element.
						logger.warning(CLAZZ, "getLinks", "GENERIC_WARNING", href); //$NON-NLS-1$ //$NON-NLS-2$
						continue;
					} finally {
						Thread.currentThread().setContextClassLoader(saveContextClassloader);
					}
				}
			}
		}
		logger.traceExit(CLAZZ, "getLinks"); //$NON-NLS-1$
		return links;
	}

	/**
	 * Keys are filled in a fixed order, and later puts win: a qm child named "title" with no href
	 * replaces the dc:title value. Foreign-namespace children are keyed by QName.toString() and
	 * hold their serialized XML.
	 */
	protected Map<String, String> getAttributes(Element element) {
		logger.traceEntry(CLAZZ, "getAttributes"); //$NON-NLS-1$

		Map<String, String> map = new HashMap<String, String>();
		XPath xpath = getAbderaXPath();
	    Map<String, String> ns = xpath.getDefaultNamespaces();
	    ns.put("qm", "http://galbenia.net/xmlns/alm/qm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$
	    ns.put("alm", "http://galbenia.net/xmlns/alm/v0.1/"); //$NON-NLS-1$ //$NON-NLS-2$
		ns.put("dc", "http://purl.org/dc/elements/1.1/"); //$NON-NLS-1$ //$NON-NLS-2$

		Element title = (Element) xpath.selectSingleNode("dc:title", element, ns); //$NON-NLS-1$
		if (title != null) {
			// Unlike the other fields, the title is stored untrimmed and can be null if the
			// element has no text.
			map.put("title", title.getText()); //$NON-NLS-1$
		}

		Element description = (Element) xpath.selectSingleNode("dc:description", element, ns); //$NON-NLS-1$
		if (description != null)
		{
			String descStr = getElementValue(description);
			if (IntegrationService.isXssProtection())
			{
				// Every disallowed character becomes a dot, so "a<b c" is stored as "a.b.c".
				descStr = descStr.replaceAll("[^-A-Za-z0-9._/]", "."); //$NON-NLS-1$ //$NON-NLS-2$
			}
			map.put("summary", descStr); //$NON-NLS-1$
		}

		Element creator = (Element) xpath.selectSingleNode("dc:creator", element, ns); //$NON-NLS-1$
		if (creator != null && creator.getText() != null) {
			map.put("authorid", creator.getText().trim()); //$NON-NLS-1$
		}

		Element owner = (Element) xpath.selectSingleNode("alm:owner", element, ns); //$NON-NLS-1$
		if (owner != null && owner.getText() != null) {
			map.put("ownerid", owner.getText().trim()); //$NON-NLS-1$
		}

		Element state = (Element) xpath.selectSingleNode("alm:state", element, ns); //$NON-NLS-1$
		if (state != null && state.getText() != null) {
			map.put("state", state.getText().trim()); //$NON-NLS-1$
		}

		Element suspectStatus = (Element) xpath.selectSingleNode("alm:suspectStatus", element, ns); //$NON-NLS-1$
		if (suspectStatus != null && suspectStatus.getText() != null) {
			map.put("suspectStatus", suspectStatus.getText().trim()); //$NON-NLS-1$
		}

		for (Object node : xpath.selectNodes("qm:*",element, ns)) { //$NON-NLS-1$
			Element rqmElement = (Element) node;
			String href = rqmElement.getAttributeValue("href"); //$NON-NLS-1$

			//elements without an href are plain attributes, not links
			if (href == null) {
				String name = rqmElement.getQName().getLocalPart();
				String value = getElementValue(rqmElement);
				// Blank or whitespace-only values are skipped, so the key is absent rather than
				// empty.
				if (value != null && value.trim().length() > 0) {
					map.put(name,value.trim());
				}
			}
		}

		// process non-link attributes that reside outside RQM domain
		List<Element> elements = element.getElements();
		// Only direct children are scanned; elements in the alm, qm and dc namespaces were handled
		// above.
		for (Element e : elements) {
			String ens = e.getQName().getNamespaceURI();
			if (!"http://galbenia.net/xmlns/alm/v0.1/".equals(ens) && //$NON-NLS-1$
					!"http://galbenia.net/xmlns/alm/qm/v0.1/".equals(ens) && //$NON-NLS-1$
					!"http://purl.org/dc/elements/1.1/".equals(ens)) { //$NON-NLS-1$
				StringWriter sw = new StringWriter();
				try {
					e.writeTo(sw);
				} catch (IOException e1) {
					// On a write failure, whatever reached the writer is still stored below.
					logger.warning(CLAZZ, "getAttributes", "GENERIC_WARNING", e1.toString()); //$NON-NLS-1$ //$NON-NLS-2$
				}
				if (IntegrationService.isXssProtection())
				{
					String	unchecked = sw.toString();
					Matcher matcher = xssPattern.matcher(unchecked);
					if (matcher.find())
					{
						StringBuffer sb = new StringBuffer();
						sb.append(matcher.group(1));
						String content = matcher.group(2);
						sb.append(content.replaceAll("[^-A-Za-z0-9._/]", ".")); //$NON-NLS-1$ //$NON-NLS-2$
						sb.append(matcher.group(3));
						// The tags are kept as written and only the body between them is
						// sanitized.
						map.put(e.getQName().toString(), sb.toString());
					}
					else
					{
						// If the pattern does not match, the element is left out of the map
						// entirely.
						logger.trace(CLAZZ, "getAttributes", "XSS pattern did not match input: " + unchecked); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
				else
				{
					map.put(e.getQName().toString(), sw.toString());
				}
			}
		}
		logger.traceExit(CLAZZ, "getAttributes"); //$NON-NLS-1$
		return map;
	}

	protected IRI relativeIRI2AbsoluteIRI(IRI iri) {
		StringBuffer sb = new StringBuffer();
		sb.append(this.getRepositoryURL());
		sb.append("service"); //$NON-NLS-1$
		sb.append("/"); //$NON-NLS-1$
		sb.append("com.ibm.rqm.integration.service.IIntegrationService"); //$NON-NLS-1$
		sb.append("/"); //$NON-NLS-1$
		sb.append(getURIPrefix());
		sb.append("/"); //$NON-NLS-1$
		sb.append((iri.getPath()).replaceAll(" ", "%20")); //$NON-NLS-1$ //$NON-NLS-2$
		iri = new IRI(sb.toString());
		return iri.normalize();
	}

	/**
	 * Returns null for a null element; when the element has child elements, their concatenated
	 * toString output replaces its own text.
	 */
	protected String getElementValue(Element element) {
		String strValue = null;
		if (element != null) {
			strValue = element.getText();
			// child elements, if any, replace the plain text
			List<Element> elements = element.getElements();
			if (elements.size() > 0) {
				StringBuffer sb = new StringBuffer();
				for (Element e : elements) {
					sb.append(e.toString());
				}
				strValue = sb.toString();
			}
			if (strValue != null) {
				strValue = strValue.trim();
			}
		}
		return strValue;
	}

    /**
     * Keeps only what follows the IIntegrationService segment:
     * ".../IIntegrationService/testcase/1" gives "testcase/1". For "resources", the next segment
     * is skipped, so ".../IIntegrationService/resources/ext/local/x%20y" gives "local/x y". A URL
     * without that segment yields an empty string.
     */
    protected String extractTargetURI(URL url) {
		url.toString();
		StringTokenizer st = new StringTokenizer(url.toString(), "/"); //$NON-NLS-1$
		StringBuffer sb = new StringBuffer();
	    while(st.hasMoreTokens()) {
	    	String urlComponent = st.nextToken();

	    	if ("com.ibm.rqm.integration.service.IIntegrationService".equals(urlComponent) && st.hasMoreTokens()) { //$NON-NLS-1$
	    		urlComponent = st.nextToken(); //get the resource type
	    		if (urlComponent.equals("resources")) { //$NON-NLS-1$
					if (st.hasMoreTokens()) {
						st.nextToken(); //toss the external uri in-between
					}
				    if (st.hasMoreTokens()) {
						urlComponent = st.nextToken(); //capture local uri
					}
	    		}
	    		sb.append(urlComponent);
	    		if (st.hasMoreTokens()) {
	    			// With an empty delimiter set, nextToken returns the rest of the string from
	    			// the current position, including its leading slash, and this ends the loop.
	    			sb.append(st.nextToken(""));	//$NON-NLS-1$
	    		}
	    	}
	    }
		String targetURI = sb.toString();
		try {
			// URLDecoder also turns "+" into a space; if decoding fails, the undecoded string is
			// returned.
			targetURI = URLDecoder.decode(sb.toString(), "UTF-8");	//$NON-NLS-1$
		} catch (UnsupportedEncodingException e) {
			logger.trace(CLAZZ, "extractTargetURI", "cannot decode URI " + sb, e); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return targetURI;
	}

}
