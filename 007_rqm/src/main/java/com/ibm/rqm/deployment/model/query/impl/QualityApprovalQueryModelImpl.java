/*
 * Implements the QualityApproval query model for both variants. It adds no plain fields: artifact,
 * projectArea and internalApprovals are all references, named in the initProperties override and
 * built lazily by their accessors under a lock on this. getReference maps each name to its
 * accessor, so lookups by name share the cached instances.
 */
package com.ibm.rqm.deployment.model.query.impl;

import com.ibm.rqm.deployment.model.query.BaseQualityApprovalQueryModel;
import com.ibm.team.process.internal.common.query.impl.ProjectAreaQueryModelImpl;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.model.query.impl.AuditableQueryModelImpl;
import com.ibm.team.repository.common.model.query.impl.ItemHandleQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.query.impl.ApprovalQueryModelImpl;

import java.util.List;
import java.util.Map;

public class QualityApprovalQueryModelImpl extends AuditableQueryModelImpl implements
		BaseQualityApprovalQueryModel.ManyQualityApprovalQueryModel, BaseQualityApprovalQueryModel.QualityApprovalQueryModel {
	private ItemHandleQueryModelImpl artifact;
	private ProjectAreaQueryModelImpl projectArea;
	private ApprovalQueryModelImpl internalApprovals;

	public QualityApprovalQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		this._implementation.setItemType("QualityApproval", //$NON-NLS-1$
				"com.ibm.rqm.deployment"); //$NON-NLS-1$
	}

	public ItemHandleQueryModelImpl artifact() {
		synchronized (this) {
			if (this.artifact == null) {
				// Uses the generic item handle model, because the artifact feature is typed as any
				// item handle.
				this.artifact = new ItemHandleQueryModelImpl(this._implementation, "artifact"); //$NON-NLS-1$
			}
			return this.artifact;
		}
	}

	public ProjectAreaQueryModelImpl projectArea() {
		synchronized (this) {
			if (this.projectArea == null) {
				this.projectArea = new ProjectAreaQueryModelImpl(this._implementation, "projectArea"); //$NON-NLS-1$
			}
			return this.projectArea;
		}
	}

	public ApprovalQueryModelImpl internalApprovals() {
		synchronized (this) {
			if (this.internalApprovals == null) {
				// The approvals come from the work item model's ApprovalQueryModelImpl, placed
				// under this model's path with the field name internalApprovals.
				this.internalApprovals = new ApprovalQueryModelImpl(this._implementation, "internalApprovals"); //$NON-NLS-1$
				// Marks this reference as many-valued, because one quality approval holds a list
				// of approvals; artifact and projectArea are left at their default. The flag is
				// set only once, when the child model is created.
				getImplementation(this.internalApprovals).setSingleValueRef(false);
			}
			return this.internalApprovals;
		}
	}

	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		allReferenceNames.add("artifact"); //$NON-NLS-1$
		allReferenceNames.add("projectArea"); //$NON-NLS-1$
		allReferenceNames.add("internalApprovals"); //$NON-NLS-1$
	}

	protected AbstractQueryPathModel getReference(String name) {
		if ("artifact".equals(name)) { //$NON-NLS-1$
			return artifact();
		}
		if ("projectArea".equals(name)) { //$NON-NLS-1$
			return projectArea();
		}
		if ("internalApprovals".equals(name)) { //$NON-NLS-1$
			return internalApprovals();
		}
		return super.getReference(name);
	}

}
