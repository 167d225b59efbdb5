/*
 * Static helpers that hand escaping, string and URI work to Apache Commons, turn line breaks and
 * tabs into HTML markup, pick a charset name and mask values for display.
 */
package com.ibm.rqm.integration.client.clientlib;

import java.nio.charset.Charset;

import org.apache.commons.httpclient.util.URIUtil;
import org.apache.commons.lang3.StringEscapeUtils;
import org.apache.commons.lang3.StringUtils;

public class Util {
	public static String escapeXML(String unencodedString) {
		return StringEscapeUtils.escapeXml(unencodedString);
	}

    public static String escapeXHTML(String unencodedString) {
        return StringEscapeUtils.escapeHtml4(unencodedString);
    }
	
	public static String unescapeXML(String encodedString) {
		return StringEscapeUtils.unescapeXml(encodedString);
	}
	
	public static boolean containsAny(CharSequence str, CharSequence chars) {
		return StringUtils.containsAny(str, chars);
	}
	
	public static String encodePathQuery(String unescaped)throws Exception {
		return URIUtil.encodePathQuery(unescaped);
	}

	public static String strip(String str, String stripChars) {
		return StringUtils.strip(str, stripChars);
	}
	
	public static String convertWhitespace(String plainText) {
		// Null or whitespace-only input is returned unchanged.
		if (plainText != null && plainText.trim().length() > 0) {
			// Handles both CRLF and LF, so "a\r\nb" becomes "a<br/>b"; a lone CR is left as is.
			plainText = plainText.replaceAll("\\r?\\n", "<br/>");
			plainText = plainText.replaceAll("\t", "&nbsp;&nbsp;&nbsp;&nbsp;");
				
		}
		return plainText;	
	}
	
	public static String getDefaultCharSetName() {
	    // fall back to UTF-8 when the default charset is empty, ISO-8859-1 or windows-1252

	    String charSet = java.nio.charset.Charset.defaultCharset().toString();
        // A windows-1252 default, for example, yields "UTF-8", while any other default name is
        // returned as is.
        if (charSet == null || charSet.trim().length()==0 || charSet.equalsIgnoreCase("ISO-8859-1")
                || charSet.equalsIgnoreCase("windows-1252"))
	        charSet = "UTF-8";
	    return charSet;
	}
	

	public static String getMaskedValue(String maskedString) {
		// Any non-null value, even an empty one, becomes the same seven-asterisk string, while
		// null yields the text "null".
		if (maskedString != null) {
			return "*******";
		} else {
			return String.valueOf(maskedString);
		}
	}
}
