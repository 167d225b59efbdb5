// Stand-in for the team-server platform's StreamUtils: stream helpers.
package com.ibm.team.workitem.common.internal.util;

import java.io.Closeable;
import java.io.IOException;

public final class StreamUtils {
    private StreamUtils() {
    }

    /** Closes the stream, ignoring failures. */
    public static void silentClose(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                // ignored
            }
        }
    }
}
