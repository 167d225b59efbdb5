package com.ibm.rqm.risk.common.model;

import com.ibm.rqm.risk.common.IIndividualAssessment;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.SimpleItem;

public interface IndividualAssessment extends SimpleItem,
		IndividualAssessmentHandle, IIndividualAssessment {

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
	 * Unsets the value of the '{@link IndividualAssessment#getMyRanking <em>My
	 * Ranking</em>}' attribute.
	 * 
	 * @see #isSetMyRanking()
	 * @see #getMyRanking()
	 * @see #setMyRanking(int)
	 * @generated
	 */
	void unsetMyRanking();

	/**
	 * Returns whether the value of the '{@link IndividualAssessment#getMyRanking <em>My
	 * Ranking</em>}' attribute is set.
	 * 
	 * @see #unsetMyRanking()
	 * @see #getMyRanking()
	 * @see #setMyRanking(int)
	 * @generated
	 */
	boolean isSetMyRanking();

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

	/**
	 * Unsets the value of the '{@link IndividualAssessment#getEvaluator <em>Evaluator</em>}' reference.
	 * 
	 * @see #isSetEvaluator()
	 * @see #getEvaluator()
	 * @see #setEvaluator(IContributorHandle)
	 * @generated
	 */
	void unsetEvaluator();

	/**
	 * Returns whether the value of the '{@link IndividualAssessment#getEvaluator <em>Evaluator</em>}' reference is set.
	 * 
	 * @see #unsetEvaluator()
	 * @see #getEvaluator()
	 * @see #setEvaluator(IContributorHandle)
	 * @generated
	 */
	boolean isSetEvaluator();
}
