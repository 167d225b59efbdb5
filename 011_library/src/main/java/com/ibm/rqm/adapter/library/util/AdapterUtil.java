/*
 * Creates and parses XHTML elements through Abdera, and also offers string helpers for emptiness
 * checks, UTF-8 byte-size trimming and charset reinterpretation. The parse and create methods set
 * the thread context class loader to Abdera's loader and restore the previous loader in a finally
 * block, so the swap is undone even when Abdera throws. getImageXhtml builds its markup by
 * chaining newXmlElement calls, passing each new element as the parent of the next. The trim
 * methods rely on getUtf8ByteSize to measure strings.
 */
package com.ibm.rqm.adapter.library.util;

import com.ibm.rqm.adapter.library.data.AdapterConstants;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;

import javax.xml.namespace.QName;

import org.apache.abdera.Abdera;
import org.apache.abdera.model.Document;
import org.apache.abdera.model.Element;

public class AdapterUtil implements AdapterConstants {
	
	private static final long SMALL_STRING_BYTES = 250;
	private static final long MEDIUM_STRING_BYTES = 1000;
	
	public static Element getElement(Object xbElement) {
		Element element = null;
		// A null input, or one whose toString is empty, returns null without parsing.
		if( (xbElement != null) && (xbElement.toString().length() != 0) ) {
			element = getElement(xbElement.toString());
		}
		return element;
	}
	
	
	public static  Element getElement(String xhtmlString) {
		ClassLoader OldCL = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
		
		Document<Element> document = null;
		Element element = null;
		try { 
			document = Abdera.getNewParser().parse(new ByteArrayInputStream(xhtmlString.getBytes("utf-8")));
		} catch (Exception e) {
			// Any parse failure, including an encoding error, yields null instead of propagating;
			// the finally block still restores the loader.
			return null;
		} finally {
			Thread.currentThread().setContextClassLoader(OldCL);
		}
		
		if (document != null)
			element = document.getRoot();
		
		return element;
	}

	public static Element newXmlElement(String localname, Element parent) {
		// Abdera is loaded through the thread's context class loader, so switch to
		// Abdera's own loader while creating the element
		ClassLoader OldCL = Thread.currentThread().getContextClassLoader();
		Thread.currentThread().setContextClassLoader(Abdera.class.getClassLoader());
		
		Element element = null;
		try {
			// Without a parent a new factory makes a standalone element; otherwise the parent's
			// factory creates it already attached as a child.
			if (parent == null)
				element = Abdera.getNewFactory().newElement(new QName("http://www.w3.org/1999/xhtml", localname));
			else
				element = parent.getFactory().newElement(new QName("http://www.w3.org/1999/xhtml", localname), parent);
		} finally {
			Thread.currentThread().setContextClassLoader(OldCL);
		}
		return element;
	}

	public static Element getImageXhtml(String attName, String contentId, String attachmentURL ) {
		
		// Produces div > a > img, with both the link href and the image src set to attachmentURL.
		Element htmlImageDiv = newXmlElement("div", null);
		Element link = newXmlElement("a", htmlImageDiv);
		
		link.setAttributeValue("href", attachmentURL);
		Element image = newXmlElement("img", link);
		image.setAttributeValue("border", "0");
		image.setAttributeValue("id", contentId);
		image.setAttributeValue("alt", attName);
		image.setAttributeValue("src", attachmentURL);

		return htmlImageDiv;
	}
	
	public static boolean isSet( String text) {
		// Whitespace-only text counts as not set.
		if( (text == null) || (text.trim().length() <= 0) )
			return false;
		return true;
	}
	
	public static String trimToSmallString( String value ) {
		return trim( value, (int)SMALL_STRING_BYTES );
	}
	
	public static String trimToMediumString( String value ) {
		return trim( value, (int)MEDIUM_STRING_BYTES );
	}
	
	public static String trim( String value, int trimSize ) {
	
		// A null value or a negative limit returns the input unchanged; a limit of 0 trims to an
		// empty string.
		if( (value == null) || (trimSize <= -1) ) {
			return value;
		}
		
		int currstringbytesize = getUtf8ByteSize( value );
		if( currstringbytesize > trimSize ) {
		
			////Loop trough and trim
			String newStr = value.substring( 0, ((value.length() * trimSize) / currstringbytesize) );
			while( getUtf8ByteSize(newStr) > trimSize ) {
				newStr = newStr.substring( 0, newStr.length() - 1 );
			}
		
			return newStr;
		}
		return value;
	}
	
	private static int getUtf8ByteSize(String str) {
		int count = 0;
	
		if( str != null ) {
			for( int i=0; i<str.length(); i++ ) {
			
				int charValue = str.charAt(i);
				// Below 0x80 counts one byte, below 0x800 two, a high surrogate counts four and
				// skips its pair, anything else three.
				if( (charValue & 0xFF80) == 0 ) {
					count++;
				} else if ((charValue & 0xF800) == 0) {
					count += 2;
				} else if ((charValue & 0xFC00) == 0xD800) {
					i++;
					count += 4;
				} else {
					count += 3;
				}
			}	
		}
	
		return count;
	}
	
	public static String convertToUTF8(String stringUnicode) {
		String utf8String = null;
		if( stringUnicode != null ) {
			try {
				// Re-decodes the string's ISO-8859-1 bytes as UTF-8, recovering text that was
				// wrongly decoded as Latin-1.
				utf8String = new String(stringUnicode.getBytes("ISO-8859-1"), "UTF-8");
			} catch(UnsupportedEncodingException usee) {
				utf8String = new String(stringUnicode);
			}
		}
		
		return utf8String;
	}

}
