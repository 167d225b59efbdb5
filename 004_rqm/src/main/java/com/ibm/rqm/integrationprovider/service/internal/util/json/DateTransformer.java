/*
 * Converts an RFC 3339 date-time string into a java.sql.Timestamp using
 * DateUtils.parseTimeRFC3339, rethrowing any ParseException as an unchecked
 * IllegalArgumentException that keeps the parse error as its cause.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

import com.ibm.team.repository.common.utils.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;

public class DateTransformer implements IValueTransformer<String, Timestamp> {

    @Override
    public Timestamp transform(String value) {
        try {
            return DateUtils.parseTimeRFC3339(value);
        } catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
    }

}
