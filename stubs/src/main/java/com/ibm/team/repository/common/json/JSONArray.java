// Stand-in for the team-server platform's JSONArray: a JSON array as a list; parsing and writing are handed on to wink-json4j.
package com.ibm.team.repository.common.json;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.ListIterator;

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

    public JSONArray(int initialCapacity) {
        super(initialCapacity);
    }

    /** An iterator over the elements, unparameterised (callers view the elements as the type they hold). */
    @SuppressWarnings("rawtypes")
    @Override
    public Iterator iterator() {
        return super.iterator();
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ListIterator listIterator() {
        return super.listIterator();
    }
}
