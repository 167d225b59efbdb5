// Stands in for the deployment topology model's network factory.
package com.ibm.ccl.soa.deploy.net;

public class NetFactory {

	public static final NetFactory eINSTANCE = new NetFactory();

	public IpInterface createIpInterface() {
		return new IpInterface();
	}

	public IpInterfaceUnit createIpInterfaceUnit() {
		return new IpInterfaceUnit();
	}
}
