// Stands in for the build server client's string/byte converter.
package com.brinonix.services.common.text;

import java.nio.charset.StandardCharsets;

public class StringConverter {

	private static final StringConverter INSTANCE = new StringConverter();

	public static StringConverter get() {
		return INSTANCE;
	}

	public byte[] toLatin1(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	public String fromLatin1(byte[] bytes) {
		return new String(bytes, StandardCharsets.ISO_8859_1);
	}

	public byte[] toUtf8Bytes(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
