/*
 * Declares one approval or review entry as EMF features. Each has get, set, unset and isSet, so an
 * entry can leave any field unset rather than carry a default. The owner is a work item
 * contributor DTO.
 */
package com.ibm.rqm.process.common.web.rest.dto;

import com.ibm.team.repository.common.UUID;
import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.sql.Timestamp;

/**
 * One approval or review entry: its approver, type, state, due date and comment.
 */
public interface ApprovalEntryDTO extends Helper {
	int getId();

	void setId(int value);

	void unsetId();

	boolean isSetId();

	String getName();

	void setName(String value);

	void unsetName();

	boolean isSetName();

	String getApprovalType();

	void setApprovalType(String value);

	void unsetApprovalType();

	boolean isSetApprovalType();

	ContributorDTO getOwner();

	void setOwner(ContributorDTO value);

	void unsetOwner();

	boolean isSetOwner();

	/**
	 * The date is a java.sql.Timestamp, a Date subclass that also keeps nanoseconds.
	 */
	Timestamp getDate();

	void setDate(Timestamp value);

	void unsetDate();

	boolean isSetDate();

	String getStatus();

	void setStatus(String value);

	void unsetStatus();

	boolean isSetStatus();

	/**
	 * Holds a repository UUID, not a String. The entry's id is an int.
	 */
	UUID getInternalApprovalUUID();

	void setInternalApprovalUUID(UUID value);

	void unsetInternalApprovalUUID();

	boolean isSetInternalApprovalUUID();

	String getComment();

	void setComment(String value);

	void unsetComment();

	boolean isSetComment();

}
