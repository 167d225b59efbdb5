// Stands in for the deployment topology model's extended attribute: a named value kept as text.
package com.ibm.ccl.soa.deploy.core;

public class ExtendedAttribute extends DeployModelObject {

	public ExtendedAttribute() {
		super("ExtendedAttribute");
	}

	public Object getValue() {
		return get("value");
	}

	public void setValue(Object value) {
		set("value", value == null ? null : String.valueOf(value));
	}
}
