package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;

import java.sql.Timestamp;
import java.util.List;

/**
 * Requirement Item
 * 
 */
public interface RequirementItemDTO extends Helper {

	/* ------------------------------------------------------------------------ */

	/* Methods */

	/* ------------------------------------------------------------------------ */

	/**
	 * @return value of the '<em>Id</em>' attribute
	 * 
	 */
	String getId();

	/**
	 * Sets new value of the '{@link #getId() <em>Id</em>}' attribute
	 * 
	 * @param newId
	 *            the new attribute value
	 * @see #getId()
	 */
	void setId(String newId);

	/**
	 * unsets value of the '{@link #getId() <em>Id</em>}' attribute
	 * 
	 * @see #getId()
	 */
	void unsetId();

	/**
	 * @return whether value of the '{@link #getId() <em>Id</em>}' attribute is
	 *         set
	 * @see #getId()
	 */
	boolean isSetId();

	/**
	 * @return value of the '<em>Req Key</em>' attribute
	 * 
	 */
	String getReqKey();

	/**
	 * Sets new value of the '{@link #getReqKey() <em>Req Key</em>}' attribute
	 * 
	 * @param newReqKey
	 *            the new attribute value
	 * @see #getReqKey()
	 */
	void setReqKey(String newReqKey);

	/**
	 * unsets value of the '{@link #getReqKey() <em>Req Key</em>}' attribute
	 * 
	 * @see #getReqKey()
	 */
	void unsetReqKey();

	/**
	 * @return whether value of the '{@link #getReqKey() <em>Req Key</em>}'
	 *         attribute is set
	 * @see #getReqKey()
	 */
	boolean isSetReqKey();

	/**
	 * @return value of the '<em>Name</em>' attribute
	 * 
	 */
	String getName();

	/**
	 * Sets new value of the '{@link #getName() <em>Name</em>}' attribute
	 * 
	 * @param newName
	 *            the new attribute value
	 * @see #getName()
	 */
	void setName(String newName);

	/**
	 * unsets value of the '{@link #getName() <em>Name</em>}' attribute
	 * 
	 * @see #getName()
	 */
	void unsetName();

	/**
	 * @return whether value of the '{@link #getName() <em>Name</em>}' attribute
	 *         is set
	 * @see #getName()
	 */
	boolean isSetName();

	/**
	 * @return value of the '<em>Tag</em>' attribute
	 * 
	 */
	String getTag();

	/**
	 * Sets new value of the '{@link #getTag() <em>Tag</em>}' attribute
	 * 
	 * @param newTag
	 *            the new attribute value
	 * @see #getTag()
	 */
	void setTag(String newTag);

	/**
	 * unsets value of the '{@link #getTag() <em>Tag</em>}' attribute
	 * 
	 * @see #getTag()
	 */
	void unsetTag();

	/**
	 * @return whether value of the '{@link #getTag() <em>Tag</em>}' attribute
	 *         is set
	 * @see #getTag()
	 */
	boolean isSetTag();

	/**
	 * @return value of the '<em>Description</em>' attribute
	 * 
	 */
	String getDescription();

	/**
	 * Sets new value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute
	 * 
	 * @param newDescription
	 *            the new attribute value
	 * @see #getDescription()
	 */
	void setDescription(String newDescription);

	/**
	 * unsets value of the '{@link #getDescription() <em>Description</em>}'
	 * attribute
	 * 
	 * @see #getDescription()
	 */
	void unsetDescription();

	/**
	 * @return whether value of the '{@link #getDescription() <em>Description</em>}'
	 *         attribute is set
	 * @see #getDescription()
	 */
	boolean isSetDescription();

	/**
	 * @return value of the '<em>Status</em>' attribute
	 * 
	 */
	String getStatus();

	/**
	 * Sets new value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * 
	 * @param newStatus
	 *            the new attribute value
	 * @see #getStatus()
	 */
	void setStatus(String newStatus);

