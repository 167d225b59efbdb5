/*
 * Declares the persisted sizing record: an auditable item that holds effort figures, people, a
 * state and a target artifact within a project area. Readers get it through its own handle type,
 * and ISizingService creates, finds, saves and deletes these records.
 */
package com.ibm.rqm.process.common;

import com.ibm.rqm.planning.common.IVersionableItemHandle;
import com.ibm.rqm.rqmprocess.common.model.RqmprocessPackage;
import com.ibm.team.process.common.IProjectAreaHandle;
import com.ibm.team.repository.common.IAuditable;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;

public interface ISizingRecord extends	ISizingRecordHandle, IAuditable
{
	/**
	 * Resolved once, when the interface is first initialized, by asking the item type registry for
	 * the model's SizingRecord class name under the "com.ibm.rqm.process" namespace.
	 */
	static final IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RqmprocessPackage.eINSTANCE.getSizingRecord().getName(), "com.ibm.rqm.process");
	
	IContributorHandle getOriginator();
	void setOriginator(IContributorHandle owner);

	/**
	 * Effort, estimated effort and rolled-up effort are kept as strings, so any number in them has
	 * to be parsed by the caller.
	 */
	String getEffort();
	void setEffort(String effort);

	IContributorHandle getOwner();
	void setOwner(IContributorHandle owner);

	String getUnit();
	void setUnit(String unit);

	int getId();
	void setId(int id);

	String getState();
	void setState(String state);

	String getDescription();
	void setDescription(String description);

	IVersionableItemHandle getTargetArtifact();
	void setTargetArtifact(IVersionableItemHandle targetArtifact);

	String getSizingType();
	void setSizingType(String sizingType);
	
	String getName();
	void setName(String name);
	
	String getEstimatedEffort();
	void setEstimatedEffort(String estimatedEffort);
	
	String getRolledUpEffort();
	void setRolledUpEffort(String rolledUpEffort);
	
	String getExternalId();
	void setExternalId(String externalId);
	
	IProjectAreaHandle getProjectArea();
	void setProjectArea(IProjectAreaHandle projectArea);
}
