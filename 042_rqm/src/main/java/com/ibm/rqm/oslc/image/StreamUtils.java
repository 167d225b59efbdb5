package com.ibm.rqm.oslc.image;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers of the image content service.
 */
public final class StreamUtils {

  private StreamUtils() {
  }

  /**
   * Copies the input to the output until the input ends; closes neither.
   */
  public static long copyStream(InputStream in, OutputStream out) throws IOException {
    // Copies in 8 KB chunks. The count is a long, so inputs larger than 2 GB do not overflow it.
    byte[] buffer = new byte[8192];
    long count = 0;
    int read;
    // Only -1 ends the loop; a read of 0 bytes just repeats.
    while ((read = in.read(buffer)) != -1) {
      out.write(buffer, 0, read);
      count += read;
    }
    return count;
  }

  /**
   * All bytes of the input, which is closed.
   */
  public static byte[] readFully(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    try {
      copyStream(in, out);
    } finally {
      // The input is closed even when copying fails.
      silentClose(in);
    }
    return out.toByteArray();
  }

  /**
   * Closes the stream (if any), ignoring a failure.
   */
  public static void silentClose(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (IOException e) {
        // nothing to do
      }
    }
  }
}
