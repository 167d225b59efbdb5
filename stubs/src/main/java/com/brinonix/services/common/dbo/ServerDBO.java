// Stands in for the build server client's server (agent) record constants.
package com.brinonix.services.common.dbo;

public class ServerDBO {

	public enum Error { NO, YES }
}
