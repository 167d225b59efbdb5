package com.ibm.rqm.service.util;

import com.ibm.team.foundation.common.text.XMLString;

import java.io.UnsupportedEncodingException;

public class StringUtils {
    
  private static final String UTF8_CHARSET = "UTF-8";
	
  private StringUtils() {
	  
  }
	
  /**
   * Indicates whether a specified string is null or is an empty string.
   * @param strValue
   * @return true - if a specified string is null or is an empty string
   * false otherwise
   */
  public static boolean isEmpty(String strValue) {
	  boolean strIsTrim = false; 
	  
	  if (strValue == null || strValue.trim().length() == 0) {
		  strIsTrim = true;
	  }
	  
	  return strIsTrim;
  }
  
  /**
   * Truncates the plain text of the description to the byte limit of the given data type.
   */
  public static String truncate(XMLString desc, String descDataType) { 
	    // Limits are in UTF-8 bytes: 32768, 1000 and 250; any other type yields an empty string.
	    if ("string".equals(descDataType)) {
	      return truncate(desc, 32768L);
	    } else if ("mediumString".equals(descDataType)) {
	      return truncate(desc, 1000L);
	    } else if ("smallString".equals(descDataType)) {
	      return truncate(desc, 250L);
	    } else {
	      return "";
	    }
	  }

  public static String truncate(XMLString s, long maxBytes) {
    return truncate2(s != null ? s.getPlainText() : "", maxBytes);
  }

  public static String truncate(String desc, String descDataType) { 
    if ("string".equals(descDataType)) {
      return truncate2(desc, 32768L);
    } else if ("mediumString".equals(descDataType)) {
      return truncate2(desc, 1000L);
    } else if ("smallString".equals(descDataType)) {
      return truncate2(desc, 250L);
    } else {
      return "";
    }
  }

  public static String truncateSmall(String desc) {
    return truncate(desc, 250L);
  }

  public static String truncateMedium(String desc) {
    return truncate(desc, 1000L);
  }

  public static String truncateLarge(String desc) {
    return truncate(desc, 32768L);
  }

  /**
   * Shrinks the string until its UTF-8 size fits; the first cut uses the average bytes per
   * character, later ones drop two characters each pass.
   */
  private static String truncate(String desc, long maxLen) {
	  
	    long numDescChars = 0;
	    if (desc == null) {
	      numDescChars = 0;
	    } else {
	      numDescChars = desc.length();
	    }
	    boolean firstPass = true;
	    int firstCharToRemove;

	    // If the description is not null, loop through the description and update string until it's acceptable
	    if (numDescChars > 0) {
	      try {
		      // Integer division, e.g. 10 chars in 14 bytes gives 1, so the first cut estimate can
		      // be too long and the loop keeps trimming.
		      int bytesPerChar = (desc.getBytes(UTF8_CHARSET).length / desc.length());
		      while (desc.getBytes(UTF8_CHARSET).length > maxLen) {
		    	  firstCharToRemove = (firstPass && maxLen/bytesPerChar <= desc.length() ? (int)maxLen/bytesPerChar : desc.length()-1);
		          firstPass = false;
		          desc = desc.substring(0, firstCharToRemove - 1);
		      }
      
	      } catch (UnsupportedEncodingException e) {
	      	throw new IllegalStateException(e);
	      }
	    }
	    return desc;
  }


  public static String truncate2(String s, long maxBytes) {

    if (s == null) {
      return null;
    }

    try {
      byte[] sBytes = s.getBytes(UTF8_CHARSET);
      return truncate(sBytes, maxBytes);

    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }
  }

  /**
   * Cuts at a character boundary, so a multibyte character that would be split at the end is
   * dropped whole.
   */
  private static String truncate(byte[] strBytes, long maxBytes) {
    String returnStr = null;

    try {
      if (strBytes.length > maxBytes) {
        int cut = (int)maxBytes;
        while (cut > 0 && (strBytes[cut] & 0xC0) == 0x80) {
          cut--;
        }
        byte[] truncatedBytes = new byte[cut];
        System.arraycopy(strBytes, 0, truncatedBytes, 0, cut);
        returnStr = new String(truncatedBytes, UTF8_CHARSET);
      } else {
        returnStr = new String(strBytes, UTF8_CHARSET);
      }
    } catch (UnsupportedEncodingException e) {
      throw new IllegalArgumentException(e);
    }

    return returnStr;
  }

  /**
   * Trims plain text until its XML form fits maxLen bytes; escaping makes the XML form longer than
   * the plain text.
   */
  public static XMLString truncateHtmlString(String desc, long maxLen) {
    
    XMLString xmlString = XMLString.createFromPlainText("");
    long numDescChars = 0;
    if (desc == null) {
      numDescChars = 0;
    } else {
      numDescChars = desc.length();
    }
    int firstCharToRemove;


    // If the description is not null, loop through the description and update string until it's acceptable
    if (numDescChars > 0) {
      xmlString = XMLString.createFromPlainText(desc);
      try {
        int bytesPerChar = (desc.getBytes(UTF8_CHARSET).length / desc.length());
        while (xmlString.toString().getBytes(UTF8_CHARSET).length > maxLen) {
          // Uses the byte-average estimate while it is shorter than the text, otherwise drops two
          // characters per pass.
          firstCharToRemove = (maxLen/bytesPerChar)<desc.length()-1 ? (int)maxLen/bytesPerChar : desc.length()-1;
          desc = desc.substring(0, firstCharToRemove - 1);
          xmlString = XMLString.createFromPlainText(desc);
        }
      } catch (UnsupportedEncodingException e) {
        throw new IllegalStateException(e);
      }
    }
    return xmlString;
  }

  /** The values' strings joined by the delimiter (empty for no values). */
  public static String createDelimitedList(Object[] values, String delimiter) {
    return values == null ? "" : createDelimitedList(java.util.Arrays.asList(values), delimiter); //$NON-NLS-1$
  }

  /** The values' strings joined by the delimiter (empty for no values). */
  public static String createDelimitedList(java.util.Collection<?> values, String delimiter) {
    StringBuilder sb = new StringBuilder();
    if (values != null) {
      boolean first = true;
      for (Object value : values) {
        if (!first) {
          sb.append(delimiter);
        }
        sb.append(value);
        first = false;
      }
    }
    return sb.toString();
  }
}
