// Stands in for the deployment topology model's IP interface capability.
package com.ibm.ccl.soa.deploy.net;

import com.ibm.ccl.soa.deploy.core.DeployModelObject;

public class IpInterface extends DeployModelObject {

	public IpInterface() {
		super("IpInterface");
	}

	public String getIpV4Address() {
		return string("ipV4Address");
	}

	public String getIpV6Address() {
		return string("ipV6Address");
	}

	public void setIpV4Address(String value) {
		set("ipV4Address", value);
	}

	public void setIpV6Address(String value) {
		set("ipV6Address", value);
	}

	public void setIpv6NotationType(IPv6AddressNotationType value) {
		set("ipv6NotationType", value.getLiteral());
	}
}
