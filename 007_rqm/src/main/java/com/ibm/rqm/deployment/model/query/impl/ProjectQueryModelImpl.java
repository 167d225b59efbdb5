/*
 * Implements both Project query variants in one class and tags its path with item type Project in
 * namespace com.ibm.rqm.deployment. The projectArea reference is built lazily on first request,
 * while the alias field is created when initProperties runs. getReference resolves the same
 * reference name that initProperties registers.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseProjectQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class ProjectQueryModelImpl extends SimpleItemQueryModelImpl implements
		BaseProjectQueryModel.ManyProjectQueryModel, BaseProjectQueryModel.ProjectQueryModel {
	private ProjectAreaQueryModelImpl projectArea;
	private StringField projectAreaAlias;

	public ProjectQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("Project",
				"com.ibm.rqm.deployment");
	}

	public ProjectAreaQueryModelImpl projectArea() {
		// Locking on this makes concurrent first calls share one instance instead of each creating
		// its own.
		synchronized (this) {
			if (this.projectArea == null) {
				this.projectArea = new ProjectAreaQueryModelImpl(
						this._implementation, "projectArea");
			}
			return this.projectArea;
		}
	}

	public StringField projectAreaAlias() {
		// Stays null until initProperties has assigned it.
		return this.projectAreaAlias;
	}

	protected void initProperties(List allFieldNames,
			List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames,
				allFields);

		// This name must match the one getReference checks, or lookup by name falls through to the
		// superclass.
		allReferenceNames.add("projectArea");

		this.projectAreaAlias = new StringField(this._implementation,
				"projectAreaAlias");
		allFieldNames.add("projectAreaAlias");
		allFields.put("projectAreaAlias", this.projectAreaAlias);
	}

	protected AbstractQueryPathModel getReference(String name) {
		if ("projectArea".equals(name)) {
			return projectArea();
		}
		return super.getReference(name);
	}
}
