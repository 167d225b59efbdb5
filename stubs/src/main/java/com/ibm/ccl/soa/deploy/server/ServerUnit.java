// Stands in for the deployment topology model's server unit.
package com.ibm.ccl.soa.deploy.server;

import com.ibm.ccl.soa.deploy.core.Unit;

public class ServerUnit extends Unit {

	public ServerUnit() {
		super("ServerUnit");
	}
}
