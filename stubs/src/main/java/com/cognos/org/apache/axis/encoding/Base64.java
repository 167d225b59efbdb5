// Stand-in for the report server SDK's Base64 codec: decodes the base64 text of a rendered report.
package com.cognos.org.apache.axis.encoding;

public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        return java.util.Base64.getMimeDecoder().decode(text);
    }
}
