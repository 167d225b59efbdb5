package com.ibm.rqm.oslc;

import com.hp.hpl.jena.rdf.model.Model;
import com.hp.hpl.jena.rdf.model.Resource;
import com.ibm.rqm.oslc.common.IOslcRenderer;
import com.ibm.rqm.oslc.common.IOslcService;
import com.ibm.rqm.oslc.common.IOslcServiceUri;
import com.ibm.rqm.oslc.internal.util.RdfUtils;
import com.ibm.rqm.oslc.xml.OslcJAXBContext;
import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;
import com.ibm.rqm.oslc.xml.jazz_presentation.CompactRendering;
import com.ibm.rqm.oslc.xml.jazz_presentation.Icon;
import com.ibm.rqm.oslc.xml.jazz_presentation.LargePreview;
import com.ibm.rqm.oslc.xml.jazz_presentation.ObjectFactory;
import com.ibm.rqm.oslc.xml.jazz_presentation.SmallPreview;
import com.ibm.rqm.oslc.xslt.FactoryCache;
import com.ibm.team.repository.common.ItemNotFoundException;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.service.AbstractService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.transform.Templates;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.sax.SAXResult;
import javax.xml.transform.sax.SAXTransformerFactory;
import javax.xml.transform.sax.TransformerHandler;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.XMLReaderFactory;

/**
 * Abstract class that provides a default implementation for all real renderer.
 * 
 * @param <T>
 *          Type of the resource to get rendered.
 */
public abstract class AbstractOslcRenderer<T> extends AbstractService implements IOslcRenderer<T> {

  /**
   * This is the media type that render accepts, and also the one requested for both preview URIs.
   */
  protected static final String MEDIA_TYPE_TEXT_HTML = "text/html";

  /**
   * This path is relative and is appended directly to the public repository URL, so the URL it is
   * joined to must end with a separator.
   */
  protected static final String ICON_PATH = "web/com.ibm.asq.common.web/ui/internal/images/icons/";

  private static final Log logger = LogFactory.getLog(AbstractOslcRenderer.class);

  /**
   * Builds the documents of {@link #getDocument}.
   */
  protected final DocumentBuilder documentBuilder;

  protected AbstractOslcRenderer() {
    try {
      documentBuilder = FactoryCache.INSTANCE.getDocumentBuilderFactory().newDocumentBuilder();
    } catch (ParserConfigurationException e) {
      throw new IllegalStateException(e);
    }
  }

  /*--
      Public Methods
   */

