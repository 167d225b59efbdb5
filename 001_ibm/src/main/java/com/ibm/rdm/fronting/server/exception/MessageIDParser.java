package com.ibm.rdm.fronting.server.exception;

public class MessageIDParser {

	private static final String PFXSTR = "CR"; //$NON-NLS-1$
	private static final int PFXLEN = PFXSTR.length();
	private static final char PFX0 = PFXSTR.charAt(0);
	private static final char PFX1 = PFXSTR.charAt(1);
	private static final int CODLEN = 10;
	
	/**
	 * 
	 * @param message the exception message
	 * @return the message ID or null if none found
	 */
	public static String getMessageID(String message) {
		int pos = findMessageID(message);
		return pos >= 0 ?
		message.substring(pos, pos + CODLEN) : null;
	}

	/**
	 * 
	 * @param message the exception message
	 * @return the message itself or null if none found
	 */
	public static String getMessage(String message) {
		int posErrCode = findMessageID(message);
		// An ID at position 0 means the whole message is returned unchanged.
		if (posErrCode == 0) {
			//simple case -- error message only
			return message;
		}
		else if (posErrCode > 0) {
			//complex case -- message id and other stuff
			int endOpenTag = message.lastIndexOf('>', posErrCode);
			// If there is no '>' before the ID, endOpenTag is -1 and the loop never runs.
			for (int p = endOpenTag - 1; p >= 0; p--) {
				char ch = message.charAt(p);
				if (Character.isWhitespace(ch))
					break;
				if (ch == '<') {
					// The scan stops at whitespace, so only an attribute-free open tag like "<b>"
					// is matched; its closing tag is searched from the ID onward.
					int startCloseTag = message.indexOf("</" + message.substring(p+1, endOpenTag + 1), posErrCode); //$NON-NLS-1$
					if (startCloseTag > endOpenTag) {
						return message.substring(endOpenTag + 1, startCloseTag);
					}
				}
			}
			//can't find an enclosing tag -- just return the message id
			return message.substring(posErrCode, posErrCode + CODLEN);
		}
		return null;
	}

	private static int findMessageID(String message) {
		if (message != null) {
			int pos = 0;
			while (true) {
				pos = message.indexOf(PFXSTR, pos);
				if (pos < 0) {
					break;
				}
				else if (isMessageID(message, pos)) {
					return pos;
				}
				else {
					// Skipping the whole prefix is enough because "CR" cannot start again at its
					// own second char.
					pos += PFXLEN;
				}
			}
		}
		return -1;
	}
	
	public static boolean isMessageID(String message, int posErrCode) {
		if (message != null &&
			posErrCode >= 0 &&
			posErrCode + 10 <= message.length()) {
			// A valid ID is exactly CODLEN chars, e.g. "CRABC1234E": the prefix, three uppercase
			// letters, four digits, then E or W. It must start the string or follow whitespace or
			// '>', and end the string or precede whitespace or '<'.
			return 
			message.charAt(posErrCode + 0) == PFX0 && 
			message.charAt(posErrCode + 1) == PFX1 &&
			Character.isUpperCase(message.charAt(posErrCode + 2)) &&
			Character.isUpperCase(message.charAt(posErrCode + 3)) &&
			Character.isUpperCase(message.charAt(posErrCode + 4)) &&
			Character.isDigit(message.charAt(posErrCode + 5)) &&
			Character.isDigit(message.charAt(posErrCode + 6)) &&
			Character.isDigit(message.charAt(posErrCode + 7)) &&
			Character.isDigit(message.charAt(posErrCode + 8)) &&
			"EW".indexOf(message.charAt(posErrCode + 9)) >= 0 && //$NON-NLS-1$
			(posErrCode == 0 || " \t\n>".indexOf(message.charAt(posErrCode - 1)) >= 0) && //$NON-NLS-1$
			(posErrCode + 10 == message.length() || " \t\n<".indexOf(message.charAt(posErrCode + 10)) >= 0); //$NON-NLS-1$
		}
		return false;
	}
}
