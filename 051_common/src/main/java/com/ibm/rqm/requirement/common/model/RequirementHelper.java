/*
 * Declares a helper-based requirement record with a short description, source id and tag, a
 * package name, an owner, a name, review status, priority and launch URL. Each attribute follows
 * the get, set, unset, isSet pattern, where isSet tells whether a value is present.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementHelper;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.Helper;

public interface RequirementHelper extends Helper, IRequirementHelper
{
	String getShortDescription();

	void setShortDescription(String value);

	void unsetShortDescription();

	boolean isSetShortDescription();

	String getSrcId();

	void setSrcId(String value);

	void unsetSrcId();

	boolean isSetSrcId();

	String getSrcTag();

	void setSrcTag(String value);

	void unsetSrcTag();

	boolean isSetSrcTag();

	/**
	 * The requirement package is a plain String here, not a reference to a package object.
	 */
	String getRequirementPackage();

	void setRequirementPackage(String value);

	void unsetRequirementPackage();

	boolean isSetRequirementPackage();

	/**
	 * The owner is held only as a contributor handle.
	 */
	IContributorHandle getOwner();

	void setOwner(IContributorHandle value);

	void unsetOwner();

	boolean isSetOwner();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getReviewStatus();

	void setReviewStatus(String value);

	void unsetReviewStatus();

	boolean isSetReviewStatus();

	String getPriority();

	void setPriority(String value);

	void unsetPriority();

	boolean isSetPriority();

	String getLaunchURL();

	void setLaunchURL(String value);

	void unsetLaunchURL();

	boolean isSetLaunchURL();
}
