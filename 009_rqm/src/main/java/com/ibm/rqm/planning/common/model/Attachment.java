/*
 * Declares the model of a stored attachment: an auditable repository item with an id, name,
 * description, content, creation data, project area, custom field, external id, and archived and
 * purged flags. Each property comes as a get, set, unset and isSet group.
 */
package com.ibm.rqm.planning.common.model;

import com.ibm.rqm.planning.common.IAttachment;
import com.ibm.team.repository.common.model.Auditable;

public interface Attachment extends Auditable, AttachmentHandle, IAttachment
{
	/**
	 * Since an int cannot be null, isSetId is the way to tell whether an id was ever given.
	 */
	int getId();
	void setId(int value);
	void unsetId();
	boolean isSetId();

	String getName();
	void setName(String value);
	void unsetName();
	boolean isSetName();

	String getDescription();
	void setDescription(String value);
	void unsetDescription();
	boolean isSetDescription();

	com.ibm.team.repository.common.IContent getContent();
	void setContent(com.ibm.team.repository.common.IContent value);
	void unsetContent();
	boolean isSetContent();

	/**
	 * The creation date uses java.sql.Timestamp, which keeps precision below a millisecond.
	 */
	java.sql.Timestamp getCreationDate();
	void setCreationDate(java.sql.Timestamp value);
	void unsetCreationDate();
	boolean isSetCreationDate();

	com.ibm.team.repository.common.IContributorHandle getCreator();
	void setCreator(com.ibm.team.repository.common.IContributorHandle value);
	void unsetCreator();
	boolean isSetCreator();

	com.ibm.team.process.common.IProjectAreaHandle getProjectArea();
	void setProjectArea(com.ibm.team.process.common.IProjectAreaHandle value);
	void unsetProjectArea();
	boolean isSetProjectArea();
	
	String getCustomField();
	void setCustomField(String value);
	void unsetCustomField();
	boolean isSetCustomField();
	
	String getExternalId();
	void setExternalId(String value);
	void unsetExternalId();
	boolean isSetExternalId();


    boolean isArchived();

    void setArchived(boolean value);

    void unsetArchived();

    boolean isSetArchived();

    boolean isPurged();

    void setPurged(boolean value);

    void unsetPurged();

    boolean isSetPurged();
}
