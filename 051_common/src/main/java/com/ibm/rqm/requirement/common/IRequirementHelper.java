/*
 * Defines a helper structure holding requirement details: short description, source id and tag,
 * package name, owner, name, review status, priority and launch URL. It is stored inside
 * IExternalRequirement through its requirement info.
 */
package com.ibm.rqm.requirement.common;

import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IHelperType;

public interface IRequirementHelper extends com.ibm.team.repository.common.IHelper{

	/**
	 * Resolved through IHelperType rather than IItemType, because the helper lives inside another
	 * item instead of standing alone.
	 */
	public static final IHelperType HELPER_TYPE =
		IHelperType.IRegistry.INSTANCE.getHelperType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getRequirementHelper().getName(), "com.ibm.rqm.requirement");
	
	public String getShortDescription();
		
	public void setShortDescription(String shortDesc);
	
	public String getSrcId();
	
	public void setSrcId(String srcId);
	
	public String getSrcTag();
	
	public void setSrcTag(String srcTag);
	
	/**
	 * The package is a plain String here, not a reference to an IPackageInfo item.
	 */
	public String getRequirementPackage();
	
	public void setRequirementPackage(String reqPackage);
	
	/**
	 * The owner is a contributor handle, while every other field on the helper is a String.
	 */
	public IContributorHandle getOwner();
	
	public void setOwner(IContributorHandle owner);
	
	public String getName();
	
	public void setName(String name);
	
	public String getReviewStatus();
	
	public void setReviewStatus(String reviewStatus);
	
	public String getPriority();
	
	public void setPriority(String priority);
	
	public String getLaunchURL();
	
	public void setLaunchURL(String launchURL);
	
	
	
	
	
	
}
