package com.ibm.rqm.requirement.common.model;

import com.ibm.team.repository.common.model.SimpleItem;
import com.ibm.team.workitem.common.model.IWorkItemHandle;

/**
 * Information associated with a requirement.
 */
public interface RequirementInfo extends SimpleItem, RequirementInfoHandle {
	/**
	 * Returns the value of the '<em><b>Archived</b></em>' attribute.
	 * @return the value of the '<em>Archived</em>' attribute.
	 * @see #isSetArchived()
	 * @see #unsetArchived()
	 * @see #setArchived(boolean)
	 */
	boolean isArchived();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#isArchived <em>Archived</em>}' attribute.
	 * @param value the new value of the '<em>Archived</em>' attribute.
	 * @see #isSetArchived()
	 * @see #unsetArchived()
	 * @see #isArchived()
	 */
	void setArchived(boolean value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#isArchived <em>Archived</em>}' attribute.
	 * @see #isSetArchived()
	 * @see #isArchived()
	 * @see #setArchived(boolean)
	 */
	void unsetArchived();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#isArchived <em>Archived</em>}' attribute is set.
	 * @return whether the value of the '<em>Archived</em>' attribute is set.
	 * @see #unsetArchived()
	 * @see #isArchived()
	 * @see #setArchived(boolean)
	 */
	boolean isSetArchived();

	/**
	 * Returns the value of the '<em><b>Requirement Workitem</b></em>' reference.
	 * <p>
	 * The requirement this info is associated with
	 * </p>
	 * @return the value of the '<em>Requirement Workitem</em>' reference.
	 * @see #isSetRequirementWorkitem()
	 * @see #unsetRequirementWorkitem()
	 * @see #setRequirementWorkitem(IWorkItemHandle)
	 */
	IWorkItemHandle getRequirementWorkitem();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementWorkitem <em>Requirement Workitem</em>}' reference.
	 * @param value the new value of the '<em>Requirement Workitem</em>' reference.
	 * @see #isSetRequirementWorkitem()
	 * @see #unsetRequirementWorkitem()
	 * @see #getRequirementWorkitem()
	 */
	void setRequirementWorkitem(IWorkItemHandle value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementWorkitem <em>Requirement Workitem</em>}' reference.
	 * @see #isSetRequirementWorkitem()
	 * @see #getRequirementWorkitem()
	 * @see #setRequirementWorkitem(IWorkItemHandle)
	 */
	void unsetRequirementWorkitem();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementWorkitem <em>Requirement Workitem</em>}' reference is set.
	 * @return whether the value of the '<em>Requirement Workitem</em>' reference is set.
	 * @see #unsetRequirementWorkitem()
	 * @see #getRequirementWorkitem()
	 * @see #setRequirementWorkitem(IWorkItemHandle)
	 */
	boolean isSetRequirementWorkitem();

	/**
	 * Returns the value of the '<em><b>Short Description</b></em>' attribute.
	 * @return the value of the '<em>Short Description</em>' attribute.
	 * @see #isSetShortDescription()
	 * @see #unsetShortDescription()
	 * @see #setShortDescription(String)
	 */
	String getShortDescription();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getShortDescription <em>Short Description</em>}' attribute.
	 * @param value the new value of the '<em>Short Description</em>' attribute.
	 * @see #isSetShortDescription()
	 * @see #unsetShortDescription()
	 * @see #getShortDescription()
	 */
	void setShortDescription(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getShortDescription <em>Short Description</em>}' attribute.
	 * @see #isSetShortDescription()
	 * @see #getShortDescription()
	 * @see #setShortDescription(String)
	 */
	void unsetShortDescription();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getShortDescription <em>Short Description</em>}' attribute is set.
	 * @return whether the value of the '<em>Short Description</em>' attribute is set.
	 * @see #unsetShortDescription()
	 * @see #getShortDescription()
	 * @see #setShortDescription(String)
	 */
	boolean isSetShortDescription();

	/**
	 * Returns the value of the '<em><b>Status Trace</b></em>' attribute.
	 * @return the value of the '<em>Status Trace</em>' attribute.
	 * @see #isSetStatusTrace()
	 * @see #unsetStatusTrace()
	 * @see #setStatusTrace(String)
	 */
	String getStatusTrace();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getStatusTrace <em>Status Trace</em>}' attribute.
	 * @param value the new value of the '<em>Status Trace</em>' attribute.
	 * @see #isSetStatusTrace()
	 * @see #unsetStatusTrace()
	 * @see #getStatusTrace()
	 */
	void setStatusTrace(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getStatusTrace <em>Status Trace</em>}' attribute.
	 * @see #isSetStatusTrace()
	 * @see #getStatusTrace()
	 * @see #setStatusTrace(String)
	 */
	void unsetStatusTrace();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getStatusTrace <em>Status Trace</em>}' attribute is set.
	 * @return whether the value of the '<em>Status Trace</em>' attribute is set.
	 * @see #unsetStatusTrace()
	 * @see #getStatusTrace()
	 * @see #setStatusTrace(String)
	 */
	boolean isSetStatusTrace();

	/**
	 * Returns the value of the '<em><b>Community Risk</b></em>' attribute.
	 * @return the value of the '<em>Community Risk</em>' attribute.
	 * @see #isSetCommunityRisk()
	 * @see #unsetCommunityRisk()
	 * @see #setCommunityRisk(String)
	 */
	String getCommunityRisk();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getCommunityRisk <em>Community Risk</em>}' attribute.
	 * @param value the new value of the '<em>Community Risk</em>' attribute.
	 * @see #isSetCommunityRisk()
	 * @see #unsetCommunityRisk()
	 * @see #getCommunityRisk()
	 */
	void setCommunityRisk(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getCommunityRisk <em>Community Risk</em>}' attribute.
	 * @see #isSetCommunityRisk()
	 * @see #getCommunityRisk()
	 * @see #setCommunityRisk(String)
	 */
	void unsetCommunityRisk();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getCommunityRisk <em>Community Risk</em>}' attribute is set.
	 * @return whether the value of the '<em>Community Risk</em>' attribute is set.
	 * @see #unsetCommunityRisk()
	 * @see #getCommunityRisk()
	 * @see #setCommunityRisk(String)
	 */
	boolean isSetCommunityRisk();

	/**
	 * Returns the value of the '<em><b>Risk Assessment</b></em>' attribute.
	 * @return the value of the '<em>Risk Assessment</em>' attribute.
	 * @see #isSetRiskAssessment()
	 * @see #unsetRiskAssessment()
	 * @see #setRiskAssessment(String)
	 */
	String getRiskAssessment();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRiskAssessment <em>Risk Assessment</em>}' attribute.
	 * @param value the new value of the '<em>Risk Assessment</em>' attribute.
	 * @see #isSetRiskAssessment()
	 * @see #unsetRiskAssessment()
	 * @see #getRiskAssessment()
	 */
	void setRiskAssessment(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRiskAssessment <em>Risk Assessment</em>}' attribute.
	 * @see #isSetRiskAssessment()
	 * @see #getRiskAssessment()
	 * @see #setRiskAssessment(String)
	 */
	void unsetRiskAssessment();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRiskAssessment <em>Risk Assessment</em>}' attribute is set.
	 * @return whether the value of the '<em>Risk Assessment</em>' attribute is set.
	 * @see #unsetRiskAssessment()
	 * @see #getRiskAssessment()
	 * @see #setRiskAssessment(String)
	 */
	boolean isSetRiskAssessment();

	/**
	 * Returns the value of the '<em><b>Src Id</b></em>' attribute.
	 * @return the value of the '<em>Src Id</em>' attribute.
	 * @see #isSetSrcId()
	 * @see #unsetSrcId()
	 * @see #setSrcId(String)
	 */
	String getSrcId();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcId <em>Src Id</em>}' attribute.
	 * @param value the new value of the '<em>Src Id</em>' attribute.
	 * @see #isSetSrcId()
	 * @see #unsetSrcId()
	 * @see #getSrcId()
	 */
	void setSrcId(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcId <em>Src Id</em>}' attribute.
	 * @see #isSetSrcId()
	 * @see #getSrcId()
	 * @see #setSrcId(String)
	 */
	void unsetSrcId();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcId <em>Src Id</em>}' attribute is set.
	 * @return whether the value of the '<em>Src Id</em>' attribute is set.
	 * @see #unsetSrcId()
	 * @see #getSrcId()
	 * @see #setSrcId(String)
	 */
	boolean isSetSrcId();

	/**
	 * Returns the value of the '<em><b>Src Tag</b></em>' attribute.
	 * @return the value of the '<em>Src Tag</em>' attribute.
	 * @see #isSetSrcTag()
	 * @see #unsetSrcTag()
	 * @see #setSrcTag(String)
	 */
	String getSrcTag();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcTag <em>Src Tag</em>}' attribute.
	 * @param value the new value of the '<em>Src Tag</em>' attribute.
	 * @see #isSetSrcTag()
	 * @see #unsetSrcTag()
	 * @see #getSrcTag()
	 */
	void setSrcTag(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcTag <em>Src Tag</em>}' attribute.
	 * @see #isSetSrcTag()
	 * @see #getSrcTag()
	 * @see #setSrcTag(String)
	 */
	void unsetSrcTag();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getSrcTag <em>Src Tag</em>}' attribute is set.
	 * @return whether the value of the '<em>Src Tag</em>' attribute is set.
	 * @see #unsetSrcTag()
	 * @see #getSrcTag()
	 * @see #setSrcTag(String)
	 */
	boolean isSetSrcTag();

	/**
	 * Returns the value of the '<em><b>Requirement Package</b></em>' attribute.
	 * <p>
	 * Which Requirement Package this requirement is tagged with.
	 * </p>
	 * @return the value of the '<em>Requirement Package</em>' attribute.
	 * @see #isSetRequirementPackage()
	 * @see #unsetRequirementPackage()
	 * @see #setRequirementPackage(String)
	 */
	String getRequirementPackage();

	/**
	 * Sets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementPackage <em>Requirement Package</em>}' attribute.
	 * @param value the new value of the '<em>Requirement Package</em>' attribute.
	 * @see #isSetRequirementPackage()
	 * @see #unsetRequirementPackage()
	 * @see #getRequirementPackage()
	 */
	void setRequirementPackage(String value);

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementPackage <em>Requirement Package</em>}' attribute.
	 * @see #isSetRequirementPackage()
	 * @see #getRequirementPackage()
	 * @see #setRequirementPackage(String)
	 */
	void unsetRequirementPackage();

	/**
	 * Returns whether the value of the '{@link com.ibm.rqm.requirement.common.model.RequirementInfo#getRequirementPackage <em>Requirement Package</em>}' attribute is set.
	 * @return whether the value of the '<em>Requirement Package</em>' attribute is set.
	 * @see #unsetRequirementPackage()
	 * @see #getRequirementPackage()
	 * @see #setRequirementPackage(String)
	 */
	boolean isSetRequirementPackage();

} // RequirementInfo
