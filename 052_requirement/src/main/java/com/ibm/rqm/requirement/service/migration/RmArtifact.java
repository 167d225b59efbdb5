/*
 * Lists four artifact kinds, each with three fixed strings given at declaration: a factory type, a
 * creation-factory name and a factory name. The getters only return these values. COMMENT and TAG
 * use one string for all three, while COLLECTION's factory name differs from its type.
 */
package com.ibm.rqm.requirement.service.migration;

public enum RmArtifact {
	REQUIREMENT("Requirement", "Requirement Creation Factory", "Requirement"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	COLLECTION("Collection", "Collection Creation Factory", "Test Plan Collection"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	COMMENT("Comment", "Comment", "Comment"), //$NON-NLS-1$ //$NON-NLS-2$
	TAG("Tag", "Tag", "Tag"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private RmArtifact(String factoryType, String creationFactoryName, String factoryName) {
		this.factoryType = factoryType;
		this.creationFactoryName = creationFactoryName;
		this.factoryName = factoryName;
	}

	private final String factoryType;
	private final String creationFactoryName;
	private final String factoryName;

	public String getFactoryType() {
		return factoryType;
	}
	public String getCreationFactoryName() {
		return creationFactoryName;
	}
	public String getFactoryName() {
		return factoryName;
	}
}
