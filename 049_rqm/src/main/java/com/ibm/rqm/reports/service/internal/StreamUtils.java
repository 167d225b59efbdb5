package com.ibm.rqm.reports.service.internal;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies and closes the streams of the report services.
 */
public class StreamUtils {

	public static void copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buffer = new byte[8192];
		int count;
		// Reads until end of stream and leaves both streams open. Closing is the caller's job.
		while ((count = in.read(buffer)) != -1) {
			out.write(buffer, 0, count);
		}
		out.flush();
	}

	/**
	 * Null is allowed, so this can run in a finally block before the stream was opened.
	 */
	public static void silentClose(Closeable stream) {
		if (stream != null) {
			try {
				stream.close();
			} catch (IOException e) {
				// nothing to do: the stream is done with
			}
		}
	}
}
