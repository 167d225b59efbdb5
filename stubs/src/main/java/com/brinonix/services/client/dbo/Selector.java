// Stands in for the build server client's selector (which agents a build may run on, by properties).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;
import com.brinonix.services.server.BuildServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Selector {

	private final APIClientConnection conn;
	private final String selectorId;
	private final List<SelectorProperty> properties = new ArrayList<SelectorProperty>();

	public Selector(APIClientConnection conn, String selectorId) {
		this.conn = conn;
		this.selectorId = selectorId;
	}

	public static Selector findById(APIClientConnection conn, String id) throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			return server.selectors.get(id);
		}
	}

	public String getSelectorId() {
		return selectorId;
	}

	public Collection<SelectorProperty> getProperties() {
		return properties;
	}

	public SelectorProperty addProperty(String name, String value) {
		SelectorProperty property = new SelectorProperty(conn, name, value);
		properties.add(property);
		return property;
	}

	/** The value of the named property, or null. */
	public String valueOf(String name) {
		for (SelectorProperty property : properties) {
			if (property.getPropertyName().equals(name)) {
				return property.getPropertyValue();
			}
		}
		return null;
	}

	public void delete() throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			server.selectors.remove(selectorId);
		}
	}

	/** Saves a new selector on the server. */
	public void create() throws IOException, ServiceException {
		BuildServer server = conn.server();
		synchronized (server) {
			if (server.selectors.containsKey(selectorId)) {
				throw new ServiceException("selector " + selectorId + " exists");
			}
			server.selectors.put(selectorId, this);
		}
	}
}
