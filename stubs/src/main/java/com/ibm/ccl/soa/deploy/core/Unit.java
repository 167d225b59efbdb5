// Stands in for the deployment topology model's unit: a deployable thing with capabilities, attributes and hosting links.
package com.ibm.ccl.soa.deploy.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public abstract class Unit extends DeployModelObject {

	protected Unit(String eClassName) {
		super(eClassName);
	}

	public void setInitInstallState(InstallState state) {
		set("initInstallState", state.getLiteral());
	}

	public EList<ExtendedAttribute> getExtendedAttributes() {
		return list("extendedAttributes");
	}

	public EList<EObject> getHostingOrAnyCapabilities() {
		return list("hostingOrAnyCapabilities");
	}

	public EList<HostingLink> getHostingLinks() {
		return list("hostingLinks");
	}
}
