// Stands in for the build server client's text helpers.
package com.brinonix.services.common.text;

public class TextUtils {

	public static boolean isEmpty(String text) {
		return text == null || text.length() == 0;
	}
}
