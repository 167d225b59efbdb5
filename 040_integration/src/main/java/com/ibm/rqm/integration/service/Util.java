package com.ibm.rqm.integration.service;

import com.ibm.rqm.history.common.service.IAuditEventService;
import com.ibm.team.links.common.IItemReference;
import com.ibm.team.links.common.ILink;
import com.ibm.team.links.common.ILinkCollection;
import com.ibm.team.links.common.ILinkQueryPage;
import com.ibm.team.links.common.IReference;
import com.ibm.team.links.common.factory.ILinkFactory;
import com.ibm.team.links.common.factory.IReferenceFactory;
import com.ibm.team.links.common.service.ILinkService;
import com.ibm.team.links.service.ILinkServiceLibrary;
import com.ibm.team.interop.common.IExternalProxy;
import com.ibm.team.interop.common.IExternalProxyHandle;
import com.ibm.team.interop.common.service.IInteropService;
import com.ibm.team.repository.common.IItem;
import com.ibm.team.repository.common.IItemHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.service.IQueryService;
import com.ibm.team.repository.service.IRepositoryItemService;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.net.URLEncoder;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public class Util {
	
	
	private static final String REGEX_RESERVED = "([{\\^-$|]})?*+."; //$NON-NLS-1$

	private static final String UNICODE_UNRESERVED = "/\\-  _.!~*'()<>&;%=\"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz 0123456789";
		
	private static final Log log = LogFactory.getLog(Util.class);
	
	/**
	 * Parse only valid XSD date strings.  If you have dates that don't conform
	 * to the XSD date specification then use the alternative parseDate method
	 * that accepts a list of possible formats to parse the date with.
	 * 
	 * @param dateString the valid XSD string to parse
	 * @return a GMT Date
	 * @throws IllegalArgumentException
	 */
	public static final Date parseDate(final String dateString) 
			throws IllegalArgumentException 
	{
		// Traces entry and exit only when trace is on, so the string concatenation costs nothing
		// otherwise.
		if ( log.isTraceEnabled() ) {
			log.trace( "ENTRY:" + Util.class + ":parseDate(" + dateString + ")" );
		}
		
		XMLGregorianCalendar xmlDate = null;
		// Tries the XSD lexical form first. A failure here is not an error; it leaves xmlDate null
		// so the pattern list below gets a turn.
		try {
			xmlDate = DatatypeFactory.newInstance().newXMLGregorianCalendar( dateString );
		} catch (Exception e) {
			// swallow exception to try parsing with other list of patterns
		}
		
		Date date = null;
		if ( xmlDate != null ) {
			if ( xmlDate.getTimezone() == DatatypeConstants.FIELD_UNDEFINED ) {
				xmlDate.setTimezone( 0 );
			}
			date = xmlDate.toGregorianCalendar().getTime();
		}
		
		if ( date == null ) {
			// The patterns are tried in array order and the first non-null result wins. Parsing
			// with a ParsePosition returns null on failure instead of throwing. It also accepts
			// trailing text, so longer patterns must come before shorter ones.
			final SimpleDateFormat sdf = new SimpleDateFormat();
			for ( final String format : dateFormats ) {
				try {
					sdf.applyPattern( format );
					// Text with no zone in the pattern is read as GMT, for example "2010-05-01"
					// becomes midnight GMT.
					sdf.setTimeZone( TimeZone.getTimeZone( "GMT" ) );
					sdf.setLenient( true );
					date = sdf.parse( dateString, new ParsePosition( 0 ) );
					if ( date != null ) {
						break;
					}
				} catch (Exception e) {
				} // swallow the exception since we are trying a pattern list
			}
			
			// No parser accepted the text. Callers get an IllegalArgumentException, never a null
			// Date.
			if ( date == null ) {
				throw new IllegalArgumentException();
			}
		}

		if ( log.isTraceEnabled() ) {
			log.trace( "EXIT:" + Util.class + ":parseDate(" + dateString + ")" );
		}
		
		return date;
	}
	
	/**
	 * XMLGregorianCalendar in GMT time zone.  NOTE:  when using the XMLGregorianCalendar.toString()
	 * method, The XMLGregorianCalendar object will be translated to the default time zone and then
	 * represented in the toString() output.  However if getDay(), getHour(), getMinutes(), etc. are
	 * used to represent the XMLGregorianCalendar object as a String, then the time zone of the 
	 * XMLGregorianCalendar object (GMT) is used.
	 * 
	 * @param date input date
	 * @return XMLGregorianCalendar in GMT time zone
	 */
	public static final XMLGregorianCalendar getGregorianCalendar(final Date date) {
		// Delegates with the zone returned by TimeZone.getTimeZone for this id.
		return getGregorianCalendar( date, TimeZone.getTimeZone( "GMT_ID" ) );
	}
	
	/**
	 * XMLGregorianCalendar of the date for a resource: in GMT for the data warehouse (ETL mode), so
	 * that its extracts do not depend on the server's zone, else in the server's time zone.
	 */
	public static final XMLGregorianCalendar getGregorianCalendar(final Date date, final boolean isEtlMode) {
		return isEtlMode ? getGregorianCalendar(date) : getGregorianCalendar(date, TimeZone.getDefault());
	}

	/**
	 * XMLGregorianCalendar with time zone specified by the timezone argument.  NOTE:  when using 
	 * the XMLGregorianCalendar.toString() method, The XMLGregorianCalendar object will be translated 
	 * to the default time zone and then represented in the toString() output.  However if getDay(), 
	 * getHour(), getMinutes(), etc. are used to represent the XMLGregorianCalendar object as a 
	 * String, then the time zone of the XMLGregorianCalendar object (timezone arg) is used.
	 * 
	 * @param date input date
	 * @param timeZone the time zone of the XMLGregorianCalendar output
	 * @return XMLGregorianCalendar 
	 */	
	public static final XMLGregorianCalendar getGregorianCalendar(final Date date, final TimeZone timeZone) {
		XMLGregorianCalendar xmlCalendar = null;
		// A null date gives a null calendar. A DatatypeFactory failure is logged and also yields
		// null, so callers must handle null.
		if ( date != null ) {
			final GregorianCalendar calendar = new GregorianCalendar();
			calendar.setTime( date );
			// The zone is set after the time, so the instant is kept and only the field values
			// shift to the given zone.
			calendar.setTimeZone( timeZone );
			try {
				xmlCalendar = DatatypeFactory.newInstance().
						newXMLGregorianCalendar( calendar );
			} catch (DatatypeConfigurationException e) {
				log.error( "cannot create XMLGregorianCalendar", e );
			}
		}
		return xmlCalendar;	
	}
	
	/**
	 * Unescape a URL String that may contain URL Escapes
	 * @param rawString to be converted
	 * @return raw string only from URL Encoded form
	 */
	public static String unEscapeURL(String rawString) {
		if (rawString != null) {
			String newString = rawString;
			// Only two-digit hex escapes are decoded, for example "%2F" becomes "/".
			Matcher patternMatcher = Pattern.compile("%[a-fA-F\\d]{2}").matcher(newString); //$NON-NLS-1$
			while (patternMatcher.find()) {
				String unicode = patternMatcher.group().substring(1);
				Character character = Character.toChars(
						(int)Long.parseLong(unicode,16))[0];
				String string = character.toString();
				// replaceAll gives backslash and '$' a meaning in the replacement string. A
				// leading backslash makes the decoded character literal.
				if (REGEX_RESERVED.contains(string)) {
					string = "\\" + string; //$NON-NLS-1$
				}
				// Every occurrence of this escape is replaced at once. The matcher keeps walking
				// the original string, so later finds of the same escape change nothing.
				newString = newString.replaceAll(patternMatcher.group(), string);
			}
			return newString;
		} else {
			return rawString;
		}
	}

	/**
	 * Escape a raw String by converting any special characters in Unicode for that will be valid in XML Schema
	 * @param rawString the String to be converted
	 * @return escaped String in Unicode
	 */
	public static String escapeAsUnicode(String rawString) {
		if (rawString != null) {
			StringBuffer buffer = new StringBuffer(rawString.length());
			for (int i = 0; i < rawString.length();i++) {
				int c = rawString.charAt(i);
				// Characters outside UNICODE_UNRESERVED become "%u" plus four upper-case hex
				// digits. For example, 'é' (0xE9) becomes "%u00E9".
				if (UNICODE_UNRESERVED.indexOf(c) == -1) {
					String escapedStr = Long.toHexString(c).toUpperCase();
					while (escapedStr.length() < 4)
						escapedStr = "0" + escapedStr; //$NON-NLS-1$
					buffer.append("%u").append(escapedStr); //$NON-NLS-1$
				} else {
					buffer.append((char)c);
				}
			}
			return buffer.toString();
		} else {
			return rawString;
		}
	}
	/**
	 * Escape a raw String by converting any special characters in Unicode for that will be valid in PUT Handler
	 * @param description the String to be converted
	 * @return escaped String in Unicode
	 */
	public static String escapeDescriptionForPuthandler(String description){
		// description must not be null; an empty string comes back unchanged.
		if (!description.equals("")) {
			description = escapeAsUnicode(description);
			// Quote, space, parentheses and '=' are in UNICODE_UNRESERVED, so escapeAsUnicode
			// leaves them alone. They are percent-encoded here instead, after the %u pass.
			description = description.replaceAll("\"", "%22"); //$NON-NLS-1$
			description = description.replaceAll(" ", "%20"); //$NON-NLS-1$
			description = description.replaceAll("\\(", "%28"); //$NON-NLS-1$
			description = description.replaceAll("\\)", "%29"); //$NON-NLS-1$
			description = description.replaceAll("=", "%3D"); //$NON-NLS-1$
		}
		return description;
	}
	/**
	 * <p>
	 * This method will convert Unicode Strings into valid characters for XML Schema.
	 * </p>
	 * 
	 * 
	 * @param rawString Any String that may contain Unicode escape sequences
	 * @return rawString, without any Unicode escapes forms
	 * 
	 */
	public static String unEscapeUnicode(String rawString) {
		if (rawString != null) {
			String newString = rawString;
			
			// Matches "%u" plus any four characters. Groups that are not hex throw
			// NumberFormatException and stay in the text.
			Matcher patternMatcher = Pattern.compile("%u.{4}").matcher(newString); //$NON-NLS-1$
			while (patternMatcher.find()) {
				String unicode = patternMatcher.group().substring(2);
				try {
					Character character = Character.toChars(
							(int)Long.parseLong(unicode,16))[0];
					String string = character.toString();
					// Same reason as in unEscapeURL: the decoded character is made literal in the
					// replaceAll replacement.
					if (REGEX_RESERVED.contains(string)) {
						string = "\\" + string; //$NON-NLS-1$
					}
					newString = newString.replaceAll(patternMatcher.group(), string);
				} catch (NumberFormatException e){
					/* 
					 * probably an invalid Unicode String, 
					 * just pass through without re-writing to newString
					 */
				}
			}
			return newString;
		} else {
			return rawString;
		}
	}	
	/**
	 * This method will convert a specific harmless html <br /> and space tags to text/printable characters (\n and \t) .
	 * @param rawString
	 * @return rawString, without these tags
	 */
	public static String unEscapeCleanCode(String rawString) {
		if (rawString !=null ) {
			// Four &nbsp; in a row become one tab. Shorter runs are left as they are.
			String newString = rawString.replaceAll("(&nbsp;){4}", "\t");  //$NON-NLS-1$
			newString = newString.replaceAll("&lt;", "<"); //$NON-NLS-1$
			newString = newString.replaceAll("&gt;", ">"); //$NON-NLS-1$
			newString = newString.replaceAll("&quot;", "\""); //$NON-NLS-1$
			// Both the "<br/>" and "<br />" spellings become a newline.
			newString = newString.replaceAll("<br/>", "\n"); //$NON-NLS-1$
			newString = newString.replaceAll("<br />", "\n"); //$NON-NLS-1$
				
			return newString;
		}
		else {
			return rawString;
		}
	}
	
	/**
	 * This method will escape certain characters for use in a URL.
	 * 
	 * Performing a full URL encoding is not feasible; this method is used
	 * to encode only the characters '&', ';', '<' and '>'.
	* 
	* 
	* @param rawString Any String that may contain these characters
	* @return rawString, with these characters URL encoded
	* 
	*/
	public static String encodeUrl(String rawString) {

		if (rawString != null) {
			StringBuffer buffer = new StringBuffer(rawString.length());
			for (int i = 0; i < rawString.length(); i++) {
				char c = rawString.charAt(i);
				// Only these four characters are encoded, each in UTF-8. For example, '&' becomes
				// "%26" and all other characters are copied as they are.
				if ("&;<>".indexOf(c)!= -1) { //$NON-NLS-1$
					String str = String.valueOf(c);
					String encodedStr = "";
					try {
						encodedStr = URLEncoder.encode(str,"UTF8"); //$NON-NLS-1$
					} catch (UnsupportedEncodingException e){
						//swallow exception as we should never get this one
					}
					buffer.append(encodedStr);
				} else {
					buffer.append(c);
				}
			}
			return buffer.toString();
		} else {
			return rawString;
		}
	}
			
	/**
	 * @see StringEscapeUtils.unescapeHtml
	 * @param escapedString
	 * @return
	 */
	@SuppressWarnings( "deprecation" )
	public static String unescapeHTML( String escapedString ) {
		return StringEscapeUtils.unescapeHtml( escapedString );
	}
	
	/**
	 * @see StringEscapeUtils.escapeXml
	 * @param unencodedString
	 * @return
	 */
	public static String escapeXML( String unencodedString ) {
		return StringEscapeUtils.escapeXml( unencodedString );
	}
	
	/**
	 * @see StringEscapeUtils . unescapeXml
	 * @param encodedString
	 * @return
	 */
	public static String unescapeXML( String encodedString ) {
		return StringEscapeUtils.unescapeXml( encodedString );
	}	
	
	/**
	 * Fallback patterns for parseDate, in the order they are tried. More detailed forms come
	 * first, because a prefix parse with a shorter pattern would succeed early and drop the time.
	 * Upper- and lower-case 'T'/'Z' variants both appear.
	 */
	private static final String[] dateFormats = {
		"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
		"yyyy-MM-dd'T'HH:mm:ss.SSSZ",
		"yyyy-MM-dd'T'HH:mm:ss.SSSz",
		"yyyy-MM-dd'T'HH:mm:ss'Z'",
		"yyyy-MM-dd'T'HH:mm:ssz",
		"yyyy-MM-dd't'HH:mm:ss.SSS'z'",
		"yyyy-MM-dd't'HH:mm:ss.SSSz",
		"yyyy-MM-dd't'HH:mm:ss.SSSZ",
		"yyyy-MM-dd't'HH:mm:ssz",
		"yyyy-MM-dd't'HH:mm:ss'z'",
		"yyyy-MM-dd'T'HH:mmz",
		"yyyy-MM-dd't'HH:mmz",
		"yyyy-MM-dd'T'HH:mm'Z'",
		"yyyy-MM-dd't'HH:mm'z'",
		"yyyy-MM-dd",
		"yyyy-MM",
		"yyyy"
	};

	/**
	 * Convenience method to find all the ILinks that point from the specified IItemHandle.  
	 * The links will be of linkTypeId.
	 *  
	 * @param linkTypeId type of Link that defines the relation between the src items and the targets 
	 * @param srcItem source of the link that will be tested
	 * @param linkService
	 * @return List of ILink objects
	 * @throws TeamRepositoryException
	 */
	@SuppressWarnings("unchecked")
	public static List<ILink> findLinksFrom(String linkTypeId, 
			IItemHandle srcItem, ILinkService linkService) 
					throws TeamRepositoryException {
		if ( log.isTraceEnabled() ) {
			log.trace( "ENTRY:" + Util.class + ":findLinksFrom(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + ")" );
		}		
		assert (linkTypeId != null);
		assert (srcItem != null);
		
		// Builds a source reference to the item and asks only for links of this one type.
		final IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcItem);
		final ILink[] links = linkService.findAuditableLinksByNamesBySource(new String[] {linkTypeId}, source);
		// Arrays.asList returns a fixed-size view of the array. Callers cannot add to or remove
		// from the list.
		final List<ILink> list = Arrays.asList(links);
		
		if ( log.isTraceEnabled() ) {
			log.trace( "EXIT:" + Util.class + ":findLinksFrom(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + ")" );
		}
		
		return list;
	}
	
	/**
	 * Convenience method to find all the ILinks that point to the specified IItemHandle.
	 * The links will be of linkTypeId.
	 *  
	 * @param linkTypeId type of Link that defines the relation between the src items and the targets
	 * @param targetItem destination of the link that will be tested
	 * @param linkService
	 * @return List of ILink objects
	 * @throws TeamRepositoryException
	 */
	/**
	 * The links of the given type whose target is the given URI (e.g. a requirement of another
	 * server).
	 */
	public static List<ILink> findLinksTo(String linkTypeId, java.net.URI target, ILinkServiceLibrary linkServiceLibrary)
			throws TeamRepositoryException {
		IReference targetRef = IReferenceFactory.INSTANCE.createReferenceFromURI(target);
		return new java.util.ArrayList<ILink>(linkServiceLibrary.findLinksByTarget(targetRef).getAllLinksFromHereOn().getLinksById(linkTypeId));
	}

	@SuppressWarnings("unchecked")
	public static List<ILink> findLinksTo(String linkTypeId, 
			IItemHandle targetItem, ILinkService linkService) 
					throws TeamRepositoryException {
		if ( log.isTraceEnabled() ) {
			log.trace( "ENTRY:" + Util.class + ":findLinksTo(" + linkTypeId + "," + targetItem.getItemId().getUuidValue() + ")" );
		}
		
		assert (linkTypeId != null);
		assert (targetItem != null);
		
		final IReference target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem);
		// Same as findLinksFrom, but the item is matched as the link target.
		final ILink[] links = linkService.findAuditableLinksByNamesByTarget(new String[] {linkTypeId},target);
		final List<ILink> list = Arrays.asList(links);
		
		if ( log.isTraceEnabled() ) {
			log.trace( "EXIT:" + Util.class + ":findLinksTo(" + linkTypeId + "," + targetItem.getItemId().getUuidValue() + ")" );
		}
		
		return list;
	}
	
	/**
	 * Convenience method to create IAuditableLinks from the specified IItemHandle
	 * The links will be of linkTypeId to the targetItem handle. One event is 
	 * generated for event 'CreatedLink [linkType target-itemtype target-comment]'. 
	 * 
	 * @param linkTypeId
	 * @param srcItem
	 * @param targetItem
	 * @param linkService
	 * @param auditService
	 * @throws TeamRepositoryException
	 */
	public static void createLink(String linkTypeId, 
			IItemHandle srcItem, IItemHandle targetItem, 
			ILinkService linkService, IAuditEventService auditService) 
					throws TeamRepositoryException {
		
		// Creates the link with no comment on either end.
		createLink( linkTypeId, srcItem, null, targetItem, null, linkService, auditService );
	
	}

	/**
	 * Convenience method to create IAuditableLinks from the specified IItemHandle
	 * The links will be of linkTypeId to the targetItem handle. One event is 
	 * generated for event 'CreatedLink [linkType target-itemtype target-comment]'. 
	 * 
	 * @param linkTypeId
	 * @param srcItem
	 * @param sourceComment
	 * @param targetItem
	 * @param targetComment
	 * @param linkService
	 * @param auditService
	 * @throws TeamRepositoryException
	 */
	public static void createLink(String linkTypeId, 
			IItemHandle srcItem, String sourceComment,
			IItemHandle targetItem, String targetComment, 
			ILinkService linkService, IAuditEventService auditService) 
					throws TeamRepositoryException {
		if ( log.isTraceEnabled() ) {
			log.trace( "ENTRY:" + Util.class + ":createAuditableLink(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + "," + targetItem.getItemId().getUuidValue() + ")" );
		}
		
		assert (linkTypeId != null);
		assert (srcItem != null);
		assert (targetItem != null);
		
		IReference source = null;
		// A comment is attached to a reference only when one is given.
		if ( sourceComment != null ) {
			source = IReferenceFactory.INSTANCE.createReferenceToItem(srcItem, sourceComment);
		} else {
			source = IReferenceFactory.INSTANCE.createReferenceToItem(srcItem);
		}
		
		IItemReference target = null;
		if ( targetComment != null ) {		
			target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem, targetComment);
		} else {
			target = IReferenceFactory.INSTANCE.createReferenceToItem(targetItem);
		}
		
		final ILink link = ILinkFactory.INSTANCE.createLink(linkTypeId, source, target);
		// The link is saved before the audit event, so the event is written only after the save
		// succeeds. targetComment may be null in the event message.
		linkService.saveAuditableLink(link);
		
		final String eventS = Messages.getServerString(
				"CreatedLink", 
				new Object[] { linkTypeId, targetItem.getItemType().getName(), targetComment });
		auditService.createEvent(srcItem, eventS);	
		
		if ( log.isTraceEnabled() ) {
			log.trace( "EXIT:" + Util.class + ":createAuditableLink(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + "," + targetItem.getItemId().getUuidValue() + ")" );
		}
	}

	/**
	 * Convenience method to clear IAuditableLinks from the specified IItemHandle
	 * One event is generated for event 'ClearedLinks LinkTypeId' 
	 * 
	 * @param linkTypeId
	 * @param srcItem
	 * @param linkService
	 * @param auditService
	 * @throws TeamRepositoryException
	 */
	public static void clearLinks(String linkTypeId, 
			IItemHandle srcItem, 
			ILinkService linkService, IAuditEventService auditService) 
					throws TeamRepositoryException {	
		if ( log.isTraceEnabled() ) {
			log.trace( "ENTRY:" + Util.class + ":clearLinks(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + ")" );
		}
		
		final ILinkServiceLibrary linkServiceLibrary = 
			linkService.getServiceLibrary(ILinkServiceLibrary.class);
		
		final IReference source = IReferenceFactory.INSTANCE.createReferenceToItem(srcItem);

		final ILinkQueryPage queryPage = 
			linkServiceLibrary.findLinksBySource(linkTypeId, source);
		
		// Collects all remaining pages, not just the first, so every link of the type from this
		// source is deleted.
		final ILinkCollection linkCollection = 
			queryPage.getAllLinksFromHereOn();

		final ILink[] links = 
			linkCollection.toArray(new ILink[linkCollection.size()]);
		
		// The ClearedLinks event is written only when at least one link was deleted.
		if ( links.length > 0 ) {
		    linkServiceLibrary.deleteLinks(Arrays.asList(links));	
			final String eventS = Messages.getServerString("ClearedLinks", new Object[] { linkTypeId });
			auditService.createEvent(srcItem, eventS);	   		
		}
		
		if ( log.isTraceEnabled() ) {
			log.trace( "EXIT:" + Util.class + ":clearLinks(" + linkTypeId + "," + srcItem.getItemId().getUuidValue() + ")" );
		}
	}
	
	/**
	 * params must not be null; null elements print as "null". Each element is preceded by ", ".
	 * For example, {1, "x"} gives "{, 1, x}".
	 */
	public static String paramsToString(Object[] params) {
		StringBuffer buffer = new StringBuffer();
        buffer.append ("{");
        for (int i = 0; i < params.length; i++) {
            buffer.append(", ");
            buffer.append(String.valueOf(params[i]));
        }
        buffer.append ("}");
        return buffer.toString();	}
	/**
	 * Removes any invalid XML 1.0 characters from the string argument
	 * 
	 * @param s String to be scrubbed
	 * @return string with invalid characters removed 
	 */
	public static String scrubXmlCharacters(String s) {
		
        // null and empty strings are returned unchanged.
        if (s == null || "".equals(s)) { //$NON-NLS-1$
            return s;
        }

        // convert decimal character references such as &#31; to the actual character
        Pattern entityEscapePattern = Pattern.compile("&#(\\d+);"); //$NON-NLS-1$
        Matcher matcher = entityEscapePattern.matcher(s);
        while (matcher.find()) {
	    int unescaped = Integer.valueOf(matcher.group(1));
	    s = s.replaceAll(matcher.group(), Matcher.quoteReplacement(Character.toString((char)unescaped)));
        }

        int len = s.length();
        StringBuilder builder = new StringBuilder();

        // removes any invalid XML 1.0 characters
        for (int i = 0; i < len; ) {
            int c = s.codePointAt(i);
            i += Character.charCount(c);
            // Keeps tab, newline, carriage return and the other ranges listed here. Every other
            // char is dropped.
            if (c == '\t' || c == '\n' || c == '\r' || 
               (c >= 0x20 && c <= 0xD7FF) ||
               (c >= 0xE000 && c <= 0xFFFD) || 
               (c >= 0x10000 && c <= 0x10FFFF)) {
            	builder.appendCodePoint(c);
           	}            
        }
        return builder.toString();
	}
	/**
	 * The truncated string must be less than or equal to the second argument 
	 * in bytes (in the platform default encoding).  This handles the case 
	 * where the number of characters and the number of bytes differ.  
	 *  input:  "你好", 3
	* output: "你"
	*/		
	public static String truncateString(String input, int byteLength) {
		if (input == null) {
			return input;
		}
		// Byte counts use the platform default encoding.
		byte[] byteArray = input.getBytes();
		
		int numBytes = byteArray.length;
		if (numBytes <= byteLength) {
			return input;
		}
		
		// First guess, assuming an even byte width per char. For example, with UTF-8, "你好" is 6
		// bytes; for a limit of 3, 2*3/6 = 1 char, giving "你" at 3 bytes.
		int numChars = ((input.length() * byteLength) / numBytes);			
		String newString = input.substring(0, numChars);
		
		byteArray = newString.getBytes();
		numBytes = byteArray.length;
		
		// The guess can still be too long when char widths differ, so one char is dropped at a
		// time until the string fits.
		while (numBytes > byteLength) {
			newString = newString.substring(0, newString.length() - 1);
			byteArray = newString.getBytes();
			numBytes = byteArray.length;
		}
		
		return newString;
	}
	
	

	/** Which end of a link an item is looked up at. */
	public enum LinkSide {
		/** The item is the link's source. */
		SOURCE,
		/** The item is the link's target. */
		TARGET
	}

	/** Whether the item's boolean attribute of the name (e.g. "archived") is true; false when its type has none. */
	public static boolean isAttributeTrue(IItem item, String attributeName) {
		if (!(item instanceof EObject)) {
			return false;
		}
		EStructuralFeature attribute = ((EObject) item).eClass().getEStructuralFeature(attributeName);
		return attribute != null && Boolean.TRUE.equals(((EObject) item).eGet(attribute));
	}

	/**
	 * Replaces the links of the type whose end on the side refers to the proxy of an item of this
	 * repository (an item of the type, named by the last segment of the proxy's URI, "_" and its
	 * UUID) by links to the item itself; other links stay.
	 * @return the number of links converted
	 */
	public static long convertExternalProxyLinks(IQueryService queryService, IRepositoryItemService itemService, ILinkService linkService,
			IInteropService interopService, String linkTypeId, LinkSide side, IItemType itemType) throws TeamRepositoryException {
		long converted = 0;
		for (ILink link : linkService.findAuditableLinksByNames(new String[] { linkTypeId })) {
			IReference end = side == LinkSide.SOURCE ? link.getSourceRef() : link.getTargetRef();
			IReference other = link.getOtherRef(end);
			if (!end.isItemReference() || !other.isItemReference() || !(end.resolve() instanceof IExternalProxyHandle)) {
				continue;
			}
			IExternalProxy proxy = interopService.fetchProxy((IExternalProxyHandle) end.resolve(), null);
			IItemHandle local = localItemOf(proxy.getUri(), itemType, itemService);
			if (local == null) {
				continue;
			}
			IReference localRef = IReferenceFactory.INSTANCE.createReferenceToItem(local);
			IReference otherRef = IReferenceFactory.INSTANCE.createReferenceToItem((IItemHandle) other.resolve());
			linkService.saveAuditableLink(side == LinkSide.SOURCE ? ILinkFactory.INSTANCE.createLink(linkTypeId, localRef, otherRef)
					: ILinkFactory.INSTANCE.createLink(linkTypeId, otherRef, localRef));
			linkService.deleteAuditableLink(link);
			converted++;
		}
		return converted;
	}

	private static IItemHandle localItemOf(String uri, IItemType itemType, IRepositoryItemService itemService) throws TeamRepositoryException {
		if (uri == null) {
			return null;
		}
		String segment = uri.substring(uri.lastIndexOf('/') + 1);
		if (!segment.startsWith("_")) { //$NON-NLS-1$
			return null;
		}
		IItemHandle handle;
		try {
			handle = itemType.createItemHandle(UUID.valueOf(segment), null);
		} catch (IllegalArgumentException e) {
			return null;
		}
		return itemService.itemExists(handle) ? handle : null;
	}

	/** Byte limit (UTF-8) of a small string attribute of a stored item. */
	private static final int SMALL_STRING_BYTES = 250;

	/**
	 * Whether the request asks for abbreviated entries: its "abbreviate" parameter when given
	 * (true or false), else the default.
	 */
	public static boolean isAbbreviate(HttpServletRequest request, boolean defaultValue) {
		String value = request.getParameter("abbreviate"); //$NON-NLS-1$
		if (value == null || value.trim().length() == 0) {
			return defaultValue;
		}
		return Boolean.parseBoolean(value.trim());
	}

	/** Whether the text fits a small string attribute (null does). */
	public static boolean isSmallString(String text) {
		return text == null || utf8Length(text) <= SMALL_STRING_BYTES;
	}

	/** The longest start of the text that fits a small string attribute, cut at a character boundary. */
	public static String trimToSmallString(String text) {
		if (isSmallString(text)) {
			return text;
		}
		int bytes = 0;
		int end = 0;
		while (end < text.length()) {
			int codePoint = text.codePointAt(end);
			int size = utf8Length(new String(Character.toChars(codePoint)));
			if (bytes + size > SMALL_STRING_BYTES) {
				break;
			}
			bytes += size;
			end += Character.charCount(codePoint);
		}
		return text.substring(0, end);
	}

	private static int utf8Length(String text) {
		return text.getBytes(StandardCharsets.UTF_8).length;
	}

	/**
	 * The members of a JSON object (for example the extra information of a link reference) as
	 * strings; empty for no text or text that is no JSON object.
	 */
	public static java.util.Map<String, String> readJsonString(String json) {
		java.util.Map<String, String> values = new java.util.LinkedHashMap<String, String>();
		if (json == null || json.trim().length() == 0) {
			return values;
		}
		try {
			com.ibm.team.repository.common.json.JSONObject object = com.ibm.team.repository.common.json.JSONObject.parse(json);
			for (java.util.Map.Entry<String, Object> member : object.entrySet()) {
				values.put(member.getKey(), member.getValue() == null ? null : member.getValue().toString());
			}
		} catch (java.io.IOException e) {
			// no JSON object: no values
		} catch (RuntimeException e) {
			// no JSON object: no values
		}
		return values;
	}
}
