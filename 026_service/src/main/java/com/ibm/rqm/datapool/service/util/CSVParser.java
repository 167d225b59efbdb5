package com.ibm.rqm.datapool.service.util;

import com.ibm.rational.test.lm.logging.ITracer;
import com.ibm.rational.test.lm.logging.RlmTracer;
import com.ibm.rqm.datapool.service.rest.internal.Util;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.List;

/**
 * Parses a CSV input stream into a 2-dimensional array.
 */
public class CSVParser {

	static int di1 = 0;
	static int di2 = 0;
	static String separator=",";
	
	
	private static final ITracer logger =  RlmTracer.getTracer("com.ibm.rqm.datapool.service");
	private static final Class<CSVParser> CLAZZ = CSVParser.class;
	
	/**
	 * Parses CSV input stream into a 2-dimensional array.
	 * @param input UTF-8 encoded CSV content
	 * @return one row per line, each row holding that line's fields
	 * @throws Exception if the stream cannot be read
	 */
	public static String[][] csv2Array(InputStream input) throws Exception {

		logger.trace(CLAZZ, "csv2Array", Util.paramsToString(new Object[]{input}));
		String resultArray[][] = null;
		String lineStr = null;
		// Reset because the counters are static and persist between calls.
		di1 = 0;
		di2 = 0;
		List<String[]> lineList = new LinkedList<String[]>();
		InputStreamReader isr = new InputStreamReader(input, "UTF-8");
		BufferedReader br = new BufferedReader(isr);
		while ((lineStr = br.readLine()) != null) {
			if(di1 == 0) {
				// The separator is chosen once from the first line and kept in a static field that
				// breakField reads, so every later line is split on it; concurrent calls share
				// that state.
				separator = getSeparator(lineStr).toString();
			}
			di1++;
			lineList.add(breakField(lineStr));
		}
		// Rows take their own breakField arrays in the loop below, so di2 (the field count of the
		// last line) only sizes the placeholder rows; rows may differ in length. With no lines,
		// di1 is 0 and an empty array is returned.
		resultArray = new String[di1][di2];
		for (int i = 0; i < lineList.size(); i++) {
			resultArray[i] = lineList.get(i);
		}
		logger.trace(CLAZZ, "csv2Array", Util.paramsToString(new Object[]{input}));
		return resultArray;
	}

	/**
	 * Breaks the CSV file line into columns 
	 * to account for commas between quotes
	 * @param str line from CSV file
	 * @return line from CSV file broken into columns
	 */
	private static String[] breakField(String str) {
		logger.trace(CLAZZ, "breakField", Util.paramsToString(new Object[]{str}));
		int fieldCount = 0;
		List<String> tempList = new LinkedList<String>();
		String[] resultArray = null;
		boolean flag = false;
		LinkedList<Character> chars = new LinkedList<Character>();
		boolean check = true;
		for (char c : str.toCharArray()) {
			chars.offer(Character.valueOf(c));
		}
		while (chars.size() != 0) {
			// A field that opens with a quote has its enclosing quotes dropped and is kept
			// untrimmed; unquoted fields are trimmed.
			if (chars.peek().toString().equals("\"")) {
				chars.remove();
				flag = true;
				check = false;
			}
			StringBuffer oneField = new StringBuffer();
			while (chars.size() != 0) {
				// A trailing separator ends the line without adding an empty last field: "a,"
				// gives one field.
				if (chars.peek().toString().equals(separator) && !flag) {
					chars.remove();
					break;
				} else if (chars.peek().toString().equals("\"") && flag) {
					chars.remove();
					flag = reverse(flag);
				} else if (chars.peek().toString().equals("\"")) {
					flag = reverse(flag);
					oneField.append(chars.remove().toString());
				} else {
					oneField.append(chars.remove().toString());
				}
			}
			if (check) {
				tempList.add(oneField.toString().trim());
			} else {
				tempList.add(oneField.toString());
			}
			fieldCount++;
		}
		resultArray = new String[fieldCount];
		di2 = fieldCount;
		tempList.toArray(resultArray);
		logger.trace(CLAZZ, "breakField", Util.paramsToString(new Object[]{str}));
		return resultArray;
	}

	
	/**
	 * Determines the separator used in the CSV string
	 * 
	 * @param str first line from CSV file
	 * @return the first ',' or ';' found outside quotes, ',' if none
	 */
	public static Character getSeparator(String str) {
		
		logger.trace(CLAZZ, "getSeparator", Util.paramsToString(new Object[]{str}));
		boolean outsideQuotes = true;
		Character separatorChar = Character.valueOf(',');
		
		for(int i = 0; i < str.length(); i++) {
			char currentChar = str.charAt(i);
			if(currentChar == '"') {
				outsideQuotes = !outsideQuotes;
			} else if(currentChar == ',' && outsideQuotes) {
				separatorChar = Character.valueOf(',');
				break;
			} else if(currentChar == ';' && outsideQuotes) {
				separatorChar =  Character.valueOf(';');
				break;
			}
		}
		
		logger.trace(CLAZZ, "getSeparator", Util.paramsToString(new Object[]{str}));
		return separatorChar;
	}
	
	private static boolean reverse(boolean flag) {
		logger.trace(CLAZZ, "reverse", Util.paramsToString(new Object[]{flag}));
		logger.trace(CLAZZ, "reverse", Util.paramsToString(new Object[]{flag}));
		return !flag;
	}
}