	/**
	 * unsets value of the '{@link #getStatus() <em>Status</em>}' attribute
	 * 
	 * @see #getStatus()
	 */
	void unsetStatus();

	/**
	 * @return whether value of the '{@link #getStatus() <em>Status</em>}'
	 *         attribute is set
	 * @see #getStatus()
	 */
	boolean isSetStatus();

	/**
	 * @return value of the '<em>Priority</em>' attribute
	 * 
	 */
	String getPriority();

	/**
	 * Sets new value of the '{@link #getPriority() <em>Priority</em>}' attribute
	 * 
	 * @param newPriority
	 *            the new attribute value
	 * @see #getPriority()
	 */
	void setPriority(String newPriority);

	/**
	 * unsets value of the '{@link #getPriority() <em>Priority</em>}' attribute
	 * 
	 * @see #getPriority()
	 */
	void unsetPriority();

	/**
	 * @return whether value of the '{@link #getPriority() <em>Priority</em>}'
	 *         attribute is set
	 * @see #getPriority()
	 */
	boolean isSetPriority();

	/**
	 * @return value of the '<em>Review Status</em>' attribute
	 * 
	 */
	String getReviewStatus();

	/**
	 * Sets new value of the '{@link #getReviewStatus() <em>Review Status</em>}'
	 * attribute
	 * 
	 * @param newReviewStatus
	 *            the new attribute value
	 * @see #getReviewStatus()
	 */
	void setReviewStatus(String newReviewStatus);

	/**
	 * unsets value of the '{@link #getReviewStatus() <em>Review Status</em>}'
	 * attribute
	 * 
	 * @see #getReviewStatus()
	 */
	void unsetReviewStatus();

	/**
	 * @return whether value of the '{@link #getReviewStatus() <em>Review Status</em>}'
	 *         attribute is set
	 * @see #getReviewStatus()
	 */
	boolean isSetReviewStatus();

	/**
	 * @return value of the '<em>Req Type</em>' attribute
	 * 
	 */
	String getReqType();

	/**
	 * Sets new value of the '{@link #getReqType() <em>Req Type</em>}' attribute
	 * 
	 * @param newReqType
	 *            the new attribute value
	 * @see #getReqType()
	 */
	void setReqType(String newReqType);

	/**
	 * unsets value of the '{@link #getReqType() <em>Req Type</em>}' attribute
	 * 
	 * @see #getReqType()
	 */
	void unsetReqType();

	/**
	 * @return whether value of the '{@link #getReqType() <em>Req Type</em>}'
	 *         attribute is set
	 * @see #getReqType()
	 */
	boolean isSetReqType();

	/**
	 * @return value of the '<em>Package Info</em>' attribute
	 * 
	 */
	String getPackageInfo();

	/**
	 * Sets new value of the '{@link #getPackageInfo() <em>Package Info</em>}'
	 * attribute
	 * 
	 * @param newPackageInfo
	 *            the new attribute value
	 * @see #getPackageInfo()
	 */
	void setPackageInfo(String newPackageInfo);

	/**
	 * unsets value of the '{@link #getPackageInfo() <em>Package Info</em>}'
	 * attribute
	 * 
	 * @see #getPackageInfo()
	 */
	void unsetPackageInfo();

	/**
	 * @return whether value of the '{@link #getPackageInfo() <em>Package Info</em>}'
	 *         attribute is set
	 * @see #getPackageInfo()
	 */
	boolean isSetPackageInfo();

	/**
	 * @return value of the '<em>Attributes</em>' attribute list
	 * 
	 */
	List getAttributes();

	/**
	 * unsets value of the '{@link #getAttributes() <em>Attributes</em>}'
	 * attribute list
	 * 
	 * @see #getAttributes()
	 */
	void unsetAttributes();

	/**
	 * @return whether value of the '{@link #getAttributes() <em>Attributes</em>}'
	 *         attribute list is set
	 * @see #getAttributes()
	 */
	boolean isSetAttributes();

