// Stands in for the deployment topology model's operating system unit.
package com.ibm.ccl.soa.deploy.os;

import com.ibm.ccl.soa.deploy.core.Unit;

public class OperatingSystemUnit extends Unit {

	public OperatingSystemUnit() {
		super("OperatingSystemUnit");
	}
}
