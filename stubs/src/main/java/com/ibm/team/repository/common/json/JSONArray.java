// Stand-in for the team-server platform's JSONArray: a JSON array as a list; parsing and writing are handed on to wink-json4j.
package com.ibm.team.repository.common.json;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {
    private static final long serialVersionUID = 1L;

    public JSONArray() {
        super();
    }

    public static JSONArray parse(Reader reader) throws IOException {
        return (JSONArray) JSONObject.fromWink(JSONSupport.parseArray(reader));
    }

    public static JSONArray parse(String text) throws IOException {
        return parse(new StringReader(text));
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
