/*
 * Navigates parsed JSON and parses text into JSON. select walks a slash-separated path through
 * nested JSONObject and JSONArray values and type-checks the final value. The create methods parse
 * a Reader or a String into the requested JSONObject or JSONArray type.
 */
package com.ibm.rqm.integrationprovider.service.internal.util;

import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

@SuppressWarnings("unchecked")
public class JSON
{

    public static <T> T select(Object root, String path, Class<T> type)
    {
        // String.split drops trailing empty segments. For example, "items/0/id" gives the steps
        // "items", "0" and "id".
        List<String> list = Arrays.asList(path.split("/"));

        Object result = null;
        for (ListIterator<String> i = list.listIterator(); i.hasNext();)
        {
            String next = i.next();

            if (root instanceof JSONObject)
            {
                JSONObject jsonObject = (JSONObject) root;
                result = jsonObject.get(next);
            }
            else if (root instanceof JSONArray)
            {
                JSONArray jsonArray = (JSONArray) root;
                // In an array, the segment must be a decimal index. A segment such as "x" throws
                // NumberFormatException.
                int index = Integer.parseInt(next);
                result = jsonArray.get(index);
            }
            if (result == null)
            {
                // A missing key or null element at any step ends the walk with null, not an
                // exception.
                return null;
            }
            root = result;
        }
        // The check uses the value's runtime class, so asking for a supertype such as Object
        // always passes, while a wrong type throws IllegalArgumentException.
        if (!type.isAssignableFrom(result.getClass()))
        {
            throw new IllegalArgumentException();
        }
        return (T) result;
    }

    /**
     * Only JSONObject and JSONArray are supported. Any other type, and any read error, surfaces as
     * IllegalArgumentException.
     */
    public static <T> T create(Reader reader, Class<T> type)
    {
        if (type == JSONObject.class)
        {
            try
            {
                return (T) JSONObject.parse(reader);
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException(e);
            }
        }
        else if (type == JSONArray.class)
        {
            try
            {
                return (T) JSONArray.parse(reader);
            }
            catch (IOException e)
            {
                throw new IllegalArgumentException(e);
            }
        }
        throw new IllegalArgumentException();
    }

    public static <T> T create(String string, Class<T> type)
    {
        return create(new StringReader(string), type);
    }

}
