// Stands in for the deployment topology model's operation unit: an operation with its exit status and log.
package com.ibm.ccl.soa.deploy.operation;

import com.ibm.ccl.soa.deploy.core.Unit;

public class OperationUnit extends Unit {

	public OperationUnit() {
		super("OperationUnit");
	}

	public Operation getOperation() {
		return (Operation) get("operation");
	}

	void setOperation(Operation operation) {
		set("operation", operation);
	}

	public void setExitStatus(ExitStatus status) {
		set("exitStatus", status.getLiteral());
	}

	public void setOperationLog(String log) {
		set("operationLog", log);
	}
}
