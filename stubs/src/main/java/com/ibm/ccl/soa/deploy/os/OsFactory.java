// Stands in for the deployment topology model's operating system factory.
package com.ibm.ccl.soa.deploy.os;

public class OsFactory {

	public static final OsFactory eINSTANCE = new OsFactory();

	public OperatingSystem createOperatingSystem() {
		return new OperatingSystem();
	}

	public OperatingSystemUnit createOperatingSystemUnit() {
		return new OperatingSystemUnit();
	}
}
