// Stands in for the deployment topology model's operation factory.
package com.ibm.ccl.soa.deploy.operation;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;

public class OperationFactory {

	public static final OperationFactory eINSTANCE = new OperationFactory();

	/** A unit of that name holding one operation with the named parameters of the given types. */
	public OperationUnit createOperationUnit(String name, EClassifier[] parameterTypes, String[] parameterNames, EDataType returnType) {
		OperationUnit unit = new OperationUnit();
		unit.setName(name);
		Operation operation = new Operation();
		for (int i = 0; i < parameterNames.length; i++) {
			operation.addParameter(parameterNames[i], parameterTypes[i].getName());
		}
		if (returnType != null) {
			operation.setReturnType(returnType.getName());
		}
		unit.setOperation(operation);
		return unit;
	}
}
