// Stands in for the deployment topology model's topology: the units of one deployment.
package com.ibm.ccl.soa.deploy.core;

import org.eclipse.emf.common.util.EList;

public class Topology extends DeployModelObject {

	public Topology() {
		super("Topology");
	}

	public void setDisplayName(String displayName) {
		set("displayName", displayName);
	}

	public EList<Unit> getUnits() {
		return list("units");
	}
}
