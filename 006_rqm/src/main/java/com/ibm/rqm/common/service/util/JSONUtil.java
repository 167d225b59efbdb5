/*
 * Wraps the repository JSON parser so that parse failures, which surface as IOException, reach
 * callers as TeamRepositoryException with the offending text in the message.
 */
package com.ibm.rqm.common.service.util;

import com.ibm.team.repository.common.TeamRepositoryException;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.io.IOException;
import java.io.StringReader;

/**
 * Parses JSON text posted to the services; malformed text is reported as a TeamRepositoryException.
 */
public class JSONUtil {

	private JSONUtil() {
	}

	public static JSONObject toJSONObject(String json) throws TeamRepositoryException {
		try {
			// The parser reads from a Reader, so the string is wrapped in a StringReader; the
			// IOException that parse declares is the failure that gets wrapped below.
			return JSONObject.parse(new StringReader(json));
		} catch (IOException e) {
			throw new TeamRepositoryException("Error parsing JSON object: " + json, e); //$NON-NLS-1$
		}
	}

	public static JSONArray toJSONArray(String json) throws TeamRepositoryException {
		try {
			return JSONArray.parse(new StringReader(json));
		} catch (IOException e) {
			throw new TeamRepositoryException("Error parsing JSON array: " + json, e); //$NON-NLS-1$
		}
	}
}
