package com.ibm.rqm.integration.client.clientlib;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class Util {

    /*
     * This method returns the specified String with the XML character entities escaped. Keep in mind if your string contains XML already, this could
     * duplicate the effort.
     */
    public static String escapeXML(String unencodedString) {
        // Input that is already escaped is escaped again, e.g. "&lt;" becomes "&amp;lt;".
        return StringEscapeUtils.escapeXml(unencodedString);
    }

    public static String unescapeXML(String encodedString) {
        return StringEscapeUtils.unescapeXml(encodedString);
    }

    /*
     * Checks if the String(str) contains any character in the given character sequence
     */
    public static boolean containsAny(CharSequence str, CharSequence chars) {
        return StringUtils.containsAny(str, chars);
    }

    /*
     * Adds encoding to special characters in a path or query string as expected by a HTTP GET request.
     */
    
    public static String encodePathQuery(final String unescaped) throws Exception{
         // Leaves path and query separators in place and percent-encodes other special characters,
         // e.g. a space becomes "%20".
         return URIUtil.encodePathQuery(unescaped);
    }
}
