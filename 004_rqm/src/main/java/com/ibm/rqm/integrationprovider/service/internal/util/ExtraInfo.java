/*
 * Wraps a mutable JSON object holding optional "unconfirmed", "id", "summary" and "uri" entries.
 * Instances are built empty, parsed from a string, or pre-marked unconfirmed. Getters read single
 * keys through JSON.select, and the fluent setters skip nulls and return the same instance so
 * calls can be chained. toString serializes the object back to text.
 */
package com.ibm.rqm.integrationprovider.service.internal.util;

import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

public class ExtraInfo
{

    public static ExtraInfo newUnconfirmed()
    {
        JSONObject json = new JSONObject();
        json.put(UNCONFIRMED, true);
        return new ExtraInfo(json);
    }

    /**
     * A null string or one that fails to parse with an IOException both yield an empty object. Bad
     * input is therefore not reported.
     */
    public static ExtraInfo create(String extraInfo)
    {
        if (extraInfo == null)
        {
            return new ExtraInfo(new JSONObject());
        }

        JSONObject json;
        try
        {
            json = JSONObject.parse(new StringReader(extraInfo));
        }
        catch (IOException e)
        {
            json = new JSONObject();
        }
        return new ExtraInfo(json);
    }

    private static final String UNCONFIRMED = "unconfirmed";
    private static final String ID = "id";
    private static final String SUMMARY = "summary";
    private static final String URI = "uri";

    private JSONObject fJson;

    private ExtraInfo(JSONObject json)
    {
        fJson = json;
    }

    public boolean isUnconfirmed()
    {
        // A non-Boolean value, such as the string "true", makes select throw
        // IllegalArgumentException. A missing key gives null, which is read as false.
        Boolean unconfirmed = JSON.select(fJson, UNCONFIRMED, Boolean.class);
        if (unconfirmed != null && unconfirmed.booleanValue())
        {
            return true;
        }
        return false;
    }

    public String getSummary()
    {
        return JSON.select(fJson, SUMMARY, String.class);
    }

    public String getId()
    {
        return JSON.select(fJson, ID, String.class);
    }

    public String getUri()
    {
        return JSON.select(fJson, URI, String.class);
    }

    public ExtraInfo summary(String value)
    {
        return put(SUMMARY, value);
    }

    public ExtraInfo id(String value)
    {
        return put(ID, value);
    }

    public ExtraInfo uri(String value)
    {
        return put(URI, value);
    }

    /**
     * A null value is ignored, so the previous entry survives. For example, id("A").id(null) still
     * holds "A".
     */
    private ExtraInfo put(String key, Object value)
    {
        if (value != null)
        {
            fJson.put(key, value);
        }
        return this;
    }

    @Override
    public String toString()
    {
        return fJson.toString(false);
    }

}
