package com.ibm.rqm.xslfo.service.extension;

import com.ibm.rqm.xslfo.common.PrintException;
import com.ibm.rqm.xslfo.service.XSLFOService;
import com.ibm.team.repository.common.LogFactory;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.commons.logging.Log;

/**
 * An extension to assist in formatting date times.
 * 
 */
public class TimeUtilsExtension {
	
	/**
	 * Stays null if the factory cannot be created; parseDate then reports a PrintException and
	 * format falls back to the raw string.
	 */
	private static DatatypeFactory datatypeFactory;
    private static DateFormat dateFormat;
	private static DateFormat dateTimeFormat;
	
	private static final Log logger = LogFactory.getLog(XSLFOService.class.getName());
    
    static {
		try {
			datatypeFactory = DatatypeFactory.newInstance();
		} catch (DatatypeConfigurationException e) {
			logger.error("An exception was thrown while trying to create a new instance of the DatatypeFactory.  As a result, date strings will not be formatted in PDFs.", e);
		}
        // These formats use the JVM default locale and are shared statics, so concurrent calls
        // share one DateFormat instance; format() locks it while formatting.
        dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
		dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL);
	}

    /**
     * Formats a W3C Schema timestamp as a short date; unparsable input is returned unchanged.
     */
    public static String formatDate(String timestamp) {
        return format(timestamp, dateFormat);
    }
	
	/**
	 * Formats a W3C Schema timestamp as a short date with a full time.
	 */
	public static String formatTimestamp(String timestamp) {
        return format(timestamp, dateTimeFormat);
	}
	
	/**
	 * @return a date formated according to the given date format.
     */
    private static final String format(String timestamp, DateFormat dateFormat) {
		// Null or empty input gives an empty string rather than an error.
		if (timestamp == null || timestamp.equals("")) {
			return "";
		}
		try {
			Date date = parseDate(timestamp);
			synchronized (dateFormat) {
				return dateFormat.format(date);
			}
		} catch (ParseException e) {
			logger.warn("Unable to parse the given timestamp: " + timestamp);
			logger.debug("", e);
		} catch (PrintException e) {
			logger.warn(e.getMessage());
			logger.debug("", e);
		}
		// On any parse failure the original text is shown, so the PDF still contains the value.
		return timestamp;
	}

	/**
	 * 
	 * @param timestamp Must be in valid W3C Schema format.
	 * @throws ParseException Thrown if the timestamp could not be parsed.
	 * @see javax.xml.datatype.DatatypeFactory
     */
    private static final Date parseDate(String timestamp) throws ParseException, PrintException {
        if (datatypeFactory == null) {
			throw new PrintException("DatatypeFactory is NULL.  Cannot format date strings.");
		}
		XMLGregorianCalendar gregorianCalendar;
		try {
			gregorianCalendar = datatypeFactory.newXMLGregorianCalendar(timestamp);
		} catch (IllegalArgumentException e) {
			throw (ParseException) new ParseException(String.valueOf(e.getMessage()), 0).initCause(e);
		}
		// The calendar's own time zone is kept when converting to a Date.
		return gregorianCalendar.toGregorianCalendar().getTime();
	}
}