  @Override
public Object getRenderInfo(IOslcServiceUri serviceUri) throws TeamRepositoryException {
      
      // If the item does not exist, no render info is built and null is returned. Any other
      // repository error is passed on to the caller.
      ResourceName resourceName = null;
      try {
          Object name = this.getResourceName(serviceUri);
          // a renderer of the older form names the resource with one string, used as both names
          resourceName = name instanceof AbstractOslcRenderer.ResourceName ? (ResourceName) name : new ResourceName(String.valueOf(name), String.valueOf(name));
      } catch (ItemNotFoundException e) {
          return null; // no such resource
      }

      CompactRendering compactRendering = null;

      IOslcService oslcService = this.getService(IOslcService.class);

      com.ibm.rqm.oslc.xml.jazz_presentation.ObjectFactory objectFactory = new com.ibm.rqm.oslc.xml.jazz_presentation.ObjectFactory();

      com.ibm.rqm.oslc.xml.dcterms.ObjectFactory factory = new com.ibm.rqm.oslc.xml.dcterms.ObjectFactory();

      // /////////////////////////
      // get the compact rendering for the given resource
      // /////////////////////////

      compactRendering = objectFactory.createCompactRendering();
      compactRendering.setAbout(serviceUri.toString());
      SimpleLiteral literal = new SimpleLiteral();
      literal.getContent().add(resourceName.name);
      JAXBElement<SimpleLiteral> title = factory.createTitle(literal);
      compactRendering.setTitle(title);
      compactRendering.setShortTitle(resourceName.shortName);

      // ICON
      Icon icon = objectFactory.createIcon();
      icon.setResource(this.getResourceIconUrl(serviceUri));
      compactRendering.setIcon(icon);

      // set the abbreviated document as small preview
      Map<String, String[]> renderParameter = new HashMap<String, String[]>();
      // The small and large previews use the same parameter map, and the second put replaces
      // "_selector". Each render URI must therefore be created before the map is changed for the
      // next preview.
      renderParameter.put("_selector", new String[] { "abbrevDocument" });
      IOslcServiceUri smallPreviewUri = oslcService.createRenderUri(serviceUri.getProjectAreaHandle(), serviceUri.getItemType(), serviceUri.getItemId(), MEDIA_TYPE_TEXT_HTML,
              renderParameter);
      SmallPreview smallPreview = objectFactory.createSmallPreview();
      smallPreview.setResource(smallPreviewUri.toString());
      // Sizes are given as strings in pixels. Both previews start at a height of 125, and the
      // small one can grow to 230 while the large one can grow to 450.
      smallPreview.setPreferredWidth("600");
      smallPreview.setPreferredHeight("230");
      smallPreview.setInitialHeight("125");
      compactRendering.setSmallPreview(smallPreview);

      // set the document as large preview
      renderParameter.put("_selector", new String[] { "fullDocument" });
      IOslcServiceUri largePreviewUri = oslcService
              .createRenderUri(serviceUri.getProjectAreaHandle(), serviceUri.getItemType(), serviceUri.getItemId(), MEDIA_TYPE_TEXT_HTML, renderParameter);
      LargePreview largePreview = objectFactory.createLargePreview();
      largePreview.setResource(largePreviewUri.toString());
      largePreview.setPreferredWidth("600");
      largePreview.setPreferredHeight("450");
      largePreview.setInitialHeight("125");
      compactRendering.setLargePreview(largePreview);

      return compactRendering;
  }

  /**
   * Returns the {@link ResourceName}
   * 
   * @param serviceUri
   *          Service URI pointing to the render resource.
   * @return The {@link ResourceName} of the given service URI, or (older form) its title as a String.
   */
  protected abstract Object getResourceName(IOslcServiceUri serviceUri) throws TeamRepositoryException, ItemNotFoundException;

  /**
   * Returns the URL to the icon of the given resource.
   * 
   * @param serviceUri
   *          Service URI pointing to the render resource.
   * @return URL to the icon of the given resource.
   */
  protected String getResourceIconUrl(IOslcServiceUri serviceUri) throws TeamRepositoryException {
    return this.getResourceIconUrl();
  }

  /**
   * Returns the URL to the icon of this renderer's resources (older form, the same for every resource).
   */
  protected String getResourceIconUrl() {
    return null;
  }

  @Override
  public int render(IOslcServiceUri serviceUri, T type, HttpServletResponse response, Locale locale) throws TeamRepositoryException {
    boolean debug = this.isDebug(serviceUri);
    // The full document is rendered only when the "_selector" render parameter equals
    // "fullDocument". The small preview link asks for "abbrevDocument", so it renders the
    // non-extended form.
    boolean extended = serviceUri.isRenderParameter("_selector", "fullDocument");
    // The UTF-8 encoding is set before any rendering path calls response.getWriter(), because the
    // servlet API ignores the encoding once the writer has been obtained.
    response.setCharacterEncoding("UTF-8");

    // The only media type served is text/html. Every other media type raises an exception instead
    // of returning an HTTP error status.
    if (MEDIA_TYPE_TEXT_HTML.equals(serviceUri.getMediaType())) {
      this.renderTextHtml(serviceUri, type, response, locale, debug, extended);
      return HttpServletResponse.SC_OK;
    }
    throw new TeamRepositoryException("no rendering defined for the given media type: " + serviceUri.getMediaType());
  }

