/*
 * Turns a text time stamp into a java.sql.Timestamp through one shared instance, trying RFC 3339
 * first and ISO 8601 second. Any failure is wrapped in a TeamRepositoryException whose message
 * carries the offending text. This includes the ParseException from the fallback and any runtime
 * error on bad input.
 */
package com.ibm.rqm.integration.service.fields.deserialzier;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.utils.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;

public final class TimeStampDeserializer implements IDeserializer<Timestamp>
{
    public static final TimeStampDeserializer INSTANCE = new TimeStampDeserializer();

    private TimeStampDeserializer()
    {
    }

    @Override
    public final Timestamp deserialize(final String serializedValue) throws TeamRepositoryException
    {
        try
        {
            return deserializeTimeStamp(serializedValue);
        }
        catch (final Exception e)
        {
            throw new TeamRepositoryException("invalid time stamp: " + serializedValue, e);
        }
    }

    private Timestamp deserializeTimeStamp(final String serializedTimeStamp) throws ParseException
    {
        try
        {
            // A ParseException here is not final, because the ISO 8601 parse below gets the same
            // string.
            return DateUtils.parseTimeRFC3339(serializedTimeStamp);
        }
        catch (final ParseException e)
        {
            return DateUtils.parseTimeISO8601(serializedTimeStamp);
        }
    }
}
