/*
 * Parses an RFC 3339 date string into a Timestamp, turning a ParseException into an
 * IllegalArgumentException.
 */
package com.ibm.rqm.defects.service.internal.util.json;

import com.ibm.team.repository.common.utils.DateUtils;

import java.sql.Timestamp;
import java.text.ParseException;

public class DateTransformer implements IValueTransformer<String,Timestamp> {

	@Override
	public Timestamp transform(String value) {
		try {
			return DateUtils.parseTimeRFC3339(value);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

}
