package com.ibm.rqm.requirement.common;

import com.ibm.rqm.planning.common.ICalmLinkItem;

import com.ibm.team.repository.common.IItemType;

public interface ICalmRequirement extends ICalmRequirementHandle, IAbstractRequirement, ICalmLinkItem {

	/**
	 * Looked up by the model class name in the "com.ibm.rqm.requirement" namespace when the
	 * interface is first loaded; this namespace must match the registration.
	 */
	public static final IItemType ITEM_TYPE = 
		IItemType.IRegistry.INSTANCE.getItemType(com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getCalmRequirement().getName(), "com.ibm.rqm.requirement");
	
	/**
	 * Property names come from the model package, so renaming a model feature changes these
	 * strings without editing them here.
	 */
	public static final String CALM_LINK_PROPERTY = com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getCalmRequirement_CalmLink().getName();
	
	public static final String EXTERNAL_ID_PROPERTY = com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getCalmRequirement_ExternalId().getName();
	
	public static final String REST_ACCESSIBLE_PROPERTY = com.ibm.rqm.requirement.common.model.RequirementPackage.eINSTANCE.getCalmRequirement_RestAccessible().getName();
	
	/**
	 * Gets linked RTC Requirement's ID 
	 * @return
	 */
	public String getCalmLink();
	
	/**
	 * set linked RTC requirement's ID
	 * @param calmLink linked RTC Requirement's ID 
	 */
	public void setCalmLink(String calmLink);
	
	/**
	 * Gets external ID to Calm Requirement
	 * @return
	 */
	public String getExternalId();
	
	/**
	 * Sets external ID to Calm Requirement
	 * @param externalId the external Id
	 */
	public void setExternalId(String externalId);
	
	/**
	 * gets rest accessibility status for this requirementId
	 * @return
	 */
	public boolean isRestAccessible();
	
	/**
	 * sets rest accessibility for this requirement
	 * @param restAccessible if rest accessible
	 */
	public void setRestAccessible(boolean restAccessible);
	
}
