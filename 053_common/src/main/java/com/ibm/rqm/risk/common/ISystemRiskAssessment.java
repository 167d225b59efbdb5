package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * System-level risk assessment with an id, an int risk level and a list of assessed elements.
 */
public interface ISystemRiskAssessment extends ISystemRiskAssessmentHandle, ISimpleItem {
	/**
	 * Resolved from the SystemRiskAssessment model class name in the "com.ibm.rqm.risk" namespace.
	 */
	public static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE.getItemType(RiskPackage.eINSTANCE.getSystemRiskAssessment().getName(), "com.ibm.rqm.risk"); //$NON-NLS-1$

	/**
	 * @return the id
	 * @uml.property  name="id"
	 */
	public int getId();
	
	/**
	 * @param value the id to set
	 * @uml.property  name="id"
	 */
	public void setId(int value);

	/**
	 * @return the riskLevel
	 * @uml.property  name="riskLevel"
	 */
	public int getRiskLevel();
	
	/**
	 * @param value the riskLevel to set
	 * @uml.property  name="riskLevel"
	 */
	public void setRiskLevel(int value);

	/**
	 * @return the assessed elements
	 */
	public List getAssessElements();
}
