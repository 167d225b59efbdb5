// Stands in for the deployment topology model's server factory.
package com.ibm.ccl.soa.deploy.server;

public class ServerFactory {

	public static final ServerFactory eINSTANCE = new ServerFactory();

	public Server createServer() {
		return new Server();
	}

	public ServerUnit createServerUnit() {
		return new ServerUnit();
	}
}
