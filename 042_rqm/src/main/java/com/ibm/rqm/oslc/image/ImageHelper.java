package com.ibm.rqm.oslc.image;

import com.ibm.team.repository.common.transport.TeamContent;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Timestamp;

import javax.imageio.ImageIO;

/**
 * Reads images and draws overlay images on their corners (the image content service's icons with
 * state overlays).
 */
public final class ImageHelper {

  private static final String PNG = "png"; //$NON-NLS-1$

  private ImageHelper() {
  }

  /**
   * What is known of an image: whether it could be read, the content id it was read from, and,
   * for a drawn image (an overlay), its bytes.
   */
  public static class ImageInfo {

    private final String contentId;

    private final boolean valid;

    /**
     * null for an image that was only read, not drawn. Check hasImage before calling
     * getImageInputStream or getSize.
     */
    private final byte[] image;

    private final Timestamp lastModified;

    ImageInfo(String contentId, boolean valid, byte[] image, Timestamp lastModified) {
      this.contentId = contentId;
      this.valid = valid;
      this.image = image;
      this.lastModified = lastModified;
    }

    public boolean matchesContentId(String id) {
      // A null content id matches only null.
      return contentId == null ? id == null : contentId.equals(id);
    }

    public boolean isValid() {
      return valid;
    }

    /** Whether this info holds a drawn image (else the original content is served). */
    public boolean hasImage() {
      return image != null;
    }

    public InputStream getImageInputStream() {
      return new ByteArrayInputStream(image);
    }

    public String getContentType() {
      return "image/png"; //$NON-NLS-1$
    }

    public long getSize() {
      return image.length;
    }

    public Timestamp getLastModified() {
      return lastModified;
    }
  }

  /**
   * The overlay images of the corners (null where none) and whether the image is dimmed.
   */
  public static class OverlayInfo {

    public static final OverlayInfo NO_OVERLAY = new OverlayInfo();

    public TeamContent topLeft;

    public TeamContent topRight;

    public TeamContent bottomLeft;

    public TeamContent bottomRight;

    public boolean dimming;

    @Override
    public boolean equals(Object obj) {
      if (!(obj instanceof OverlayInfo)) {
        return false;
      }
      OverlayInfo other = (OverlayInfo) obj;
      // The corners are compared by object identity, not by content. Only dimming is hashed, so
      // equal infos still get equal hash codes.
      return topLeft == other.topLeft && topRight == other.topRight && bottomLeft == other.bottomLeft
          && bottomRight == other.bottomRight && dimming == other.dimming;
    }

    @Override
    public int hashCode() {
      return dimming ? 1 : 0;
    }
  }

  /**
   * Reads the content's image (the content's stream is replaced by a fresh one over the same
   * bytes, so the content can still be served).
   */
  public static ImageInfo getImageInfo(TeamContent content) throws IOException {
    // readFully closes the original stream, so a fresh stream over the same bytes replaces it.
    byte[] bytes = StreamUtils.readFully(content.getInputStream());
    content.setInputStream(new ByteArrayInputStream(bytes));
    // ImageIO.read returns null when no reader recognizes the format; that is the only thing valid
    // records.
    boolean valid = ImageIO.read(new ByteArrayInputStream(bytes)) != null;
    return new ImageInfo(content.getContentId(), valid, null, content.getLastModified());
  }

  /**
   * Draws the overlays on the corners of the content's image (dimmed first when asked), as PNG.
   */
  public static ImageInfo createOverlay(TeamContent content, OverlayInfo overlayInfo) throws IOException {
    BufferedImage base = ImageIO.read(content.getInputStream());
    if (base == null) {
      // An unreadable base gives an invalid info with no drawn image.
      return new ImageInfo(content.getContentId(), false, null, content.getLastModified());
    }
    int width = base.getWidth();
    int height = base.getHeight();
    // The result keeps the base's size. ARGB keeps transparency, including the partly transparent
    // pixels that dimming produces.
    BufferedImage result = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
    Graphics2D g = result.createGraphics();
    try {
      if (overlayInfo.dimming) {
        // Dimming draws the base at 50% opacity. The composite is then reset, so the overlays are
        // drawn at full opacity.
        g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
      }
      g.drawImage(base, 0, 0, null);
      g.setComposite(AlphaComposite.SrcOver);
      // Corners are drawn in this order, so where overlays overlap, a later one covers an earlier
      // one.
      drawCorner(g, overlayInfo.topLeft, width, height, false, false);
      drawCorner(g, overlayInfo.topRight, width, height, true, false);
      drawCorner(g, overlayInfo.bottomLeft, width, height, false, true);
      drawCorner(g, overlayInfo.bottomRight, width, height, true, true);
    } finally {
      g.dispose();
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    ImageIO.write(result, PNG, out);
    return new ImageInfo(content.getContentId(), true, out.toByteArray(), content.getLastModified());
  }

  private static void drawCorner(Graphics2D g, TeamContent overlay, int width, int height, boolean right, boolean bottom) throws IOException {
    // A corner without content or without a stream is skipped. The stream is closed after reading,
    // even if reading fails.
    if (overlay == null || overlay.getInputStream() == null) {
      return;
    }
    BufferedImage image;
    try {
      image = ImageIO.read(overlay.getInputStream());
    } finally {
      StreamUtils.silentClose(overlay.getInputStream());
    }
    // An unreadable overlay is skipped without error.
    if (image != null) {
      // Right and bottom overlays align to the far edge; a 32-pixel base with a 10-pixel overlay
      // gives 22. An overlay larger than the base gets a negative offset and is clipped.
      int x = right ? width - image.getWidth() : 0;
      int y = bottom ? height - image.getHeight() : 0;
      g.drawImage(image, x, y, null);
    }
  }
}
