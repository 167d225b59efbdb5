package com.ibm.rqm.requirement.sync.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Pattern;

/**
 * Mends the XML a requirements server sends before it is parsed, and turns its rich text into plain
 * text.
 */
public class EscapeSpecialWordUtil {

	private static final String UTF8 = "UTF-8"; //$NON-NLS-1$

	/** An ampersand that starts no entity or character reference. */
	private static final Pattern UNESCAPED_AMPERSAND = Pattern
			.compile("&(?!(amp|lt|gt|quot|apos|#[0-9]+|#x[0-9a-fA-F]+);)"); //$NON-NLS-1$

	/** Characters XML 1.0 does not allow. */
	private static final Pattern INVALID_XML_CHARS = Pattern
			.compile("[^\\u0009\\u000A\\u000D\\u0020-\\uD7FF\\uE000-\\uFFFD\\x{10000}-\\x{10FFFF}]"); //$NON-NLS-1$

	private static final Pattern TAG = Pattern.compile("<[^>]*>"); //$NON-NLS-1$

	/**
	 * Reads the whole stream (UTF-8) and returns it with stray ampersands escaped and characters
	 * that XML does not allow removed.
	 */
	public static InputStream filterUnescapedWords(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		for (int n; (n = in.read(buffer)) != -1;) {
			out.write(buffer, 0, n);
		}
		String text = out.toString(UTF8);
		text = INVALID_XML_CHARS.matcher(text).replaceAll(""); //$NON-NLS-1$
		text = UNESCAPED_AMPERSAND.matcher(text).replaceAll("&amp;"); //$NON-NLS-1$
		return new ByteArrayInputStream(text.getBytes(UTF8));
	}

	/**
	 * The plain text of a rich text (HTML) value: line breaks for breaks and paragraph ends, markup
	 * dropped, the common entities decoded.
	 */
	public static String richText2Text(String richText) {
		if (richText == null) {
			return null;
		}
		String text = richText.replaceAll("(?i)<br\\s*/?>|</p>|</div>|</li>", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		text = TAG.matcher(text).replaceAll(""); //$NON-NLS-1$
		text = text.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
				.replace("&apos;", "'").replace("&amp;", "&"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		return text.trim();
	}
}
