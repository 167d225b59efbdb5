package com.ibm.rqm.adapter.rft;

import com.ibm.rqm.adapter.library.data.CustomProperty;
import com.ibm.rqm.adapter.library.data.ResultStateEnum;
import com.ibm.rqm.adapter.rft.util.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Helpers for reading the Functional Tester XML log and packing the log folder.
 */
public class RFTLogUtilities {

	/** Timestamp format of the log's Event elements, e.g. 12-Dec-2026 04:30:58.123 PM */
	public static final String TIMESTAMP_FORMAT = "dd-MMM-yyyy hh:mm:ss.SSS a"; //$NON-NLS-1$

	/** The archive of the log folder that is attached to the result */
	public static final String LOG_ARCHIVE = "log.rftlog"; //$NON-NLS-1$

	private static final String RFT_NAMESPACE = "http://galbenia.net/xmlns/alm/rft/v0.1"; //$NON-NLS-1$

	/**
	 * All elements of the given name in the log file, in document order.
	 */
	public NodeList getElemetsByTagName(String logFile, String tagName) throws Exception {
		// Not namespace aware, so tagName is matched against the qualified name as written, prefix
		// included. A log that carries a DOCTYPE declaration fails with a parse exception.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true); //$NON-NLS-1$
		return factory.newDocumentBuilder().parse(new File(logFile)).getElementsByTagName(tagName);
	}

	/**
	 * True when the event or any event inside it has the result FAIL.
	 */
	public boolean parseEventforFail(Node event) {
		// Only the node passed in may lack attributes; recursion reaches element children named
		// Event, checked case-insensitively, depth first, stopping at the first FAIL.
		Node result = event.getAttributes() == null ? null
				: event.getAttributes().getNamedItem(RFTLogFileConstants.RESULT);
		if (result != null && "FAIL".equalsIgnoreCase(result.getNodeValue())) //$NON-NLS-1$
			return true;
		for (Node child = event.getFirstChild(); child != null; child = child.getNextSibling()) {
			if (RFTLogFileConstants.EVENT.equalsIgnoreCase(child.getNodeName()) && parseEventforFail(child))
				return true;
		}
		return false;
	}

	/**
	 * The time of an event; the current time when the timestamp can't be read.
	 */
	public Date getTimeOfExecution(String timeStamp) {
		try {
			// A new formatter per call, because SimpleDateFormat is not thread-safe; English
			// locale so month names and AM/PM parse under any default locale. A null or malformed
			// stamp falls back to now.
			return new SimpleDateFormat(TIMESTAMP_FORMAT, Locale.ENGLISH).parse(timeStamp);
		} catch (Exception e) {
			return new Date();
		}
	}

	/**
	 * Case-insensitive; WARNING counts as inconclusive, and null or any other text gives UNKNOWN.
	 */
	public ResultStateEnum getResultStateEnum(String result) {
		if ("PASS".equalsIgnoreCase(result)) //$NON-NLS-1$
			return ResultStateEnum.PASSED;
		if ("FAIL".equalsIgnoreCase(result)) //$NON-NLS-1$
			return ResultStateEnum.FAILED;
		if ("WARNING".equalsIgnoreCase(result)) //$NON-NLS-1$
			return ResultStateEnum.INCONCLUSIVE;
		if ("ERROR".equalsIgnoreCase(result)) //$NON-NLS-1$
			return ResultStateEnum.ERROR;
		return ResultStateEnum.UNKNOWN;
	}

	/**
	 * The line number, verification point type and screenshot attachment of an event, as far as
	 * they are set.
	 */
	public CustomProperty[] getCustomProperties(String lineNo, String vpType, String screenshot) {
		List<CustomProperty> props = new ArrayList<CustomProperty>();
		addProperty(props, RFTLogFileConstants.LINE_NO, lineNo);
		addProperty(props, RFTLogFileConstants.VP_TYPE, vpType);
		addProperty(props, RFTLogFileConstants.SCREEN_SHOT, screenshot);
		// The order is line number, verification point type, screenshot; an empty array when all
		// three are null or empty.
		return props.toArray(new CustomProperty[props.size()]);
	}

	private void addProperty(List<CustomProperty> props, String name, String value) {
		if (value == null || value.length() == 0)
			return;
		CustomProperty prop = new CustomProperty();
		prop.setNameSpaceWithPrefix(RFTAdapterConstants.ALM_RFT_RESULT_MESSAGE_PREFIX, RFT_NAMESPACE);
		prop.setPropertyName(name);
		prop.setPropertyValue(value);
		props.add(prop);
	}

	/**
	 * Drops the characters XML 1.0 can't carry (control characters other than tab and line
	 * breaks); null becomes "".
	 */
	public String escape(String text) {
		if (text == null)
			return ""; //$NON-NLS-1$
		return text.replaceAll("[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]", ""); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * The text of a recorded step value: its %XX escapes (the recorder escapes ':' and '%')
	 * decoded; null stays null.
	 */
	public String unescape(String text) {
		if (text == null || text.indexOf('%') < 0)
			return text;
		StringBuilder out = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Needs two characters after the percent sign, e.g. "a%3Ab" gives "a:b" and "%25"
			// gives "%"; a trailing "%" or "%4" is copied as is, and non-hex digits throw
			// NumberFormatException.
			if (c == '%' && i + 2 < text.length()) {
				out.append((char) Integer.parseInt(text.substring(i + 1, i + 3), 16));
				i += 2;
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}

	/**
	 * Packs every file of the log folder (not the archive itself) into log.rftlog in that folder.
	 */
	public void zipLogFiles(String logFolder) {
		File folder = new File(logFolder);
		File[] files = folder.listFiles();
		// Null when the folder doesn't exist or isn't a directory; then no archive is written.
		if (files == null)
			return;
		try {
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(folder, LOG_ARCHIVE)));
			try {
				byte[] buf = new byte[4096];
				for (File file : files) {
					// An archive from an earlier run is in the list and is being overwritten, so
					// it is skipped; subfolders are not packed.
					if (!file.isFile() || file.getName().equals(LOG_ARCHIVE))
						continue;
					zip.putNextEntry(new ZipEntry(file.getName()));
					InputStream in = new FileInputStream(file);
					try {
						int len;
						while ((len = in.read(buf)) > 0)
							zip.write(buf, 0, len);
					} finally {
						in.close();
					}
					zip.closeEntry();
				}
			} finally {
				zip.close();
			}
		} catch (Exception e) {
			Logger.Log.error("Could not pack the log folder " + logFolder, e); //$NON-NLS-1$
		}
	}
}
