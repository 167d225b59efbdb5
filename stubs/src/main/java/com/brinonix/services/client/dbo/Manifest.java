// Stands in for the build server client's manifest (the properties an agent reports about its host).
package com.brinonix.services.client.dbo;

import java.util.HashMap;
import java.util.Map;

public class Manifest {

	private final Map<String, String> properties = new HashMap<String, String>();

	public Manifest(Map<String, String> properties) {
		this.properties.putAll(properties);
	}

	public String getPropertyValue(String name) {
		return properties.get(name);
	}
}
