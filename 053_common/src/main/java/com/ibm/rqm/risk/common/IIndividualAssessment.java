package com.ibm.rqm.risk.common;

import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.IItemType;
import com.ibm.team.repository.common.ISimpleItem;

/**
 * One evaluator's assessment: the contributor who gave it and that contributor's own ranking as an
 * int.
 */
public interface IIndividualAssessment extends IIndividualAssessmentHandle,
		ISimpleItem {
	/**
	 * Resolved from the IndividualAssessment model class name in the "com.ibm.rqm.risk" namespace.
	 */
	public static IItemType ITEM_TYPE = IItemType.IRegistry.INSTANCE
			.getItemType(RiskPackage.eINSTANCE.getIndividualAssessment()
					.getName(), "com.ibm.rqm.risk"); //$NON-NLS-1$

	/**
	 * @return the myRanking
	 * @uml.property name="myRanking"
	 */
	public int getMyRanking();

	/**
	 * @param value
	 *            the myRanking to set
	 * @uml.property name="myRanking"
	 */
	public void setMyRanking(int value);

	/**
	 * @return the evaluator
	 * @uml.property name="evaluator"
	 */
	public IContributorHandle getEvaluator();

	/**
	 * @param value
	 *            the evaluator to set
	 * @uml.property name="evaluator"
	 */
	public void setEvaluator(IContributorHandle value);
}
