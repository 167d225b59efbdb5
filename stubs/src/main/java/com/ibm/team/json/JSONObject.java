// Stand-in for the team-server platform's com.ibm.team.json JSONObject: a JSON object as a (raw) map; reading and writing handed on to wink-json4j.
package com.ibm.team.json;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({ "rawtypes", "unchecked" })
public class JSONObject extends HashMap {
    private static final long serialVersionUID = 1L;

    public static JSONObject parse(Reader reader) throws IOException {
        return (JSONObject) convert(com.ibm.team.repository.common.json.JSONObject.parse(reader));
    }

    /** Nested objects and arrays as this package's types. */
    static Object convert(Object value) {
        if (value instanceof Map) {
            JSONObject result = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(entry.getKey(), convert(entry.getValue()));
            }
            return result;
        }
        if (value instanceof List) {
            JSONArray result = new JSONArray();
            for (Object element : (List<?>) value) {
                result.add(convert(element));
            }
            return result;
        }
        return value;
    }

    public void serialize(Writer writer) throws IOException {
        com.ibm.team.repository.common.json.JSONObject json = new com.ibm.team.repository.common.json.JSONObject();
        json.putAll(this);
        writer.write(json.toString());
    }

    @Override
    public String toString() {
        com.ibm.team.repository.common.json.JSONObject json = new com.ibm.team.repository.common.json.JSONObject();
        json.putAll(this);
        return json.toString();
    }
}