	/**
	 * @return value of the '<em>Requirement Type</em>' attribute
	 * 
	 */
	RequirementTypeDTO getRequirementType();

	/**
	 * Sets new value of the '{@link #getRequirementType() <em>Requirement Type</em>}'
	 * attribute
	 * 
	 * @param newRequirementType
	 *            the new attribute value
	 * @see #getRequirementType()
	 */
	void setRequirementType(RequirementTypeDTO newRequirementType);

	/**
	 * unsets value of the '{@link #getRequirementType() <em>Requirement Type</em>}'
	 * attribute
	 * 
	 * @see #getRequirementType()
	 */
	void unsetRequirementType();

	/**
	 * @return whether value of the '{@link #getRequirementType() <em>Requirement Type</em>}'
	 *         attribute is set
	 * @see #getRequirementType()
	 */
	boolean isSetRequirementType();

	/**
	 * @return value of the '<em>Version</em>' attribute
	 * 
	 */
	String getVersion();

	/**
	 * Sets new value of the '{@link #getVersion() <em>Version</em>}' attribute
	 * 
	 * @param newVersion
	 *            the new attribute value
	 * @see #getVersion()
	 */
	void setVersion(String newVersion);

	/**
	 * unsets value of the '{@link #getVersion() <em>Version</em>}' attribute
	 * 
	 * @see #getVersion()
	 */
	void unsetVersion();

	/**
	 * @return whether value of the '{@link #getVersion() <em>Version</em>}'
	 *         attribute is set
	 * @see #getVersion()
	 */
	boolean isSetVersion();

	/**
	 * @return value of the '<em>Suspect Date Time</em>' attribute
	 * 
	 */
	Timestamp getSuspectDateTime();

	/**
	 * Sets new value of the '{@link #getSuspectDateTime() <em>Suspect Date Time</em>}'
	 * attribute
	 * 
	 * @param newSuspectDateTime
	 *            the new attribute value
	 * @see #getSuspectDateTime()
	 */
	void setSuspectDateTime(Timestamp newSuspectDateTime);

	/**
	 * unsets value of the '{@link #getSuspectDateTime() <em>Suspect Date Time</em>}'
	 * attribute
	 * 
	 * @see #getSuspectDateTime()
	 */
	void unsetSuspectDateTime();

	/**
	 * @return whether value of the '{@link #getSuspectDateTime() <em>Suspect Date Time</em>}'
	 *         attribute is set
	 * @see #getSuspectDateTime()
	 */
	boolean isSetSuspectDateTime();

	
	/**
	 * @return value of the '<em>GUID</em>' attribute
	 * 
	 */
	public String getGuid();
	
	/**
	 * Sets new value of the '{@link #getGuid() <em>Guid</em>}' attribute
	 * 
	 * @param guid
	 *            the new attribute value
	 * @see #getGuid()
	 */
	public void setGuid(String guid);
	
	/**
	 * unsets value of the '{@link #getGuid() <em>Guid</em>}'
	 * attribute
	 * 
	 * @see #getGuid()
	 */
	public void unsetGuid();

	/**
	 * @return whether value of the '{@link #getGuid() <em>Guid</em>}'
	 *         attribute is set
	 * @see #getGuid()
	 */
	public boolean isSetGuid();

	/**
	 * @return value of the '<em>Updated</em>' attribute: when the requirement
	 *         was last updated, in milliseconds
	 */
	public String getUpdated();

	/**
	 * Sets new value of the '{@link #getUpdated() <em>Updated</em>}' attribute
	 * 
	 * @see #getUpdated()
	 */
	public void setUpdated(String updated);

	/**
	 * unsets value of the '{@link #getUpdated() <em>Updated</em>}' attribute
	 * 
	 * @see #getUpdated()
	 */
	public void unsetUpdated();

	/**
	 * @return whether value of the '{@link #getUpdated() <em>Updated</em>}'
	 *         attribute is set
	 * @see #getUpdated()
	 */
	public boolean isSetUpdated();
}
