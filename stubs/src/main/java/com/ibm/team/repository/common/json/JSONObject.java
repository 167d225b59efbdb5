// Stand-in for the team-server platform's JSONObject: a JSON object as a map; parsing and writing are handed on to wink-json4j.
package com.ibm.team.repository.common.json;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JSONObject extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;

    public JSONObject() {
        super();
    }

    /** The keys, as a plain set (callers take them as sets of objects). */
    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    public Set keySet() {
        return super.keySet();
    }

    public static JSONObject parse(Reader reader) throws IOException {
        return (JSONObject) fromWink(JSONSupport.parseObject(reader));
    }

    public static JSONObject parse(String text) throws IOException {
        return parse(new StringReader(text));
    }

    /** Parses an object or an array. */
    public static Object parseAny(Reader reader) throws IOException {
        return fromWink(JSONSupport.parseAny(reader));
    }

    /** Converts wink-json4j values into these classes, deeply; integral numbers into Long. */
    static Object fromWink(Object value) {
        if (value instanceof Map) {
            JSONObject result = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(String.valueOf(entry.getKey()), fromWink(entry.getValue()));
            }
            return result;
        }
        if (value instanceof List) {
            JSONArray result = new JSONArray();
            for (Object element : (List<?>) value) {
                result.add(fromWink(element));
            }
            return result;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return Long.valueOf(((Number) value).longValue()); // integral numbers come back as Long
        }
        return value;
    }

    @Override
    public String toString() {
        return JSONSupport.write(this, false);
    }

    /** The JSON text, indented when verbose. */
    public String toString(boolean verbose) {
        return JSONSupport.write(this, verbose);
    }
}
