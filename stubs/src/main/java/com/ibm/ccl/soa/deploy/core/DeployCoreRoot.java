// Stands in for the deployment topology model's document root holding a topology.
package com.ibm.ccl.soa.deploy.core;

public class DeployCoreRoot extends DeployModelObject {

	public DeployCoreRoot() {
		super("DeployCoreRoot");
	}

	public Topology getTopology() {
		return (Topology) get("topology");
	}

	public void setTopology(Topology topology) {
		set("topology", topology);
	}
}
