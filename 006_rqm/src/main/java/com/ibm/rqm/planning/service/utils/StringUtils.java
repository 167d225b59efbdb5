/*
 * Cuts text so that its UTF-8 encoding fits a byte limit, given directly or chosen by a size name.
 * The name overloads map a name to a limit and pass it on to the long overloads. XMLString input
 * is reduced to plain text first. The XMLString paths and the String-by-name path end in
 * truncate2, which encodes once and cuts the byte array at a character boundary. truncate(String,
 * long) and truncateHtmlString instead shorten the string a few characters at a time until its
 * encoded length fits.
 */
package com.ibm.rqm.planning.service.utils;

import com.ibm.team.foundation.common.text.XMLString;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

public class StringUtils {
    
    private final static String UTF8_CHARSET = "UTF-8";
    
    private StringUtils() {
    }
    
    public static String truncate(XMLString text, String stringSize) {
        String truncatedText = "";
        
        // A null or unknown name matches no branch and yields the empty string; the limits are
        // 32768, 1000 and 250 bytes.
        if ("string".equals(stringSize)) {
            truncatedText = StringUtils.truncate(text, 32768L);
        } else if ("mediumString".equals(stringSize)) {
            truncatedText = StringUtils.truncate(text, 1000L);
        } else if ("smallString".equals(stringSize)) {
            truncatedText = StringUtils.truncate(text, 250L);
        }
        
        return truncatedText;
    }
    
    public static String truncate(XMLString xmlString, long maxStringSize) {
    	String text = xmlString != null ? xmlString.getPlainText() : "";
    	return truncate2(text, maxStringSize);
    }
    
    public static String truncate(String text, String stringSize) {
        String truncatedText = "";
        
        // Same mapping as the XMLString overload, but the text is cut by byte count through
        // truncate2.
        if ("string".equals(stringSize)) {
            truncatedText = StringUtils.truncate2(text, 32768L);
        } else if ("mediumString".equals(stringSize)) {
            truncatedText = StringUtils.truncate2(text, 1000L);
        } else if ("smallString".equals(stringSize)) {
            truncatedText = StringUtils.truncate2(text, 250L);
        }
        
        return truncatedText;
    }
    
    public static String truncate(String text, long maxStringSize) {
        long numDescChars = (text == null) ? 0 : text.length();
        
        //shorten the string
        if (numDescChars > 0) {
            try {
                // Integer division gives a rough average, e.g. 10 characters in 15 bytes give 1.
                int numBytesPerChar = text.getBytes(UTF8_CHARSET).length / text.length();
                boolean firstTime = true;
                while (text.getBytes(UTF8_CHARSET).length > maxStringSize) {
                    // The first pass jumps to an estimated length and later passes drop two
                    // characters each. With 1200 ASCII characters and limit 1000, lastCharToKeep
                    // is 1000, the substring keeps 999 characters, and the loop ends at 999 bytes.
                    int lastCharToKeep = firstTime
                            ? Math.min((int) maxStringSize / numBytesPerChar, text.length() - 1) : text.length() - 1;
                    firstTime = false;
                    // Guess how many characters we might need to drop to get the description the
                    // correct length.
                    text = text.substring(0, lastCharToKeep - 1);
                }
                return text;
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return text;
    }

    public static String truncate2(String description, long size) {
    	return truncate(description.getBytes(StandardCharsets.UTF_8), size);
    }
    
    /**
     * Keeps at most the first size bytes, ending on a character boundary, and decodes them as
     * UTF-8. For example, a 1200-byte input of single-byte characters with size 1000 decodes bytes
     * 0 to 999.
     */
    private static String truncate(byte[] description, long size) {
    	String result = null;
    	
    	try {
	    	if (description.length > size) {
	    		int cut = (int) size;
	    		// Bytes of the form 10xxxxxx continue a multi-byte character, so stepping back
	    		// past them makes the cut fall just before a character's first byte. If a 3-byte
	    		// character starts at byte 999 and size is 1000, cut becomes 999.
	    		while (cut > 0 && (description[cut] & 0xC0) == 0x80) {
	    			cut--;
	    		}
	    		byte[] b = new byte[cut];
	    		System.arraycopy(description, 0, b, 0, cut);
		    	result = new String(b, UTF8_CHARSET);
		    } else {
		    	result = new String(description, UTF8_CHARSET);
		    }
	    } catch (UnsupportedEncodingException e) {
	    	// do nothing
	    }
    	
    	// Stays null only if decoding as UTF-8 throws.
    	return result;
    }
    
    public static XMLString truncateHtmlString(String text, long maxStringSize) {
        
        long numDescChars = (text == null) ? 0 : text.length();

        // Null or empty input returns this XMLString built from the empty string.
        XMLString newText = XMLString.createFromPlainText("");
        
        //shorten the string
        if (numDescChars > 0) {
            try {
                int numBytesPerChar = text.getBytes(UTF8_CHARSET).length / text.length();
                newText = XMLString.createFromPlainText(text);
                // The limit is checked against newText.toString() rather than the plain text.
                while (newText.toString().getBytes(UTF8_CHARSET).length > maxStringSize) {
                    // Unlike truncate, the estimate is recomputed on every pass. Once the text is
                    // shorter than the estimate, length minus one is chosen and two characters are
                    // dropped per pass.
                    int lastCharToKeep = (maxStringSize / numBytesPerChar) < (text.length() - 1)
                            ? (int) maxStringSize / numBytesPerChar : text.length() - 1;
                    // Guess how many characters we might need to drop to get the description the
                    // correct length.
                    text = text.substring(0, lastCharToKeep - 1);
                    newText = XMLString.createFromPlainText(text);
                }
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        
        return newText;
    }
    
}
