// Stands in for the build server client's request/answer: named entries.
package com.brinonix.services.common.api;

import java.util.HashMap;
import java.util.Map;

public class APIRequest {

	private final int code;
	private final Map<String, String> entries = new HashMap<String, String>();

	public APIRequest(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public void put(String name, String value) {
		entries.put(name, value);
	}

	public String getString(String name) {
		return entries.get(name);
	}
}
