// Stand-in for the team-server platform's JSON support: the hand-over to wink-json4j for reading and writing JSON text.
package com.ibm.team.repository.common.json;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Collection;
import java.util.Map;

import org.apache.wink.json4j.JSONException;

final class JSONSupport {
    private JSONSupport() {
    }

    static Object parseObject(Reader reader) throws IOException {
        try {
            return new org.apache.wink.json4j.JSONObject(reader);
        } catch (JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    static Object parseArray(Reader reader) throws IOException {
        try {
            return new org.apache.wink.json4j.JSONArray(reader);
        } catch (JSONException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    static Object parseAny(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        BufferedReader buffered = new BufferedReader(reader);
        char[] chunk = new char[4096];
        for (int n; (n = buffered.read(chunk)) != -1;) {
            text.append(chunk, 0, n);
        }
        String trimmed = text.toString().trim();
        return trimmed.startsWith("[") ? parseArray(new StringReader(trimmed)) : parseObject(new StringReader(trimmed)); //$NON-NLS-1$
    }

    /** Values as wink-json4j takes them: maps and collections converted deeply, other values as they are. */
    private static Object toWink(Object value) throws JSONException {
        if (value instanceof Map) {
            org.apache.wink.json4j.JSONObject result = new org.apache.wink.json4j.JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(String.valueOf(entry.getKey()), toWink(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            org.apache.wink.json4j.JSONArray result = new org.apache.wink.json4j.JSONArray();
            for (Object element : (Collection<?>) value) {
                result.add(toWink(element));
            }
            return result;
        }
        if (value instanceof Object[]) {
            org.apache.wink.json4j.JSONArray result = new org.apache.wink.json4j.JSONArray();
            for (Object element : (Object[]) value) {
                result.add(toWink(element));
            }
            return result;
        }
        return value instanceof Character ? value.toString() : value;
    }

    static String write(Object value, boolean verbose) {
        try {
            Object wink = toWink(value);
            return wink instanceof org.apache.wink.json4j.JSONObject ? ((org.apache.wink.json4j.JSONObject) wink).write(verbose)
                    : ((org.apache.wink.json4j.JSONArray) wink).write(verbose);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
