// Stands in for the deployment topology model's base object: an EMF object of the model's class, with its features read and written by name.
package com.ibm.ccl.soa.deploy.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;

public abstract class DeployModelObject extends DynamicEObjectImpl {

	protected DeployModelObject(String eClassName) {
		super(DeployModel.eClass(eClassName));
	}

	protected Object get(String feature) {
		return eGet(eClass().getEStructuralFeature(feature));
	}

	protected String string(String feature) {
		return (String) get(feature);
	}

	protected void set(String feature, Object value) {
		eSet(eClass().getEStructuralFeature(feature), value);
	}

	@SuppressWarnings("unchecked")
	protected <T extends EObject> EList<T> list(String feature) {
		return (EList<T>) get(feature);
	}

	public String getName() {
		return eClass().getEStructuralFeature("name") == null ? null : string("name");
	}

	public void setName(String name) {
		set("name", name);
	}
}
