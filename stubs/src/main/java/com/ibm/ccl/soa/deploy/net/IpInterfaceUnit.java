// Stands in for the deployment topology model's IP interface unit.
package com.ibm.ccl.soa.deploy.net;

import com.ibm.ccl.soa.deploy.core.Unit;

public class IpInterfaceUnit extends Unit {

	public IpInterfaceUnit() {
		super("IpInterfaceUnit");
	}
}
