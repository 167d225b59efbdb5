package com.ibm.rqm.adapter.library.util;

import com.ibm.rqm.adapter.library.data.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This class will automatically handle printing of output to the log file.
 * The global verbose field will dynamically turn debug logging on/off.
 * If logging is turned off, the print statements still remain in the code. Printing is disabled by reading the verbose flag
 * 
 *
 */
public class Debug {
	public  static boolean fVerbose = true;

	/**
	 * @param message
	 * 
	 * print a message to the log file. the verbose field must be true for this to work
	 * 
	 */
	public static void print(String message ){
		// Debug output is dropped while fVerbose is false; it defaults to true.
		if(fVerbose)
			Logger.Log.debug(formatMessage(message));
	}
	
	/**
	 * @param message
	 * 
	 * print an error message to the log file, regardless of the verbose field
	 */
	public static void printError(String message ){
		// Errors are always logged whatever fVerbose is set to.
		Logger.Log.error(formatMessage(message));
	}
	
	public static String formatMessage( String message){
		Date date = new Date(System.currentTimeMillis());
		// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStamp = sdf.format(date);
		
		StringBuilder strBuilder = new StringBuilder(timeStamp).append(' ').append(message);
		return strBuilder.toString();
	}

	
}
