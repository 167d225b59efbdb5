package com.ibm.rqm.appscan.common;

import java.text.MessageFormat;

/**
 * Builds the text of an error that the scan server recorded on a job: its message id and the
 * parameter recorded with it.
 */
public class ServerErrorHelper {

	public static String constructErrorMessage(int errorId, String errorParameter) {
		// A null or empty parameter leaves out the colon, e.g. "(error 12)"; otherwise "(error 12:
		// x)".
		if (errorParameter == null || errorParameter.length() == 0) {
			// The id is passed as a string, so MessageFormat does not group it: 1234 stays "1234",
			// not "1,234".
			return MessageFormat.format("(error {0})", String.valueOf(errorId)); //$NON-NLS-1$
		}
		return MessageFormat.format("(error {0}: {1})", String.valueOf(errorId), errorParameter); //$NON-NLS-1$
	}
}
