/*
 * Walks and parses JSON values for the REST integration code. select follows a slash-separated
 * path through nested objects and arrays and checks the type of what it reaches, and the create
 * overloads parse text into a JSONObject or JSONArray.
 */
package com.ibm.rqm.defects.service.internal.util;

import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/**
 * A set of simplified utility functions for interacting with the JSON services.
 */
public class JSON {

	@SuppressWarnings("unchecked")
	public static <T> T select(Object root, String path, Class<T> type) {
		List<String> list = Arrays.asList(path.split("/")); //$NON-NLS-1$
		Object result = null;
		ListIterator<String> listIterator = list.listIterator();
		// Each segment is an object key or, for an array, a decimal index, so a/0/b on {a:[{b:x}]}
		// returns x. A non-numeric index throws NumberFormatException.
		while (listIterator.hasNext()) {
			String next = listIterator.next();

			if (root instanceof JSONObject) {
				result = ((JSONObject) root).get(next);
			} else if (root instanceof JSONArray) {
				int index = Integer.parseInt(next);
				result = ((JSONArray) root).get(index);
			}

			// A missing key or null value anywhere on the path returns null rather than throwing.
			if (result == null) {
				return null;
			} else {
				root = result;
			}
		}

		// A value of the wrong type throws IllegalArgumentException.
		if (!type.isAssignableFrom(result.getClass())) {
			throw new IllegalArgumentException();
		}

		return (T) result;
	}

	@SuppressWarnings("unchecked")
	public static <T> T create(Reader reader, Class<T> type) {
		// Types are compared by identity, so only JSONObject and JSONArray are accepted, and read
		// failures become IllegalArgumentException.
		if (type == JSONObject.class) {
			try {
				return (T) JSONObject.parse(reader);
			} catch (IOException e) {
				throw new IllegalArgumentException(e);
			}
		} else if (type == JSONArray.class) {
			try {
				return (T) JSONArray.parse(reader);
			} catch (IOException e) {
				throw new IllegalArgumentException(e);
			}
		}

		throw new IllegalArgumentException();
	}

	public static <T> T create(String string, Class<T> type) {
		return create(new StringReader(string), type);
	}
}
