package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;

/**
 * Checks of REST request parameters and reads of JSON values shared by the REST services.
 */
public class RestUtils {

    /**
     * Check whether a String parameter is set; a string of only whitespace counts as not set.
     */
    public static boolean isParameterSet(String param) {
        // Only whitespace, e.g. "  ", counts as not set.
        return null != param && param.trim().length() > 0;
    }

    /**
     * Check whether a UUID parameter is set.
     */
    public static boolean isParameterSet(UUID param) {
        return null != param;
    }

    /**
     * Check whether an array parameter is set; an empty array counts as not set.
     */
    public static boolean isParameterSet(Object[] array) {
        return null != array && array.length > 0;
    }

    /**
     * A missing or blank value gives null; any other value that is not an Integer is parsed from
     * its string form.
     */
    public static Integer getInteger(JSONObject object, String key) {
        Object o = object.get(key);
        // A blank string gives null instead of a parse failure.
        if (o == null || o.toString().trim().length() == 0) {
            return null;
        }
        if (o instanceof Integer) {
            return (Integer) o;
        }
        // A Long 42 becomes "42" and parses, but a Double 42.0 becomes "42.0" and throws
        // NumberFormatException, as does any non-numeric text.
        return Integer.valueOf(o.toString());
    }
}
