// Stands in for the deployment topology model's operation: a named, identified call with typed parameters and their values.
package com.ibm.ccl.soa.deploy.operation;

import com.ibm.ccl.soa.deploy.core.DeployModel;
import com.ibm.ccl.soa.deploy.core.DeployModelObject;
import com.ibm.ccl.soa.deploy.core.Unit;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class Operation extends DeployModelObject {

	public Operation() {
		super("Operation");
	}

	public String getOperationName() {
		return string("operationName");
	}

	public void setOperationName(String value) {
		set("operationName", value);
	}

	public String getOperationId() {
		return string("operationId");
	}

	public void setOperationId(String value) {
		set("operationId", value);
	}

	void setReturnType(String type) {
		set("returnType", type);
	}

	/** The unit the operation belongs to. */
	public Unit getParent() {
		return (Unit) eContainer();
	}

	void addParameter(String name, String type) {
		EObject parameter = EcoreUtil.create(DeployModel.eClass("OperationParameter"));
		parameter.eSet(feature(parameter, "name"), name);
		parameter.eSet(feature(parameter, "type"), type);
		this.<EObject> list("parameters").add(parameter);
	}

	public List<String> getParameterNames() {
		List<String> names = new ArrayList<String>();
		for (EObject parameter : this.<EObject> list("parameters")) {
			names.add((String) parameter.eGet(feature(parameter, "name")));
		}
		return names;
	}

	public String getParameterValue(String name) {
		return (String) parameter(name).eGet(feature(parameter(name), "value"));
	}

	public void setParameterValue(String name, String value) {
		EObject parameter = parameter(name);
		parameter.eSet(feature(parameter, "value"), value);
	}

	private EObject parameter(String name) {
		for (EObject parameter : this.<EObject> list("parameters")) {
			if (name.equals(parameter.eGet(feature(parameter, "name")))) {
				return parameter;
			}
		}
		throw new IllegalArgumentException("operation " + getOperationName() + " has no parameter " + name);
	}

	private static EStructuralFeature feature(EObject object, String name) {
		return object.eClass().getEStructuralFeature(name);
	}
}