  /**
   * The extended flag reaches both transformation stages, so they agree on whether the full or the
   * abbreviated document is produced.
   */
  private void renderTextHtml(IOslcServiceUri serviceUri, T type, HttpServletResponse response, Locale locale, boolean debug, boolean extendedDoc) throws TeamRepositoryException {
    // The type is checked in order: an RDF Resource, then a DOM Document, and anything else falls
    // through to JAXB marshalling. Any type that JAXB cannot marshal therefore fails there and is
    // reported as a render failure.
    Document document;
    if (type instanceof Resource) {
      this.renderRdfObject(serviceUri, (Resource) type, response, locale, debug, extendedDoc);
    } else if (type instanceof Document) {
      this.renderDocument(serviceUri, (Document) type, response, locale, debug, extendedDoc);
    } else if ((document = this.getDocument(serviceUri, type)) != null) {
      // a renderer of the older form builds the document itself
      this.renderDocument(serviceUri, document, response, locale, debug, extendedDoc);
    } else {
      // as fall back try JAXB
      this.renderJaxbObject(serviceUri, type, response, locale, debug, extendedDoc);
    }
  }

  /**
   * Renders RDF {@link Resource} respecting the given parameters.
   * 
   * @param serviceUri
   *          Service URI to the rdf resource.
   * @param rdfObject
   *          RDF resource to get rendered.
   * @param response
   *          Servlet response to render to.
   * @param locale
   *          Locale to get used.
   * @param debug
   *          Enables debug output.
   * @param extendedDoc
   *          Enables the extended document.
   * @throws TeamRepositoryException
   *           Thrown if an error occurs at rendering.
   */
  private void renderRdfObject(IOslcServiceUri serviceUri, Resource rdfObject, HttpServletResponse response, Locale locale, boolean debug, boolean extendedDoc)
          throws TeamRepositoryException {
    String resourceXML = null;
    try {
      Model model = rdfObject.getModel();
      StringWriter writer = new StringWriter();
      // The RDF model is first written to RDF/XML (abbreviated form) in memory, because the
      // stylesheets work on XML and not on the RDF graph. A failure here is reported separately
      // from a failure in the transformation, so the cause can be told apart.
      RdfUtils.write(writer, model, "RDF/XML-ABBREV", false, 0);
      resourceXML = writer.toString();
    } catch (Throwable t) {
      throw new TeamRepositoryException("failed to serialize the given RDF resource to XML: " + serviceUri, t);
    }

    // The serialized XML is built into the log message only when debug logging is enabled, because
    // the document can be large.
    if (logger.isDebugEnabled()) {
      logger.debug("RDF object to be rendered: \n" + resourceXML);
    }

    try {
      SAXParser saxParser = FactoryCache.INSTANCE.getSaxParserFactory().newSAXParser();
      XMLReader xmlReader = saxParser.getXMLReader();
      // The parser from the cached factory may not expose an XMLReader; in that case the default
      // SAX reader is used so parsing can still go ahead.
      if (xmlReader == null) {
        xmlReader = XMLReaderFactory.createXMLReader();
      }

      TransformerHandler handler = this.getExpandTransformerHandler(serviceUri.getMediaType(), debug);
      // Parameters on the expand stage give the stylesheet the locale, the request URI, the
      // extended flag and the repository item service, which lets the stylesheet look up
      // repository items while it runs.
      handler.getTransformer().setParameter("locale", locale);
      handler.getTransformer().setParameter("uri", serviceUri);
      handler.getTransformer().setParameter("extended", extendedDoc);

      IRepositoryItemService itemService = super.getService(IRepositoryItemService.class);
      handler.getTransformer().setParameter("repoService", itemService);

      TransformerHandler xhtmlHandler = this.getRenderTransformerHandler(serviceUri.getMediaType(), debug);
      // The render stage builds links from the public repository URL. Icon references combine that
      // URL with ICON_PATH, for example a base ending in "/" followed by
      // "web/com.ibm.asq.common.web/...".
      xhtmlHandler.getTransformer().setParameter("repo-url", getPublicRepositoryURL());
      xhtmlHandler.getTransformer().setParameter("icons-url", getPublicRepositoryURL() + ICON_PATH);
      xhtmlHandler.getTransformer().setParameter("extended", extendedDoc);

      xmlReader.setContentHandler(handler);
      // The expand handler's output is fed as SAX events into the render handler, so the two XSLT
      // stages run as one pass and no intermediate XML document is built.
      handler.setResult(new SAXResult(xhtmlHandler));
      xhtmlHandler.setResult(new StreamResult(response.getWriter()));

      // Parsing drives the whole pipeline: each SAX event goes through the expand transformer and
      // then the render transformer, and the output streams straight into the response writer. The
      // handler results must be wired before this call, because the chain cannot be connected once
      // parsing has started.
      xmlReader.parse(new InputSource(new StringReader(resourceXML)));

    } catch (Exception e) {
      throw new TeamRepositoryException("failed to render the given resource: " + serviceUri, e);
    }
  }

