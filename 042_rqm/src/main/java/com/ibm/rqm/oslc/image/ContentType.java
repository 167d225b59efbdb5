/*
 * Describes a media type plus an optional selector that tells apart variants sharing one media
 * type. The constructor keeps the full value, and separately stores the bare MIME type: the text
 * before the first ';', trimmed. equals and hashCode use the full value and the selector.
 * sameMimeType compares only the bare part. The constants are shared instances for the types used
 * elsewhere.
 */
package com.ibm.rqm.oslc.image;

import org.eclipse.core.runtime.Assert;

public class ContentType {

	  /**
	   * HTML, HOVER_HTML and HOVER_HTML_SMALL share "text/html" and differ only by selector, so
	   * they are unequal to each other while sameMimeType holds for every pair.
	   */
	  public static final ContentType HTML = new ContentType("text/html");
	  public static final ContentType HOVER_HTML = new ContentType("text/html", "hover");
	  public static final ContentType HOVER_HTML_SMALL = new ContentType("text/html", "smallHover");
	  public static final ContentType JSON = new ContentType("application/json");
	  public static final ContentType JSON_DEPRECATED = new ContentType("text/json");
	  public static final ContentType ATOM = new ContentType("application/atom+xml");
	  public static final ContentType RSS = new ContentType("application/rss+xml");
	  public static final ContentType RDF = new ContentType("application/rdf+xml");
	  public static final ContentType XHTML = new ContentType("application/xhtml+xml");
	  public static final ContentType XML = new ContentType("text/xml");
	  public static final ContentType XML_APP = new ContentType("application/xml");
	  public static final ContentType TEXT_PLAIN = new ContentType("text/plain");
	  public static final ContentType CSS = new ContentType("text/css");
	  public static final ContentType FORM_URLENCODED = new ContentType("application/x-www-form-urlencoded");
	  public static final ContentType MULTIPART_FORMDATA = new ContentType("multipart/form-data");
	  public static final ContentType OSLC_CHANGE_REQUEST_XML = new ContentType("application/x-oslc-cm-change-request+xml");
	  public static final ContentType OSLC_CHANGE_REQUEST_XML2 = new ContentType("application/x-oslc-cm-changerequest+xml");
	  public static final ContentType OSLC_CHANGE_REQUEST_JSON = new ContentType("application/x-oslc-cm-change-request+json");
	  public static final ContentType OSLC_CHANGE_REQUEST_JSON2 = new ContentType("application/x-oslc-cm-changerequest+json");
	  public static final ContentType OSLC_SERVICE_CATALOG_XML = new ContentType("application/x-oslc-disc-service-provider-catalog+xml");
	  public static final ContentType OSLC_SERVICE_XML = new ContentType("application/x-oslc-cm-service-description+xml"); 
	  public static final ContentType COMPACT_RENDERING = new ContentType("application/x-jazz-compact-rendering");
	  public static final ContentType UI_PREVIEW = new ContentType("application/x-oslc-compact+xml");
	  public static final ContentType TURTLE = new ContentType("text/turtle");
	  public static final ContentType TURTLE_PROV = new ContentType("application/x-turtle");
	  public static final ContentType N3 = new ContentType("text/rdf+n3");
	  public static final ContentType SPARQL_QUERY = new ContentType("application/sparql-query");
	  public static final ContentType UNKNOWN = new ContentType("application/unknown");
	  public static final ContentType OCTET_STREAM = new ContentType("application/octet-stream");

	  /**
	   * Full value as given, including any attributes, e.g. "text/html; charset=UTF-8".
	   */
	  private final String fContentType;
	  /**
	   * Bare type derived in the constructor; for the example above it is "text/html".
	   */
	  private final String fMimeType;
	  /**
	   * Never null: a null selector is stored as the empty string, so equals, hashCode and
	   * appendMimeType need no null checks.
	   */
	  private final String fSelector;

	  public ContentType(String contentType) {
	    this(contentType, null);
	  }

	  public ContentType(String contentType, String selector) {
	    Assert.isNotNull(contentType);
	    fContentType = contentType;
	    int delimiter = contentType.indexOf(';');
	    // Traced example: for "text/html ; charset=UTF-8" the ';' is at 10, the substring is
	    // "text/html " and trim gives "text/html". Without a ';' the whole value is only trimmed.
	    fMimeType = ((delimiter == -1) ? contentType : contentType.substring(0, delimiter))
	        .trim();
	    fSelector = (selector == null) ? "" : selector;
	  }

	  /**
	   * Return metadata to be used for display to the user:
	   * 
	   * @return the mime type, without any attributes (such as character set)
	   */
	  public String getMimeType() {
	    return fMimeType;
	  }

	  /**
	   * Return type metadata for storage / transmission:
	   * 
	   * @return the mime type with any attributes (such as character set)
	   */
	  public String getValue() {
	    return fContentType;
	  }

	  @Override
	  public String toString() {
	    return fContentType;
	  }

	  @Override
	  public int hashCode() {
	    // With no selector the empty string hashes to 0, so the result is just the hash of the
	    // full value; equal objects therefore hash alike.
	    return fContentType.hashCode() ^ fSelector.hashCode();
	  }

	  @Override
	  public boolean equals(Object object) {
	    if (this == object) {
	      return true;
	    }
	    if (object == null) {
	      return false;
	    }
	    // Exact class match, so an instance of a subclass never equals a plain ContentType.
	    if (getClass() != object.getClass()) {
	      return false;
	    }
	    ContentType other = (ContentType)object;
	    // The full values must match, so "text/html" and "text/html;charset=UTF-8" are unequal
	    // here even though sameMimeType returns true for them.
	    if (!fContentType.equals(other.fContentType)) {
	      return false;
	    }
	    if (!fSelector.equals(other.fSelector)) {
	      return false;
	    }
	    return true;
	  }

	  public boolean sameMimeType(ContentType other) {
	    return fMimeType.equals(other.fMimeType);
	  }

	  public boolean sameMimeType(String mimeType) {
	    // The argument is neither trimmed nor case-folded, so "TEXT/HTML" does not match
	    // "text/html".
	    return fMimeType.equals(mimeType);
	  }

	  public String getSelector() {
	    return fSelector;
	  }
}
