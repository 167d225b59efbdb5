package com.ibm.rqm.oslc.xslt;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.stream.StreamSource;

/**
 * Creates and caches stylesheets.
 * 
 * 
 */
public class StylesheetCache {
  /**
   * The shared instance.
   */
  public static final StylesheetCache INSTANCE = new StylesheetCache();

  /**
   * Sized to the number of FileReference constants, since that bounds the number of keys.
   */
  private final Map<FileReference, Templates> templatesMap = new ConcurrentHashMap<FileReference, Templates>(
      FileReference.values().length);

  private StylesheetCache() {
  }

  /**
   * @param stylesheet the stylesheet to use
   * @param debug whether to reload the stylesheet instead of using the cached one
   * @return the transform for the given <code>stylesheet</code>.
   * @throws TransformerConfigurationException if the stylesheet cannot be compiled
   * @throws IOException if the stylesheet file cannot be found
   * @throws URISyntaxException if the stylesheet location is not a valid URI
   */
  public Transformer getTransformer(final FileReference stylesheet, final boolean debug)
      throws TransformerConfigurationException, IOException, URISyntaxException {
    final Templates templates = getTemplates(stylesheet, debug);
    // Templates are shared across threads, but each caller gets its own Transformer, which must
    // not be shared.
    final Transformer transformer = templates.newTransformer();
    return transformer;
  }

  /**
   * @param stylesheet the stylesheet to use
   * @param debug whether to reload the stylesheet instead of using the cached one
   * @return the template for the given <code>stylesheet</code>.
   * @throws TransformerConfigurationException if the stylesheet cannot be compiled
   * @throws IOException if the stylesheet file cannot be found
   * @throws URISyntaxException if the stylesheet location is not a valid URI
   */
  public Templates getTemplates(final FileReference stylesheet, final boolean debug)
      throws TransformerConfigurationException, IOException, URISyntaxException {
    Templates templates;
    templates = templatesMap.get(stylesheet);
    // With debug set the file is recompiled on every call and replaces the cached entry. Two
    // threads missing at once may both compile, and the later put wins.
    if (templates == null || debug) {
      final File file =
          OslcUriResolver.INSTANCE.getFile(stylesheet.bundle, stylesheet.path);
      templates =
          FactoryCache.INSTANCE.getTransformerFactory().newTemplates(new StreamSource(file));
      templatesMap.put(stylesheet, templates);
    }
    return templates;
  }
}
