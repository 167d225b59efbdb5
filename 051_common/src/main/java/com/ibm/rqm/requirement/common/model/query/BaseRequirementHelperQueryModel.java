package com.ibm.rqm.requirement.common.model.query;

import com.ibm.team.repository.common.model.query.BaseContributorQueryModel;
import com.ibm.team.repository.common.model.query.BaseHelperQueryModel;
import com.ibm.team.repository.common.query.ast.IManyQueryModel;
import com.ibm.team.repository.common.query.ast.ISingleQueryModel;
import com.ibm.team.repository.common.query.ast.IStringField;

/**
 * Base query model for query paths under the
 * <code>com.ibm.rqm.requirement.common.model.RequirementHelper</code> type.
 */
public interface BaseRequirementHelperQueryModel extends BaseHelperQueryModel {
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.shortDescription</code>.
	 */
	IStringField shortDescription();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.srcId</code>.
	 */
	IStringField srcId();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.srcTag</code>.
	 */
	IStringField srcTag();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.requirementPackage</code>.
	 */
	IStringField requirementPackage();
	
	/**
	 * The single-valued reference field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.owner</code>.
	 */
	BaseContributorQueryModel.ContributorQueryModel owner();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.name</code>.
	 */
	IStringField name();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.reviewStatus</code>.
	 */
	IStringField reviewStatus();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.priority</code>.
	 */
	IStringField priority();
	
	/**
	 * The property field <code>com.ibm.rqm.requirement.common.model.RequirementHelper.launchURL</code>.
	 */
	IStringField launchURL();
	
	/**
	 * The root query model inteface for <code>IRequirementHelper</code> query paths.
	 */
	public interface RequirementHelperQueryModel extends BaseRequirementHelperQueryModel, ISingleQueryModel {
	}
	
	/**
	 * A transparent query model interface masking its parent's type as
	 * <code>IRequirementHelper</code>.
	 */
	public interface ManyRequirementHelperQueryModel extends BaseRequirementHelperQueryModel, IManyQueryModel {
	}
	
}
