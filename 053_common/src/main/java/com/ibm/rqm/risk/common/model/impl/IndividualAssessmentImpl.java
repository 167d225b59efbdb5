package com.ibm.rqm.risk.common.model.impl;

import com.ibm.rqm.risk.common.IIndividualAssessment;
import com.ibm.rqm.risk.common.IIndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.IndividualAssessment;
import com.ibm.rqm.risk.common.model.IndividualAssessmentHandle;
import com.ibm.rqm.risk.common.model.RiskPackage;
import com.ibm.team.repository.common.IContributorHandle;
import com.ibm.team.repository.common.model.impl.SimpleItemImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Individual Assessment</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.ibm.rqm.risk.common.model.impl.IndividualAssessmentImpl#getMyRanking <em>My Ranking</em>}</li>
 * <li>{@link com.ibm.rqm.risk.common.model.impl.IndividualAssessmentImpl#getEvaluator <em>Evaluator</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IndividualAssessmentImpl extends SimpleItemImpl implements IndividualAssessment {

	/**
	 * Bit flags recording which features of this object have been set. <!--
	 * 
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int ALL_FLAGS = 0;

	/**
	 * The default value of the '{@link #getMyRanking() <em>My Ranking</em>}' attribute. 
	 * <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated
	 * @ordered
	 */
	protected static final int MY_RANKING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMyRanking() <em>My Ranking</em>}' attribute. 
	 * <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected int myRanking = MY_RANKING_EDEFAULT;

	/**
	 * The flag set if the '{@link #getMyRanking() <em>My Ranking</em>}' attribute has been set. 
	 * <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMyRanking()
	 * @generated
	 * @ordered
	 */
	protected static final int MY_RANKING_ESETFLAG = 1 << 11;

	/**
	 * The cached value of the '{@link #getEvaluator() <em>Evaluator</em>}' reference. 
	 * <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEvaluator()
	 * @generated useWildcardFormatting numbering
	 * @ordered
	 */
	protected IContributorHandle evaluator;

	/**
	 * The flag set if the '{@link #getEvaluator() <em>Evaluator</em>}' reference has been set. 
	 * <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEvaluator()
	 * @generated
	 * @ordered
	 */
	protected static final int EVALUATOR_ESETFLAG = 1 << 12;

	/**
	 * The offset of the first feature (via the correction), as defined in the 'com.ibm.rqm.risk.common' genmodel. 
	 * The feature IDs of the supertype are offset by the number of new features (i.e. this offset) to
	 * give a correct feature ID for passing to <code>eStaticFeatureID()</code>
	 * 
	 * 
	 * @generated
	 * @ordered
	 */
	private static final int EOFFSET_CORRECTION = RiskPackage.Literals.INDIVIDUAL_ASSESSMENT.getFeatureID(
			RiskPackage.Literals.INDIVIDUAL_ASSESSMENT__MY_RANKING) - 17;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated useWildcardFormatting numbering
	 */
	protected IndividualAssessmentImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EClass eStaticClass() {
		return RiskPackage.Literals.INDIVIDUAL_ASSESSMENT;
	}

	/**
	 * Returns the value of the '<em><b>My Ranking</b></em>' attribute. 
	 * <!--
	 * begin-user-doc --> 
	 * <!-- end-user-doc --> 
	 * <!-- begin-model-doc --> My vote ranking <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>My Ranking</em>' attribute.
	 * @see #isSetMyRanking()
	 * @see #unsetMyRanking()
	 * @see #setMyRanking(int)
	 * @generated
	 */
	public int getMyRanking() {
		return myRanking;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.IndividualAssessment#getMyRanking <em>My Ranking</em>}
	 * ' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param newMyRanking
	 *            the new value of the '<em>My Ranking</em>' attribute.
	 * @see #isSetMyRanking()
	 * @see #unsetMyRanking()
	 * @see #getMyRanking()
	 * @generated
	 */
	public void setMyRanking(int newMyRanking) {
		int oldMyRanking = myRanking;
		myRanking = newMyRanking;
		boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
		ALL_FLAGS |= MY_RANKING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17 + EOFFSET_CORRECTION, oldMyRanking, myRanking, !oldMyRankingESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.IndividualAssessment#getMyRanking <em>My Ranking</em>}
	 * ' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isSetMyRanking()
	 * @see #getMyRanking()
	 * @see #setMyRanking(int)
	 * @generated
	 */
	public void unsetMyRanking() {
		int oldMyRanking = myRanking;
		boolean oldMyRankingESet = (ALL_FLAGS & MY_RANKING_ESETFLAG) != 0;
		myRanking = MY_RANKING_EDEFAULT;
		ALL_FLAGS &= ~MY_RANKING_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 17 + EOFFSET_CORRECTION, oldMyRanking, MY_RANKING_EDEFAULT, oldMyRankingESet));
	}

	/**
	 * Returns whether the value of the '<em><b>My Ranking</b></em>' attribute is set.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return whether the value of the '<em>My Ranking</em>' attribute is set.
	 * @see #unsetMyRanking()
	 * @see #getMyRanking()
	 * @see #setMyRanking(int)
	 * @generated
	 */
	public boolean isSetMyRanking() {
		if ((ALL_FLAGS & MY_RANKING_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * Returns the value of the '<em><b>Evaluator</b></em>' reference.
	 * <!-- begin-user-doc
	 * -->
	 * <!-- end-user-doc --> <!-- begin-model-doc -->
	 * The user who provided this assessment. <!-- end-model-doc -->
	 * 
	 * @return the value of the '<em>Evaluator</em>' reference.
	 * @see #isSetEvaluator()
	 * @see #unsetEvaluator()
	 * @see #setEvaluator(IContributorHandle)
	 * @generated
	 */
	public IContributorHandle getEvaluator() {
		if (evaluator != null && ((EObject) evaluator).eIsProxy()) {
			InternalEObject oldEvaluator = (InternalEObject) (Object) evaluator;
			evaluator = (IContributorHandle) eResolveProxy(oldEvaluator);
			if (evaluator != oldEvaluator) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 18 + EOFFSET_CORRECTION, oldEvaluator, evaluator));
			}
		}
		return evaluator;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IContributorHandle basicGetEvaluator() {
		return evaluator;
	}

	/**
	 * Sets the value of the '{@link com.ibm.rqm.risk.common.model.IndividualAssessment#getEvaluator <em>Evaluator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param newEvaluator the new value of the '<em>Evaluator</em>' reference.
	 * @see #isSetEvaluator()
	 * @see #unsetEvaluator()
	 * @see #getEvaluator()
	 * @generated
	 */
	public void setEvaluator(IContributorHandle newEvaluator) {
		IContributorHandle oldEvaluator = evaluator;
		evaluator = newEvaluator;
		boolean oldEvaluatorESet = (ALL_FLAGS & EVALUATOR_ESETFLAG) != 0;
		ALL_FLAGS |= EVALUATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18 + EOFFSET_CORRECTION, oldEvaluator, evaluator, !oldEvaluatorESet));
	}

	/**
	 * Unsets the value of the '{@link com.ibm.rqm.risk.common.model.IndividualAssessment#getEvaluator <em>Evaluator</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetEvaluator()
	 * @see #getEvaluator()
	 * @see #setEvaluator(IContributorHandle)
	 * @generated
	 */
	public void unsetEvaluator() {
		IContributorHandle oldEvaluator = evaluator;
		boolean oldEvaluatorESet = (ALL_FLAGS & EVALUATOR_ESETFLAG) != 0;
		evaluator = null;
		ALL_FLAGS &= ~EVALUATOR_ESETFLAG;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 18 + EOFFSET_CORRECTION, oldEvaluator, (IContributorHandle)null, oldEvaluatorESet));
	}

	/**
	 * Returns whether the value of the '<em><b>Evaluator</b></em>' reference is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Evaluator</em>' reference is set.
	 * @see #unsetEvaluator()
	 * @see #getEvaluator()
	 * @see #setEvaluator(IContributorHandle)
	 * @generated
	 */
	public boolean isSetEvaluator() {
		if ((ALL_FLAGS & EVALUATOR_ESETFLAG) != 0)
			return true;
		return false;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return new Integer(getMyRanking());
		case 18:
			if (resolve)
				return getEvaluator();
			return basicGetEvaluator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			setMyRanking(((Integer) newValue).intValue());
			return;
		case 18:
			setEvaluator((IContributorHandle) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void eUnset(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			unsetMyRanking();
			return;
		case 18:
			unsetEvaluator();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID - EOFFSET_CORRECTION) {
		case 17:
			return isSetMyRanking();
		case 18:
			return isSetEvaluator();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class baseClass) {
		if (baseClass == IIndividualAssessmentHandle.class) {
			return -1;
		}
		if (baseClass == IndividualAssessmentHandle.class) {
			return -1;
		}
		if (baseClass == IIndividualAssessment.class) {
			return -1;
		}
		if (baseClass == IndividualAssessment.class) {
			switch (baseFeatureID - EOFFSET_CORRECTION) {
			case  17:
				return 17 + EOFFSET_CORRECTION;
			case  18:
				return 18 + EOFFSET_CORRECTION;
			default:
				return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (myRanking: ");
		if ((ALL_FLAGS & MY_RANKING_ESETFLAG) != 0)
			result.append(myRanking);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //IndividualAssessmentImpl
