/*
 * Turns a path inside an OSGi bundle into a local File for XSLT processing. getFile finds the path
 * in the bundle, has FileLocator convert the result to a file: URL, and builds a File from it.
 * resolve applies getFile to the service bundle for each href, ignoring base.
 */
package com.ibm.rqm.oslc.xslt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;

import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Resolves URIs to a {@link File}.
 * 
 * 
 */
public class OslcUriResolver implements URIResolver {
  /**
   * The shared instance.
   */
  public static final OslcUriResolver INSTANCE = new OslcUriResolver();

  private static final String BUNDLE_NAME = "com.ibm.rqm.oslc.service";
  private static final Log logger = LogFactory.getLog(OslcUriResolver.class);

  private OslcUriResolver() {
  }

  @Override
  public Source resolve(final String href, final String base) throws TransformerException {
    try {
      final File file = getFile(OslcUriResolver.BUNDLE_NAME, href);
      return new StreamSource(file);
    } catch (final Exception e) {
      OslcUriResolver.logger.error("failed to find the file with base=\""
          + com.ibm.rqm.oslc.xslt.OslcUriResolver.BUNDLE_NAME + "\" and href=\"" + href + "\"", e);
      // On any failure the error is logged and an empty StreamSource is returned instead of a
      // TransformerException. This leaves the processor with a source that has no stream or system
      // id.
      return new StreamSource();
    }
  }

  public File getFile(final String bundleName, final String filepath) throws IOException, URISyntaxException {
    final Bundle bundle = Platform.getBundle(bundleName);
    final Path path = new Path(filepath);
    URL url = FileLocator.find(bundle, path, null);
    if (url == null) {
      throw new FileNotFoundException("Unable to find this file: " + bundleName + "|" + filepath
          + ".  Verify that its bundle and path are correct.");
    }
    url = FileLocator.toFileURL(url);
    // Spaces are escaped so the string parses as a URI, e.g. /opt/my app/x.xsl becomes
    // /opt/my%20app/x.xsl, which toURI and new File accept.
    final String file = url.getFile().replaceAll(" ", "%20");
    url = new URL(url.getProtocol() + "://" + file);
    return new File(url.toURI());
  }
}
