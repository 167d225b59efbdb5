package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * Risk measurement linked to a risk factor handle. Likelihood, cost, impact, weight, the five
 * level values, mitigation and score are all held as Strings, so any arithmetic on them needs
 * parsing first.
 */
public interface IRiskMeasurement extends IRiskMeasurementHandle, ISimpleItem {
	/**
	 * Resolved from the RiskMeasurement model class name in the "com.ibm.rqm.risk" namespace. A
	 * rename in RiskPackage would change the type found here.
	 */
	public static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getRiskMeasurement().getName(),
					"com.ibm.rqm.risk"); //$NON-NLS-1$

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
	 * @return the riskFactor
	 * @uml.property name="riskFactor"
	 */
	public IRiskFactorHandle getRiskFactor();

	/**
	 * @param value
	 *            the riskFactor to set
	 * @uml.property name="riskFactor"
	 */
	public void setRiskFactor(IRiskFactorHandle value);

	/**
	 * @return the likelihood
	 * @uml.property name="likelihood"
	 */
	public String getLikelihood();

	/**
	 * @param value
	 *            the likelihood to set
	 * @uml.property name="likelihood"
	 */
	public void setLikelihood(String value);

	/**
	 * @return the cost
	 * @uml.property name="cost"
	 */
	public String getCost();

	/**
	 * @param value
	 *            the cost to set
	 * @uml.property name="cost"
	 */
	public void setCost(String value);

	/**
	 * @return the currentImpact
	 * @uml.property name="currentImpact"
	 */
	public String getCurrentImpact();

	/**
	 * @param value
	 *            the currentImpact to set
	 * @uml.property name="currentImpact"
	 */
	public void setCurrentImpact(String value);

	/**
	 * @return the weight
	 * @uml.property name="weight"
	 */
	public String getWeight();

	/**
	 * @param value
	 *            the weight to set
	 * @uml.property name="weight"
	 */
	public void setWeight(String value);

	/**
	 * @return the veryHigh
	 * @uml.property name="veryHigh"
	 */
	public String getVeryHigh();

	/**
	 * @param value
	 *            the veryHigh to set
	 * @uml.property name="veryHigh"
	 */
	public void setVeryHigh(String value);

	/**
	 * @return the high
	 * @uml.property name="high"
	 */
	public String getHigh();

	/**
	 * @param value
	 *            the high to set
	 * @uml.property name="high"
	 */
	public void setHigh(String value);

	/**
	 * @return the medium
	 * @uml.property name="medium"
	 */
	public String getMedium();

	/**
	 * @param value
	 *            the medium to set
	 * @uml.property name="medium"
	 */
	public void setMedium(String value);

	/**
	 * @return the low
	 * @uml.property name="low"
	 */
	public String getLow();

	/**
	 * @param value
	 *            the low to set
	 * @uml.property name="low"
	 */
	public void setLow(String value);

	/**
	 * @return the veryLow
	 * @uml.property name="veryLow"
	 */
	public String getVeryLow();

	/**
	 * @param value
	 *            the veryLow to set
	 * @uml.property name="veryLow"
	 */
	public void setVeryLow(String value);

	/**
	 * @return the MitigationAction
	 * @uml.property name="MitigationAction"
	 */
	public String getMitigationAction();

	/**
	 * @param value
	 *            the MitigationAction to set
	 * @uml.property name="MitigationAction"
	 */
	public void setMitigationAction(String value);

	/**
	 * @return the RiskScore
	 * @uml.property name="RiskScore"
	 */
	public String getRiskScore();

	/**
	 * @param value
	 *            the RiskScore to set
	 * @uml.property name="RiskScore"
	 */
	public void setRiskScore(String value);

}
