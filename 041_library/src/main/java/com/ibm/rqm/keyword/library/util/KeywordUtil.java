/*
 * Picks a keyword type label from the connection state and converts HTML to plain text.
 */
package com.ibm.rqm.keyword.library.util;

import com.ibm.rqm.keyword.library.RQMConnect;

import org.apache.commons.lang3.StringEscapeUtils;

public class KeywordUtil {
	public static final String RQMKeywordType = "RQM";
	public static final String RMTkeywordType = "RMT";

	public static String keywordType() {
		if (RQMConnect.connectedToRQM()) {
			return RQMKeywordType;
		} else {
			return RMTkeywordType;
		}
	}
	
	/**
	 * Strips tags, then unescapes HTML4 entities; null yields empty text. For example, <b>a &amp;
	 * b</b> becomes a & b.
	 */
	public static String htmlToText(String html) {
        String text = "";
        if (html != null)
            text = html.replaceAll("\\<.*?>", "");
        return StringEscapeUtils.unescapeHtml4(text);
    }
}
