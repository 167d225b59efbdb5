// Stands in for the deployment topology model's core factory.
package com.ibm.ccl.soa.deploy.core;

public class CoreFactory {

	public static final CoreFactory eINSTANCE = init();

	/** Registers the model, as a generated factory's init does. */
	private static CoreFactory init() {
		DeployModel.eClass("Topology");
		return new CoreFactory();
	}

	public Topology createTopology() {
		return new Topology();
	}

	public DeployCoreRoot createDeployCoreRoot() {
		return new DeployCoreRoot();
	}

	public ExtendedAttribute createExtendedAttribute() {
		return new ExtendedAttribute();
	}

	public HostingLink createHostingLink() {
		return new HostingLink();
	}
}
