/*
 * Declares the query model for RequirementInfo items. It exposes one boolean field, seven string
 * fields and one reference that leads into a work item query model. It comes in a single-item and
 * a many-item form, and both forms share the same members.
 */
package com.ibm.rqm.requirement.common.model.query;

import com.ibm.rqm.requirement.common.model.query.impl.RequirementInfoQueryModelImpl;
import com.ibm.team.repository.common.model.query.BaseSimpleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IBooleanField;
import com.ibm.team.repository.common.query.ast.IManyItemQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleItemQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;
import com.ibm.team.workitem.common.internal.model.query.BaseWorkItemQueryModel;

public interface BaseRequirementInfoQueryModel extends BaseSimpleItemQueryModel {
	public static interface ManyRequirementInfoQueryModel extends BaseRequirementInfoQueryModel, IManyItemQueryModel {
	}
	public static interface RequirementInfoQueryModel extends BaseRequirementInfoQueryModel, ISingleItemQueryModel {
		/**
		 * Built with no parent path and no field name, so it is the starting model for a query
		 * rather than a step reached from another model.
		 */
		static final BaseRequirementInfoQueryModel.RequirementInfoQueryModel ROOT = new RequirementInfoQueryModelImpl(null, null);
	}
	
	IBooleanField archived();
	/**
	 * Unlike the other members, this returns a nested model rather than a field, so a condition
	 * can follow the reference into work item attributes.
	 */
	BaseWorkItemQueryModel.WorkItemQueryModel requirementWorkitem();
	IStringField shortDescription();
	IStringField statusTrace();
	IStringField communityRisk();
	IStringField riskAssessment();
	IStringField srcId();
	IStringField srcTag();
	IStringField requirementPackage();
}
