package com.ibm.rqm.planning.service.integration.oslc;

import com.ibm.rqm.integration.oslc.common.IOslcRenderer;
import com.ibm.rqm.integration.oslc.common.IOslcService;
import com.ibm.rqm.integration.oslc.common.IOslcServiceUri;
import com.ibm.rqm.xml.dc.SimpleLiteral;
import com.ibm.rqm.xml.jazz_presentation.CompactRendering;
import com.ibm.rqm.xml.jazz_presentation.Icon;
import com.ibm.rqm.xml.jazz_presentation.LargePreview;
import com.ibm.rqm.xml.jazz_presentation.ObjectFactory;
import com.ibm.rqm.xml.jazz_presentation.SmallPreview;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMImplementation;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.ls.DOMImplementationLS;
import org.w3c.dom.ls.LSOutput;
import org.w3c.dom.ls.LSSerializer;

/**
 * Base for OSLC renderers: builds the compact rendering (title, icon, preview links) and turns the
 * DOM from getDocument into the response through a Transformer cached per media type.
 */
public abstract class AbstractRenderer<T> extends AbstractService implements IOslcRenderer<T> {
	protected static final String DC_NAMESPACE = "http://purl.org/dc/terms/";
	protected static final String EXTENSIONS_NAMESPACE = "http://galbenia.net/xmlns/alm/qm/v0.1/";
	protected static final String UTF8 = "UTF-8";
	
	protected static final String MEDIA_TYPE_TEXT_HTML = "text/html";
	protected static final String RENDER_PARAM_SELECTOR = "_selector";
	protected static final String RENDER_PARAM_FULL_DOCUMENT = "fullDocument";
	protected static final String RENDER_PARAM_ABBREV_DOCUMENT = "abbrevDocument";

	protected static final QName QNAME_TITLE = new QName(DC_NAMESPACE, "title");
	
	protected DocumentBuilder documentBuilder;
	/**
	 * Keyed by media type. A Transformer is kept and reused across requests, so subclasses must
	 * return one per call from getTransformer and never keep their own.
	 */
	private ConcurrentHashMap<String, Transformer> transformerCache = new ConcurrentHashMap<String, Transformer>();
	
	/**
	 * Returns null for a media type the subclass cannot render; render then fails with
	 * "Unsupported media type".
	 */
	protected abstract Transformer getTransformer(String mediaType) throws TeamRepositoryException;
	protected abstract Document getDocument(IOslcServiceUri uri, T jaxbObject) throws TeamRepositoryException;
	protected abstract String getResourceName(IOslcServiceUri uri) throws TeamRepositoryException;
	protected abstract String getResourceIconUrl();

	@Override
	protected void activate() {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setNamespaceAware(true);		
		try {
			documentBuilder = dbf.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			// On failure documentBuilder stays null, so any later render or getDocument that uses
			// it throws NullPointerException.
			getLog().error("", e);
		}
		super.activate();
	}

	@Override
	/**
	 * As these objects are small compared to the full resource these methods don't
	 * directly use the resource to generate the content of these objects.
	 * TODO OSLC check if there is a caching solution here as these will be hit a lot
	 */	
	public Object getRenderInfo(IOslcServiceUri uri) throws TeamRepositoryException {
		CompactRendering compactRendering = null;
		IOslcService oslcService = getService(IOslcService.class);
		ObjectFactory objectFactory = new ObjectFactory();
		com.ibm.rqm.xml.dc.ObjectFactory dcObjectFactory = new com.ibm.rqm.xml.dc.ObjectFactory();
		// 1) create a compactRendering for the specified projectAreaHandle, itemType and itemId
		compactRendering = objectFactory.createCompactRendering();
		compactRendering.setAbout(uri.toString());
		// 2) Set the Title
		SimpleLiteral literal = new SimpleLiteral();
		// TODO get assets label
		String titleS = getResourceName(uri);
		literal.getContent().add(titleS);
		JAXBElement<SimpleLiteral> jaxbElement = dcObjectFactory.createTitle(literal);
		compactRendering.setTitle(jaxbElement);
		// 3) Set the icon
		Icon icon = objectFactory.createIcon();
		icon.setResource(getResourceIconUrl());
		compactRendering.setIcon(icon);
		// 4) Create the small preview line (Short Description)
		Map<String, String[]> renderParams = new HashMap<String, String[]>();
		renderParams.put(RENDER_PARAM_SELECTOR, new String[] { RENDER_PARAM_ABBREV_DOCUMENT });
		IOslcServiceUri smallPreviewUri = oslcService.createRenderUri(uri.getProjectAreaHandle(), uri.getItemType(), uri.getItemId(), MEDIA_TYPE_TEXT_HTML, renderParams);
		SmallPreview smallPreview = objectFactory.createSmallPreview();
		smallPreview.setResource(smallPreviewUri.toString());
		// Preferred sizes are strings in pixels: the small preview is 500x230 and the large one
		// below is 500x450.
		smallPreview.setPreferredWidth("500");
		smallPreview.setPreferredHeight("230");
		compactRendering.setSmallPreview(smallPreview);
		// 5) Create the large preview line (Rich Resources)
		//TODO OSLC alter size based on id of children
		renderParams.put(RENDER_PARAM_SELECTOR, new String[] { RENDER_PARAM_FULL_DOCUMENT });
		IOslcServiceUri largePreviewUri = oslcService.createRenderUri(uri.getProjectAreaHandle(), uri.getItemType(), uri.getItemId(), MEDIA_TYPE_TEXT_HTML, renderParams);
		LargePreview largePreview = objectFactory.createLargePreview();
		largePreview.setResource(largePreviewUri.toString());
		largePreview.setPreferredWidth("500");
		largePreview.setPreferredHeight("450");
		compactRendering.setLargePreview(largePreview);
		// 6) return
		return compactRendering;
	}
	
