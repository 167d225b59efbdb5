package com.ibm.rqm.planning.common.service.rest;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class RestUtils {

    public static final String UNASSIGNED = "Unassigned";

    /**
     *
     * Check whether a String parameter is set.
     *
     */
    public static boolean isParameterSet(String param) {

        // A string made only of whitespace counts as not set.
        if (null != param && param.trim().length() > 0)
            return true;

        return false;
    }

    /**
     *
     * Check whether a UUID parameter is set.
     *
     */
    public static boolean isParameterSet(UUID param) {
        if (null != param)
            return true;

        return false;
    }

    /**
     *
     * Check whether a Int parameter is set.
     *
     */
    public static boolean isParameterSet(Integer param) {
        if (null != param)
            return true;

        return false;
    }

    /**
     * Check whether an array parameter is set.
     *
     * @param array
     *            array of objects to verify
     * @return a boolean value
     */
    public static boolean isParameterSet(Boolean param) {
        return null != param;
    }

    /**
     * A primitive parameter cannot be left out (it is false then), so it counts as set when it is
     * true.
     */
    public static boolean isParameterSet(boolean param) {
        return param;
    }

    /** Whether the UUIDs are equal (two nulls are). */
    public static boolean sameUUID(UUID uuid, UUID other) {
        return uuid == null ? other == null : uuid.equals(other);
    }

    /** Whether the UUID has the given UUID value. */
    public static boolean sameUUID(UUID uuid, String otherValue) {
        return uuid == null ? otherValue == null : otherValue != null && uuid.getUuidValue().equals(otherValue);
    }

    public static boolean isParameterSet(Object[] array) {
        // An empty array counts as not set, just like null.
        if ((null != array) && (array.length > 0)) {
            return true;
        }
        return false;
    }

    /**
     * Check whether an String array parameter is set and contains at least one value that is set.
     *
     * @param array
     *            array of Strings to verify
     * @return a boolean value
     */
    public static boolean containsValues(String[] array) {

        if (isParameterSet(array)) {
            for (int i = 0; i < array.length; i++) {
                // Null and blank entries are skipped, so an array of only blanks gives false.
                if (null != array[i] && array[i].trim().length() > 0)
                    return true;
            }
            return false;
        }

        return false;
    }

    /**
     *
     * Removes all empty elements from a String array.
     *
     */
    public static String[] removeEmptyElements(String[] array) {

        List<String> values = new ArrayList<String>();
        if (isParameterSet(array)) {
            for (int i = 0; i < array.length; i++) {
                if (null != array[i] && array[i].trim().length() > 0)
                    values.add(array[i]);
            }
        }
        // Returns null rather than an empty array when nothing is left, so callers must check for
        // null, as the ParamsCustomAttributes constructor does.
        return values.size() > 0 ? values.toArray(new String[values.size()]) : null;
    }

    /**
     *
     * Parses a UUID value.
     *
     */
    public static UUID[] parseUUID(String[] param) {

        UUID[] uuids = null;
        if (containsValues(param)) {
            // The result has the same length as the input, blank entries included, because each
            // entry goes through UUID.valueOf and none is filtered out. containsValues only asks
            // that at least one entry be non-blank.
            uuids = new UUID[param.length];
            for (int i = 0; i < param.length; i++) {
                uuids[i] = UUID.valueOf(param[i]);
            }
            return uuids;
        }

        // Null is returned when the array holds no non-blank value.
        return uuids;

    }

    public static String getString(JSONObject object, String key) {
        Object o = object.get(key);
        if (o == null) {
            return null;
        } else {
            // Any non-null value is turned into its string form, so numbers and booleans come back
            // as text.
            return o.toString();
        }
    }

    public static UUID getUUID(JSONObject object, String key) {
        Object o = object.get(key);
        if (o == null) {
            return null;
        } else {
            return UUID.valueOf(o.toString());
        }
    }

    public static boolean getBoolean(JSONObject object, String key) {
        Object o = object.get(key);
        if (o == null) {

            // A missing key reads as false. A value that is not a Boolean throws
            // ClassCastException.
            return false;

        } else {

            Boolean b = (Boolean) o;
            return b;

        }
    }

    public static void setString(JSONObject object, String key, String value) {
        // A null value leaves the key out instead of storing it.
        if (null != value) {
            object.put(key, value);
        }
    }

    public static Integer getInteger(JSONObject object, String key) {
        Object o = object.get(key);
        // A missing or blank value gives null. Any other non-Integer value is parsed from its
        // string form, so a non-numeric value throws NumberFormatException.
        if (o == null || o.toString().trim().length() == 0) {
            return null;
        } else {
            if (o instanceof Integer) {
                return (Integer) o;
            }
            return Integer.parseInt(o.toString());
        }
    }

    public static void setInteger(JSONObject object, String key, Integer value) {
        if (null != value)
            object.put(key, value);
    }

    public static Long getLong(JSONObject object, String key) {
        Object o = object.get(key);
        // Works like getInteger but for Long, so an Integer stored under the key is parsed from
        // its string form.
        if (o == null || o.toString().trim().length() == 0) {
            return null;
        } else {
            if (o instanceof Long) {
                return (Long) o;
            }
            return Long.parseLong(o.toString());
        }
    }

    public static void setLong(JSONObject object, String key, Long value) {
        if (null != value)
            object.put(key, value);
    }

    /**
     *
     * Checks whether a string value matches the special value 'unassigned'.
     *
     * If exactMatch==true, the value 'matches' only if it is strictly equals 'unassigned' (case insensitive)
     *
     * @param value
     *            the value to test
     * @param exactMatch
     *            whether the value should match exactly 'unassigned' or not
     * @return true if the value matches
     */
    public static boolean isUnassignedValue(String value, boolean exactMatch) {

        if (value == null || value.trim().length() == 0) {
            return false;
        } else {

            if (exactMatch) {
                return UNASSIGNED.equalsIgnoreCase(value);
            } else {
                // A non-exact match is true when the value is a case-insensitive substring of
                // "Unassigned", so "assign" and "UN" match. Blank input is rejected above, so the
                // empty string, which is a substring of every string, never matches.
                return UNASSIGNED.toLowerCase().indexOf(value.toLowerCase()) != -1 ? true : false;
            }
        }
    }

    /**
     * Puts the custom attributes on the item as its extensions, each by its kind (numbers other than int as
     * their string form). No attributes, no change.
     */
    public static void processCustomAttributes(CustomAttributes customAttributes, com.ibm.team.repository.common.IExtensibleItem item) {
        if (customAttributes == null) {
            return;
        }
        for (java.util.Map.Entry<String, Object> attribute : customAttributes.getAttributes().entrySet()) {
            Object value = attribute.getValue();
            if (value instanceof Integer) {
                item.setIntExtension(attribute.getKey(), (Integer) value);
            } else if (value instanceof Boolean) {
                item.setBooleanExtension(attribute.getKey(), (Boolean) value);
            } else if (value instanceof java.sql.Timestamp) {
                item.setTimestampExtension(attribute.getKey(), (java.sql.Timestamp) value);
            } else {
                item.setStringExtension(attribute.getKey(), String.valueOf(value));
            }
        }
    }
}
