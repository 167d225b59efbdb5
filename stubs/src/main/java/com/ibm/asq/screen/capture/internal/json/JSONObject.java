// Stand-in for the JSON object class the screen capture program carries with it; parsing is done by Jetty's JSON.
package com.ibm.asq.screen.capture.internal.json;

import java.io.IOException;
import java.io.Reader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jetty.util.ajax.JSON;

public class JSONObject extends HashMap<String, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Parses a JSON object; nested objects are JSONObjects and arrays JSONArrays.
	 * @throws IOException if the text can't be read or is no JSON object
	 */
	public static JSONObject parse(Reader reader) throws IOException {
		JSON json = new JSON() {
			protected Map<String, Object> newMap() {
				return new JSONObject();
			}

			protected Object parseArray(Source source) {
				JSONArray array = new JSONArray();
				array.addAll(Arrays.asList((Object[]) super.parseArray(source)));
				return array;
			}
		};
		try {
			Object result = json.parse(new JSON.ReaderSource(reader));
			if (!(result instanceof JSONObject))
				throw new IOException("not a JSON object: " + result); //$NON-NLS-1$
			return (JSONObject) result;
		} catch (IllegalStateException e) {
			throw new IOException(e.getMessage(), e);
		}
	}
}
