/*
 * Holds one execution variable value's exported item id, its name and whether it was the
 * variable's default, in a Java-serializable form that is built on export and read back on import.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.rest.dto.ExecutionVariableValueDTO;

import java.io.Serializable;

public class ExecutionVariableValueSerializable implements Serializable {
	/**
	 * The serialization version id
	 */
	private static final long serialVersionUID = -2050648976092068192L;
	protected String auxId;
	protected String name;
	protected String externalId;
	protected boolean isDefault;

	ExecutionVariableValueSerializable() {
		// Intentionally left empty.
	}

	public void setFromExecutionVariableValueDTO(ExecutionVariableValueDTO executionVariableValue, boolean isDefault) {
		this.auxId = executionVariableValue.getItemId();
		this.name = executionVariableValue.getName();
		this.isDefault = isDefault;
	}

}
