// Stands in for the build server client's environment entry (one named parameter).
package com.brinonix.services.client.dbo;

import com.brinonix.services.client.api.APIClientConnection;

public class EnvironmentEntry {

	private String parameterName;
	private String parameterValue;

	public EnvironmentEntry(Environment environment, String parameterName, String parameterValue) {
		this.parameterName = parameterName;
		this.parameterValue = parameterValue;
	}

	public EnvironmentEntry(APIClientConnection conn, Environment environment) {
	}

	public String getParameterName() {
		return parameterName;
	}

	public void setParameterName(String parameterName) {
		this.parameterName = parameterName;
	}

	public String getParameterValue() {
		return parameterValue;
	}

	public void setParameterValue(String parameterValue) {
		this.parameterValue = parameterValue;
	}
}
