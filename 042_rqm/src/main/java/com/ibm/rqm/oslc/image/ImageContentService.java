/*
 * Serves image files found in platform bundles in two ways. perform_GET writes one HTTP response,
 * picking a lookup by the "plugin/" or "bundleentry/" prefix and treating any other path as a
 * platform path. get returns the content as TeamContent instead, and may swap it for a
 * placeholder, for cached image data, or for a version with overlay images built by ImageHelper.
 * fImageInfoMap is the one shared state. It is keyed by the URI plus the overlay and "dim" request
 * parameters and is read and written concurrently by requests. Writes through put are refused.
 */
package com.ibm.rqm.oslc.image;

import com.ibm.rqm.oslc.Messages;
import com.ibm.rqm.oslc.common.IImageContentService;
import com.ibm.rqm.oslc.image.ImageHelper.ImageInfo;
import com.ibm.rqm.oslc.image.ImageHelper.OverlayInfo;
import com.ibm.team.repository.common.FileLocator;
import com.ibm.team.repository.common.LineDelimiter;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.transport.TeamContent;
import com.ibm.team.repository.service.TeamRawService;
import com.ibm.team.repository.service.internal.TeamServiceContext;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.sql.Timestamp;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

public class ImageContentService extends TeamRawService
    implements
      IImageContentService {

  /**
   * 12 hours, i.e. 43200 seconds, sent as "public, max-age=43200".
   */
  private static final int MAX_AGE_DEFAULT = 60 * 60 * 12;

  public static final String PLUGIN_RESOURCE_PREFIX = "plugin/";// $NON-NLS-0$

  public static final String BUNDLE_RESOURCE_SCHEME = "bundleentry";// $NON-NLS-0$

  public static final String BUNDLE_RESOURCE_PREFIX =
      BUNDLE_RESOURCE_SCHEME + "/";

  private static final String IMAGE_MIME_PREFIX = "image/";
  
  /**
   * Maps a key from getKey to the image info last computed for it. The ConcurrentHashMap lets
   * parallel requests read and replace entries without outside locking.
   */
  private final Map<String, ImageHelper.ImageInfo> fImageInfoMap = new ConcurrentHashMap<String, ImageHelper.ImageInfo>();

  public ImageContentService() {
    super();
  }

  @Override
  public void perform_GET(String uri,
      HttpServletRequest req,
      HttpServletResponse resp)
          throws IOException {
	  
    // Example: "plugin/com.x/icons/a.gif" is looked up as platform path "com.x/icons/a.gif".
    // "bundleentry/com.x/icons/a.gif" becomes a bundleentry URL for bundle "com.x".
    if (uri.startsWith(PLUGIN_RESOURCE_PREFIX)) {
      String file = stripPrefix(uri, PLUGIN_RESOURCE_PREFIX);
      getPlatformResource(file, req, resp);
    } else if (uri.startsWith(BUNDLE_RESOURCE_PREFIX)) {
      String file = stripPrefix(uri, BUNDLE_RESOURCE_PREFIX);
      getBundleResource(file, req, resp);
    } else {
      // assume platform resource
      getPlatformResource(uri, req, resp);
    }
  }

  /**
   * Callers check startsWith first; the method itself does no check.
   */
  private String stripPrefix(String uri, String prefix) {
    return uri.substring(prefix.length());
  }

  private void getPlatformResource(String uri,
      HttpServletRequest req,
      HttpServletResponse resp)
          throws IOException {
    URL localURL = getLocalPlatformURL(uri);
    getURLResource(localURL, req, resp);
  }

  private void getBundleResource(String uri,
      HttpServletRequest req,
      HttpServletResponse resp)
          throws IOException {
    URL localURL = getLocalBundleURL(uri);
    getURLResource(localURL, req, resp);
  }

  private void getURLResource(URL localURL,
      HttpServletRequest req,
      HttpServletResponse resp)
          throws IOException {
    // The URL is null for an empty path or when neither platform lookup finds the file.
    if (localURL == null) {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND, Messages.getServerString("ImageContentService.WRONG_FORMAT"));
      return;
    }
    URLConnection conn = localURL.openConnection();
    String contentType = conn.getContentType();
    // Anything whose reported type is missing or not "image/..." is refused with 403, so non-image
    // files in a bundle are never sent.
    if (contentType == null || !contentType.startsWith(IMAGE_MIME_PREFIX)) {
      // Only serve images.
      resp.sendError(HttpServletResponse.SC_FORBIDDEN);
      return;
    }
    // Must come before any header or body is written. It either ends the request with 304, or sets
    // Last-Modified and lets the body follow.
    if (HttpUtils.handleLastModified(conn.getLastModified(), req, resp)) {
      return;
    }
    handleMaxAge(resp);
    resp.setContentType(contentType);
    int contentLength = conn.getContentLength();
    if (contentLength > -1) {
      resp.setContentLength(contentLength);
    }
    // The body comes from a second stream opened on the URL. Both streams are closed in finally
    // even if the copy fails.
    InputStream in = localURL.openStream();
    OutputStream out = resp.getOutputStream();
    try {
      StreamUtils.copyStream(in, out);
    } finally {
      StreamUtils.silentClose(in);
      StreamUtils.silentClose(out);
    }
    resp.setStatus(HttpServletResponse.SC_OK);
  }

  private void handleMaxAge(HttpServletResponse resp) {
    resp.setHeader("Cache-Control", HttpUtils.createMaxAgeHeader(MAX_AGE_DEFAULT));  // $NON-NLS-0$
  }

  @Override
  public TeamContent get(String uri)
      throws IOException,
      TeamRepositoryException {
    // Null when no URL can be found for the URI. In that case null is returned with no disposition
    // set.
    TeamContent content = getTeamContent(uri);
    if (content != null) {
      content = handleContent(content, uri);
      content.setContentDisposition(HttpUtils.ContentDisposition.INLINE.toString());
    }
    return content;
  }

  private TeamContent handleContent(TeamContent content, String uri)
      throws IOException,
      TeamRepositoryException {
    HttpServletRequest req =
        TeamServiceContext.getCurrent().getHttpServletRequest();
    String key = getKey(req, uri);
    ImageInfo imageInfo = fImageInfoMap.get(key);
    // The entry is rebuilt from the content when it is absent or when matchesContentId rejects the
    // current content's id, so changed source content replaces stale data.
    if (imageInfo == null || !imageInfo.matchesContentId(content.getContentId())) {
      imageInfo = ImageHelper.getImageInfo(content);
      fImageInfoMap.put(key, imageInfo);
    }
    // Invalid images are swapped for a fixed placeholder from a bundle. When cached image data
    // exists, it is served instead. In both cases the original stream is closed first because it
    // is not returned.
    if (!imageInfo.isValid()) {
      StreamUtils.silentClose(content.getInputStream());
      return getPlatformContent("com.ibm.rqm.planning.web/resources/ui/internal/images/generalartifact.gif");
    } else if (imageInfo.hasImage()) {
      StreamUtils.silentClose(content.getInputStream());
      return createContent(imageInfo);
    } else {
      OverlayInfo overlayInfo = getOverlayInfo(req);
      // The overlaid result replaces the cache entry under the same key. createContent requires it
      // to hold an image, so later requests with that key and content id take the hasImage branch.
      if (!OverlayInfo.NO_OVERLAY.equals(overlayInfo)) {
        ImageInfo imageInfoWithOverlay = ImageHelper.createOverlay(content, overlayInfo);
        fImageInfoMap.put(key, imageInfoWithOverlay);
        return createContent(imageInfoWithOverlay);
      } else {
        // The original content is returned with its stream still open, for the caller to read.
        return content;
      }
    }
  }

  private TeamContent createContent(ImageHelper.ImageInfo imageInfo) {
    // Throws if the info holds no image, so callers must check hasImage or know it holds.
    Assert.isLegal(imageInfo.hasImage());
    return new TeamContent().setInputStream(imageInfo.getImageInputStream())
        .setContentType(imageInfo.getContentType()).setSize(imageInfo.getSize())
        .setLastModified(imageInfo.getLastModified()).setLineDelimiter(LineDelimiter.LINE_DELIMITER_NONE);
  }

  /**
   * Overlay parameters are appended in a fixed order (top left, top right, bottom left, bottom
   * right) and only when present. "dim" is always appended. For example, "plugin/a/b.gif" with no
   * parameters becomes "plugin/a/b.gif&dim=false".
   */
  private String getKey(HttpServletRequest req, String uri) {
    StringBuilder builder = new StringBuilder();
    builder.append(uri);
    String topLeftUri =
        req.getParameter(OverlayPosition.TOP_LEFT.getUrlParameterName());
    if (topLeftUri != null) {
      appendKeyValue(builder, OverlayPosition.TOP_LEFT.getUrlParameterName(), topLeftUri);
    }
    String topRightUri =
        req.getParameter(OverlayPosition.TOP_RIGHT.getUrlParameterName());
    if (topRightUri != null) {
      appendKeyValue(builder, OverlayPosition.TOP_RIGHT.getUrlParameterName(), topRightUri);
    }
    String bottomLeftUri =
        req.getParameter(OverlayPosition.BOTTOM_LEFT.getUrlParameterName());
    if (bottomLeftUri != null) {
      appendKeyValue(builder, OverlayPosition.BOTTOM_LEFT.getUrlParameterName(), bottomLeftUri);
    }
    String bottomRightUri =
        req.getParameter(OverlayPosition.BOTTOM_RIGHT.getUrlParameterName());
    if (bottomRightUri != null) {
      appendKeyValue(builder, OverlayPosition.BOTTOM_RIGHT.getUrlParameterName(), bottomRightUri);
    }
    // Boolean.valueOf gives true only for "true" in any case; a missing or other value gives
    // false.
    Boolean dimming = Boolean.valueOf(req.getParameter("dim"));  //$NON-NLS-1$
    appendKeyValue(builder, "dim", dimming.toString());  //$NON-NLS-1$
    return builder.toString();
  }

  private void appendKeyValue(StringBuilder builder, String key, String value) {
    builder.append('&');
    builder.append(key);
    builder.append('=');
    builder.append(value);
  }

  /**
   * Each overlay URI is resolved by getTeamContent with the same prefix rules as the main image.
   * An unresolvable one leaves its field null.
   */
  private OverlayInfo getOverlayInfo(HttpServletRequest req)
      throws IOException,
      TeamRepositoryException {
    OverlayInfo overlayInfo = new OverlayInfo();
    String topLeftUri =
        req.getParameter(OverlayPosition.TOP_LEFT.getUrlParameterName());
    if (topLeftUri != null) {
      overlayInfo.topLeft = getTeamContent(topLeftUri);
    }
    String topRightUri =
        req.getParameter(OverlayPosition.TOP_RIGHT.getUrlParameterName());
    if (topRightUri != null) {
      overlayInfo.topRight = getTeamContent(topRightUri);
    }

    String bottomLeftUri =
        req.getParameter(OverlayPosition.BOTTOM_LEFT.getUrlParameterName());
    if (bottomLeftUri != null) {
      overlayInfo.bottomLeft = getTeamContent(bottomLeftUri);
    }
    String bottomRightUri =
        req.getParameter(OverlayPosition.BOTTOM_RIGHT.getUrlParameterName());
    if (bottomRightUri != null) {
      overlayInfo.bottomRight = getTeamContent(bottomRightUri);
    }
    overlayInfo.dimming = Boolean.valueOf(req.getParameter("dim")); //$NON-NLS-1$
    return overlayInfo;
  }

  private TeamContent getTeamContent(String uri)
      throws IOException,
      TeamRepositoryException {
    if (uri.startsWith(PLUGIN_RESOURCE_PREFIX)) {
      String file = stripPrefix(uri, PLUGIN_RESOURCE_PREFIX);
      return getPlatformContent(file);
    } else if (uri.startsWith(BUNDLE_RESOURCE_PREFIX)) {
      String file = stripPrefix(uri, BUNDLE_RESOURCE_PREFIX);
      return getBundleContent(file);
    }
    return getPlatformContent(uri);
  }

  private TeamContent getPlatformContent(String uri)
      throws IOException {
    URL localURL = getLocalPlatformURL(uri);
    if (localURL == null) {
      return null;
    }
    return createContent(localURL);
  }

  private TeamContent getBundleContent(String uri)
      throws IOException {
    URL localURL = getLocalBundleURL(uri);
    if (localURL == null) {
      return null;
    }
    return createContent(localURL);
  }

  private TeamContent createContent(URL localURL)
      throws IOException {
    URLConnection conn = localURL.openConnection();
    TeamContent teamContent = new TeamContent();
    // getContentLength is -1 when the length is unknown and is passed on as-is.
    teamContent.setSize(conn.getContentLength());
    teamContent.setInputStream(localURL.openStream());
    // getLastModified is 0 when unknown, which gives a Timestamp at the epoch.
    teamContent.setLastModified(new Timestamp(conn.getLastModified()));
    teamContent.setContentType(conn.getContentType());
    teamContent.setLineDelimiter(LineDelimiter.LINE_DELIMITER_NONE);
    return teamContent;
  }

  @Override
  public void put(TeamContent teamContent)
      throws IOException,
      TeamRepositoryException {
    // Always throws; this service only reads.
    throw new TeamRepositoryException(new UnsupportedOperationException());
  }

  private URL getLocalPlatformURL(String uri) throws IOException {
    if ((uri == null) || (uri.length() == 0)) {
      return null;
    }
    // Example: "com.x/icons/a.gif" splits into bundle "com.x" and path "icons/a.gif" inside it.
    IPath path = Path.fromOSString(uri);
    // first segment is the bundle id, the rest is the path inside the bundle
    String bundle = path.segment(0);
    IPath imagePath = path.removeFirstSegments(1);
    URL url = FileLocator.find(bundle, imagePath);
    
    // fall back to looking up the whole path in the work item service plugin
    String PLUGIN_ID = "com.ibm.team.workitem.service"; //$NON-NLS-1$
    if (url == null) {
      // The fallback searches the whole path, including the first segment, inside the work item
      // service plugin.
      url = FileLocator.find(PLUGIN_ID, path);
    }
    return url;
  }

  private URL getLocalBundleURL(String uri) throws IOException {
    if ((uri == null) || (uri.length() == 0)) {
      return null;
    }
    IPath path = Path.fromOSString(uri);
    String bundle = path.segment(0);
    IPath imagePath = path.removeFirstSegments(1);
    // Unlike the platform lookup, no check is made here that the entry exists, so a missing file
    // only fails when the URL is opened. The URL constructor throws MalformedURLException, an
    // IOException, if no handler is registered for the scheme.
    URL url =
        new URL(BUNDLE_RESOURCE_SCHEME, bundle, imagePath.toString());
    return url;
  }
}
