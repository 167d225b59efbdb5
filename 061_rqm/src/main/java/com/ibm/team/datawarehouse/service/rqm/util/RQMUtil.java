package com.ibm.team.datawarehouse.service.rqm.util;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.team.repository.common.TeamRepositoryException;

import java.io.UnsupportedEncodingException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RQMUtil {

	public final static String JDBC_URL = "jdbc:rds:/";

	public final static String XDC_PATH = "/C:/Program Files/IBM/Rational Insight/dataconfig/configs/Configurations/rqm.xdc";

	public final static String ODS = "RIODS";
	public final static String RESOURCEGROUP = "RQM";
	public final static String RESOURCEGROUPID = "_8ynPEI-8Ed2SM4JTC8hMKQ";

	public static final String RQMTYPESTRING = "SMALL_STRING";
	public static final String RQMTYPEMSTRING = "MEDIUM_STRING";
	public static final String RQMTYPEINT = "INTEGER";
	public static final String RQMTYPETIME = "TIMESTAMP";

	public static final String RRC_REQUIREMENT = "RRC Requirement";
	public static final String REQPRO_REQUIREMENT = "ReqPro Requirement";
	public static final String DOORS_REQUIREMENT = "Doors Requirement";

	public final static int REFERENCE_ID_LENGTH = 50;
	
	public final static String UTF8_CHARSET = "UTF-8";

	// Constants for method names
	public static final String PLUGIN_ID = "com.ibm.team.datawarehouse.service.rqm";
	public final static String METHODNAME_EXECUTE = "execute";
	public final static String METHODNAME_TRANSFORM = "transformRecord";
	public final static String METHODNAME_UPDATERECORD = "updateRecord";
	public final static String METHODNAME_INSERTRECORD = "insertRecord";
	public final static String METHODNAME_PREPARESTATEMENTS = "prepareStatements";
	public final static String METHODNAME_LOADRECORDINTODW = "loadRecordIntoDW";
	private final static String METHODNAME_CONVERTTOCAMELCASE = "convertToCamelCase";
	private final static String METHODNAME_EXTRACTSTRING = "extractStr";
	private final static String METHODNAME_GENERATEID = "generateId";
	public final static String METHODNAME_UPDATESNAPSHOT = "updateSnapshot";

	/**
	 * Constants for lookupfacttablebyentityid methods.
	 */
	public final static String LOOKUPMETHODNAME_PROJECTEK2SQL = "lookupProjEK2SQL";
	public final static String LOOKUPMETHODNAME_USERBYLOGINNAMESQL = "lookupUserByLoginNameSQL";
	public final static String LOOKUPMETHODNAME_EWIUIDSQL = "lookupExecutionWorkItemUIDSQL";
	public final static String LOOKUPMETHODNAME_CATEGORYBYTERMSQL = "lookupTestCategoryByTermValueSQL";
	public final static String LOOKUPMETHODNAME_TABLEIDBYEIDSQL = "lookupTableIDByEIDSQL";
	public final static String LOOKUPMETHODNAME_TESTSUITEBYUIDSQL = "lookupTestSuiteByUIDSQL";
	public final static String LOOKUPMETHODNAME_RESOURCEEK2SQL = "lookupResourceEK2SQL";
	public final static String LOOKUPMETHODNAME_TABLEIDBYEK2SQL = "lookupTableIdByEK2SQL";

	// Constants for Snapshot creation
	public final static String DISPLAYNAME_FOR_QMJOBS = "Quality Management Jobs for ";
	public final static String METHODNAME_STRIPSPECIALCHARS = "stripSpecialChars";
	public final static String METHODNAME_GETREPOROOTID = "getRepoRootId";
	public final static String METHODNAME_GETRESOURCEGROUPNAME = "getResourceGroupName";

	public static final String RG_DELIM = "_";

	public enum ActionOnFailure {
		ABORT, CONTINUE, DEFAULT, NOTSUPPORTED;

		public static ActionOnFailure getActionOnFailure(String value) {
			try {
				// Any value that is not a constant name, including null, maps to NOTSUPPORTED
				// instead of throwing. Matching ignores case.
				return ActionOnFailure.valueOf(value.toUpperCase(Locale.ENGLISH));
			} catch (Exception e) {
				return ActionOnFailure.NOTSUPPORTED;
			}
		}
	}

	private final static Class<RQMUtil> CLAZZ = RQMUtil.class;

	public static Timestamp getCurrentTime() {

		long curTime = Calendar.getInstance().getTimeInMillis();
		return new Timestamp(curTime);

	}

	/**
	 * This method creates a JDBC connection
	 * 
	 * @param path
	 *            the path appended to the data services JDBC URL
	 * @return Connection
	 * @throws TeamRepositoryException
	 */
	public static Connection createDataServicesConnection(String path) throws TeamRepositoryException {

		try {
			return DriverManager.getConnection(new StringBuilder(JDBC_URL).append(path).toString());
		}
		catch (SQLException e) {
			throw new TeamRepositoryException(e);
		}
	}

	/**
	 * This method handles the ID generation for various dimensions.
	 * 
	 * @param dw
	 *            the connection to the ODS
	 * @param colName
	 *            the ID colun name
	 * @param tableName
	 *            the table name
	 * @return the maximum ID plus one, which is to be used for the record
	 * @throws SQLException
	 */
	public static int generateId(Connection dw, String colName, String tableName, String ODSSchemaName) throws SQLException {
		PreparedStatement s = null;
		ResultSet r = null;
		int id = -1;

		try {
			// The column, schema and table names are joined straight into the SQL text, not bound
			// as parameters.
			s = dw.prepareStatement(new StringBuilder("SELECT MAX(").append(colName).append(" ) FROM ").append(ODSSchemaName).append(".").append(tableName).toString());
			r = s.executeQuery();
			if (r.next()) {
				id = r.getInt(1);
				getGlogger().trace(CLAZZ, METHODNAME_GENERATEID, String.valueOf(id));
			}
		}
		finally {
			if (r != null) {
				r.close();
			}
			if (s != null) {
				s.close();
			}
		}
		// An empty table gives MAX of NULL, which getInt reads as 0, so the first id is 1. If no
		// row comes back at all, id stays -1 and 0 is returned.
		return id + 1;
	}

	/**
	 * This method extracts the last part after the characters '.'
	 * 
	 * @param str
	 *            String
	 * @return the last part of the string
	 */
	public static String extractStr(String str) {
		String rtn = str;
		if (str != null) {
			// Only the text after the last '.' is kept, with its first char upper-cased. For
			// example, "a.b.item" gives "Item". A trailing '.' leaves an empty builder, and
			// setCharAt(0) then throws.
			int index = str.lastIndexOf('.');
			if (index != -1) {
				index++;
				StringBuilder sb = new StringBuilder(str.substring(index));
				sb.setCharAt(0, Character.toUpperCase(sb.charAt(0)));
				getGlogger().trace(CLAZZ, METHODNAME_EXTRACTSTRING, sb.toString());
				rtn = sb.toString();
			}
		}
		return rtn;
	}

	/**
	 * This method will be called to convert the string to camel case
	 * 
	 * @param str
	 *            the input string
	 * @return the string in camel case
	 */
	public static String convertToCamelCase(String str) {

		// Null, empty or blank input is returned as given, not lower-cased.
		if (str == null || str.trim().equals("")) {
			return str;
		}
		String cn = str.toLowerCase();

		// matches each character that is not alphanumeric, '$' or '\', marking a word boundary
		final Pattern p = Pattern.compile("([^a-zA-Z0-9\\$\\\\])");
		Matcher m = p.matcher(cn);

		StringBuffer sb = new StringBuffer();
		StringBuffer temp = new StringBuffer();

		// Each match appends the text before a separator plus the separator itself, then the first
		// char of that chunk is upper-cased. For example, "foo_bar" becomes "Foo_Bar", keeping the
		// separators. Using group(0) as the replacement would treat any '$' or '\' in it
		// specially, but the pattern never matches those chars.
		while (m.find()) {
			m.appendReplacement(temp, m.group(0));

			if (temp.length() > 0) {
				temp.setCharAt(0, Character.toUpperCase(temp.charAt(0)));
				sb.append(temp);
				temp = new StringBuffer();
			}

		}
		m.appendTail(temp);

		if (temp != null && temp.length() > 0) {
			temp.setCharAt(0, Character.toUpperCase(temp.charAt(0)));
			sb.append(temp);
		}

		// Received a string with \ or $ in it.
		if (sb.indexOf("$") >= 0 || sb.indexOf("\\") >= 0) {
			int cursor = 0;
			int length = sb.length();
			while (cursor < sb.length()) {
				if ((sb.charAt(cursor) == '$' || sb.charAt(cursor) == '\\') && cursor + 1 < length) {
					sb.setCharAt(cursor + 1, Character.toUpperCase(sb.charAt(cursor + 1)));
				}
				cursor++;
			}
		}

		return sb.toString();

	}

	/**
	 * Shortens a multi-byte string by the number of extra bytes its UTF-8 encoding needs beyond one byte per char
	 * 
	 * @param string
	 *            the string to truncate
	 * @return the truncated string if it contains multi-byte characters, otherwise the input string (so no copy is necessary)
	 */
	public static String truncateMultiByteString(String string) {
		String truncatedString = string;
		int size = string.length();
		int bytes = byteSizeOfString(string);
		// The extra bytes are the UTF-8 size minus the char count. For example, "aé" is 2 chars
		// and 3 bytes, so diff is 1 and "a" is returned. A null string throws here.
		int diff = bytes - size;

		if (diff > 0) {
			// This string is multi-byte so drop as many chars from the end as there are extra bytes, but no more than it has.
			truncatedString = string.substring(0, Math.max(0, size - diff));
		}

		return truncatedString;
	}

	/**
	 * This method accepts a string and determines the number of bytes required to encode this string in UTF-8
	 * 
	 * @param string
	 *            string to be determined byte size of
	 * @return an int representing the number of bytes it takes to encode this string.
	 */
	public static int byteSizeOfString(String string) {
		// Get string size.
		int size = string.length();
		int bytes = 0;

		for (int i = 0; i < size; i++) {
			char ch = string.charAt(i);
			bytes += byteSizeOfChar(ch);
		}

		return bytes;
	}

	/**
	 * This method accepts a char and determines the number of bytes required to encode this char in UTF-8.
	 * 
	 * @param ch
	 *            the character to be determined byte size of.
	 * @return an int representing the number of bytes to hold a utf-8 rep of this char.
	 */
	public static int byteSizeOfChar(char ch) {

		// A char with no bits above 0x7F fits in one UTF-8 byte, and one with none above 0x7FF
		// fits in two. Every other char counts as three, including each half of a surrogate pair,
		// so a supplementary code point counts as 6 here and not 4.
		if ((ch & 0xFF80) == 0) {
			// 1 byte (7bits)
			return 1;
		}
		else if ((ch & 0xF800) == 0) {

			// 2 bytes (11bits)
			return 2;
		}
		else {

			// 3 bytes (16bits)
			return 3;
		}

	}

	/**
	 * This method closes a dataservices statement.
	 * 
	 * @param s
	 *            the datastatement to be closed - should be a dataservices PreparedStatement
	 * @throws SQLException
	 *             if DB error
	 */
	public static void closeStatement(PreparedStatement s) throws SQLException {
		if (s != null) {
			s.close();
		}
	}

	public static ITracer getGlogger() {
		return RlmTracer.getTracer(RQMUtil.PLUGIN_ID);
	}

	/**
	 * Oracle object store can't handle writing a null or empty string, so we set fieldValue to " ". Otherwise, return value
	 * 
	 * @return value if !oracle or if !(null or ""); " " otherwise.
	 */
	public static String handleEmptyString(String dbVendor, String fieldValue) {
		// A null or non-Oracle vendor always gets the value back unchanged.
		if (dbVendor == null || DBVendor.getDBEnum(dbVendor) != DBVendor.ORACLE) {
			return (fieldValue);
		}

		if (fieldValue == null || "".equals(fieldValue)) {
			return (" ");
		}
		return (fieldValue);
	}

	/**
	 * We want to extract the --projectId/testcaseId/testcaseexecutionrecordId/testScriptId-- from the URL of the form: --https://host:port/qm/service/com.ibm.rqm.integration.service.IIntegrationService/run/
	 * [^ /]cqrest/repo/[^ /]projectId[^ /]testcaseId[^ /]testCaseExecutionRecordId[^ /]testscriptId[^ /]/record--
	 * 
	 * @param url
	 *            to the QM CQKeys
	 * @param id
	 *            returned when the URL contains neither cqrest nor cqweb
	 * @return inputCQKeys converted into the output CQ keys
	 */
	public static String extractCQKeysFromRQM(String url, String id) {
		// Null or empty input gives "", not id. Id is returned only when neither marker is
		// present.
		if (url == null || url.length() == 0) {
			return "";
		}

		// The "cqrest" form is tried before "cqweb". The key is whatever follows the repo prefix,
		// with "/db/" and "/record/" collapsed and '-' turned into '/'. For example,
		// ".../cqrest/repo/x/db/y" gives "x/y".
		int start = url.indexOf("cqrest");
		int length = "cqrest/repo/".length();
		if (start == -1) {
			start = url.indexOf("cqweb");
			length = "cqweb/oslc/repo/".length();
			if (start == -1) {
				return id;
			}
		}

		String key = url.substring(start + length);
		key = key.replaceAll("/db/", "/").replaceAll("/record/", "/").replaceAll("-", "/");
		return key;

	}

	/**
	 * This defaults to the RRC class when "/requirement/" is absent or is followed by neither
	 * "reqpro" nor "doors". A null url throws.
	 */
	public static String getReqClassNameFromURL(String url) {
		int lenght = "/requirement/".length();
		int start = url.indexOf("/requirement/");

		String reqClassName = RQMUtil.RRC_REQUIREMENT;

		if (start != -1) {

			String reqClass = url.substring(start + lenght);
			if (reqClass.startsWith("reqpro")) {
				reqClassName = RQMUtil.REQPRO_REQUIREMENT;
			}

			else if (reqClass.startsWith("doors")) {
				reqClassName = RQMUtil.DOORS_REQUIREMENT;
			}

		}

		return reqClassName;
	}

	/**
	 * For the Derby database a NULL value is replaced: for strings use "", for integers -1 (for numeric IDs) and for timestamps a typed NULL; other types are left unset.
	 * 
	 * @param s
	 * @param fieldIndex
	 * @param val
	 * @param dbVendor
	 * @param fieldType
	 * @throws SQLException
	 */
	public static void checkAndSetObject(PreparedStatement s, int fieldIndex, Object val, String dbVendor, String fieldType) throws SQLException {
		// Replace NULL for DERBY depending on the field type.
		if ((DBVendor.getDBEnum(dbVendor) == DBVendor.DERBY || DBVendor.getDBEnum(dbVendor) == DBVendor.DERBY_NET) && val == null) {
			if (fieldType.equalsIgnoreCase(RQMUtil.RQMTYPESTRING) || fieldType.equalsIgnoreCase(RQMUtil.RQMTYPEMSTRING)) {
				s.setObject(fieldIndex, "");
			}
			else if (fieldType.equalsIgnoreCase(RQMUtil.RQMTYPEINT)) {
				s.setObject(fieldIndex, -1);
			}
			else if (fieldType.equalsIgnoreCase(RQMUtil.RQMTYPETIME)) {
				s.setNull(fieldIndex, Types.TIMESTAMP);
			}
		}
		else {
			s.setObject(fieldIndex, val);
		}

	}

	/**
	 * Strips out all non alphanumeric and underscores from the name
	 * 
	 * @param str
	 *            the input string
	 * @return the stripped string
	 */
	public static String stripSpecialChars(String str) {
		String rtn = "";
		if (str != null && !str.trim().equals("")) {
			// Leading digits are removed after the other chars are stripped, so "1-2ab" becomes
			// "ab" rather than "2ab".
			rtn = (str.replaceAll("[^a-zA-Z0-9_]", ""));
			// Get rid of numbers if the string starts with any
			rtn = rtn.replaceAll("^[0-9]*", "");
			getGlogger().trace(CLAZZ, METHODNAME_STRIPSPECIALCHARS, "Strpped string -> " + rtn);
			return rtn;
		}
		return rtn;
	}

	public static String truncate(String text, long maxBytes) {

		long numDescChars;
		if (text == null) {

			numDescChars = 0;
		}
		else {

			numDescChars = text.length();
		}
		// A null or empty text is returned unchanged.
		if (numDescChars > 0) {

			int firstCharToRemove;
			boolean firstPass = true;
			try {
				// Integer division, so mixed text rounds down. For example, 3 chars taking 5 bytes
				// gives 1. A text.length() of zero never reaches here because numDescChars > 0 is
				// checked first.
				int bytesPerChar = (text.getBytes(UTF8_CHARSET)).length / text.length();
				

				// Each pass re-encodes the whole string and stops once it fits in maxBytes. The
				// first pass jumps to an estimate from the average bytes per char, and later
				// passes drop one char at a time. For example, 10 chars taking 20 bytes with
				// maxBytes 9 gives bytesPerChar 2, so the first pass keeps 4 chars.
				while ((text.getBytes(UTF8_CHARSET)).length > maxBytes) {
					// the first estimate may not exceed the current length
					firstCharToRemove = firstPass ? (int) Math.min(maxBytes / bytesPerChar, text.length() - 1) : text.length() - 1;
					firstPass = false;
					text = text.substring(0, firstCharToRemove);
				}

				return text;
			}
			catch (UnsupportedEncodingException e) {

				throw new IllegalStateException(e);
			}
		}
		else {

			return text;
		}

	}

}
