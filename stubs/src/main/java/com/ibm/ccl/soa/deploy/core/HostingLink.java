// Stands in for the deployment topology model's hosting link from a host unit to the unit it hosts.
package com.ibm.ccl.soa.deploy.core;

public class HostingLink extends DeployModelObject {

	public HostingLink() {
		super("HostingLink");
	}

	public Unit getHosted() {
		return (Unit) get("hosted");
	}

	public void setHosted(Unit hosted) {
		set("hosted", hosted);
	}
}
