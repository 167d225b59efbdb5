package com.ibm.rqm.requirement.common.web.rest.dto;

import com.ibm.team.repository.common.model.Helper;
import com.ibm.team.workitem.common.internal.web.rest.dto.ContributorDTO;

import java.util.List;

/**
 * A work item.
 * 
 */
public interface RequirementWorkItemDTO extends Helper {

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
	 * @return value of the '<em>External Id</em>' attribute
	 * 
	 */
	String getExternalId();

	/**
	 * Sets new value of the '{@link #getExternalId() <em>External Id</em>}'
	 * attribute
	 * 
	 * @param newExternalId
	 *            the new attribute value
	 * @see #getExternalId()
	 */
	void setExternalId(String newExternalId);

	/**
	 * unsets value of the '{@link #getExternalId() <em>External Id</em>}'
	 * attribute
	 * 
	 * @see #getExternalId()
	 */
	void unsetExternalId();

	/**
	 * @return whether value of the '{@link #getExternalId() <em>External Id</em>}'
	 *         attribute is set
	 * @see #getExternalId()
	 */
	boolean isSetExternalId();

	/**
	 * @return value of the '<em>External Url</em>' attribute
	 * 
	 */
	String getExternalUrl();

	/**
	 * Sets new value of the '{@link #getExternalUrl() <em>External Url</em>}'
	 * attribute
	 * 
	 * @param newExternalUrl
	 *            the new attribute value
	 * @see #getExternalUrl()
	 */
	void setExternalUrl(String newExternalUrl);

	/**
	 * unsets value of the '{@link #getExternalUrl() <em>External Url</em>}'
	 * attribute
	 * 
	 * @see #getExternalUrl()
	 */
	void unsetExternalUrl();

	/**
	 * @return whether value of the '{@link #getExternalUrl() <em>External Url</em>}'
	 *         attribute is set
	 * @see #getExternalUrl()
	 */
	boolean isSetExternalUrl();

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
	 * @return value of the '<em>Owner</em>' attribute
	 * 
	 */
	ContributorDTO getOwner();

	/**
	 * Sets new value of the '{@link #getOwner() <em>Owner</em>}' attribute
	 * 
	 * @param newOwner
	 *            the new attribute value
	 * @see #getOwner()
	 */
	void setOwner(ContributorDTO newOwner);

	/**
	 * unsets value of the '{@link #getOwner() <em>Owner</em>}' attribute
	 * 
	 * @see #getOwner()
	 */
	void unsetOwner();

	/**
	 * @return whether value of the '{@link #getOwner() <em>Owner</em>}'
	 *         attribute is set
	 * @see #getOwner()
	 */
	boolean isSetOwner();

	/**
	 * @return value of the '<em>Item Id</em>' attribute
	 * 
	 */
	String getItemId();

	/**
	 * Sets new value of the '{@link #getItemId() <em>Item Id</em>}' attribute
	 * 
	 * @param newItemId
	 *            the new attribute value
	 * @see #getItemId()
	 */
	void setItemId(String newItemId);

	/**
	 * unsets value of the '{@link #getItemId() <em>Item Id</em>}' attribute
	 * 
	 * @see #getItemId()
	 */
	void unsetItemId();

	/**
	 * @return whether value of the '{@link #getItemId() <em>Item Id</em>}'
	 *         attribute is set
	 * @see #getItemId()
	 */
	boolean isSetItemId();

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
	 * @return value of the '<em>External Tag</em>' attribute
	 * 
	 */
	String getExternalTag();

	/**
	 * Sets new value of the '{@link #getExternalTag() <em>External Tag</em>}'
	 * attribute
	 * 
	 * @param newExternalTag
	 *            the new attribute value
	 * @see #getExternalTag()
	 */
	void setExternalTag(String newExternalTag);

	/**
	 * unsets value of the '{@link #getExternalTag() <em>External Tag</em>}'
	 * attribute
	 * 
	 * @see #getExternalTag()
	 */
	void unsetExternalTag();

	/**
	 * @return whether value of the '{@link #getExternalTag() <em>External Tag</em>}'
	 *         attribute is set
	 * @see #getExternalTag()
	 */
	boolean isSetExternalTag();

	/**
	 * @return value of the '<em>State Id</em>' attribute
	 * 
	 */
	String getStateId();

	/**
	 * Sets new value of the '{@link #getStateId() <em>State Id</em>}' attribute
	 * 
	 * @param newStateId
	 *            the new attribute value
	 * @see #getStateId()
	 */
	void setStateId(String newStateId);

	/**
	 * unsets value of the '{@link #getStateId() <em>State Id</em>}' attribute
	 * 
	 * @see #getStateId()
	 */
	void unsetStateId();

	/**
	 * @return whether value of the '{@link #getStateId() <em>State Id</em>}'
	 *         attribute is set
	 * @see #getStateId()
	 */
	boolean isSetStateId();

	/**
	 * @return value of the '<em>Risk</em>' attribute
	 * 
	 */
	String getRisk();

	/**
	 * Sets new value of the '{@link #getRisk() <em>Risk</em>}' attribute
	 * 
	 * @param newRisk
	 *            the new attribute value
	 * @see #getRisk()
	 */
	void setRisk(String newRisk);

	/**
	 * unsets value of the '{@link #getRisk() <em>Risk</em>}' attribute
	 * 
	 * @see #getRisk()
	 */
	void unsetRisk();

	/**
	 * @return whether value of the '{@link #getRisk() <em>Risk</em>}' attribute
	 *         is set
	 * @see #getRisk()
	 */
	boolean isSetRisk();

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
	 * @return value of the '<em>Versioned TCid</em>' attribute list
	 * 
	 */
	List getVersionedTCid();

	/**
	 * unsets value of the '{@link #getVersionedTCid() <em>Versioned TCid</em>}'
	 * attribute list
	 * 
	 * @see #getVersionedTCid()
	 */
	void unsetVersionedTCid();

	/**
	 * @return whether value of the '{@link #getVersionedTCid() <em>Versioned TCid</em>}'
	 *         attribute list is set
	 * @see #getVersionedTCid()
	 */
	boolean isSetVersionedTCid();

	/**
	 * @return value of the '<em>Versioned TPid</em>' attribute list
	 * 
	 */
	List getVersionedTPid();

	/**
	 * unsets value of the '{@link #getVersionedTPid() <em>Versioned TPid</em>}'
	 * attribute list
	 * 
	 * @see #getVersionedTPid()
	 */
	void unsetVersionedTPid();

	/**
	 * @return whether value of the '{@link #getVersionedTPid() <em>Versioned TPid</em>}'
	 *         attribute list is set
	 * @see #getVersionedTPid()
	 */
	boolean isSetVersionedTPid();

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

} // RequirementWorkItemDTO
