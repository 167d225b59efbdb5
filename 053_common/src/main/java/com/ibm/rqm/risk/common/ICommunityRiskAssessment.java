package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

import java.util.List;

/**
 * Community assessment of risk. It keeps a count for each of five rating levels together with the
 * individual assessments and comments that go with it.
 */
public interface ICommunityRiskAssessment extends
		ICommunityRiskAssessmentHandle, ISimpleItem {
	/**
	 * Resolved from the CommunityRiskAssessment model class name in the "com.ibm.rqm.risk"
	 * namespace. The name must stay in step with RiskPackage.
	 */
	public static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getCommunityRiskAssessment()
					.getName(), "com.ibm.rqm.risk"); //$NON-NLS-1$

	/**
	 * @return the id
	 * @uml.property name="id"
	 */
	public int getId();

	/**
	 * @param value
	 *            the id to set
	 * @uml.property name="id"
	 */
	public void setId(int value);

	/**
	 * @return the riskLevel
	 * @uml.property name="riskLevel"
	 */
	public int getRiskLevel();

	/**
	 * @param value
	 *            the riskLevel to set
	 * @uml.property name="riskLevel"
	 */
	public void setRiskLevel(int value);

	/**
	 * @return the veryHighAmount
	 * @uml.property name="veryHighAmount"
	 */
	public int getVeryHighAmount();

	/**
	 * @param value
	 *            the veryHighAmount to set
	 * @uml.property name="veryHighAmount"
	 */
	public void setVeryHighAmount(int value);

	/**
	 * @return the highAmount
	 * @uml.property name="highAmount"
	 */
	public int getHighAmount();

	/**
	 * @param value
	 *            the highAmount to set
	 * @uml.property name="highAmount"
	 */
	public void setHighAmount(int value);

	/**
	 * @return the neutralAmount
	 * @uml.property name="neutralAmount"
	 */
	public int getNeutralAmount();

	/**
	 * @param value
	 *            the neutralAmount to set
	 * @uml.property name="neutralAmount"
	 */
	public void setNeutralAmount(int value);

	/**
	 * @return the lowAmount
	 * @uml.property name="lowAmount"
	 */
	public int getLowAmount();

	/**
	 * @param value
	 *            the lowAmount to set
	 * @uml.property name="lowAmount"
	 */
	public void setLowAmount(int value);

	/**
	 * @return the veryLowAmount
	 * @uml.property name="veryLowAmount"
	 */
	public int getVeryLowAmount();

	/**
	 * @param value
	 *            the veryLowAmount to set
	 * @uml.property name="veryLowAmount"
	 */
	public void setVeryLowAmount(int value);

	/**
	 * @return the individual assessments
	 */
	public List getIndividualAssessments();

	/**
	 * @return the comments
	 */
	public List getComments();
}
