/*
 * Unchanging holder for an extension's id, name and optional type. Both constructors assert that
 * id and name are non-null and not blank.
 */
package com.ibm.rqm.integrationprovider.common.internal.registry;

import org.eclipse.core.runtime.Assert;

public class IntegrationProviderDefinition {

	private final String fId;
	private final String fName;
	private final String fType;

	public IntegrationProviderDefinition(String id, String name, String type) {
		Assert.isTrue(id != null && id.trim().length() > 0);
		Assert.isTrue(name != null && name.trim().length() > 0);
		Assert.isTrue(type != null && type.trim().length() > 0);
		
		fId = id;
		fName = name;
		fType = type;
	}
	
	public IntegrationProviderDefinition(String id, String name) {
		Assert.isTrue(id != null && id.trim().length() > 0);
		Assert.isTrue(name != null && name.trim().length() > 0);
		
		fId = id;
		fName = name;
		// The two-argument form leaves type unset, so getType returns null for definitions built
		// this way.
		fType = null;
	}
	
	public String getId() {
		return fId;
	}

	public String getName() {
		return fName;
	}
	
	public String getType() {
		return fType;
	}
	
}