  /**
   * Renders JAXB object respecting the given parameters.
   * 
   * @param serviceUri
   *          Service URI to the jaxb resource.
   * @param jaxbObject
   *          JAXB resource to get rendered.
   * @param response
   *          Servlet response to render to.
   * @param locale
   *          Locale to get used.
   * @param debug
   *          Enables debug output.
   * @param extendedDoc
   *          Enables the extended document.
   * @throws TeamRepositoryException
   *           Thrown if an error occurs at rendering.
   */
  private void renderJaxbObject(IOslcServiceUri serviceUri, T jaxbObject, HttpServletResponse response, Locale locale, boolean debug, boolean extendedDoc)
          throws TeamRepositoryException {
    try {
      javax.xml.bind.JAXBContext ctx = OslcJAXBContext.getInstance();
      Marshaller marshaller = ctx.createMarshaller();

      TransformerHandler handler = this.getExpandTransformerHandler(serviceUri.getMediaType(), debug);
      handler.getTransformer().setParameter("locale", locale);
      handler.getTransformer().setParameter("uri", serviceUri);
      handler.getTransformer().setParameter("extended", extendedDoc);
      IRepositoryItemService itemService = super.getService(IRepositoryItemService.class);
      handler.getTransformer().setParameter("repoService", itemService);

      TransformerHandler xhtmlHandler = this.getRenderTransformerHandler(serviceUri.getMediaType(), debug);
      xhtmlHandler.getTransformer().setParameter("repo-url", getPublicRepositoryURL());
      xhtmlHandler.getTransformer().setParameter("icons-url", getPublicRepositoryURL() + ICON_PATH);
      xhtmlHandler.getTransformer().setParameter("extended", extendedDoc);

      xhtmlHandler.setResult(new StreamResult(response.getWriter()));
      handler.setResult(new SAXResult(xhtmlHandler));

      // Marshalling into the SAX result pushes the object's XML straight into the expand handler,
      // so the JAXB object does not need a shared XML form first. The render handler's result is
      // set before this call so that output has somewhere to go.
      marshaller.marshal(jaxbObject, new SAXResult(handler));
    } catch (Exception e) {
      throw new TeamRepositoryException("failed to render the given resource: " + serviceUri, e);
    }
  }

