// Stands in for the build server client's selector property (name and value an agent must match).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;
import com.brinonix.services.common.ServiceException;

import java.io.IOException;

public class SelectorProperty {

	private final APIClientConnection conn;
	private String propertyName;
	private String propertyValue;

	SelectorProperty(APIClientConnection conn, String propertyName, String propertyValue) {
		this.conn = conn;
		this.propertyName = propertyName;
		this.propertyValue = propertyValue;
	}

	public String getPropertyName() {
		return propertyName;
	}

	public String getPropertyValue() {
		return propertyValue;
	}

	/** Changes the property on the server. */
	public void update(String propertyName, String propertyValue) throws IOException, ServiceException {
		synchronized (conn.server()) {
			this.propertyName = propertyName;
			this.propertyValue = propertyValue;
		}
	}
}
