/*
 * Implements the ExecutionVariableValue query model for both variants. The initProperties override
 * builds the name and archived fields at once and records executionVariable and projectArea as
 * reference names. Each reference model is built on the first call of its accessor, under a lock
 * on this, and is then cached. getReference maps a reference name to that accessor, so access by
 * name and access by method yield one instance.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseExecutionVariableValueQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionVariableValueQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseExecutionVariableValueQueryModel.ManyExecutionVariableValueQueryModel, BaseExecutionVariableValueQueryModel.ExecutionVariableValueQueryModel {
	private StringField name;
	private ExecutionVariableQueryModelImpl executionVariable;
	private ProjectAreaQueryModelImpl projectArea;
	private BooleanField archived;

	public ExecutionVariableValueQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("ExecutionVariableValue", //$NON-NLS-1$
				"com.ibm.rqm.deployment"); //$NON-NLS-1$
	}

	public StringField name() {
		return this.name;
	}

	public ExecutionVariableQueryModelImpl executionVariable() {
		synchronized (this) {
			if (this.executionVariable == null) {
				// The nested ExecutionVariableQueryModelImpl is a full model in its own right, so
				// a query can step from here on to the variable's own name, archived flag and
				// projectArea.
				this.executionVariable = new ExecutionVariableQueryModelImpl(this._implementation, "executionVariable"); //$NON-NLS-1$
			}
			return this.executionVariable;
		}
	}

	public ProjectAreaQueryModelImpl projectArea() {
		synchronized (this) {
			if (this.projectArea == null) {
				// Built separately from the variable's projectArea, so the project area of the
				// value and the project area of its variable remain two distinct paths.
				this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
			}
			return this.projectArea;
		}
	}

	public BooleanField archived() {
		return this.archived;
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.name = new StringField(this._implementation, "name"); //$NON-NLS-1$
		allFieldNames.add("name"); //$NON-NLS-1$
		allFields.put("name", this.name); //$NON-NLS-1$
		this.archived = new BooleanField(this._implementation, "archived"); //$NON-NLS-1$
		allFieldNames.add("archived"); //$NON-NLS-1$
		allFields.put("archived", this.archived); //$NON-NLS-1$
		allReferenceNames.add("executionVariable"); //$NON-NLS-1$
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
	}

	protected AbstractQueryPathModel getReference(String name) {
		if ("executionVariable".equals(name)) { //$NON-NLS-1$
			return executionVariable();
		}
		// Names other than the two checked here fall through to the superclass; the order of the
		// two checks has no effect because the names differ.
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		return super.getReference(name);
	}
}