	@Override
	public int render(IOslcServiceUri uri, T jaxbObject, HttpServletResponse response) throws TeamRepositoryException {
		// 1) Access the jaxObject and obtain an Element corresponding to the desired leaf element
		int rc = HttpServletResponse.SC_OK;
		try {
			// The first child of this document is treated as the root below. Metadata and the
			// transform both start from getFirstChild, so that child must be the resource element.
			Document oslcDoc = getDocument(uri, jaxbObject); // The rest of the code is common to ALL renderers so we leave the actual faff up to the renderer
			// 1.1) Conditionally add any metadata that we need to this specific renderer
			addMetadata(oslcDoc);
			// 2) 	Do we need to debug this by  dumping out the document before we transform it into html?
			if (isDebug(uri)) {
				DOMImplementation domImpl = documentBuilder.getDOMImplementation();
				// Serializes the unmodified document to System.err only when the request has
				// debug=true. The writer is never closed, because closing it would close
				// System.err.
				DOMImplementationLS lsimpl = (DOMImplementationLS)domImpl.getFeature("LS", "3.0");
				LSSerializer serializer = lsimpl.createLSSerializer();
				LSOutput consoleOutput = lsimpl.createLSOutput();
				consoleOutput.setEncoding(UTF8);
				Writer out = new BufferedWriter(new OutputStreamWriter(System.err));
				consoleOutput.setCharacterStream(out);
				serializer.write(oslcDoc.getFirstChild(), consoleOutput);
				System.err.println();
			}
			// 3) normalize and pass to the transformer
			DOMSource source = new DOMSource(oslcDoc.getFirstChild());
			// The encoding must be set before the writer is taken from the response.
			response.setCharacterEncoding(UTF8);
			Result result = new StreamResult(response.getWriter());

			// 4) Transform
			if (isDebug(uri)) {
				// When debug is on, the cached stylesheet is dropped so it is loaded again on this
				// request.
				transformerCache.remove(uri.getMediaType()); // This is what debug is all about.  Allow the user to make caching temporary
			}
			Transformer transformer = transformerCache.get(uri.getMediaType());
			if (transformer == null)
			{
				Transformer newTransformer = getTransformer(uri.getMediaType());
				if (newTransformer == null) {
					throw new TeamRepositoryException("Unsupported media type : " + uri.getMediaType());
				}
				// putIfAbsent resolves a race between two requests. If another thread stored a
				// transformer first, that one is used and ours is discarded. It returns null only
				// when our instance was stored.
				transformer = transformerCache.putIfAbsent(uri.getMediaType(), newTransformer);
				if (transformer == null) {
					transformer = newTransformer;
				}
			}
			// A cached Transformer is shared across requests and is not thread-safe.
			synchronized (transformer) {
				transformer.transform(source, result);
			}
		}
		catch (IOException e) {
			throw new TeamRepositoryException(e);
		}
		catch (TransformerException e) {
			throw new TeamRepositoryException(e);
		}
		return rc;
	}

	/**
	 * Appends an iconsUrl element and one element per xslt_i18n_ key to the root, so the
	 * stylesheet can read localized labels. Each key name is used unchanged as an element name, so
	 * it must be a valid XML name.
	 */
	protected void addMetadata(Document doc) {
		Node oslcNode = doc.getFirstChild();
		// Add the icons url as a child of the root element
		// TODO OSLC Work out why the enterprise browser can't create an absolute url for these images
		Element iconsUrl = doc.createElementNS(EXTENSIONS_NAMESPACE, "iconsUrl");
		// getRepositoryURL is concatenated directly, so it must end with a slash.
		iconsUrl.setTextContent(getRepositoryURL() + "web/com.ibm.asq.common.web/ui/internal/images/icons");
		oslcNode.appendChild(iconsUrl);
		// Add every xslt_i18n_ message as a translated element for the stylesheet
		ResourceBundle resource = ResourceBundle.getBundle("com.ibm.rqm.planning.service.integration.oslc.messages");
		Enumeration<String> keys = resource.getKeys();
		while (keys.hasMoreElements()) {
			String key = keys.nextElement();
			if (key.startsWith("xslt_i18n_")) {
				Element translatedElement = doc.createElementNS(EXTENSIONS_NAMESPACE, key); // Note use keys as this is an automatically generated set of names
				// A key with no client translation produces the text !key! and not an exception.
				translatedElement.setTextContent(Messages.getClientString(key));
				doc.getFirstChild().appendChild(translatedElement);
			}
		}
	}

	/**
	 * Has the user requested debug of this render parameter
	 * 
	 * @param uri The uri for the render
	 * @return true if the "debug" render parameter is set to true
	 */
	protected boolean isDebug(IOslcServiceUri uri) {
		Map<String, String[]> renderParams = uri.getRenderParams();
		if (renderParams != null) {
			String[] debug = renderParams.get("debug"); //$NON-NLS-1$
			// Only the first value counts, and Boolean.valueOf is true only for "true" in any
			// case. "1" or "yes" does not turn debug on.
			if (debug != null && debug.length > 0 && Boolean.valueOf(debug[0])) {
				return true;
			}
		}
		return false;
	}
}
