/*
 * Implements the ExecutionVariable query model for both the single-item and many-item variants.
 * The plain fields, name and archived, are built eagerly in the initProperties override and
 * registered in the field lists. The projectArea reference is only named there, and its model is
 * built on first use, either by projectArea() or by name through getReference. Both routes return
 * the same cached instance.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseExecutionVariableQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ExecutionVariableQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseExecutionVariableQueryModel.ManyExecutionVariableQueryModel, BaseExecutionVariableQueryModel.ExecutionVariableQueryModel {
	private StringField name;
	private ProjectAreaQueryModelImpl projectArea;
	private BooleanField archived;

	public ExecutionVariableQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("ExecutionVariable", //$NON-NLS-1$
				"com.ibm.rqm.deployment"); //$NON-NLS-1$
	}

	public StringField name() {
		return this.name;
	}

	public ProjectAreaQueryModelImpl projectArea() {
		// Locking on this means concurrent first calls build one ProjectAreaQueryModelImpl rather
		// than two, and every later call returns the cached one.
		synchronized (this) {
			if (this.projectArea == null) {
				// The child model is built on this model's path under the field name projectArea,
				// so its conditions apply to the referenced project area.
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
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
	}

	protected AbstractQueryPathModel getReference(String name) {
		// This string must match the one added to allReferenceNames and the one passed to the
		// child model; otherwise the lookup falls through to the superclass.
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		return super.getReference(name);
	}
}
