// Stands in for the deployment topology model's operating system capability.
package com.ibm.ccl.soa.deploy.os;

import com.ibm.ccl.soa.deploy.core.DeployModelObject;

public class OperatingSystem extends DeployModelObject {

	public OperatingSystem() {
		super("OperatingSystem");
	}

	public String getHostname() {
		return string("hostname");
	}

	public void setHostname(String value) {
		set("hostname", value);
	}

	public void setOsDistribution(String value) {
		set("osDistribution", value);
	}

	public void setOsServicepack(String value) {
		set("osServicepack", value);
	}

	public void setOsType(String value) {
		set("osType", value);
	}

	public void setOsVersion(String value) {
		set("osVersion", value);
	}

	public void setFqdn(String value) {
		set("fqdn", value);
	}
}