  /**
   * Renders a document respecting the given parameters.
   * 
   * @param serviceUri
   *          Service URI to the rdf resource.
   * @param document
   *          The document to get rendered.
   * @param response
   *          Servlet response to render to.
   * @param locale
   *          Locale to get used.
   * @param debug
   *          Enables debug output.
   * @param extendedDoc
   *          Enables the extended document.
   * @throws TeamRepositoryException
   *           Thrown if an error occurs at rendering.
   */
  private void renderDocument(IOslcServiceUri serviceUri, Document document, HttpServletResponse response, Locale locale, boolean debug, boolean extendedDoc)
          throws TeamRepositoryException {
    try {
      TransformerHandler handler = this.getExpandTransformerHandler(serviceUri.getMediaType(), debug);
      handler.getTransformer().setParameter("locale", locale);
      handler.getTransformer().setParameter("uri", serviceUri);
      handler.getTransformer().setParameter("extended", extendedDoc);
      IRepositoryItemService itemService = super.getService(IRepositoryItemService.class);
      handler.getTransformer().setParameter("repoService", itemService);

      TransformerHandler xhtmlHandler = this.getRenderTransformerHandler(serviceUri.getMediaType(), debug);
      xhtmlHandler.getTransformer().setParameter("repo-url", getPublicRepositoryURL());
      xhtmlHandler.getTransformer().setParameter("icons-url", getPublicRepositoryURL() + ICON_PATH);
      xhtmlHandler.getTransformer().setParameter("extended", extendedDoc);

      xhtmlHandler.setResult(new StreamResult(response.getWriter()));
      // The DOM is run through the expand transformer directly instead of being parsed, and its
      // output is passed as SAX events into the render handler.
      handler.getTransformer().transform(new DOMSource(document), new SAXResult(xhtmlHandler));
    } catch (Exception e) {
      throw new TeamRepositoryException("failed to render the given resource: " + serviceUri, e);
    }
  }

  /**
   * Factory method to create the expand {@link TransformerHandler}.
   * 
   * @param mediaType
   *          Media type to render.
   * @param debug
   *          Enables debug output.
   * @return The new expand {@link TransformerHandler}.
   * @throws TeamRepositoryException
   *           Thrown if the handler can't be created.
   */
  protected TransformerHandler getExpandTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {
    // older form: the document is given as built, so the expand stage copies it
    try {
      return ((SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory()).newTransformerHandler();
    } catch (TransformerConfigurationException e) {
      throw new TeamRepositoryException(e);
    }
  }

  /**
   * Factory method to create the render {@link TransformerHandler}.
   * 
   * @param mediaType
   *          Media type to render.
   * @param debug
   *          Enables debug output.
   * @return The new render {@link TransformerHandler}.
   * @throws TeamRepositoryException
   *           Thrown if the handler can't be created.
   */
  protected TransformerHandler getRenderTransformerHandler(String mediaType, boolean debug) throws TeamRepositoryException {
    // older form: the stylesheet of the media type from getTemplates
    Templates templates = this.getTemplates(mediaType);
    if (templates == null) {
      throw new TeamRepositoryException("no rendering defined for the given media type: " + mediaType);
    }
    try {
      return ((SAXTransformerFactory) FactoryCache.INSTANCE.getTransformerFactory()).newTransformerHandler(templates);
    } catch (TransformerConfigurationException e) {
      throw new TeamRepositoryException(e);
    }
  }

  /**
   * Older form: the stylesheet rendering the document of {@link #getDocument} to the given media type, or null.
   */
  protected Templates getTemplates(String mediaType) throws TeamRepositoryException {
    return null;
  }

  /**
   * Older form: builds the document to render from the given resource (with {@link #documentBuilder}), or null to
   * render the resource itself.
   */
  protected Document getDocument(IOslcServiceUri serviceUri, T resource) throws TeamRepositoryException {
    return null;
  }

  /*--
      Private Methods
   */

  /**
   * Checks whether the "debug" render parameter of the given URI is set to true.
   */
  private boolean isDebug(IOslcServiceUri uri) {
    // Only the first value of "debug" counts. Boolean.valueOf treats any value other than a
    // case-insensitive "true" as false, and an absent or empty parameter is also false.
    Map<String, String[]> renderParams = uri.getRenderParams();
    if (renderParams != null) {
      String[] tmp = renderParams.get("debug");
      if (tmp != null && tmp.length > 0) {
        return Boolean.valueOf(tmp[0]);
      }
    }
    return false;
  }

  /*--
   Inner Classes
   */

  /**
   * Tuple holding the name of a resource and its short name.
   */
  protected class ResourceName {

    /**
     * The name becomes the dcterms title of the compact rendering, and the short name becomes its
     * short title.
     */
    public String name;

    public String shortName;

    public ResourceName(String name, String shortName) {
      this.name = name;
      this.shortName = shortName;
    }

  }

}
