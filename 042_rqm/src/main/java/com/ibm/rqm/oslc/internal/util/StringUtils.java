package com.ibm.rqm.oslc.internal.util;

import com.ibm.rqm.oslc.xml.dc.SimpleLiteral;

/**
 * String helpers of the OSLC provider.
 */
public final class StringUtils {

	private StringUtils() {
	}

	/**
	 * Whether the text is null, empty or blanks only.
	 */
	public static boolean isEmpty(String text) {
		// trim() removes every character up to U+0020, so control characters count as blank too.
		// The null check must come first, or trim() would throw.
		return text == null || text.trim().length() == 0;
	}

	/**
	 * Whether the literal is null or its text is empty or blanks only.
	 */
	public static boolean isEmpty(SimpleLiteral literal) {
		if (literal == null) {
			return true;
		}
		// The literal is empty only when every piece of its mixed content is blank. An empty
		// content list also counts as empty.
		for (String text : literal.getContent()) {
			if (!isEmpty(text)) {
				return false;
			}
		}
		return true;
	}
}
