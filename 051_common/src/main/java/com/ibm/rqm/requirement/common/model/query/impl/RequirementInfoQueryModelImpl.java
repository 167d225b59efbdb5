/*
 * Implements both the single and the many RequirementInfo query model interfaces in one class. The
 * constructor tags the underlying path with the RequirementInfo item type. initProperties creates
 * the field objects on that path and registers their names in the supplied lists and map. The
 * requirementWorkitem reference is only named there, and its model is built lazily on first
 * request, either directly or through getReference. Because the fields are assigned only in
 * initProperties, each plain accessor returns null until that method has run.
 */
package com.ibm.rqm.requirement.common.model.query.impl;

import com.ibm.rqm.requirement.common.model.query.BaseRequirementInfoQueryModel;
import com.ibm.team.repository.common.internal.querypath.AbstractQueryPathModel;
import com.ibm.team.repository.common.internal.querypath.BooleanField;
import com.ibm.team.repository.common.internal.querypath.IQueryPath;
import com.ibm.team.repository.common.internal.querypath.StringField;
import com.ibm.team.repository.common.model.query.impl.SimpleItemQueryModelImpl;
import com.ibm.team.workitem.common.internal.model.query.impl.WorkItemQueryModelImpl;

import java.util.List;
import java.util.Map;

public class RequirementInfoQueryModelImpl extends SimpleItemQueryModelImpl implements BaseRequirementInfoQueryModel.ManyRequirementInfoQueryModel, BaseRequirementInfoQueryModel.RequirementInfoQueryModel {
	public RequirementInfoQueryModelImpl(IQueryPath anExtent, String aField) {
		super(anExtent, aField);
		// Sets the item type name and its package string on the shared path implementation, after
		// the superclass has created it.
		this._implementation.setItemType("RequirementInfo", "com.ibm.rqm.requirement");
	}
	
	public BooleanField archived() {
		return archived;
	}
	/**
	 * Assigned only in initProperties, like every other field object below.
	 */
	private BooleanField archived;
	
	/**
	 * Builds the work item sub-model on first call, rooted at this model's path with the field
	 * name requirementWorkitem. The check and the assignment run under the instance lock, so
	 * concurrent first callers all receive the same object rather than separate copies.
	 */
	public WorkItemQueryModelImpl requirementWorkitem() {
		synchronized(this) {
			if (this.requirementWorkitem == null) {
				this.requirementWorkitem = new WorkItemQueryModelImpl(_implementation, "requirementWorkitem");
			}
			return this.requirementWorkitem;
		}
	}
	/**
	 * Null until requirementWorkitem() first runs; it is read and written only inside that
	 * method's synchronized block.
	 */
	private WorkItemQueryModelImpl requirementWorkitem;
	
	public StringField shortDescription() {
		return shortDescription;
	}
	private StringField shortDescription;
	
	public StringField statusTrace() {
		return statusTrace;
	}
	private StringField statusTrace;

	public StringField communityRisk() {
		return communityRisk;
	}
	private StringField communityRisk;

	public StringField riskAssessment() {
		return riskAssessment;
	}
	private StringField riskAssessment;

	public StringField srcId() {
		return srcId;
	}
	private StringField srcId;

	public StringField srcTag() {
		return srcTag;
	}
	private StringField srcTag;

	public StringField requirementPackage() {
		return requirementPackage;
	}
	private StringField requirementPackage;

	/**
	 * The superclass call comes first so inherited names are registered before these. Each own
	 * field is then created on this path, its name is appended to allFieldNames, and the object is
	 * put into allFields under the same key. The lists and map are changed in place.
	 */
	protected void initProperties(List allFieldNames, List allReferenceNames, Map allFields) {
		super.initProperties(allFieldNames, allReferenceNames, allFields);
		this.archived = new BooleanField(this._implementation, "archived");
		allFieldNames.add("archived");
		allFields.put("archived", this.archived);
		// Only the reference name is recorded here; no model is created, so the work item model is
		// built on demand by requirementWorkitem().
		allReferenceNames.add("requirementWorkitem");
		this.shortDescription = new StringField(this._implementation, "shortDescription");
		allFieldNames.add("shortDescription");
		allFields.put("shortDescription", this.shortDescription);
		this.statusTrace = new StringField(this._implementation, "statusTrace");
		allFieldNames.add("statusTrace");
		allFields.put("statusTrace", this.statusTrace);
		this.communityRisk = new StringField(this._implementation, "communityRisk");
		allFieldNames.add("communityRisk");
		allFields.put("communityRisk", this.communityRisk);
		this.riskAssessment = new StringField(this._implementation, "riskAssessment");
		allFieldNames.add("riskAssessment");
		allFields.put("riskAssessment", this.riskAssessment);
		this.srcId = new StringField(this._implementation, "srcId");
		allFieldNames.add("srcId");
		allFields.put("srcId", this.srcId);
		this.srcTag = new StringField(this._implementation, "srcTag");
		allFieldNames.add("srcTag");
		allFields.put("srcTag", this.srcTag);
		this.requirementPackage = new StringField(this._implementation, "requirementPackage");
		allFieldNames.add("requirementPackage");
		allFields.put("requirementPackage", this.requirementPackage);
	}

	/**
	 * Maps the reference name requirementWorkitem to the lazily built work item model. Any other
	 * name, null included, falls through to the superclass, because equals is called on the
	 * literal.
	 */
	protected AbstractQueryPathModel getReference(String name) {
		if ("requirementWorkitem".equals(name)) {
			return requirementWorkitem();
		}
		return super.getReference(name);
	}
}
