// Stand-in for the team-server platform's HttpUtil: HTTP helpers shared by client and server.
package com.ibm.team.repository.common.transport;

import java.nio.charset.Charset;

public class HttpUtil {

    public enum MediaType {
        HTML("text/html"), XML("text/xml"), JSON("application/json"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

        private final String mimeType;

        MediaType(String mimeType) {
            this.mimeType = mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }

    public enum CharsetEncoding {
        UTF8("UTF-8"), ISO_8859_1("ISO-8859-1");

        private final String charsetName;

        CharsetEncoding(String charsetName) {
            this.charsetName = charsetName;
        }

        public Charset toCharset() {
            return Charset.forName(charsetName);
        }

        /** The encoding named by a Content-Type charset, UTF-8 when none or unknown. */
        public static CharsetEncoding fromName(String name) {
            if ("ISO-8859-1".equalsIgnoreCase(name)) {
                return ISO_8859_1;
            }
            return UTF8;
        }
    }
}
