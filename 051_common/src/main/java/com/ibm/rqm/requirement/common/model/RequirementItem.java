/*
 * Declares the model contract for a single requirement: a numeric id, a string key, tag, name,
 * description, status, priority, review status, version, a status update time, its package infos
 * and its requirement type. Scalar attributes use get, set, unset and isSet, with isSet telling
 * whether a value is present.
 */
package com.ibm.rqm.requirement.common.model;

import com.ibm.rqm.requirement.common.IRequirementItem;
import com.ibm.rqm.requirement.common.IRequirementTypeHandle;
import com.ibm.team.repository.common.model.SimpleItem;

import java.sql.Timestamp;
import java.util.List;

public interface RequirementItem extends SimpleItem, RequirementItemHandle, IRequirementItem
{
	/**
	 * The integer id is separate from the String key returned by getReqKey.
	 */
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getReqKey();

	void setReqKey(String value);

	void unsetReqKey();

	boolean isSetReqKey();

	String getTag();

	void setTag(String value);

	void unsetTag();

	boolean isSetTag();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getDescription();

	void setDescription(String value);

	void unsetDescription();

	boolean isSetDescription();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

	String getPriority();

	void setPriority(String value);

	void unsetPriority();

	boolean isSetPriority();

	String getReviewStatus();

	void setReviewStatus(String value);

	void unsetReviewStatus();

	boolean isSetReviewStatus();

	/**
	 * The status update time is a java.sql.Timestamp, so it keeps sub-millisecond precision.
	 */
	Timestamp getStatusUpdateTime();

	void setStatusUpdateTime(Timestamp value);

	void unsetStatusUpdateTime();

	boolean isSetStatusUpdateTime();

	/**
	 * Package infos are a List with no setter; callers edit the returned list, and unset clears it
	 * as a whole.
	 */
	List getPackageInfos();

	void unsetPackageInfos();

	boolean isSetPackageInfos();

	/**
	 * The type is held as a handle, not as the full type object.
	 */
	IRequirementTypeHandle getRequirementType();

	void setRequirementType(IRequirementTypeHandle value);

	void unsetRequirementType();

	boolean isSetRequirementType();

	String getVersion();

	void setVersion(String value);

	void unsetVersion();

	boolean isSetVersion();
}
