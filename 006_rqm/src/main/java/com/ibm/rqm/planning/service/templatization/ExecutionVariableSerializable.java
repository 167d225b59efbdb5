/*
 * Holds one execution variable's exported item id, name and default value id, plus its array of
 * value records, in a Java-serializable form; the templatization service fills it from a DTO and
 * then attaches the values separately.
 */
package com.ibm.rqm.planning.service.templatization;

import com.ibm.rqm.common.rest.dto.ExecutionVariableDTO;

import java.io.Serializable;

public class ExecutionVariableSerializable implements Serializable {

	/**
	 * serial version id
	 */
	private static final long serialVersionUID = -4176257884591007647L;

	protected String auxId;
	protected String name;
	protected String defaultExVarValueId;
	protected ExecutionVariableValueSerializable[] values;

	ExecutionVariableSerializable() {
		// Intentionally left empty.
	}

	public void setExecutionVariableValues(ExecutionVariableValueSerializable[] exVarValues) {
		this.values = exVarValues;
	}
	/**
	 * The default value id stays null when the DTO has no default value.
	 */
	public void setFromExecutionVariableDTO(ExecutionVariableDTO executionVariable) {
		this.auxId = executionVariable.getItemId();
		this.name = executionVariable.getName();

		if (executionVariable.getDefaultValue() != null) {
			this.defaultExVarValueId = executionVariable.getDefaultValue().getItemId();
		}
	}

}
